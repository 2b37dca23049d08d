/*
 * Provides a reusable bottom popup that lists items of type T in a RecyclerView, under a title and
 * a top background image. Subclasses supply only the adapter through getAdapter, and onCreate
 * attaches it and fills it with list. The height is capped at 80% of the screen. The title is
 * copied to the view only in onCreate, so later title changes are not shown until the next
 * creation.
 */
package com.lorvalix.app.widget

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.setOnNoRepeatClick
import app.util5.ScreenUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.lorvalix.app.R
import com.lorvalix.app.databinding.CommonDialogBgListLayoutBinding

abstract class CommonBottomBgListDialog<T> constructor(
    context: Context,
    var title:String?=null,
    val list:List<T>?=null,
    private val topBg:Int?=null
) : BottomPopupView(context) {

    var dataBinding:CommonDialogBgListLayoutBinding? = null

    /**
     * Called once in each onCreate; the returned adapter is attached to the recycler and receives
     * list.
     */
    abstract fun getAdapter(): BaseQuickAdapter<T, BaseViewHolder>


    override fun getMaxHeight(): Int {
        // For example, a 2000px screen height gives a maximum height of 1600px.
        return (ScreenUtil.getScreenHeight(context)*0.8).toInt()
    }

    override fun getImplLayoutId(): Int= R.layout.common_dialog_bg_list_layout
    override fun onCreate() {
        super.onCreate()

        // Binds the first child of the bottom container, which holds the layout from
        // getImplLayoutId.
        val binding = DataBindingUtil.bind<CommonDialogBgListLayoutBinding>(
            bottomPopupContainer.getChildAt(0))
        dataBinding=binding
        dataBinding?.dialogRecycler?.layoutManager= LinearLayoutManager(context)
        val adapter = getAdapter()
        // When topBg is null, the default top drawable is used.
        dataBinding?.ivBgTop?.background=ContextCompat.getDrawable(context, topBg?: R.drawable.common_dialog_bg_list_top)
        dataBinding?.dialogRecycler?.adapter=adapter;
        adapter.setList(list);
        initEvent()
        dataBinding?.tvTitle?.text=title


    }

    override fun onDestroy() {
        super.onDestroy()
        dataBinding?.unbind()
    }

    private fun initEvent(){
        dataBinding?.dialogClose?.setOnNoRepeatClick {
            dismiss()
        }
    }

    fun setDialogTitle(title:String?){
        // Only the field changes; after onCreate has run, the visible title stays the same.
        this.title=title;

    }

    override fun dismiss() {
        try {
            // Exceptions from dismissing are printed and then ignored.
            super.dismiss()

        }catch (e:Exception){
            e.printStackTrace()
        }




    }

}
