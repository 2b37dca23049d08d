/*
 * Binds one car list row from a CarListModel into a recycled BaseViewHolder, and handles that
 * row's clicks. setData fills the price, title, description, labels, status icons and promotion
 * tag. When showImgGroup is set and the model has image groups, it adds a horizontal group
 * selector, and bindGroupContent fills the picture area for the selected group. Selecting a group
 * writes selectedGroupType back into the model, so the choice survives rebinding. Clicks inside
 * the group views fetch car details through the remote data source before navigating. Child view
 * managers are cached in container tags so a recycled holder reuses them instead of adding more
 * views.
 */
package com.lorvalix.app.ui.buy.view

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import app.rx.RxTransformers
import app.rx2.DisposableGroup
import app.data.TaoRemoteDataSource
import app.util3.BuyCarCity
import app.util3.WebNavigator
import app.prefs.PrefsStore
import app.ext.adjustWidthToRatio
import app.ext.buildCarLabelText
import app.ext.bindPriceRightSide
import app.ext.dismissLoading
import app.ext.hide
import app.ext.loadUrl
import app.ext.show
import app.ext.showLoading
import ui.buy.floor.CheckReportItem
import ui.buy.floor.CarListItem
import ui.buy.floor.SafeGuardItem2

import com.ralvadex.netlib.model.CarListModel
import com.ralvadex.netlib.model.ImgGroupItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvalix.app.R
import com.lorvalix.app.base.BaseModelManager
import com.lorvalix.app.bean.BuyCarItemActivityTagModel
import com.lorvalix.app.db.biz.CarBiz
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity
import com.lorvalix.app.util.DimenUtils
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.view.textview.TagTextView
import com.lorvalix.app.widget.CarLabelLayout

import util.DensityUtil

/**
 * isCompactMode swaps the collect icon for the consult button on on-sale cars, and showCollect
 * controls the collect icon otherwise. onItemClick receives the chat-style clicks from the
 * condition and safeguard views. showImgGroup turns on the group selector and the picture click
 * handler.
 */
class SmallBuyCarCarModelManager @JvmOverloads constructor(
    private val isCompactMode: Boolean = false,
    private val showCollect: Boolean = true,
    private val onItemClick: ((CarListModel, View, String) -> Unit)? = null,
    private val showImgGroup: Boolean = false
) : BaseModelManager<CarListModel> {

    /**
     * Created on the first detail request; every request subscription made by this manager is
     * added to it.
     */
    private var compositeDisposable: DisposableGroup? = null

    /**
     * 详情信息
     */
    private fun loadCarDetail(carListModel: CarListModel, actiona: String, view: View) {
        if (compositeDisposable == null) {
            compositeDisposable = DisposableGroup()
        }
        //获取二手车详情接口
        val dataSource = TaoRemoteDataSource.getInstance()
        // When no data source instance is available, nothing happens: no loading indicator and no
        // navigation.
        if (dataSource != null) {
            // The loading indicator is dismissed in both the success and the error callback, so it
            // cannot stay up after the request ends.
            view.context.showLoading()
            compositeDisposable?.add(
                dataSource.getCar(
                    mapOf<String, Any>(
                        "ucarid" to carListModel.getUcarID(),
                        "cid" to BuyCarCity.getBuyCarCityId()
                    )
                ).compose(
                    RxTransformers.unwrapResponses()
                )
                    .compose(RxTransformers.applyObservableSchedulers()).subscribe(
                        {//deal enterPage
                            // On success the detail screen is started first, which also marks the
                            // car read, and then the web page is opened with the action string and
                            // the response.
                            view.context.dismissLoading()
                            openCarDetail(carListModel, view)
                            WebNavigator.openWebPage(actiona, view.context, "", it)
                        },{
                            // A failed request only removes the loading indicator; the user stays
                            // on the list.
                            view.context.dismissLoading()
                        }
                    )
            )
        }
    }

    /**
     * A null model is ignored. Otherwise the car is marked read before the detail screen is
     * started with its id and store id, or an empty string when the store id is null. The value
     * 372 is the same one trackCarClick reports.
     */
    private fun openCarDetail(model: CarListModel?, view: View) {
        if (model == null) {
            return
        }
        CarBiz.getInstance().updateIsRead(model)
        CarDetailContainerActivity.startDetail(view.context, model.ucarID.toString(), model.storeId ?: "",
            CarDetailContainerActivity.createDetailParams(372))
    }

    /**
     * The selection is stored on the model rather than the view, so a rebind of a recycled row
     * restores it. Only the content area is redrawn here; the selector list updates itself.
     */
    private fun selectGroup(viewHolder: BaseViewHolder, item: ImgGroupItem, data: CarListModel) {
        data.selectedGroupType = item.groupType
        bindGroupContent(viewHolder, data)
    }

    /**
     * Restores the plain picture layout. It is used for groups "1" and "2", unknown group types
     * and a missing selection.
     */
    private fun resetGroupViews(holder: BaseViewHolder) {
        holder.getView<FrameLayout>(R.id.imagegroup_container)?.hide()
        holder.getView<View>(R.id.iv_car_pic)?.show()
    }

    /**
     * The container is cleared first so that reselecting the group replaces the previous view
     * instead of stacking a second one. The promotion tag is hidden while this view occupies the
     * picture area.
     */
    private fun bindConditionView(holder: BaseViewHolder, item: ImgGroupItem, data: CarListModel) {
        val container = holder.getView<FrameLayout>(R.id.imagegroup_container)
        container.removeAllViews()
        val conditionView = BuyCarConditionViewManager(container.context,
            { view, actionA ->
                loadCarDetail(data, actionA, view)
                trackCarClick(container, data, "a0010037200000500010", item.name)
            },
            { statisticView, bt ->
                onItemClick?.invoke(data, statisticView, bt)
                YCAnalysisManager.getInstance().trackClick(statisticView, bt,
                    ucarId = data.ucarID.toString())
            })
        conditionView.setModelData(CheckReportItem(item.checkReport, data.carStatus, data.teJIaChe))
        container.addView(conditionView.rootView)
        container.show()
        holder.getView<View>(R.id.container_activity_tag)?.hide()
    }

    /**
     * Works like bindConditionView, but both callbacks can deliver a null action or button string,
     * and each is replaced with an empty string before use.
     */
    private fun bindSafeGuardView(holder: BaseViewHolder, item: ImgGroupItem, data: CarListModel) {
        val container = holder.getView<FrameLayout>(R.id.imagegroup_container)
        container.removeAllViews()
        val safeGuardView = BuyCarSafeGuardViewManager(container.context,
            onClickListener = { view, actionA ->
                loadCarDetail(data, actionA ?: "", view)
                trackCarClick(container, data, "a0010037200000500010", item.name)
            },
            onChatClickListener = { statisticView, bt ->
                onItemClick?.invoke(data, statisticView, bt ?: "")
                YCAnalysisManager.getInstance().trackClick(statisticView, bt ?: "",
                    ucarId = data.ucarID.toString())
            })
        safeGuardView.setModelData(SafeGuardItem2(item.safeguard, data.carStatus))
        container.addView(safeGuardView.getRootView())
        container.show()
        holder.getView<View>(R.id.container_activity_tag)?.hide()

    }

    /**
     * The selector manager is created once per container and kept in its tag. Its callbacks use
     * the model they are given rather than the captured data, so a recycled row acts on the car it
     * currently shows.
     */
    private fun bindHorizontalList(holder: BaseViewHolder, data: CarListModel) {
        val container = holder.getView<FrameLayout>(R.id.container_horizontal_list)
        container.show()
        var listView: HorizontalImageTextViewManager? = container.tag as? HorizontalImageTextViewManager
        if (listView == null) {
            listView = HorizontalImageTextViewManager(container.context,
                onItemSelected = { item, model ->
                    model?.let {
                        selectGroup(holder, item, it)
                        trackCarClick(container, it, "a0010037200000500007", item.name)
                    }

                },
                onLoadMoreTriggered = { model, useFirstGroup ->
                    openCarDetail(model, container)
                    if (useFirstGroup) {
                        // The detail screen opens for every load-more trigger, but the "更多" click
                        // is tracked only when useFirstGroup is true.
                        trackCarClick(container, model, "a0010037200000500007", "更多")
                    }
                })
            container.addView(listView.getRootView())
            container.tag = listView
        }
        //单独处理container里面数据
        data.imgGroup?.forEach {
            // Each group's isSelected flag is rewritten on every bind, so flags left over from a
            // previously bound car are cleared.
            it.isSelected = it.groupType == data.selectedGroupType
        }
        listView.setModelData(CarListItem().apply {
            imgGroups = data.imgGroup
            this.carList = data
        })
        listView.setSelection(data.selectedGroupType)
    }

    /**
     * The click handler is attached only when showImgGroup is set. It opens the detail screen only
     * when the selected group is "1" or "2", so a click with no matching group does nothing.
     */
    private fun bindCardImage(holder: BaseViewHolder, data: CarListModel) {
        val cardImage = holder.getView<ImageView>(R.id.iv_car_pic)
        cardImage.loadUrl(
            data.imageURL
        )
        if (showImgGroup) {
            cardImage.setOnClickListener {
                val selectedGroupTag = data.imgGroup?.firstOrNull { group ->
                    group.groupType == data.selectedGroupType
                }
                if (selectedGroupTag != null && (selectedGroupTag.groupType == "1" || selectedGroupTag.groupType == "2")) {
                    openCarDetail(data, cardImage)
                    trackCarClick(cardImage, data, "a0010037200000500010", selectedGroupTag.name)
                }
            }
        }
    }

    /**
     * Picks the group whose groupType equals selectedGroupType and shows its content. For example,
     * "3" puts a condition view over the picture and makes the picture INVISIBLE, which keeps its
     * layout space. A missing or unknown type falls back to the plain picture.
     */
    private fun bindGroupContent(viewHolder: BaseViewHolder, data: CarListModel) {
        val selectedGroupTag = data.imgGroup?.firstOrNull { group ->
            group.groupType == data.selectedGroupType
        }
        if (selectedGroupTag == null) {
            resetGroupViews(viewHolder)
            return
        }
        when (selectedGroupTag.groupType) {
            "1" -> {
                resetGroupViews(viewHolder)
                viewHolder.getView<ImageView>(R.id.iv_car_pic).loadUrl(
                    selectedGroupTag.imgUrl)
                if (!data.PromotionLabels.isNullOrEmpty()) {
                    viewHolder.getView<View>(R.id.container_activity_tag)?.show()
                }
                // The video icon appears only for a video car that is not VR and is on sale
                // (carStatus 1), the same condition setData uses.
                if (data.IsVideo == 1 && data.vrCar != "1" && data.carStatus == 1) {
                    viewHolder.setVisible(R.id.iv_video_pic, true)
                }
                if (TextUtils.isEmpty(data.watchCarStatusDesc)) {
                    viewHolder.setGone(R.id.iv_watching, true)
                } else {
                    viewHolder.setVisible(R.id.iv_watching, true)
                    viewHolder.setText(R.id.iv_watching, data.watchCarStatusDesc)
                }
            }
            "2" -> {
                resetGroupViews(viewHolder)
                viewHolder.getView<ImageView>(R.id.iv_car_pic).loadUrl(
                    selectedGroupTag.imgUrl)
                // The second picture group drops every overlay: promotion tag, video icon and
                // watching text.
                viewHolder.getView<View>(R.id.container_activity_tag)?.hide()
                viewHolder.getView<View>(R.id.iv_video_pic)?.hide()
                viewHolder.setGone(R.id.iv_watching, true)

            }
            "3" -> {
                bindConditionView(viewHolder, selectedGroupTag, data)
                viewHolder.getView<ImageView>(R.id.iv_car_pic).visibility = View.INVISIBLE
            }
            "4" -> {
                bindSafeGuardView(viewHolder, selectedGroupTag, data)
                viewHolder.getView<ImageView>(R.id.iv_car_pic).visibility = View.INVISIBLE
            }
            else -> {
                resetGroupViews(viewHolder)
            }
        }
    }

    /**
     * Reports a click together with the car's list index, a JSON built from its source label,
     * activity price (empty string when null) and label text, its id, the value 372, the referrer
     * and its store id.
     */
    private fun trackCarClick(view: View, data: CarListModel, actionA: String,
                              actionB: String) {
        YCAnalysisManager.getInstance()
            .trackClick(view, actionA, data.local_index, actionB,
                YCAnalysisManager.getInstance().buildInfoJson(
                    YCAnalysisManager.getInstance().getSourceLabel(data.source),
                    price = data.ActivityPrice ?: "", label = buildCarLabelText(data)),
                data.ucarID.toString(), 372,
                YCAnalysisManager.getInstance().referrerEnd,
                dealerId = data.storeId)
    }

    /**
     * The order of steps matters. Status icons are reset to gone before the branch for the car's
     * state shows some of them again, and the group content is bound last so it can override the
     * picture and promotion tag set earlier. For example, group "2" hides a promotion tag shown a
     * few lines above.
     */
    override fun setData(
        viewHolder: BaseViewHolder,
        data: CarListModel,
        pos: Int,
        isVisible: Boolean
    ) {
        // The consult button text depends only on the "key_im_control" config value being exactly
        // "1".
        if (PrefsStore.getConfigString("key_im_control") == "1") {
            viewHolder.setText(R.id.tv_consult_car, "咨询")
        } else {
            viewHolder.setText(R.id.tv_consult_car, "预约")
        }
        bindCardImage(viewHolder, data)
        viewHolder.setText(R.id.tv_price_promotion, data.ActivityPrice)
        viewHolder.setText(R.id.tv_price_guide, data.downPayment)
        // no down payment (the store arranges no loans): no 首付 … 万 around it
        viewHolder.setGone(R.id.tv_price_guide_word, data.downPayment.isNullOrEmpty()).setGone(R.id.tv_price_guide_unit, data.downPayment.isNullOrEmpty())
        bindPriceRightSide(data, viewHolder, R.id.tv_price_pay, R.id.tv_price_guide)
        val carNameTv = viewHolder.getView<TagTextView>(R.id.tv_title)
        carNameTv.setTagStart(data.carTitleLabels, " " + data.serialName + " " + data.carName, data.serialName)
        // Joins mileage and purchase date with " / " and adds a trailing separator when a city
        // exists. The city itself is shown in tv_city. For example, mileage "3万公里", date "2019"
        // and any city name give "3万公里 / 2019 / ". With no mileage and no date, the text is empty.
        val builder = StringBuilder()
        data.drivingMileageText?.takeIf { it.isNotEmpty() }?.apply {
            builder.append(this)
        }
        data.buyCarDateString?.takeIf { it.isNotEmpty() }?.apply {
            if (builder.isNotEmpty()) {
                builder.append(" / ")
            }
            builder.append(this)
        }
        data.cityName?.takeIf { it.isNotEmpty() && builder.isNotEmpty() }?.apply {
            builder.append(" / ")
        }
        viewHolder.setText(R.id.tv_car_desc, builder.toString())
        viewHolder.getView<TextView>(R.id.tv_city).setText(data.cityName)
        val carSmallLabelsView = viewHolder.getView<CarLabelLayout>(R.id.layout_labels)
        // The labels may use the screen width minus 148dp.
        val labelScreenWidth = DimenUtils.getScreenWidth(carSmallLabelsView.context) - DensityUtil.dp2px(148)
        //小标签去除和大标签相同的部分
        val smallLabels = data.smallLabels?.filter { it ->
            data.carTitleLabels?.let { list ->
                if (list.isNotEmpty()) {
                    list.any { tag -> tag.name == it.name }.not()
                } else {
                    true
                }
            } ?: true
        }
        carSmallLabelsView.setLabels(smallLabels, 10f, 4, 4, 2,
            maxWidth = labelScreenWidth.toFloat(), iHeight = 16)
        val carSmallRankView = viewHolder.getView<CarLabelLayout>(R.id.layout_labels_rank)
        // remindLabel takes priority over rankList. When rankList is used, the colors of its items
        // are overwritten on the model itself at every bind.
        if (!data.remindLabel.isNullOrEmpty()) {
            viewHolder.setVisible(R.id.layout_labels_rank, true)
            carSmallRankView.setLabels(data.remindLabel, 10f, 2, 4, 2,
                maxWidth = labelScreenWidth.toFloat(), iHeight = 16)
        } else if (data.rankList.isNullOrEmpty().not()) {
            viewHolder.setVisible(R.id.layout_labels_rank, true)
            data.rankList?.forEach {
                it.bgColor = "#FFFFFF"
                it.textColor = "#D88303"
                it.interBgColor = "#FFE5B8"
            }
            carSmallRankView.setLabels(data.rankList, 10f, 4, 4, 2,
                maxWidth = labelScreenWidth.toFloat(), iHeight = 16)
        } else {
            viewHolder.setGone(R.id.layout_labels_rank, true)
        }
        val useCarImg = viewHolder.getView<ImageView>(R.id.use_car_eval_tag)
        // The side image is sized by adjustWidthToRatio with 14dp before loading, and is removed
        // from the layout when there is no URL.
        if (!TextUtils.isEmpty(data.priceSidePic)) {
            useCarImg.visibility = View.VISIBLE
            useCarImg.adjustWidthToRatio(data.priceSidePic, DensityUtil.dp2px(14))
            useCarImg.loadUrl(
                data.priceSidePic
            )
        } else {
            useCarImg.visibility = View.GONE
        }
        if (data.PromotionLabels.isNullOrEmpty()) {
            viewHolder.setGone(R.id.container_activity_tag, true)
        } else {
            val frameLayout = viewHolder.getView<FrameLayout>(R.id.container_activity_tag)
            // The tag view is cached in the frame's tag so that rebinding does not add a second
            // child. Only the first promotion label is displayed.
            var itemActivityTagView: CarItemActivityTagView? = frameLayout.tag as? CarItemActivityTagView
            if (itemActivityTagView == null) {
                itemActivityTagView = CarItemActivityTagView(frameLayout.context, 0)
                frameLayout.addView(itemActivityTagView.rootView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    DensityUtil.dp2px(16))
                frameLayout.tag = itemActivityTagView
            }
            itemActivityTagView?.setModelData(BuyCarItemActivityTagModel(data.PromotionLabels[0]))
            viewHolder.setVisible(R.id.container_activity_tag, true)
        }
        // Only the collection status "1" shows the filled icon.
        if (data.getCollectionStatus() == "1") {
            viewHolder.setImageResource(R.id.iv_collect, R.drawable.list_icon_collectied)
        } else {
            viewHolder.setImageResource(R.id.iv_collect, R.drawable.list_icon_collect)
        }
        // Resets every state-dependent icon first, because the holder may still show values from
        // another car.
        viewHolder.setGone(R.id.iv_status, true)
            .setVisible(R.id.iv_collect, true)
            .setGone(R.id.iv_video_pic, true)
            .setGone(R.id.iv_vr_pic, true)
            .setGone(R.id.tv_consult_car, true)
        // A car that is not on sale shows its status text in place of the collect icon, and it
        // shows no VR or video icon.
        if (data.carStatus != 1) {
            viewHolder.setGone(R.id.iv_collect, true).setText(R.id.tv_status,
                data.CarStatusText).setVisible(R.id.iv_status, true)
        } else {
            // VR takes precedence over video, so at most one of the two icons is visible.
            when {
                data.vrCar == "1" -> {
                    viewHolder.setVisible(R.id.iv_vr_pic, true)
                }
                data.IsVideo == 1 -> {
                    viewHolder.setVisible(R.id.iv_video_pic, true)
                }
                else -> Unit
            }


            // Compact mode always hides collect and shows the consult button, whatever showCollect
            // says.
            if (isCompactMode) {
                viewHolder.setGone(R.id.iv_collect, true)
                    .setVisible(R.id.tv_consult_car, true)
            } else {
                viewHolder.setGone(R.id.iv_collect, !showCollect)
            }
        }
        if (TextUtils.isEmpty(data.watchCarStatusDesc)) {
            viewHolder.setGone(R.id.iv_watching, true)
        } else {
            viewHolder.setVisible(R.id.iv_watching, true)
            viewHolder.setText(R.id.iv_watching, data.watchCarStatusDesc)
        }
        viewHolder.setGone(R.id.view_divider,!data.isShowDivider)
        // With showImgGroup set but no groups, the picture is restored and the selector hidden.
        // When showImgGroup is false, neither view is touched.
        if (showImgGroup && !data.imgGroup.isNullOrEmpty()) {
            bindHorizontalList(viewHolder, data)
            bindGroupContent(viewHolder, data)
        } else if (showImgGroup) {
            resetGroupViews(viewHolder)
            viewHolder.getView<View>(R.id.container_horizontal_list)?.hide()
        }
    }

    companion object {
        val viewIds: IntArray = intArrayOf(R.id.buy_car_item_collect_view, R.id.tv_consult_car)
    }
}
