/*
 * Builds each home-page work order card in the banner. bindData hands off to setDataToView, which
 * chooses one of three order kinds, sizes the content frame and fills the shared header
 * (background image, status title, right-hand text). It then adds a matching item view into
 * fl_content. The three optional constructor callbacks are never called here directly: they are
 * wrapped with the page position and passed to the item views, so a click inside a card reports
 * which page it came from.
 */
package com.lorvalix.app.ui.home.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.lorvalix.app.R
import com.lorvalix.app.bean.HomeWorkOrderCardItemModel
import com.lorvalix.app.bean.WorkOrderCallInfo
import com.lorvalix.app.bean.WorkOrderProgressInfo
import com.lorvalix.app.ui.home.view.HomeAppointmentItemView
import com.lorvalix.app.ui.home.view.HomeConsultItemView
import com.lorvalix.app.ui.home.view.HomeLookCarItemView
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import util.DensityUtil
import java.util.Objects

/**
 * 首页工单卡片广告适配器
 * @property onRootClickedListener Function2<View, Int, Unit>?        进入子View详情
 * @property onRatingClickListener Function2<Int, Int, Unit>?         触发五星评级
 * @property onPhoneClickListener Function1<WorkOrderCallInfo?, Unit>?电话联系
 */
class HomeWorkOrderBannerAdapter(private val context: Context,
                                 private val onRootClickedListener: ((View,Int) -> Unit)? = null,
                                 private val onRatingClickListener: ((Int,Int) -> Unit)? = null,
                                 private val onPhoneClickListener: ((WorkOrderCallInfo?) -> Unit)? = null
):BaseBannerAdapter<WorkOrderProgressInfo>() {

    /**
     * Shared by every instance; each PatchProxy.proxy guard below reads it to decide whether a
     * method's normal body runs.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Every page uses the same card layout, whatever viewType is.
     */
    override fun getLayoutId(viewType: Int):Int {
        return R.layout.layout_home_workorder_item_card
    }

    override fun bindData(holder: BaseViewHolder<WorkOrderProgressInfo>,
                          data: WorkOrderProgressInfo,
                          position: Int,
                          pageSize: Int) {
        // When the proxy result reports the call as supported, the redirect has handled it and the
        // normal binding is skipped.
        if(PatchProxy.proxy(
                        arrayOf<Any>(
                                holder,
                                data,
                                position,
                                Integer.valueOf(pageSize)
                        ),
                        this,
                        changeQuickRedirect,
                        false,
                        6876,
                        arrayOf<Class<*>>(
                                BaseViewHolder::class.java,
                                WorkOrderProgressInfo::class.java,
                                Integer.TYPE,
                                Integer.TYPE
                        ),
                        Void.TYPE
                ).isSupported) {
            return
        }
        // pageSize is not used; what a card shows depends only on data and position.
        setDataToView(data, holder, position)
    }


    /**
     * The card kind is chosen in a fixed order: consulInfo first, then reservationInfo, then
     * lookCarAtOnlineInfo. An order carrying more than one of these is shown as the first one
     * found. If all three are null, fl_content stays empty and the header views are not updated.
     */
    private fun setDataToView(model: WorkOrderProgressInfo, holder: BaseViewHolder<WorkOrderProgressInfo>, position: Int) {
        if(PatchProxy.proxy(
                        arrayOf<Any>(
                                model,
                                holder,
                                Integer.valueOf(position)
                        ),
                        this,
                        changeQuickRedirect,
                        false,
                        6877,
                        arrayOf<Class<*>>(
                                WorkOrderProgressInfo::class.java,
                                BaseViewHolder::class.java,
                                Integer.TYPE
                        ),
                        Void.TYPE
                ).isSupported) {
            return
        }

        val contentView = holder.findViewById<FrameLayout>(R.id.fl_content)
        // The holder is reused for other pages, so the previous page's item view must be removed
        // first or item views would pile up in the frame.
        contentView.removeAllViews()
        if (model.consulInfo != null) {
            val layoutParams = contentView.layoutParams
            // Throws a NullPointerException with this message if the frame has no layout params,
            // before any height is written.
            Objects.requireNonNull(layoutParams, "null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            // Uses the compact height only when there is neither feedback nor call info to show.
            // For example, feedbackInfo null and callInfo null gives dpToPx(58), while a non-null
            // callInfo alone gives dpToPx(100).
            layoutParams.height = if (model.consulInfo.feedbackInfo == null && model.callInfo == null) DensityUtil.dpToPx(58) else DensityUtil.dpToPx(100)
            // Assigning the params back makes the frame request a new layout with the changed
            // height.
            contentView.layoutParams = layoutParams
            holder.findViewById<ImageView>(R.id.iv_status_bg).setImageResource(R.mipmap.bg_consulting_item_card)
            // The title is parsed as HTML, so any markup in it is shown as styled text.
            holder.findViewById<TextView>(R.id.tv_status).setText(Html.fromHtml(model.consulInfo.title))
            val tvIntend = holder.findViewById<TextView>(R.id.tv_do_something)
            // Each branch sets typeface and color explicitly, because this TextView may still
            // carry the bold dark style left by a reservation or look-car page bound earlier.
            tvIntend.typeface = Typeface.DEFAULT
            tvIntend.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            tvIntend.text = "查看全部"
            // Shadows the raw model; the item view below receives this wrapped card model instead.
            val model = HomeWorkOrderCardItemModel(model)
            // Unlike the other two item views, the consult view also gets a callback that calls
            // notifyDataSetChanged(), which rebinds every banner page. The rating callback adds
            // the page position to the value it receives; the phone callback passes the call info
            // through unchanged.
            val consulItemView = HomeConsultItemView(context, { notifyDataSetChanged() }, { onRootClickedListener?.invoke(contentView, position) }, { onRatingClickListener?.invoke(it, position) }) { onPhoneClickListener?.invoke(it) }.apply { setModelData(model) }
            contentView.addView(consulItemView.rootView)
        } else if (model.reservationInfo != null) {
            val layoutParams = contentView.layoutParams
            Objects.requireNonNull(layoutParams, "null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            layoutParams.height = if (model.reservationInfo.feedbackInfo == null && model.callInfo == null) DensityUtil.dpToPx(58) else DensityUtil.dpToPx(100)
            contentView.layoutParams = layoutParams
            holder.findViewById<ImageView>(R.id.iv_status_bg).setImageResource(R.mipmap.bg_appointment_item_card)
            holder.findViewById<TextView>(R.id.tv_status).setText(Html.fromHtml(model.reservationInfo.title))
            val tvIntend = holder.findViewById<TextView>(R.id.tv_do_something)
            tvIntend.typeface = Typeface.DEFAULT_BOLD
            tvIntend.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            // Reservation cards show their appointment time in bold where consult cards show the
            // fixed grey link text.
            tvIntend.text = model.reservationInfo.appointmentTimeV2
            val model = HomeWorkOrderCardItemModel(model)
            val appointmentItemView = HomeAppointmentItemView(context, { onRootClickedListener?.invoke(contentView, position) }, { onRatingClickListener?.invoke(it, position) }) { onPhoneClickListener?.invoke(it) }.apply { setModelData(model) }
            contentView.addView(appointmentItemView.rootView)
        } else if (model.lookCarAtOnlineInfo != null) {
            val layoutParams = contentView.layoutParams
            Objects.requireNonNull(layoutParams, "null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            layoutParams.height = if (model.lookCarAtOnlineInfo.feedbackInfo == null && model.callInfo == null) DensityUtil.dpToPx(58) else DensityUtil.dpToPx(100)
            contentView.layoutParams = layoutParams
            holder.findViewById<ImageView>(R.id.iv_status_bg).setImageResource(R.mipmap.bg_looking_item_card)
            holder.findViewById<TextView>(R.id.tv_status).setText(Html.fromHtml(model.lookCarAtOnlineInfo.title))
            val tvIntend = holder.findViewById<TextView>(R.id.tv_do_something)
            tvIntend.typeface = Typeface.DEFAULT_BOLD
            tvIntend.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            // Look-car cards read appointmentTime, whereas reservation cards read
            // appointmentTimeV2.
            tvIntend.text = model.lookCarAtOnlineInfo.appointmentTime
            val model = HomeWorkOrderCardItemModel(model)
            val onlineItemView = HomeLookCarItemView(context, { onRootClickedListener?.invoke(contentView, position) }, { onRatingClickListener?.invoke(it, position) }) { onPhoneClickListener?.invoke(it) }.apply { setModelData(model) }
            contentView.addView(onlineItemView.rootView)
        }
    }
}
