/*
 * Gives a plain object, not a View, the same binding, click and lifecycle wiring as
 * BaseCustomView. The layout is inflated with no parent, so a caller must attach the root from
 * getRootView or rootView to a hierarchy itself. Showing and hiding set the root's visibility, and
 * setModelData follows the same order of show, store, bind and flush.
 */
package com.lorvalix.base.mvvm.customview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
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
 * @class: BaseCustomViewManager
 * @desc: 各种自定义view的基类
 */
abstract class BaseCustomViewManager<VIEW : ViewDataBinding, DATA : ListFooterModel> @JvmOverloads constructor(
    val context: Context
) : IBaseCustomView<DATA>, LifecycleObserver {
    var data: DATA? = null
    var binding: VIEW

    init {
        // With a null parent, the layout params declared on the XML root are not applied here;
        // they take effect only once the caller adds the root to a parent.
        binding = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            getLayoutId(), null, false
        )
        binding.root.setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            onRootClicked(it)
        }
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

    abstract fun setDataToView(data: DATA)

    /**
     * show runs first, so a hidden root becomes visible again whenever new data arrives.
     */
    override fun setModelData(data: DATA) {
        show()
        this.data = data
        setDataToView(data)
        binding.executePendingBindings()
    }

    open fun hide() {
        try {
            binding.root.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun show() {
        try {
            binding.root.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isShowSelf(): Boolean {
        return binding.root.visibility == View.VISIBLE
    }

    fun getRootView(): View {
        return binding.root
    }

    /** The same root, for the callers that read it as a property. */
    val rootView: View
        /**
         * The JvmName stops this getter from clashing on the JVM with the getRootView function
         * above.
         */
        @JvmName("rootViewProperty") get() = binding.root

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
        AppLogger.log("BaseCustomViewManager-------onResume")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {
        AppLogger.log("BaseCustomViewManager-------onPause")
    }

    /**
     * binding.unbind runs here, so overrides must call super.onDestroy to keep it, and the binding
     * should not be used after this.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        AppLogger.log("BaseCustomViewManager-------onDestroy")
        binding.unbind()
    }
}
