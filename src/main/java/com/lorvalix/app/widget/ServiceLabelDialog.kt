/*
 * Bottom popup that lists a vehicle's common labels, one title and content row each, in a vertical
 * list. The popup is capped at 80% of the screen height, and a close button dismisses it.
 */
package com.lorvalix.app.widget

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.lorvalix.app.R
import app.util5.ScreenUtil
import app.ext.setOnNoRepeatClick

class ServiceLabelDialog(
    context: Context,
    val list: List<VehicleDetailsModel.CommonLabel>,
) :
    BottomPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val ivClose = findViewById<ImageView>(R.id.dialog_close)
        ivClose.setOnNoRepeatClick {
            dismiss()
        }
        val rv = findViewById<RecyclerView>(R.id.dialog_service_recycler)
        rv.layoutManager = LinearLayoutManager(context)
        val adapter = DialogServiceLabelAdapter()
        // The labels are handed to the adapter once, at creation, so later changes to the list are
        // not shown.
        adapter.setList(list)
        rv.adapter = adapter
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_service_labels
    }

    /**
     * For example, a 2000 px tall screen caps the popup at 1600 px, and a longer list scrolls
     * inside the recycler.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtil.getScreenHeight(context) * 0.8).toInt()
    }

    class DialogServiceLabelAdapter :
        BaseQuickAdapter<VehicleDetailsModel.CommonLabel, BaseViewHolder>(
            R.layout.item_dialog_service_label) {

        override fun convert(holder: BaseViewHolder, item: VehicleDetailsModel.CommonLabel) {
            holder.setText(R.id.tv_title, item.name).setText(R.id.tv_content, item.content)
            // Rows are recycled, so the else branch must make the divider visible again; with
            // three labels, only position 2 hides it.
            if (holder.layoutPosition == data.lastIndex) {
                holder.setGone(R.id.view_line, true)
            } else {
                holder.setVisible(R.id.view_line, true)
            }
        }
    }
}
