/*
 * Binds title and content rows of vehicle details. A row with a hint shows a report area and an
 * icon, and a click on it opens a text popup above the content TextView. The popup's placement is
 * chosen from the content view's horizontal position. The tail image inside the popup is then
 * shifted by a margin taken from the content width, so it points back at the text, and finally the
 * hint text is filled in.
 */
package com.lorvalix.app.ui.buy.detail.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvalix.app.R
import com.lorvalix.app.widget.ClassicPopupWindow
import app.util5.ScreenUtil
import util.DensityUtil

class CarDetailRecordAdapter :
    BaseQuickAdapter<VehicleDetailsModel.CarInfo, BaseViewHolder>(R.layout.item_car_detail_records) {

    override fun convert(holder: BaseViewHolder, item: VehicleDetailsModel.CarInfo) {

        holder.getView<TextView>(R.id.tv_des).text = item.Title
        holder.getView<TextView>(R.id.tv_data).text = item.Content
        val ivhint = holder.getView<ImageView>(R.id.iv_hint)
        val layoutReport = holder.getView<View>(R.id.layout_report)
        //无提示则隐藏
        if (item.hint.isNullOrEmpty()) {
            layoutReport.visibility = View.GONE
            ivhint.visibility= View.GONE
        } else {
            layoutReport.visibility = View.VISIBLE
            ivhint.visibility= View.VISIBLE
            // The listener is replaced on every bind, so a click on a recycled holder shows the
            // hint of the item bound last. The anchor geometry is read at click time, after
            // layout.
            layoutReport.setOnClickListener {
                val textHint = holder.getView<TextView>(R.id.tv_data)

                val classicPopupWindow = ClassicPopupWindow.PopupBuilder()
                // There are three placements. Near the left edge (under 100dp), the popup aligns
                // left. Near the right edge, it aligns right. Otherwise it aligns left shifted by
                // -20. The right-edge test also compares against 100dp.
                if (textHint.left < DensityUtil.dp2px(100)) {
                    // Example: if dp2px(100) returns 300 and the content starts at x=350, this
                    // test fails and the right-edge test decides the placement.
                    classicPopupWindow.view(
                        R.layout.pop_layout_text_normal,
                        context
                    ).build(
                        context
                    )
                        ?.showAsTop_AnchorLeft_Left(textHint)
                    // The tail's left margin is the content width minus 3dp, so a 200px-wide text
                    // with dp2px(3)=9 gives 191px.
                    val tailImage = classicPopupWindow.getView()?.findViewById<ImageView>(R.id.iv_tail)
                    val tailLayout = tailImage?.layoutParams
                    (tailLayout as LinearLayout.LayoutParams).setMargins(
                        textHint.width - DensityUtil.dp2px(3),
                        0,
                        0,
                        0
                    )
                } else if (ScreenUtil.getScreenWidth(context) - textHint.right < DensityUtil.dp2px(100)) {
                    classicPopupWindow.view(
                        R.layout.pop_layout_text_normal,
                        context
                    ).build(context)
                        ?.showAsTop_AnchorRight_Right(context, textHint)
                    // In this branch the tail is pushed in from the right by the full content
                    // width.
                    val tailImage = classicPopupWindow.getView()?.findViewById<ImageView>(R.id.iv_tail)
                    val tailLayout = tailImage?.layoutParams
                    (tailLayout as LinearLayout.LayoutParams).setMargins(0, 0, textHint.width, 0)
                } else {
                    classicPopupWindow.view(
                        R.layout.pop_layout_text_normal,
                        context
                    ).build(
                        context
                    )
                        ?.showAsTop_AnchorLeft_Left(textHint, -20)

                    // Uses the same left-margin scheme as the first branch, but 10dp short of the
                    // content width.
                    val tailImage = classicPopupWindow.getView()?.findViewById<ImageView>(R.id.iv_tail)
                    val tailLayout = tailImage?.layoutParams
                    (tailLayout as LinearLayout.LayoutParams).setMargins(
                        textHint.width - DensityUtil.dp2px(10),
                        0,
                        0,
                        0
                    )

                }
                // The hint text is set only after the popup has been built and shown; if getView
                // returns null, nothing is set.
                classicPopupWindow.getView()?.findViewById<TextView>(R.id.tv_demo_content)
                    ?.setText(item.hint)
            }
        }
    }
}
