/*
 * A bottom popup base class that lists items of type T in a RecyclerView, with the adapter
 * supplied by each subclass. onCreate binds the layout, attaches a vertical LinearLayoutManager
 * and the subclass adapter, loads the list, sets the title and optionally shifts the list down.
 * Because the title is written only in onCreate, setDialogTitle has a visible effect only before
 * creation. Height is capped at 80% of the screen.
 */
package com.lorvalix.app.widget

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.lorvalix.app.R
import com.lorvalix.app.databinding.CommonDialogListLayoutBinding
import app.ext.dp
import app.ext.setOnNoRepeatClick
import app.util5.ScreenUtil

/**
 * 多个子item布局
 */
abstract class CommonBottomListDialog<T> constructor(
    context: Context,
    var title: String?,
    val list: List<T>?,
    val marginTop: Int = 0
) :
    BottomPopupView(context) {

    var dataBinding: CommonDialogListLayoutBinding? = null

    /**
     * Called once in onCreate; the returned adapter is attached to the recycler and then receives
     * the list.
     */
    abstract fun getAdapter(): BaseQuickAdapter<T, BaseViewHolder>

    override fun getImplLayoutId(): Int {
        return R.layout.common_dialog_list_layout
    }

    override fun onCreate() {
        super.onCreate()
        dataBinding = DataBindingUtil.bind(bottomPopupContainer.getChildAt(0))
        dataBinding?.dialogRecycler?.layoutManager = LinearLayoutManager(context)
        val adapter = getAdapter()
        dataBinding?.dialogRecycler?.adapter = adapter
        adapter.setList(list)
        initEvent()
        // The title is written once here; later changes to the title field are not shown.
        dataBinding?.tvTitle?.text = title
        // For example, a marginTop of 12 gives a 12 dp top margin, a 20 dp bottom margin and 20 dp
        // of bottom padding; the cast requires the recycler's layout params to be ConstraintLayout
        // params.
        if (marginTop > 0) {
            (dataBinding?.dialogRecycler?.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                0,
                marginTop.dp,
                0,
                20.dp
            )
            dataBinding?.dialogRecycler?.setPadding(0, 0, 0, 20.dp)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dataBinding?.unbind()
    }

    override fun getMaxHeight(): Int {
        return (ScreenUtil.getScreenHeight(context) * 0.8).toInt()
    }

    private fun initEvent() {
        this.dataBinding?.dialogClose?.setOnNoRepeatClick {
            dismiss()
        }
    }

    /**
     * This only updates the field, which onCreate reads once.
     */
    fun setDialogTitle(title: String?) {
        this.title = title
    }

    override fun dismiss() {
        try {
            // Exceptions from the base dismiss are discarded, so calling dismiss never throws.
            super.dismiss()
        } catch (e: Exception) {
        }
    }
}
