/*
 * Binds a mixed list of car-related cards into a RecyclerView, keyed by the integer item type each
 * CarListModel reports. convert dispatches every row to one refresh method for its type, and
 * several of those start from refreshCarSmall's shared card binding before changing it. After
 * binding, convert reports the row to YCAnalysisManager according to useFrom. The adapter keeps
 * shared state that changes what every row shows: showSelect switches the list into a multi-select
 * mode, and the collection flags live on the models, so the toggle methods change the models and
 * then redraw the rows. Nested lists for similar cars hand paging and clicks back to the owner
 * through the callbacks set with setSimilarCarCallback.
 */
package com.lorvalix.app.ui.buy.detail.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.ralvadex.netlib.model.CarListModel
import com.ralvadex.netlib.model.Label
import com.ralvadex.netlib.model.YcAdBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.live2.V2TXLivePlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.lorvalix.app.R
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.app.bean.BuyCarItemActivityTagModel
import com.lorvalix.app.databinding.ItemRvSimilarCarLoadingBinding
import com.lorvalix.app.ui.HomeActivity
import com.lorvalix.app.ui.buy.view.CarItemActivityTagView
import com.lorvalix.app.ui.home.adapter.HomeBannerAdapter
import com.lorvalix.app.util.DimenUtils
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.view.textview.TagTextView
import com.lorvalix.app.widget.CarLabelLayout
import com.lorvalix.app.widget.ratingbar.AndRatingBar
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.indicator.DrawableIndicator
import app.util3.ClickThrottle
import app.util3.AppConfigHolder
import app.util3.DateUtils2
import app.util3.WebNavigator
import app.ext.dp
import app.util3.DisplayUtils
import app.rx2.DisposableGroup
import app.ext.adjustWidthToRatio
import app.ext.bindPriceRightSide
import app.ext.hide
import app.ext.loadResourceId
import app.ext.loadUrl
import app.ext.show
import app.chat.LivePlayerManager
import network.NetworkUtils
import app.data.TaoRemoteDataSource
import app.rx.RxTransformers

/**
 *   @desc 汽车节点列表通用适配器
 */
class CarDetailAdapter constructor(
    private val serialEventId: String = "",
    val ucarId: String? = null,
    val pushId: String? = null,
    val onRatingListener: ((rating: Int, position: Int, view: View) -> Unit)? = null,
    val onNowPageStatusListener: (() -> Boolean)? = null,
) :
    BaseMultiItemQuickAdapter<CarListModel, BaseViewHolder>(), LoadMoreModule {

    /**
     * Points at the BannerViewPager of the last banner row that was bound. Every call to
     * refreshBanner overwrites it, and it stays null until a type-20 row has been bound.
     */
    var homeBasicBanner: BannerViewPager<YcAdBean>? = null
    /**
     * Called when a nested similar-car list is scrolled to its end and the car's similar list is
     * not fully loaded yet. It receives this adapter, the nested SimilarCarAdapter and the outer
     * row's layout position, so the owner can fetch more and append them.
     */
    var mSimilarCarLoadCallback: ((adapter: CarDetailAdapter, similarAdapter: SimilarCarAdapter, position: Int) -> Unit)? =
        null
    /**
     * Receives clicks inside nested similar-car lists. The last argument is true for a child-view
     * click and false for a click on the whole item.
     */
    private var mSimilarCarChatCallback: ((view: View, item: CarListModel, position: Int, isChildClick: Boolean) -> Unit)? =
        null
    /**
     * Multi-select mode flag. When it is true, the small-card layouts show a selection indicator
     * and hide their contact, compare and collect controls. Change it through canShowSelect so
     * that selections are cleared and rows are redrawn.
     */
    var showSelect = false
    /**
     * Holds the subscriptions that liveOverView starts, so they can be disposed as a group.
     */
    val mDisposable = DisposableGroup()
    /**
     * Page-source id forwarded with every bind-tracking call. It stays null until setPageFromId is
     * called.
     */
    private var mPFromId: String? = null
    /**
     * Selects the tracking and refresh behaviour. With 0, bind tracking depends on
     * onNowPageStatusListener. With 1, dealFollowStatus redraws the list. Any other value tracks
     * every bind but does not redraw after dealFollowStatus.
     */
    private var useFrom = 1
    /**
     * Only stored and returned through getUseIndex. The adapter itself never reads it.
     */
    private var useIndex = -1
    /**
     * Shared by both click overrides, so a rapid click on either an item or a child view is
     * dropped.
     */
    private val mAvoidMultiClickUtil = ClickThrottle()

    /**
     * Maps each item type to its layout. Types 4, 9, 13, 17 and 19 share the small car card and
     * differ only in what their refresh method changes afterwards. Types 6 and 7 share the
     * video-channel layout. The child-click ids registered here are the only views that reach the
     * owner's child-click listener.
     */
    init {
        addItemType(0, R.layout.item_rv_car_100)
        addItemType(4, R.layout.item_rv_car_small)
        addItemType(13, R.layout.item_rv_car_small)
        addItemType(2, R.layout.item_rv_serial)
        addItemType(5, R.layout.item_rv_car_video)
        addItemType(6, R.layout.item_dt_yc_video_channel)
        addItemType(7, R.layout.item_dt_yc_video_channel)
        addItemType(9, R.layout.item_rv_car_small)
        addItemType(12, R.layout.item_car_empty)
        addItemType(10, R.layout.item_rv_car_title)
        addItemType(11, R.layout.item_rv_car_foot)
        addItemType(14, R.layout.item_car_compare_tab)
        addItemType(15, R.layout.item_car_compare_empty)
        addItemType(16, R.layout.item_live_video)
        addItemType(17, R.layout.item_rv_car_small)
        addItemType(19, R.layout.item_rv_car_small)
        addItemType(20, R.layout.item_car_banner)
        addItemType(21, R.layout.item_rv_rank)
        addItemType(23, R.layout.item_rv_car_feedback)
        addItemType(26, R.layout.item_car_activity)
        addChildClickViewIds(R.id.collect_car_layout)
        addChildClickViewIds(R.id.car_bottom_btn)
        addChildClickViewIds(R.id.iv_car_item_right_collect)
        addChildClickViewIds(R.id.btn_contact_me)
        addChildClickViewIds(
            R.id.ll_contact,
            R.id.similar_more,
            R.id.btn_more_flag,
            R.id.tv_car_detail_into_shop,
            R.id.right_result_layout,
            R.id.right_pk_layout
        )
    }

    /**
     * Dispatches on the holder's view type. A type that has a registered layout but no branch in
     * the when (none exists now) would inflate but stay unbound, so adding a new type needs both
     * an addItemType line and a branch.
     */
    override fun convert(holder: BaseViewHolder, item: CarListModel) {
        when (holder.itemViewType) {
            0 -> refreshCarView(holder, item)
            2 -> refreshSerial(holder, item)
            4 -> refreshCarSmall(holder, item)
            5 -> {
                refreshVideoItem(holder, item)
            }
            6 -> {
                refreshChannelView(holder, item)
            }
            7 -> {
                refreshDailyView(holder, item)
            }
            9 -> {
                refreshCollectItemView(holder, item)
            }
            10 -> {
                refreshCarTitle(holder, item)
            }
            11 -> {
                refreshCarFooter(item, holder)
            }
            12 -> {
                refreshCarEmpty(item, holder)
            }
            13 -> {
                refreshHistory(holder, item)
            }
            14 -> {
                refreshCompareTab(holder, item)
            }
            15 -> {
                refreshCompareEmpty(holder, item)
            }
            16 -> {
                refreshLiveBroadcastView(holder, item)
            }
            17 -> {
                refreshLiveCar(holder, item)
            }
            19 -> {
                refreshAppoint(holder, item)
            }
            20 -> refreshBanner(holder, item)
            21 -> {
                refreshRank(holder, item)
            }
            23 -> {
                refreshFeedback(holder, item)
            }
            26 -> {
                refreshCarActivity(holder, item)
            }
        }

        // When useFrom is 0, a row is tracked only if onNowPageStatusListener is set and returns
        // true. If the listener is missing or returns false, the row is not tracked at all.
        if (useFrom == 0) {
            onNowPageStatusListener?.let {
                if (it.invoke()) {
                    YCAnalysisManager.instance.trackBindItem(
                        item,
                        holder.itemView,
                        mPFromId,
                        pushId,
                    )
                    return
                }
            }
        }

        // Every other useFrom value tracks each bind without conditions, so a row scrolled back
        // into view is reported again.
        if (useFrom != 0) {
            YCAnalysisManager.instance.trackBindItem(
                item,
                holder.itemView,
                mPFromId,
                pushId,
            )
        }
    }

    /**
     * Binds the large card for type 0: cover, name, price, down-payment text, media badge, collect
     * icon, promotion tag, summary line, labels and reminder labels.
     */
    private fun refreshCarView(helper: BaseViewHolder, item: CarListModel) {
        helper.getView<ImageView>(R.id.iv_car_list_cover).loadUrl(
            item.getImageURL(),
            placeholder = R.drawable.ralvadex_image_default
        )
        // A null ActivityPrice shows as "0". The down-payment text set here is replaced by an
        // empty string just below whenever downPayment is null or empty.
        helper.setText(R.id.tv_car_name, item.serialName)
            .setText(R.id.tv_car_cost, (item.ActivityPrice ?: 0).toString())
            .setText(R.id.tv_car_monthly_payment, (item.downPayment ?: 0).toString())
        // With no down payment, the field is cleared and the word and unit views around it are
        // hidden, so no "0" appears on its own.
        if (item.downPayment.isNullOrEmpty()) {
            helper.setText(R.id.tv_car_monthly_payment, "")
        }
        helper.setGone(R.id.tv_pay_monthly_word, item.downPayment.isNullOrEmpty()).setGone(R.id.tv_pay_monthly_unit, item.downPayment.isNullOrEmpty())
        // The VR badge wins over the video badge. A car flagged both ways shows only the VR icon,
        // and a car flagged neither way has the badge view removed from the layout.
        if (item.vrCar == "1") {
            helper.setVisible(R.id.car_icon_vr, true)
                .setImageResource(R.id.car_icon_vr, R.drawable.ic_vr_logo)
        } else if (item.IsVideo == 1) {
            helper.setVisible(R.id.car_icon_vr, true)
                .setImageResource(R.id.car_icon_vr, R.mipmap.ying_mu)
        } else {
            helper.setGone(R.id.car_icon_vr, true)
        }

        // Only the exact string "1" counts as collected. Any other value, null included, shows the
        // gray icon.
        if (item.collectionStatus == "1") {
            helper.setImageResource(R.id.collect_car_name, R.drawable.icon_collect_fill_red)
        } else {
            helper.setImageResource(R.id.collect_car_name, R.drawable.icon_collect_gray)
        }
        // With no promotion labels, both the tag container and the price-side picture are hidden.
        // The picture is only considered when at least one promotion label exists.
        if (item.PromotionLabels.isNullOrEmpty()) {
            helper.setGone(R.id.carItemActivityTagView, true)
            helper.setGone(R.id.ivPriceSidePic, true)

        } else {
            val imagePlic = helper.getView<ImageView>(R.id.ivPriceSidePic)
            // An empty priceSidePic hides the image. Otherwise its width is set from the image's
            // ratio at a 14dp height before it loads.
            if (!TextUtils.isEmpty(item.priceSidePic)) {
                imagePlic.visibility = View.VISIBLE
                imagePlic.adjustWidthToRatio(item.priceSidePic, 14.dp)
                imagePlic.loadUrl(item.priceSidePic)
            } else {
                imagePlic.visibility = View.GONE
            }

            val flTagLayout = helper.getView<FrameLayout>(R.id.carItemActivityTagView)
            // The tag view is created once for each container and cached in the container's tag.
            // Recycled rows reuse it, which keeps addView from stacking a second copy. Only the
            // first promotion label is shown.
            var tagView = flTagLayout.tag as? CarItemActivityTagView
            if (tagView == null) {
                tagView = CarItemActivityTagView(flTagLayout.context, 0)
                flTagLayout.addView(tagView.rootView, ViewGroup.LayoutParams.WRAP_CONTENT, 16.dp)
                flTagLayout.tag = tagView
            }
            tagView.setModelData(BuyCarItemActivityTagModel(item.PromotionLabels[0]))
            helper.setVisible(R.id.carItemActivityTagView, true)
        }

        // Joins mileage, purchase date and city with "/" and skips empty or null parts, so no
        // separator is left at an end. For example, mileage "A", an empty date and city "C" give
        // "A/C".
        val sb = StringBuilder()
        item.drivingMileageText
            ?.takeIf { it.isNotEmpty() }
            ?.let { sb.append(it) }
        item.buyCarDateString
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                if (sb.isNotEmpty()) sb.append("/")
                sb.append(it)
            }
        item.cityName
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                if (sb.isNotEmpty()) sb.append("/")
                sb.append(it)
            }
        helper.setText(R.id.tv_car_message, sb.toString())

        val labelLayout = helper.getView<CarLabelLayout>(R.id.label_item_car)
        // Labels fit in half the screen minus 31dp. For example, 1080 px at density 3 gives
        // 540-93 = 447 px. A car with no labels hides the row.
        labelLayout.setLabels(
            item.labels, 10f, 5, 5, 1,
            maxWidth = (DimenUtils.getScreenWidth(context) / 2 - 31.dp).toFloat(),
            iHeight = 16
        )
        // Status 3 shows the similar_upper badge with the status description. Every other status
        // hides it, which also clears the badge from a recycled row.
        if (item.watchCarStatus == 3) {
            helper.setVisible(R.id.similar_upper, true)
            helper.setText(R.id.similar_upper, item.watchCarStatusDesc)
        } else {
            helper.setGone(R.id.similar_upper, true)
        }
        // Must run after the main binding. It shows or hides the separate reminder-label row for
        // this card.
        setRecommendRemindLabel(helper, item)
    }

    /**
     * 预约看车的数据处理
     * */
    private fun refreshAppoint(helper: BaseViewHolder, item: CarListModel) {
        // An appointment card is a small card without the collect icon. The icon is hidden after
        // refreshCarSmall, because that method may show it.
        refreshCarSmall(helper, item)
        helper.setGone(R.id.iv_car_item_right_collect, true)
    }

    /**
     * Binds a type-17 car card. It runs after refreshCarSmall and overrides its contact, collect
     * and promotion visibility.
     */
    private fun refreshLiveCar(helper: BaseViewHolder, item: CarListModel) {
        refreshCarSmall(helper, item)
        // Only carStatus 1 offers the consult button. Any other status keeps the button's space
        // but hides it.
        if (item.carStatus == 1) {
            helper.setVisible(R.id.btn_contact_me, true)
            helper.setText(R.id.btn_contact_me, "咨询")
        } else {
            helper.setVisible(R.id.btn_contact_me, false)
        }
        // Hidden after refreshCarSmall, which may have made it visible.
        helper.setVisible(R.id.iv_car_item_right_collect, false)
        //可播放中
        if (item.isLivePlaying) {
            // While the car is live, the playing animation replaces the promotion tag, so the two
            // never show together.
            helper.setGone(R.id.carItemActivityTagView, true)
            helper.setVisible(R.id.iv_car_item_live_playing, true)
            helper.getView<ImageView>(R.id.iv_car_item_live_playing)
                .loadResourceId(R.drawable.live_playing)
        } else {
            helper.setVisible(R.id.iv_car_item_live_playing, false)
        }
    }

    /**
     * Builds a new RecSerialAdapter and a new LinearLayoutManager on every bind, so a recycled row
     * never keeps the previous row's list.
     */
    private fun refreshRank(helper: BaseViewHolder, item: CarListModel) {
        val rvConfigure = helper.getView<RecyclerView>(R.id.config_item)
        val adapter = RecSerialAdapter()
        adapter.setList(item.rankSerials)
        rvConfigure.layoutManager = LinearLayoutManager(context)
        rvConfigure.adapter = adapter

        // Each click is tracked with the adapter's serialEventId, the clicked position and the
        // series name. Clicking opens the item's LinkUrl only when the URL is present, so an item
        // without a link is tracked but opens nothing.
        adapter.setOnItemClickListener { _, view, position ->
            val data = adapter.data[position]
            YCAnalysisManager.instance.trackClickWithDefaults(
                view,
                serialEventId,
                position,
                data.SerialName,
                tcExtendValue1 = YCAnalysisManager.instance
                    .buildInfoJsonWithDefaults(
                        title = YCAnalysisManager.instance.getSourceLabel(data.source),
                        ucarId = ucarId,
                        serialId = data.SerialId
                    )
            )
            // Empty or null links stop here after tracking.
            if (!data.LinkUrl.isNullOrEmpty()) {
                WebNavigator.openUrl(data.LinkUrl, context)
            }
        }
    }

    /**
     * Same flow as refreshRank, but it lists recSerialBeans through RecSerialRankAdapter in the
     * config_item_book list.
     */
    private fun refreshSerial(helper: BaseViewHolder, item: CarListModel) {
        val rvConfigureBook = helper.getView<RecyclerView>(R.id.config_item_book)
        val adapterBook = RecSerialRankAdapter()
        adapterBook.setList(item.recSerialBeans)
        rvConfigureBook.layoutManager = LinearLayoutManager(context)
        rvConfigureBook.adapter = adapterBook

        adapterBook.setOnItemClickListener { _, view, position ->
            val data = adapterBook.data[position]
            YCAnalysisManager.instance.trackClickWithDefaults(
                view,
                serialEventId,
                position,
                data.SerialName,
                tcExtendValue1 = YCAnalysisManager.instance
                    .buildInfoJsonWithDefaults(
                        title = YCAnalysisManager.instance.getSourceLabel(data.source),
                        ucarId = ucarId,
                        serialId = data.SerialId
                    )
            )
            if (!data.LinkUrl.isNullOrEmpty()) {
                WebNavigator.openUrl(data.LinkUrl, context)
            }
        }
    }

    /**
     * Configures a banner on every bind: a new HomeBannerAdapter, click handling, indicator,
     * auto-play timing and lifecycle, and then the data from item.adBeans.
     */
    private fun refreshBanner(helper: BaseViewHolder, item: CarListModel) {
        val adapter = HomeBannerAdapter()
        // Stored in the field so the owner can reach the banner that is currently bound.
        homeBasicBanner = helper.getView<BannerViewPager<YcAdBean>>(R.id.banner_view)
        homeBasicBanner?.let {
            // 关闭内部 RecyclerView 的嵌套滑动
            val viewPager = it.findViewById<ViewPager2>(R.id.vp_main)
            // Reads ViewPager2's private mRecyclerView field by reflection. If that field does not
            // exist in the ViewPager2 version in use, getDeclaredField throws NoSuchFieldException
            // and the bind fails.
            val field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            field.isAccessible = true
            (field.get(viewPager) as RecyclerView).isNestedScrollingEnabled = false
            it.setAdapter(adapter)
            // The data check guards against clicks arriving before or after the banner holds any
            // pages. Position indexes the banner's own data, not this adapter's list.
            it.setOnPageClickListener { clickedView, position ->
                if (it.data != null && it.data.size > 0) {
                    val bean = it.data[position]
                    // The event id is fixed for banner clicks. The extended value carries the page
                    // URL when there is one and is empty otherwise.
                    YCAnalysisManager.instance.trackClickWithDefaults(
                        clickedView,
                        "a0010004300001000013",
                        position,
                        tcExtendValue1 = if (!TextUtils.isEmpty(bean.url)) {
                            YCAnalysisManager.instance.buildInfoJsonWithDefaults(bean.url)
                        } else {
                            ""
                        }
                    )
                    // The URL goes through buildTcHostUrl before it opens, so a link that wraps a
                    // mobile-host URL opens that inner URL.
                    if (!bean.url.isNullOrEmpty()) {
                        WebNavigator.openUrl(buildTcHostUrl(bean.url), context)
                    }
                }
            }
            // The indicator uses the normal and checked drawables with a 5dp gap. It sits 14dp
            // above the bottom, and the banner auto-plays every 3000 ms with 400 ms page scrolls.
            val indicator = DrawableIndicator(context)
            indicator.setIndicatorDrawable(R.drawable.banner_indicator_normal, R.drawable.banner_indicator_checked)
                .setIndicatorGap(5.dp)
            it.setIndicatorView(indicator)
            it.setIndicatorMargin(0, 0, 0, 14.dp)
                .setIndicatorGravity(0)
                .setIndicatorSlideMode(0)
                .setIndicatorVisibility(View.VISIBLE)
                .setInterval(3000)
                .setScrollDuration(400)
            // Casts the adapter's context to HomeActivity. This row type can therefore only be
            // bound inside a HomeActivity; any other context throws ClassCastException here.
            it.setLifecycleRegistry((context as HomeActivity).lifecycle)
            // The setters above run first, then create() builds the banner from them, and only
            // after that does refreshData supply the pages.
            it.create()
            it.refreshData(item.adBeans)
        }
    }

    // 去掉链接中 "?https://m.域名" 之前的部分
    private fun buildTcHostUrl(url: String): String {
        val host = "https://m." + AppConfigHolder.instance.tcHost
        val prefix = "?$host"
        // A URL without the prefix comes back unchanged.
        val index = url.lastIndexOf(prefix)
        if (index == -1) {
            return url
        }
        val start = index + prefix.length
        // If the prefix runs to the very end of the URL, path is empty and the bare host is
        // returned.
        val path = if (start < url.length) url.substring(start) else ""
        return host + path
    }

    /**
     * 车水平view的数据处理
     * */
    private fun refreshCarSmall(helper: BaseViewHolder, item: CarListModel, isComposite: Boolean = false) {
        // In a staggered grid, the card spans every column. Under other layout managers the params
        // are a different type and this step is skipped.
        if (helper.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val layoutParams =
                helper.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            layoutParams.isFullSpan = true
        }

        //车型选择
        if (showSelect) {
            // In select mode the indicator is shown, and otherwise it is gone. Its selected state
            // comes from the model, so it survives recycling.
            helper.setVisible(R.id.select_car, true)
        } else {
            helper.setGone(R.id.select_car, true)
        }
        helper.getView<ImageView>(R.id.select_car).isSelected = item.isSelected

        helper.getView<ImageView>(R.id.iv_car_item_logo).loadUrl(item.getImageURL())
        helper.setText(R.id.tv_car_item_price, item.ActivityPrice)
        // Title tags are drawn at the start of the text, which is " series car" with a leading
        // space. The series name is passed separately as the third argument.
        helper.getView<TagTextView>(R.id.tv_car_item_name)
            .setTagStart(item.carTitleLabels, " " + item.serialName + " " + item.carName, item.serialName)
        helper.setText(R.id.tv_car_item_pay_monthly, item.downPayment)
        helper.setGone(R.id.tv_pay_monthly_word, item.downPayment.isNullOrEmpty()).setGone(R.id.tv_pay_monthly_unit, item.downPayment.isNullOrEmpty())
        // Binds the area to the right of the price, using the status and down-payment views.
        // isComposite is true for collected and history cards.
        bindPriceRightSide(item, helper, R.id.tv_car_status, R.id.tv_car_item_pay_monthly, isComposite)

        // Builds the mileage and purchase-date part of the second line, joined by " / ". The city
        // itself is bound separately to tv_car_item_area.
        val sb = StringBuilder()
        item.drivingMileageText
            ?.takeIf { it.isNotEmpty() }
            ?.let { sb.append(it) }
        item.buyCarDateString
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                if (sb.isNotEmpty()) sb.append(" / ")
                sb.append(it)
            }
        item.cityName?.takeIf { it.isNotEmpty() }?.let {
            if (sb.isNotEmpty()) sb.append(" / ")
        }

        helper.setText(R.id.tv_car_item_date_area, sb.toString())
        helper.getView<TextView>(R.id.tv_car_item_area).text = item.cityName

        // The first label row shows smallLabels. The third argument to setLabels caps the row, and
        // its width is computed below.
        val second = helper.getView<CarLabelLayout>(R.id.label_item_car)
        //车系什么的展示
        val firstList = ArrayList<Label>()
        // hasLabel becomes true only when the car has exactly one label and a non-empty rankList.
        // In that case the rank fallback for the second label row below is skipped.
        var hasLabel = false
        if (!item.labels.isNullOrEmpty()) {
            firstList.addAll(item.labels)
            if (item.labels.size == 1 && !item.rankList.isNullOrEmpty()) {
                val rankZ = Label()
                rankZ.name = item.rankList[0].name
                rankZ.bgColor = "#FFFFFF"
                rankZ.textColor = "#E68C00"
                rankZ.interBgColor = "#FFE0AA"
                firstList.add(rankZ)
                hasLabel = true
            }
        }
        // The label width is the screen width minus 148dp, or minus 176dp in select mode. At 1080
        // px and density 3 that is 1080 - 444 = 636 px, or 1080 - 528 = 552 px in select mode.
        val labelItemWidth =
            (DimenUtils.getScreenWidth(second.context) - ((if (showSelect) 28 else 0) + 148).dp).toFloat()
        // Drops any small label whose name already appears among the title tags, so no label is
        // shown twice. For example, if a title tag is named "X", a small label named "X" is
        // filtered out. A null smallLabels is passed on as null.
        second.setLabels(
            item.smallLabels?.filter { label ->
                item.carTitleLabels.isNullOrEmpty() || item.carTitleLabels.none { carTitle -> carTitle.name == label.name }
            },
            10f, 4, 4, 2,
            maxWidth = labelItemWidth,
            iHeight = 16
        )

        // 第二个标签的标签
        val second2 = helper.getView<CarLabelLayout>(R.id.label_item_car_2)
        //车主说等
        if (!item.remindLabel.isNullOrEmpty()) {
            // The reminder labels take priority for the second row. The rank list is used only
            // when there are no reminder labels.
            helper.setVisible(R.id.label_item_car_2, true)
            second2.setLabels(
                item.remindLabel,
                10f,
                5,
                5,
                1,
                maxWidth = labelItemWidth,
                iHeight = 16
            )
        } else {
            //排行榜数据缺失补位
            if (!hasLabel && !item.rankList.isNullOrEmpty()) {
                // The rank labels are recolored in place on the model's own list. The orange
                // colors therefore stay on those Label objects for later binds and for any other
                // reader.
                helper.setVisible(R.id.label_item_car_2, true)
                // Both a missing and an empty rankList reach the else branch below and hide the
                // row.
                item.rankList?.forEach {
                    it.bgColor = "#FFFFFF"
                    it.textColor = "#D88303"
                    it.interBgColor = "#FFE5B8"
                }
                second2.setLabels(
                    item.rankList, 10f, 5, 5, 1,
                    maxWidth = labelItemWidth,
                    iHeight = 16
                )
            } else {
                helper.setGone(R.id.label_item_car_2, true)
            }
        }

        // Same promotion-tag and price-side-picture binding as in refreshCarView, with the tag
        // view cached in the container's tag.
        if (item.PromotionLabels.isNullOrEmpty()) {
            helper.setGone(R.id.carItemActivityTagView, true)
            helper.setGone(R.id.ivPriceSidePic, true)
        } else {
            val imagePlic = helper.getView<ImageView>(R.id.ivPriceSidePic)
            if (!TextUtils.isEmpty(item.priceSidePic)) {
                imagePlic.visibility = View.VISIBLE
                imagePlic.adjustWidthToRatio(item.priceSidePic, 14.dp)
                imagePlic.loadUrl(item.priceSidePic)
            } else {
                imagePlic.visibility = View.GONE
            }

            val flTagLayout = helper.getView<FrameLayout>(R.id.carItemActivityTagView)
            var tagView = flTagLayout.tag as? CarItemActivityTagView
            if (tagView == null) {
                tagView = CarItemActivityTagView(flTagLayout.context, 0)
                flTagLayout.addView(tagView.rootView, ViewGroup.LayoutParams.WRAP_CONTENT, 16.dp)
                flTagLayout.tag = tagView
            }
            tagView.setModelData(BuyCarItemActivityTagModel(item.PromotionLabels[0]))
            helper.setVisible(R.id.carItemActivityTagView, true)
        }

        if (item.collectionStatus == "1") {
            helper.setImageResource(
                R.id.iv_car_item_right_collect,
                R.drawable.icon_collect_fill_red
            )
        } else {
            helper.setImageResource(R.id.iv_car_item_right_collect, R.drawable.icon_collect_gray)
        }
        // Resets the badge and collect views before the status checks, so a recycled card does not
        // keep the previous car's state.
        helper.setGone(R.id.iv_car_num, true)
            .setVisible(R.id.iv_car_item_right_collect, true)
            .setGone(R.id.tv_live_status, true)
            .setGone(R.id.iv_car_vr, true)

        // A car whose status is not 1 loses its collect icon and shows the status text in
        // tv_car_notice. Cars with status 1 get the media badge and the collect icon follows
        // showCollect.
        if (item.carStatus != 1) {
            helper.setGone(R.id.iv_car_item_right_collect, true)
                .setText(R.id.tv_car_notice, item.CarStatusText)
                .setVisible(R.id.iv_car_num, true)
        } else {
            // VR is checked before video, so a car with both flags shows only the VR badge.
            when {
                item.vrCar == "1" -> {
                    helper.setVisible(R.id.iv_car_vr, true)
                }

                item.IsVideo == 1 -> {
                    helper.setVisible(R.id.tv_live_status, true)
                }
            }

            if (item.showCollect) {
                helper.setVisible(R.id.iv_car_item_right_collect, true)
            } else {
                helper.setGone(R.id.iv_car_item_right_collect, true)
            }
        }
    }

    private fun refreshCarEmpty(
        item: CarListModel,
        helper: BaseViewHolder
    ) {
        // Full-span handling for staggered grids. The empty-state card then shows the tip and the
        // button text from the model.
        if (helper.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val layoutParams =
                helper.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            layoutParams.isFullSpan = true
        }
        helper.setText(R.id.tv_empty, item.emptyTip)
        helper.setText(R.id.car_bottom_btn, item.emptyBtn)
    }

    /**
     * The footer spans every column. Its refresh button appears only when the tip text is exactly
     * "查看更多", and any other text hides it.
     */
    private fun refreshCarFooter(
        item: CarListModel,
        helper: BaseViewHolder
    ) {
        if (helper.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val layoutParams =
                helper.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            layoutParams.isFullSpan = true
        }
        helper.setText(R.id.tv_complete, item.footerTip)
        if (item.footerTip == "查看更多") {
            helper.setVisible(R.id.btn_empty_refresh, true)
        } else {
            helper.setGone(R.id.btn_empty_refresh, true)
        }
    }

    /**
     * Title rows span every column. Rows whose local_pid is 249 or 251 get the white
     * rounded-rectangle background.
     */
    private fun refreshCarTitle(
        helper: BaseViewHolder,
        item: CarListModel
    ) {
        if (helper.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val layoutParams =
                helper.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            layoutParams.isFullSpan = true
        }
        if (item.local_pid == 249 || item.local_pid == 251) {
            helper.itemView.background = ContextCompat.getDrawable(
                context,
                R.drawable.ralvadex_rect_white_radius_8
            )
        }
    }

    /**
     * 收藏车的数据处理
     * */
    private fun refreshCollectItemView(helper: BaseViewHolder, item: CarListModel) {
        // A collected-car card starts from the small card in composite mode and then hides the
        // right-side collect icon and the right contact view.
        refreshCarSmall(helper, item, true)
        helper.setGone(R.id.iv_car_item_right_collect, true)
            .setGone(R.id.tv_car_item_right_contact, true)
        //展示对比按钮
        if (item.hasAddPk && !showSelect) {
            // The compare button shows only when the car can be added to a comparison and select
            // mode is off.
            helper.setVisible(R.id.pk_car, true)
        } else {
            helper.setGone(R.id.pk_car, true)
        }

        val ivFlag = helper.getView<ImageView>(R.id.iv_more_flag)
        val btnIntoShop = helper.getView<TextView>(R.id.tv_car_detail_into_shop)
        val btnMoreFlag = helper.getView<View>(R.id.btn_more_flag)
        // The 72dp and 6dp widths are converted to pixels. At density 3 the flag image and the
        // shop button get 216 px, and the more-flag touch area gets 216 + 18 = 234 px.
        val btnIntoShopWidth = DisplayUtils.dpToPx(context, 72f)
        val btnMoreFlagWidth = DisplayUtils.dpToPx(context, 6f)
        (ivFlag.layoutParams as? ConstraintLayout.LayoutParams)?.let { it.width = btnIntoShopWidth.toInt() }
        if (btnIntoShop.layoutParams is ConstraintLayout.LayoutParams) {
            btnIntoShop.setWidth(btnIntoShopWidth.toInt())
        }
        (btnMoreFlag.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            // The more-flag touch area is 6dp wider than the button it sits next to.
            it.width = btnIntoShopWidth.toInt() + btnMoreFlagWidth.toInt()
        }

        // The contact group, shop button and more flag show only when the car allows collecting
        // and select mode is off.
        if (item.showCollect && !showSelect) {
            helper.setVisible(R.id.ll_contact, true)
            helper.setVisible(R.id.tv_car_detail_into_shop, true)
            helper.setVisible(R.id.iv_more_flag, true)
                .setVisible(R.id.btn_more_flag, true)
        } else {
            helper.setGone(R.id.ll_contact, true)
            helper.setGone(R.id.tv_car_detail_into_shop, true)
            helper.setGone(R.id.iv_more_flag, true)
                .setGone(R.id.btn_more_flag, true)
        }

        val mVipShop = helper.getView<LinearLayout>(R.id.ll_contact)
        val layoutParams = mVipShop.layoutParams
        // Statuses above 1 hide the price block and the action buttons. The contact row's
        // goneTopMargin, the ConstraintLayout margin used when its anchor view is gone, is set to
        // 4dp here and to 10dp otherwise.
        if (item.carStatus > 1) {
            (layoutParams as? ConstraintLayout.LayoutParams)?.let {
                // Set on the existing params object, so the change takes effect at the row's next
                // layout pass.
                it.goneTopMargin = DisplayUtils.dpToPx(context, 4f).toInt()
            }
            helper.setGone(R.id.iv_more_flag, true)
                .setGone(R.id.btn_more_flag, true)
                .setGone(R.id.tv_car_detail_into_shop, true)
                .setGone(R.id.ivPriceSidePic, true)
                .setGone(R.id.tv_car_item_price, true)
                .setGone(R.id.tv_car_item_price_unit, true)
                .setGone(R.id.tv_car_item_pay_monthly, true)
        } else {
            (layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.goneTopMargin = DisplayUtils.dpToPx(context, 10f).toInt()
            }
            helper.setVisible(R.id.tv_car_item_price, true)
                .setVisible(R.id.tv_car_item_price_unit, true)
                .setVisible(R.id.tv_car_item_pay_monthly, true)
        }
        //加载相似车项
        refreshSimilarCars(helper, item)

        // 最后一个收藏车隐藏占位
        val size = data.count { it.mItemType == 9 }
        // This runs after refreshSimilarCars, which may show the placeholder again. It hides the
        // placeholder on the last collected car only if the type-9 rows fill positions 0 to size -
        // 1. For example, three such rows at positions 0, 1 and 2 hide it on position 2.
        if (helper.layoutPosition == size - 1) {
            helper.setVisible(R.id.place_holder, false)
        }

        // The image reminder strip is bound last and is shown only when the model has an
        // imgRemindLabel.
        setCollectCarRemind(helper, item)
    }

    /**
     * 历史记录的数据处理
     * */
    private fun refreshHistory(helper: BaseViewHolder, item: CarListModel) {
        // A history card starts from the small composite card and renames the shop button to "咨询".
        refreshCarSmall(helper, item, true)
        helper.setText(R.id.tv_car_detail_into_shop, "咨询")

        // Select mode hides every action view. Otherwise they are all shown, and the carStatus
        // check below may hide some of them again.
        if (!showSelect) {
            helper.setVisible(R.id.iv_car_item_right_collect, true)
                .setVisible(R.id.ll_contact, true)
                .setVisible(R.id.iv_more_flag, true)
                .setVisible(R.id.btn_more_flag, true)
                .setVisible(R.id.tv_car_detail_into_shop, true)
        } else {
            helper.setGone(R.id.iv_car_item_right_collect, true)
                .setGone(R.id.ll_contact, true)
                .setGone(R.id.iv_more_flag, true)
                .setGone(R.id.btn_more_flag, true)
                .setGone(R.id.tv_car_detail_into_shop, true)
        }

        //展示对比按钮
        if (item.hasAddPk && !showSelect) {
            helper.setVisible(R.id.pk_car, true)
        } else {
            helper.setGone(R.id.pk_car, true)
        }

        // Exceptions from building the status text are printed and skipped, so the rest of the
        // card still binds.
        try {
            if (!TextUtils.isEmpty(item.watchCarBookedStatusDesc) && !showSelect) {
                helper.setVisible(R.id.tv_watch_car, true)
                // The text reads "在线看车：" plus the status, " | " and the date description. A null
                // date description is joined in as the text "null".
                val busyString = "在线看车：" + item.watchCarBookedStatusDesc + " | " + item.watchCarBookedDateDesc

                val strSpan = SpannableString(busyString)
                // The booked status "已预约" colors the first 5 characters, the four-character prefix
                // plus its full-width colon. In both branches the first "|" is grayed, and each
                // branch sets its own text color and background.
                if (item.watchCarBookedStatusDesc == "已预约") {
                    helper.setTextColor(
                        R.id.tv_watch_car,
                        ContextCompat.getColor(context, R.color.color_ff996f)
                    )
                    // 单独修改STRING的颜色
                    strSpan.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FF6600)),
                        0,
                        5,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The span covers exactly the one character at the separator's index.
                    val lineIndex = busyString.indexOf("|")
                    strSpan.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_e0e0e0)),
                        lineIndex,
                        lineIndex + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    helper.setBackgroundResource(
                        R.id.tv_watch_car,
                        R.drawable.ralvadex_update_special_orange_bg
                    )
                } else {
                    helper.setTextColor(
                        R.id.tv_watch_car,
                        ContextCompat.getColor(context, R.color.color_999999)
                    )
                    val lineIndex = busyString.indexOf("|")
                    strSpan.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_e0e0e0)),
                        lineIndex,
                        lineIndex + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    helper.setBackgroundResource(
                        R.id.tv_watch_car,
                        R.drawable.ralvadex_update_max_bg_gray_c5c5c5
                    )
                }
                // The spanned text is set after the spans are added, so the colors appear.
                helper.setText(R.id.tv_watch_car, strSpan)
            } else {
                helper.setGone(R.id.tv_watch_car, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (item.watchCarStatus == 3) {
            helper.setVisible(R.id.similar_upper, true)
            helper.setText(R.id.similar_upper, item.watchCarStatusDesc)
        } else {
            helper.setGone(R.id.similar_upper, true)
        }

        val btnMoreBook = helper.getView<LinearLayout>(R.id.ll_contact)
        val layoutParams = btnMoreBook.layoutParams
        // Same status rules as for collected cars, except that the collect icon is also hidden for
        // statuses above 1.
        if (item.carStatus > 1) {
            (layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.goneTopMargin = DisplayUtils.dpToPx(context, 4f).toInt()
            }
            helper.setGone(R.id.iv_car_item_right_collect, true)
                .setGone(R.id.iv_more_flag, true)
                .setGone(R.id.btn_more_flag, true)
                .setGone(R.id.tv_car_detail_into_shop, true)
                .setGone(R.id.ivPriceSidePic, true)
                .setGone(R.id.tv_car_item_price, true)
                .setGone(R.id.tv_car_item_price_unit, true)
                .setGone(R.id.tv_car_item_pay_monthly, true)
        } else {
            (layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.goneTopMargin = DisplayUtils.dpToPx(context, 10f).toInt()
            }
            helper.setVisible(R.id.tv_car_item_price, true)
                .setVisible(R.id.tv_car_item_price_unit, true)
                .setVisible(R.id.tv_car_item_pay_monthly, true)
        }
        //加载相似车项
        refreshSimilarCars(helper, item)

        // 最后一个历史记录隐藏占位
        val size = data.count { it.mItemType == 13 }
        // Same last-row check as for collected cars, but counted over the type-13 history rows.
        if (helper.layoutPosition == size - 1) {
            helper.setVisible(R.id.place_holder, false)
        }

        setCollectCarRemind(helper, item)
    }

    /**
     * Compare tab header. Both tabs are first reset to visible and gray, because recycled rows
     * keep their old state.
     */
    private fun refreshCompareTab(helper: BaseViewHolder, item: CarListModel) {
        helper.setVisible(R.id.right_result_layout, true)
        helper.setVisible(R.id.right_pk_layout, true)
        helper.setTextColor(
            R.id.right_result_layout,
            ContextCompat.getColor(context, R.color.color_666666)
        )
        helper.setTextColor(
            R.id.right_pk_layout,
            ContextCompat.getColor(context, R.color.color_666666)
        )

        // tabIndex 0 and 2 highlight the PK tab and 1 and 3 highlight the result tab. Index 2
        // hides the result tab and 3 hides the PK tab. Any other value leaves both tabs gray.
        when (item.tabIndex) {
            0 -> {
                helper.setTextColor(
                    R.id.right_pk_layout,
                    ContextCompat.getColor(context, R.color.color_222222)
                )
            }
            1 -> {
                helper.setTextColor(
                    R.id.right_result_layout,
                    ContextCompat.getColor(context, R.color.color_222222)
                )
            }
            2 -> {
                helper.setGone(R.id.right_result_layout, true)
                helper.setTextColor(
                    R.id.right_pk_layout,
                    ContextCompat.getColor(context, R.color.color_222222)
                )
            }
            3 -> {
                helper.setGone(R.id.right_pk_layout, true)
                helper.setTextColor(
                    R.id.right_result_layout,
                    ContextCompat.getColor(context, R.color.color_222222)
                )
            }
        }
    }


    /**
     * 对比列表的无数据
     * */
    private fun refreshCompareEmpty(helper: BaseViewHolder, item: CarListModel) {
        // Shows the comparison list's empty tip from the model.
        helper.setText(R.id.tv_car_empty_tip, item.emptyTip)
    }


    private fun refreshChannelView(
        helper: BaseViewHolder,
        item: CarListModel
    ) {
        // Loads the channel image with Glide into a RatioImageTarget, with the default image as
        // the placeholder. Nothing is loaded when the channel or its URL is missing.
        val videoChannel = item.videoChannel
        val imgUrl = videoChannel?.imgUrl
        val imageView = helper.getView<ImageView>(R.id.iv_channel_bg)
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(context)
                .load(imgUrl)
                .placeholder(R.drawable.ralvadex_image_default)
                .into(RatioImageTarget(imageView))
        }
    }

    private fun refreshDailyView(
        helper: BaseViewHolder,
        item: CarListModel
    ) {
        // Daily recommendation rows load only their image, and only when dailyRecommend is not
        // null.
        val dailyRecommend = item.dailyRecommend
        if (dailyRecommend != null) {
            val imageView = helper.getView<ImageView>(R.id.iv_channel_bg)
            imageView.loadUrl(dailyRecommend.imgUrl)
        }
    }

    /**
     * Binds a live row. Status 1 shows the cover and, while the network is available, attaches the
     * shared muted player. Status 2 shows the second_playing_video view and hides the live views.
     * Any failure is printed and skipped.
     */
    private fun refreshLiveBroadcastView(
        helper: BaseViewHolder,
        item: CarListModel
    ) {
        try {
            val liveModel = item.liveBroadcast
            if (liveModel != null) {
                // Status values other than 1 and 2 leave the row as it is.
                when (liveModel.liveStatus) {
                    1 -> {
                        val imageView = helper.getView<ImageView>(R.id.group_to_live_room)
                        imageView.loadUrl(liveModel.coverUrl, placeholder = R.drawable.ic_live_placehoder)
                        helper.setVisible(R.id.live_tag_layout, true)
                        helper.getView<ImageView>(R.id.live_iv).loadResourceId(R.drawable.live_playing)
                        helper.setVisible(R.id.second_playing_video, false)
                        helper.setVisible(R.id.group_to_live_playing, true)
                        //判断是否可播放
                        if (NetworkUtils.isAvailable(context)) {
                            // The player comes from LivePlayerManager using the application
                            // context, and it is pointed at this row's video view.
                            val player: V2TXLivePlayer = LivePlayerManager.getPlayer(context.applicationContext)
                            val view = helper.getView<TXCloudVideoView>(R.id.group_to_live_playing)
                            // The height is computed in raw pixels from half of the screen width
                            // minus 32. At a 1080-pixel width, (1080 - 32) / 2 = 524, and 524 ×
                            // 1.495 ≈ 783 px for the video view.
                            val height = ((DimenUtils.getScreenWidth(context) - 22 - 10) / 2) * 1.495
                            view.layoutParams.height = height.toInt()
                            player.setRenderView(view)
                            // Same base width, so 524 × 1.345 ≈ 704 px. Both the whole card and
                            // the cover image get this height, and the card ends up shorter than
                            // its video view.
                            val calHeight =
                                (((DimenUtils.getScreenWidth(context) - 22 - 10) / 2) * 1.345).toInt()
                            // The params are assigned back to the view so that the height change
                            // triggers a new layout pass.
                            helper.itemView.layoutParams.let {
                                it.height = calHeight
                                helper.itemView.layoutParams = it
                            }
                            imageView.layoutParams.let {
                                it.height = calHeight
                                imageView.layoutParams = it
                            }
                            // Playback starts muted. The error handler set next calls liveOverView
                            // with the broadcast's groupId, or with an empty id if it is missing.
                            LivePlayerManager.setVolume(0)
                            LivePlayerManager.setOnError {
                                liveOverView(item.liveBroadcast?.groupId ?: "")
                            }
                        }
                    }
                    // Status 2 shows the second_playing_video view and hides the live tag and the
                    // player view.
                    2 -> {
                        helper.setVisible(R.id.second_playing_video, true)
                        helper.setVisible(R.id.live_tag_layout, false)
                        helper.setVisible(R.id.group_to_live_playing, false)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests the live group's info for the given id. Both the success and the error handler are
     * empty, and the subscription goes into mDisposable.
     */
    private fun liveOverView(groupId: String) {
        // getInstance() is asserted non-null with !!, so a null data source throws here.
        val disposable = TaoRemoteDataSource.getInstance()!!
            .getGroupInfo(mapOf("groupId" to groupId))
            .compose(RxTransformers.unwrapResponses())
            .compose(RxTransformers.applyObservableSchedulers())
            .subscribe(
                {
                },
                {
                }
            )
        mDisposable.add(disposable)
    }

    /**
     * Cards for video rows. Nothing is bound when videoInfo is null.
     */
    private fun refreshVideoItem(helper: BaseViewHolder, item: CarListModel) {
        item.videoInfo?.let { video ->
            if (video.channelType == "4") {
                // channelType "4" uses the normal-video layout and tag. Every other type uses the
                // short-video layout with a "#" category taken from the first video label, and
                // hides the category when there are no labels.
                helper.getView<ImageView>(R.id.iv_video_item_bg).loadUrl(video.coverUrl)
                helper.setVisible(R.id.fl_short_video, false)
                helper.setVisible(R.id.normal_video, true)
                helper.setVisible(R.id.normal_video_tag, true)
                helper.setVisible(R.id.tv_video_category, false)
            } else {
                helper.getView<ImageView>(R.id.iv_video_item_bg).loadUrl(video.coverUrl)
                helper.setVisible(R.id.fl_short_video, true)
                helper.setVisible(R.id.normal_video, false)
                helper.setVisible(R.id.normal_video_tag, false)
                helper.setVisible(R.id.tv_video_category, true)
                if (!video.videoLabelList.isNullOrEmpty()) {
                    helper.setText(
                        R.id.tv_video_category,
                        "#" + video.videoLabelList?.get(0)?.labelName
                    )
                } else {
                    helper.setVisible(R.id.tv_video_category, false)
                }
            }
        }
    }

    /**
     * Shows the activity image and a vertical list of the activity's cars, built with a new
     * adapter on each bind.
     */
    private fun refreshCarActivity(helper: BaseViewHolder, item: CarListModel) {
        val recyclerView = helper.getView<RecyclerView>(R.id.car_activity_recycleView)
        val carImgUrl = helper.getView<ImageView>(R.id.iv_car_activity_img)

        carImgUrl.loadUrl(item.imgCars?.imgUrl, placeholder = R.drawable.ralvadex_image_default)

        // With no cars, the method returns after loading the image and leaves the list views
        // alone.
        if (item.imgCars?.cars.isNullOrEmpty()) {
            return
        }
        // 设置布局管理器
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)

        // 初始化适配器并设置
        val carIndexAdapter = CarActivityIndexAdapter()
        recyclerView.adapter = carIndexAdapter
        carIndexAdapter.setList(item.imgCars?.cars)
        // On ACTION_UP the touch calls performClick on the whole card. Returning false still lets
        // the inner list handle the touch, so the list scrolls while the card receives the tap.
        recyclerView.setOnTouchListener { _, e ->
            if (e.action == MotionEvent.ACTION_UP) {
                // 抬起时把点击交给整个卡片
                helper.itemView.performClick()
            }
            return@setOnTouchListener false
        }
    }

    /**
     * Binds the similar-car area of collected and history cards by similarCarStatus. Statuses 0
     * and 1 show the placeholder and a refresh icon. Status 2 shows the nested list, unless select
     * mode is on. Any other status changes nothing.
     */
    private fun refreshSimilarCars(helper: BaseViewHolder, item: CarListModel) {
        val extract = helper.getView<ImageView>(R.id.similar_icon)
        val dynamic = helper.getView<RecyclerView>(R.id.recycle_view_similar)

        when (item.similarCarStatus) {
            0 -> {
                helper.setVisible(R.id.place_holder, true)
                helper.setGone(R.id.similar_special_lay, true)
                extract.setImageResource(R.mipmap.constant_ic_refresh)
            }
            1 -> {
                helper.setVisible(R.id.place_holder, true)
                helper.setGone(R.id.similar_special_lay, true)
                extract.loadResourceId(R.drawable.ic_refresh)
            }
            // In select mode the similar list is hidden even when it is ready.
            2 -> {
                if (showSelect) {
                    helper.setVisible(R.id.place_holder, true)
                    helper.setGone(R.id.similar_special_lay, true)
                } else {
                    helper.setVisible(R.id.place_holder, false)
                    helper.setVisible(R.id.similar_special_lay, true)
                    extract.setImageResource(R.mipmap.constant_similar_car)
                    // The nested adapter is created once for each RecyclerView, and recycled rows
                    // reuse it. Its loading footer starts hidden and is also registered as the
                    // adapter's loading view. A reused list scrolls back to its first item
                    // instead.
                    if (dynamic.adapter == null) {
                        val loadingView = ItemRvSimilarCarLoadingBinding
                            .inflate(LayoutInflater.from(context))
                        loadingView.root.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        val similarCarAdapter = SimilarCarAdapter()
                        // Hidden here. Its real visibility is set below from isSimilarCarLoaded.
                        loadingView.root.visibility = View.GONE
                        loadingView.ivLoading.loadResourceId(R.drawable.ic_refresh)
                        similarCarAdapter.addFooterView(loadingView.root)
                        similarCarAdapter.setLoadingView(loadingView.root)
                        dynamic.adapter = similarCarAdapter
                    } else { // RecyclerView 滑动到第一个item
                        dynamic.scrollToPosition(0)
                    }
                    //重新监听
                    val manager = dynamic.layoutManager as LinearLayoutManager
                    // Clears every earlier listener first, so a recycled list only reports for the
                    // car bound now, and scroll callbacks do not pile up across binds.
                    dynamic.clearOnScrollListeners()
                    // The LinearLayoutManager cast above requires recycle_view_similar to already
                    // have a LinearLayoutManager. If it has none, or a different type, the cast
                    // throws.
                    dynamic.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            // Checks are done only when the scroll stops. The item count includes
                            // the loading footer, so the load fires once the footer or the last
                            // item is in view and the list is not fully loaded.
                            val similarCarAdapter = recyclerView.adapter as? SimilarCarAdapter ?: return
                            // 滑到末尾且未加载完时请求更多相似车
                            if (newState == RecyclerView.SCROLL_STATE_IDLE && !item.isSimilarCarLoaded
                                && manager.findLastVisibleItemPosition() >= similarCarAdapter.itemCount - 1
                            ) {
                                // The layout position is read when the event fires, so it reflects
                                // where the row is at that moment rather than where it was bound.
                                mSimilarCarLoadCallback?.invoke(this@CarDetailAdapter, similarCarAdapter, helper.layoutPosition)
                            }
                        }
                    })
                    // Gives the nested adapter the parent car's series and year plus its
                    // recommended cars. The footer shows only while more similar cars remain to be
                    // loaded.
                    val adapter = dynamic.adapter
                    if (adapter is SimilarCarAdapter) {
                        adapter.setParentInfo(item.serialId, item.carYear)
                        adapter.setNewInstance(item.recommendCars)
                        adapter.loadingView?.visibility = if (item.isSimilarCarLoaded) View.GONE else View.VISIBLE
                        // Item clicks and child clicks both reach mSimilarCarChatCallback, which
                        // receives the tapped similar car. The flag tells the two kinds of click
                        // apart.
                        adapter.setOnItemChildClickListener { _, view, position ->
                            val similarItem = adapter.getItem(position)
                            mSimilarCarChatCallback?.invoke(view, similarItem, position, true)
                        }
                        adapter.setOnItemClickListener { _, view, position ->
                            val similarItem = adapter.getItem(position)
                            mSimilarCarChatCallback?.invoke(view, similarItem, position, false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the image reminder strip when the model has an imgRemindLabel and hides the whole
     * group otherwise.
     */
    private fun setCollectCarRemind(helper: BaseViewHolder, item: CarListModel) {
        val imgGroup = helper.getView<Group>(R.id.img_remind_group)
        val imgBg = helper.getView<ImageView>(R.id.img_remind_bg)
        val imgIcon = helper.getView<ImageView>(R.id.img_remind_icon)
        val imgName = helper.getView<TextView>(R.id.img_remind_text)
        val imgRemind = item.imgRemindLabel
        if (imgRemind != null) {
            imgGroup.show()
            // The background image is loaded from the label's bgColor value, and the icon from its
            // icon value.
            imgBg.loadUrl(imgRemind.bgColor)
            imgIcon.loadUrl(imgRemind.icon)
            imgName.text = imgRemind.name
        } else {
            imgGroup.hide()
        }
    }

    /**
     * The large card's reminder labels are copied into a new list. The row is shown only when at
     * least one label exists, with the same width cap as the main labels.
     */
    private fun setRecommendRemindLabel(helper: BaseViewHolder, item: CarListModel) {
        val labelLayout = helper.getView<CarLabelLayout>(R.id.remind_label_layout)
        val labels = ArrayList<Label>()
        if (!item.remindLabel.isNullOrEmpty()) {
            labels.addAll(item.remindLabel)
        }
        if (labels.isNotEmpty()) {
            labelLayout.setLabels(
                labels, 10f, 3, 5, 1,
                maxWidth = (DimenUtils.getScreenWidth(context) / 2 - 31.dp).toFloat(),
                iHeight = 16
            )
            labelLayout.show()
        } else {
            labelLayout.hide()
        }
    }

    /**
     * Sets the feedback title and bottom text from the app's config. Every entry with pageType "1"
     * is applied in turn, so the last match wins. With no config, the layout's own text stays.
     */
    private fun refreshFeedback(helper: BaseViewHolder, item: CarListModel) {
        val feedbackInfoList = CyderixApplicationLike.getCyderixInstance().taoConfigEntity?.feedbackInfoList
        if (!feedbackInfoList.isNullOrEmpty()) {
            for (feedback in feedbackInfoList) {
                if (feedback.pageType == "1") {
                    helper.setText(R.id.tv_feedback_title, feedback.feedBackTitle)
                    helper.setText(R.id.tv_feedback_bottom, feedback.bottomText)
                }
            }
        }
        // The rating is reset to 0 before the new listener is attached. The listener ignores 0, so
        // the reset never reports a rating.
        val rb = helper.itemView.findViewById<AndRatingBar>(R.id.rb_feedback)
        // Any non-zero rating is reported as an integer, together with the item's current position
        // and the rating bar.
        rb?.rating = 0f
        rb?.setOnRatingChangeListener { _, rating, _ ->
            if (rating != 0f) {
                onRatingListener?.invoke(rating.toInt(), getItemPosition(item), rb)
            }
        }
        // Closing records the current time under the close key and then reports a rating of -1,
        // which tells the listener the card was dismissed.
        val close = helper.itemView.findViewById<View>(R.id.iv_feed_back_close)
        close?.setOnClickListener {
            // getItemPosition(item) is evaluated at click time, so the position stays correct
            // after rows above have been added or removed.
            DateUtils2.instance.recordCurrentTime("key_feedback_home_close")
            onRatingListener?.invoke(-1, getItemPosition(item), close)
        }
    }

    /**
     * Counts selected rows of one type, which is 4 by default. Rows of other types are never
     * counted, even when they are selected.
     */
    fun getSelectCount(type: Int = 4): Int {
        return data.filter { it.mItemType == type && it.isSelected }.size
    }

    /**
     * With isAll, every row of the type is included. Otherwise only the selected rows are. The ids
     * are joined with commas, so ids 11 and 12 give "11,12", and no match gives an empty string.
     */
    fun getSelectIds(isAll: Boolean, type: Int = 4): String {
        return if (isAll) {
            data.filter { it.mItemType == type }
                .joinToString(separator = ",") { it.ucarID.toString() }
        } else {
            data.filter { it.mItemType == type && it.isSelected }
                .joinToString(separator = ",") { it.ucarID.toString() }
        }
    }

    fun isShowSelect(): Boolean {
        return showSelect
    }

    /**
     * Leaving select mode clears the selection on every row of every type. Both directions redraw
     * the whole list, so each card rebinds with the new mode.
     */
    fun canShowSelect(showSelect: Boolean) {
        this.showSelect = showSelect
        if (!showSelect) {
            data.forEach {
                it.isSelected = false
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Marks every row as not collected and then redraws the whole list.
     */
    fun clearAllCollectStatus() {
        data.forEach { it.setCollectionStatus("0") }
        notifyDataSetChanged()
    }

    /**
     * An empty or null id does nothing. Every row whose id matches is updated, so duplicate rows
     * stay in step.
     */
    fun dealCollectStatus(id: String?, status: String? = null) {
        if (id.isNullOrEmpty()) return
        data.forEachIndexed { index, it ->
            if (it.ucarID.toString() == id) {
                // With no status given, the current state is toggled, "1" to "0" and anything else
                // to "1". A given status is set exactly as passed.
                if (status.isNullOrEmpty()) {
                    if (it.collectionStatus == "1")
                        it.setCollectionStatus("0")
                    else
                        it.setCollectionStatus("1")
                } else
                    it.setCollectionStatus(status)

                // setData redraws only that one row.
                setData(index, it)
            }
        }
    }

    /**
     * Applies one status to every row whose id is in the list, skipping empty ids. If the first id
     * equals the given model's id, the method returns without changing anything.
     */
    fun dealFollowStatus(ids: List<String>?, status: String?, model: CarListModel?) {
        if (ids.isNullOrEmpty()) return
        if (ids[0] == model?.ucarID.toString()) {
            return
        }
        // For each id, every row in the list is scanned.
        ids.forEach {
            data.forEach { car ->
                if (it.isNotEmpty() && it == car.ucarID.toString()) {
                    car.setCollectionStatus(status)
                }
            }
        }
        // Only useFrom 1 redraws. With other values, the new status shows when the rows next
        // rebind.
        if (useFrom == 1) {
            notifyDataSetChanged()
        }
    }

    /**
     * Toggles the model's collection state. Only if the model is in this list (found with indexOf)
     * is its row redrawn. A null model changes nothing.
     */
    fun dealFollowStatus(model: CarListModel?) {
        if (model?.collectionStatus == "1") model.setCollectionStatus("0") else model?.setCollectionStatus("1")
        // indexOf relies on CarListModel equality, so a copy that is not equal to the row's object
        // returns -1 and nothing is redrawn.
        val position: Int = data.indexOf(model)
        if (position != -1 && model != null) setData(position, model)
    }

    /**
     * Used as the page-source id for the bind tracking in convert.
     */
    fun setPageFromId(pFromId: String) {
        mPFromId = pFromId
    }

    /**
     * Call this before the rows bind, because convert reads the value on every bind.
     */
    fun setUseFrom(useFrom: Int) {
        this.useFrom = useFrom
    }

    /**
     * Stored for the owner. The adapter's own code does not use it.
     */
    fun setUseIndex(useIndex: Int) {
        this.useIndex = useIndex
    }

    fun getUseFrom() = useFrom

    fun getUseIndex() = useIndex

    /**
     * Sets both similar-car callbacks together. Until this is called, loads and clicks from nested
     * lists do nothing.
     */
    fun setSimilarCarCallback(
        loadCallback: (adapter: CarDetailAdapter, similarAdapter: SimilarCarAdapter, position: Int) -> Unit,
        chatCallback: (view: View, item: CarListModel, position: Int, isChildClick: Boolean) -> Unit
    ) {
        this.mSimilarCarLoadCallback = loadCallback
        this.mSimilarCarChatCallback = chatCallback
    }

    /**
     * Drops item clicks that ClickThrottle reports as rapid, before the base class passes them on.
     */
    override fun setOnItemClick(v: View, position: Int) {
        if (mAvoidMultiClickUtil.isRapidClick()) return
        super.setOnItemClick(v, position)
    }

    /**
     * Child-view clicks go through the same throttle, so a quick tap on a child view right after
     * an item click is also dropped.
     */
    override fun setOnItemChildClick(v: View, position: Int) {
        if (mAvoidMultiClickUtil.isRapidClick()) return
        super.setOnItemChildClick(v, position)
    }
}
