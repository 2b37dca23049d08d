/*
 * Base for custom views that wrap a data-binding layout inside a LinearLayout. Construction
 * inflates the subclass's layout and adds its root as a child. It routes root clicks through
 * ViewClickInjector and then onRootClicked, calls initView, and observes the activity lifecycle.
 * Callers push a model through setModelData, which shows the view, stores the model, lets the
 * subclass fill the binding and flushes it. On destroy the binding is unbound.
 */
package com.lorvalix.base.mvvm.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.view.AppLogger
import com.velvelix.stc.allgro.inject.ViewClickInjector
import model.ListFooterModel

/**
 * @class: BaseCustomView
 * @desc: 各种自定义view的基类
 */
abstract class BaseCustomView<VIEW : ViewDataBinding, DATA : ListFooterModel> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IBaseCustomView<DATA>, LifecycleObserver {

    var data: DATA? = null
    var binding: VIEW

    /**
     * getLayoutId and initView are called from this base initializer, so any subclass properties
     * with initializers are not yet set when those methods run.
     */
    init {
        @Suppress("UNCHECKED_CAST")
        binding = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            getLayoutId(), this, false
        )
        binding.root.setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            onRootClicked(it)
        }
        // The layout is inflated with attachToParent false, so the root becomes a child only
        // through this call.
        addView(binding.root)
        initView()
        // Only an activity context has a lifecycle to observe
        try {
            (context as ComponentActivity).lifecycle.addObserver(this)
        } catch (e: Exception) {
        }
    }

    open fun initView() {

    }

    open fun onRootClicked(view: View?) {

    }

    abstract fun getLayoutId(): Int

    /**
     * INVISIBLE and GONE both count as not shown.
     */
    fun isShowSelf(): Boolean {
        return visibility == VISIBLE
    }

    abstract fun setDataToView(data: DATA)

    override fun setModelData(data: DATA) {
        show()
        this.data = data
        setDataToView(data)
        // Applies the pending binding expressions now instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    open fun hide() {
        try {
            visibility = GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun show() {
        try {
            visibility = VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
        AppLogger.log("BaseCustomView-------onResume")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {
        AppLogger.log("BaseCustomView-------onPause")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        AppLogger.log("BaseCustomView-------onDestroy")
        binding.unbind()
    }

}
