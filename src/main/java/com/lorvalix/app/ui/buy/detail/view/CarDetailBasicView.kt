/*
 * Fills the basic-info section of a car detail screen from a CarDetailBasicModel and drives its
 * media banner. setDataToView loads the banner and asks hasVrOrVideo which layout it has: no VR or
 * video, VR only, VR plus video, or video only. It also learns whether the VR slot sits first or
 * last, then binds prices, labels, status and either endurance mileage or an immigration standard
 * fetched over the network. initView wires the banner callbacks and click handlers and registers
 * with EventBus, which onDestroy undoes along with the pending request. The tab labels, the
 * page-change callback and the image counter share mCurrPosition, isClickLabel, isInitViewPager
 * and hasVROutSide.
 */
package com.lorvalix.app.ui.buy.detail.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.viewpager2.widget.ViewPager2
import com.ralvadex.netlib.model.Label
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.lxj.xpopup.enums.PopupAnimation
import com.lorvalix.app.R
import com.lorvalix.app.bean.CarDetailBasicModel
import com.lorvalix.app.bean.DialogConfigModel
import com.lorvalix.app.bean.ImmigrationEntity
import com.lorvalix.app.databinding.LayoutCarDetailBasicBinding
import com.lorvalix.app.ext.toIntOrZero
import com.lorvalix.app.ui.buy.detail.adapter.CarDetailBannerAdapter
import com.lorvalix.app.ui.buy.detail.scan_image.VideoImageActivityNew
import com.lorvalix.app.ui.buy.detail.vr.VRActivity
import com.lorvalix.app.ui.mine.move_in.MoveCityActivity
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.CommonBottomListDialog
import com.lorvalix.app.widget.CommonDialogNew
import com.lorvalix.app.widget.CommonTipPopView
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import com.umeng.analytics.MobclickAgent
import app.ext.hide
import app.ext.show
import app.ext.loadUrl
import app.ext.onNoRepeatClick
import text.HighlightTextBuilder
import popup.DialogBuilder
import app.data.TaoRemoteDataSource
import io.reactivex.disposables.Disposable
import app.util3.BuyCarCity
import app.util3.ClickThrottle
import app.util3.WebNavigator
import app.rx.RxTransformers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * goPayClick is invoked with 0 when the pay button is tapped.
 */
class CarDetailBasicView(context: Context, val goPayClick: (Int)-> Unit) :  BaseCustomViewManager<LayoutCarDetailBasicBinding, CarDetailBasicModel>(context)   {

    /**
     * Tip popup created by showTip; clickHint checks it so a second tap closes the popup instead
     * of opening another.
     */
    private var mPopTipView: CommonTipPopView? = null
    /**
     * Drops banner page clicks that come too soon after the previous one.
     */
    private val mAvoidMultiClickUtil = ClickThrottle()
    /**
     * Last page the user landed on without a tab click; imageTabClick returns to it when it is an
     * image slot.
     */
    private var mCurrPosition = 0;
    /**
     * Set by the VR and video tab clicks so the next onPageSelected leaves mCurrPosition alone;
     * that callback clears it again.
     */
    private var isClickLabel = false
    /**
     * Set to true by setDataToView so the page selection caused by its setCurrentItem is not
     * tracked; the first onPageSelected clears it.
     */
    private var isInitViewPager = true
    /**
     * Whether a VR photo has categoryCode "wg", which puts the VR slot at banner index 0 instead
     * of the last index. Every hasVrOrVideo call rewrites it, so read it only after that call.
     */
    private var hasVROutSide = true
    /**
     * Video playback position handed to VideoImageActivityNew; updated from EventBus messages in
     * updateEvent.
     */
    var playPosition : Long= 0

    override fun getLayoutId()            = R.layout.layout_car_detail_basic

    /**
     * A tap while the tip is showing only dismisses it; a null or empty content shows nothing.
     */
    private fun clickHint(content: String?, view: View) {
        if (mPopTipView?.isShow == true) {
            mPopTipView?.dismiss()
            return
        }
        if (!content.isNullOrEmpty()) {
            showTip(view, content ?: "")
        }
    }

    /**
     * Holds the latest immigration request; each getImmigration call replaces it, so onDestroy
     * disposes only the most recent one.
     */
    var disposable: Disposable? = null
    /**
     * Last dialog built by showDialog or showEnduranceMileageDialog.
     */
    private var commonDialog: CommonDialogNew? = null

    /**
     * Loads the immigration standard for the car and writes its desc into the label that
     * setDataToView set to "迁入标准".
     */
    @SuppressLint("SetTextI18n")
    private fun getImmigration(data: VehicleDetailsModel.Data?) {//获取迁入标准
        // Reads the model stored on this view, not the parameter; a cached model skips the request
        // and leaves the label as setDataToView set it.
        val loader = this.data?.carDetailModel
        if (loader !=null&& loader.isCache){
            return
        }
        val params = HashMap<String, String>()
        //优先使用车辆的交付城市
        val deliveryCityId = BuyCarCity.getCityId()
        // The vehicle's own deliveryCityId wins; otherwise the buyer-city id is used, and when
        // both are missing cid is left out of the request.
        if (!data?.deliveryCityId.isNullOrEmpty()) {
            params["cid"] = data?.deliveryCityId ?: ""
        } else if (deliveryCityId != null) {
            params["cid"] = deliveryCityId
        }
        // A null data or UcarID is sent as the text "null".
        params["ucarId"] = data?.UcarID.toString()
        // The !! throws if getInstance returns null. The response is unwrapped before subscribe,
        // so the success callback receives the ImmigrationEntity itself.
        disposable = TaoRemoteDataSource.getInstance()!!.queryImmigration(params)
            .compose(RxTransformers.applyObservableSchedulers())
            .compose(RxTransformers.unwrapResponses())
            .subscribe({
                // Cached so an ivBg tap can open the dialog without another request. Errors are
                // ignored, so a failed load leaves both the label and any earlier entity
                // unchanged.
                immigrationEntity = it
                binding.carDetailBasicEffluentStandardLabel.text = it.desc
            }, {
            }
            )
    }

    /**
     * Null until a request succeeds; ivBg taps do nothing for non-type-3 cars while it is null.
     */
    var immigrationEntity: ImmigrationEntity? = null

    /**
     * Rebinds every field from the model. Views whose condition fails are hidden or given a
     * fallback text, except the tax line, which keeps its previous text when the new-car price is
     * not positive.
     */
    override fun setDataToView(data: CarDetailBasicModel) {
        val carDetailModel = data.carDetailModel
        binding.carDetailBasicBanner.refreshData(carDetailModel.CarImage)
        var position = data.imagePosition
        // hasVrOrVideo reads the stored data property and resets hasVROutSide, which the branches
        // below depend on. imagePosition counts images only, so it is shifted past the non-image
        // slots in front of them. Example: exterior VR with video and imagePosition 3 lands on
        // banner index 5; an imagePosition of 0 stays at index 0, the first slot.
        when (hasVrOrVideo()) {
            0 -> {
                binding.carDetailBasicBannerVideoTxt.hide()
                binding.carDetailBasicBannerVrTxt.hide()
                binding.carDetailBasicBannerVrInsideTxt.hide()
            }
            1 -> {
                if (hasVROutSide) {
                    binding.carDetailBasicBannerVrTxt.show()
                    binding.carDetailBasicBannerVrInsideTxt.hide()
                    position = if (data.imagePosition == 0) data.imagePosition else data.imagePosition + 1
                } else {
                    // Interior VR is the last slot, so nothing precedes the images and the
                    // position is kept.
                    binding.carDetailBasicBannerVrTxt.hide()
                    binding.carDetailBasicBannerVrInsideTxt.show()
                }
                binding.carDetailBasicBannerVideoTxt.hide()
            }
            2 -> {
                if (hasVROutSide) {
                    binding.carDetailBasicBannerVrTxt.show()
                    binding.carDetailBasicBannerVrInsideTxt.hide()
                    position = if (data.imagePosition == 0) data.imagePosition else data.imagePosition + 2
                } else {
                    // Interior VR is last, so only the video at index 0 precedes the images, hence
                    // the shift of one.
                    binding.carDetailBasicBannerVrTxt.hide()
                    binding.carDetailBasicBannerVrInsideTxt.show()
                    position = if (data.imagePosition == 0) data.imagePosition else data.imagePosition + 1
                }
                binding.carDetailBasicBannerVideoTxt.show()
            }
            3 -> {
                // The video occupies index 0, so images start at index 1.
                binding.carDetailBasicBannerVideoTxt.show()
                binding.carDetailBasicBannerVrTxt.hide()
                binding.carDetailBasicBannerVrInsideTxt.hide()
                position = if (data.imagePosition == 0) data.imagePosition else data.imagePosition + 1
            }
        }
        // The label is set before the jump; the page callback refreshes it again if the page
        // actually changes.
        refreshLabel(position)
        // Marks the next page selection as the initial one so onPageSelected does not track it.
        isInitViewPager = true
        binding.carDetailBasicBanner.setCurrentItem(position)

        binding.carDetailBasicCarPrice.text = carDetailModel.ActivityPrice?.Value
        // The tax line is written only when Single converts to a positive number.
        if (carDetailModel.newCarPrice?.Single.toIntOrZero() > 0) {
            binding.carDetailBasicCarPriceTax.text = "新车含税:${carDetailModel.newCarPrice?.Value}${carDetailModel.newCarPrice?.Unit}"
        }
        if (!carDetailModel.PromotionLabels.isNullOrEmpty()) {
            binding.carDetailBasicPromotionLayout.setLabels(carDetailModel.PromotionLabels.map { Label(it.label, 1) }, 13f)
        }
        // With a serialName the text reads "serialName CarName" with the series part highlighted.
        binding.carDetailBasicCarName.text = if (!carDetailModel.serialName.isNullOrEmpty())
            HighlightTextBuilder
                .from("${carDetailModel.serialName} ${carDetailModel.CarName}")
                .highlight(carDetailModel.serialName)
                .build()
        else carDetailModel.CarName ?: ""
        binding.carDetailBasicCarPlateTime.text = carDetailModel.buyCarDateText ?: "无"
        binding.carDetailBasicCarMile.text = carDetailModel.drivingMileageText ?: "无"
        binding.carDetailBasicEffluentStandard.text = carDetailModel.effluentStandard ?: "未知"


        if (!carDetailModel.labels.isNullOrEmpty()) {
            binding.carDetailBasicCarLabelLayout.setLabels(carDetailModel.labels, 12f)
            binding.basicCarLabelGroup.visibility = View.VISIBLE
        } else {
            binding.basicCarLabelGroup.visibility = View.GONE
        }

        if (carDetailModel.PromotionLabels.isNullOrEmpty()) {
            binding.basicCarPromotionGroup.visibility = View.GONE
        } else {
            binding.basicCarPromotionGroup.visibility = View.VISIBLE
            binding.carDetailBasicPromotionLayout.setLabels(carDetailModel.PromotionLabels.map { Label(it.label, 1) })
        }


        // Only the first ranking is shown; the rank label click handler opens its url.
        if (carDetailModel.rankList.isNullOrEmpty()) {
            binding.carDetailBasicCarRankLabel.visibility = View.GONE
        } else {
            binding.carDetailBasicCarRankLabel.visibility = View.VISIBLE
            binding.carDetailBasicCarRankLabel.text = carDetailModel.rankList?.get(0)?.name
        }
        // Any status other than "1", null included, shows carStatusText.
        if (carDetailModel.carStatus != "1") {
            binding.carDetailBasicStatus.visibility = View.VISIBLE
            binding.carDetailBasicStatus.text = carDetailModel.carStatusText
        } else {
            binding.carDetailBasicStatus.visibility = View.GONE
        }

        // showType "3" swaps the emission slot for endurance mileage and needs no request; other
        // types fetch the immigration standard, whose desc later replaces the label text.
        if (carDetailModel.showType == "3") {
            binding.carDetailBasicEffluentStandardLabel.text = "官方续航里程"
            binding.carDetailBasicEffluentStandard.text =
                if (carDetailModel.enduranceMileage.isNullOrEmpty()) "未知" else carDetailModel.enduranceMileage
        } else {
            binding.carDetailBasicEffluentStandardLabel.text = "迁入标准"
            getImmigration(data.carDetailModel)
        }

        // The insurance icon, background and text are shown or hidden together.
        if (carDetailModel.underwriteInfo != null) {
            binding.carDetailBasicCarInsuranceImg.show()
            binding.carDetailBasicCarInsuranceBg.show()
            binding.carDetailBasicCarInsuranceTxt.show()
            binding.carDetailBasicCarInsuranceImg.loadUrl(carDetailModel.underwriteInfo.icon)
            binding.carDetailBasicCarInsuranceTxt.text = carDetailModel.underwriteInfo.desc
        } else {
            binding.carDetailBasicCarInsuranceImg.hide()
            binding.carDetailBasicCarInsuranceBg.hide()
            binding.carDetailBasicCarInsuranceTxt.hide()
        }
        // A parallel import hides the whole info group along with its tip and background.
        if (carDetailModel.parallelImport == "1") {
            binding.ivBg.hide()
            binding.basicCarEffluentTip.hide()
            binding.carDetailBasicCarInfoGroup.hide()
        } else {
            // Reads as (type 3 with a non-empty enduranceMileageTag) or any other type, which are
            // the cases in which an ivBg tap has something to show.
            if (carDetailModel.showType == "3" && !carDetailModel?.enduranceMileageTag.isNullOrEmpty() || carDetailModel.showType != "3") {
                binding.ivBg.show()
                binding.basicCarEffluentTip.show()
            } else {
                binding.ivBg.hide()
                binding.basicCarEffluentTip.hide()
            }
            binding.carDetailBasicCarInfoGroup.show()
        }



    }

    /**
     * Sets up the banner and every click handler. Calling it again before onDestroy would register
     * this object with EventBus twice, which EventBus rejects with an exception.
     */
    @SuppressLint("CheckResult")
    override fun initView() {
        super.initView()
        initCarBanner()

        // Loads the price font from assets; a missing asset file makes createFromAsset throw.
        binding.carDetailBasicCarPrice.typeface = Typeface.createFromAsset(context.assets, "BEBAS_.TTF")
        // Strikes through the old price; assigning flags replaces the paint's existing flags with
        // these two.
        binding.carDetailBasicCarOldPrice.apply {
            //显示原价
            //TextPaint.STRIKE_THRU_TEXT_FLAG -- 中划线
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }




        // The label is visible only when rankList is non-empty, so get(0) finds an item there; an
        // empty url is skipped.
        binding.carDetailBasicCarRankLabel.onNoRepeatClick {
            data?.carDetailModel?.rankList?.get(0)?.url?.let {
                if (it.isNotEmpty())
                    WebNavigator.openPromoUrl(it, "44", "", context)}
        }


        binding.carDetailBasicLabelMore.onNoRepeatClick {
            data?.carDetailModel?.labels?.let { showPromotLabelDialog(it, "车辆特色") }
        }

        // The dialog builds its labels from content and name, unlike the inline layout, and passes
        // yellow and red colours instead of the defaults.
        binding.carDetailBasicPromotionMore.onNoRepeatClick {
            YCAnalysisManager.getInstance().trackClickWithDefaults(it,"a0010004400000100002")
            data?.carDetailModel?.PromotionLabels?.map { Label(it.content, it.name) }?.let {
                showPromotLabelDialog(it, "优惠活动", R.color.yellow_1, R.color.red_4) } }

        // Uses the same split as setDataToView: type 3 shows the endurance tag, other types show
        // the cached immigration entity, so nothing opens before getImmigration succeeds.
        binding.ivBg.onNoRepeatClick {
            if (data?.carDetailModel?.showType == "3") {
                if (!data?.carDetailModel?.enduranceMileageTag.isNullOrEmpty())
                    showEnduranceMileageDialog(data?.carDetailModel?.enduranceMileageTag ?: "")
            } else {
                immigrationEntity?.let { showImmigration(it) }
            }
        }


        // This button always passes 0 to the pay callback.
        binding.basicCarLookPayBtn.onNoRepeatClick {
            goPayClick(0)
        }


        binding.carMileIvBg.onNoRepeatClick { clickHint("以复检实际车况为准",it) }
        // Balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this)
        binding.carDetailBasicBannerVideoTxt.onNoRepeatClick {
            videoTabClick()
        }
        binding.carDetailBasicBannerImgTxt.onNoRepeatClick {
           imageTabClick()
        }
        // Opens the underwriting page only when h5Url is non-empty, passing the whole car model
        // along.
        binding.carDetailBasicCarInsuranceBg.onNoRepeatClick {
            YCAnalysisManager.getInstance().trackClickWithDefaults(it,"a0010004400000200004")

            if (!data?.carDetailModel?.underwriteInfo?.h5Url.isNullOrEmpty()) {
                WebNavigator.openWebPageWithOptions(data?.carDetailModel?.underwriteInfo?.h5Url,
                        context,
                        false,
                        data?.carDetailModel, 44006, 44
                    )
            }
        }

        // Both VR labels share one handler, which picks index 0 or the last index from
        // hasVROutSide.
        binding.carDetailBasicBannerVrTxt.onNoRepeatClick {
            vrTabClick()
        }

        binding.carDetailBasicBannerVrInsideTxt.onNoRepeatClick {
            vrTabClick()
        }

    }

    /**
     * Moves the banner to the VR slot without animation: index 0 for exterior VR, otherwise the
     * last CarImage index, or 0 when the list is missing. isClickLabel keeps the resulting page
     * change out of mCurrPosition.
     */
    private fun vrTabClick(){
        isClickLabel = true
        val curPosition = binding.carDetailBasicBanner.currentItem
        if (hasVROutSide) {
            if (curPosition != 0) {
                binding.carDetailBasicBanner.setCurrentItem(0, false)
            }
        }else{
            val vrPosition = (data?.carDetailModel?.CarImage?.lastIndex)?:0
            if (vrPosition != curPosition){
                binding.carDetailBasicBanner.setCurrentItem(vrPosition, false)
            }

        }
    }

    /**
     * Acts only when Video exists, which makes hasVrOrVideo return 2 or 3. The video is index 1
     * behind exterior VR and index 0 otherwise.
     */
    private fun videoTabClick(){
        isClickLabel = true
        val curPosition = binding.carDetailBasicBanner.currentItem
        if (data?.carDetailModel?.Video != null) {
            when (hasVrOrVideo()) {
                2 -> {
                    if (hasVROutSide) {
                        if (curPosition != 1) {
                            binding.carDetailBasicBanner.setCurrentItem(1, false)
                        }
                    } else {
                        if (curPosition != 0) {
                            binding.carDetailBasicBanner.setCurrentItem(0, false)
                        }
                    }
                }
                3 -> {
                    if (curPosition != 0) {
                        binding.carDetailBasicBanner.setCurrentItem(0, false)
                    }
                }
            }
        }
    }


    /**
     * Leaves a VR or video slot for the remembered page mCurrPosition. When that is itself a
     * non-image slot, it goes to the first image instead. On an image page nothing moves. Example:
     * exterior VR with video, current index 1 and mCurrPosition 1 jumps to index 2. isClickLabel
     * is not set here, so the landing page is recorded in mCurrPosition.
     */
    private fun imageTabClick(){
        when (hasVrOrVideo()) {
            0 -> {
                //没有VR和视频
            }
            1 -> {
                //有VR， 没视频
                val position = binding.carDetailBasicBanner.currentItem
                if (hasVROutSide) {
                    if (position == 0) {
                        if (mCurrPosition == 0) {
                            binding.carDetailBasicBanner.setCurrentItem(1, false)
                        } else {
                            binding.carDetailBasicBanner.setCurrentItem(mCurrPosition, false)
                        }
                    }
                } else {
                    // Interior VR is the last slot, so images start at index 0.
                    if (isVrIndex(position)) {
                        binding.carDetailBasicBanner.setCurrentItem(if (isVrIndex(mCurrPosition)) 0 else mCurrPosition, false)
                    }
                }
            }
            2 -> {
                //有VR 视频
                val position = binding.carDetailBasicBanner.currentItem
                if (hasVROutSide) {
                    if (position == 0 || position == 1) {
                        if (mCurrPosition == 0 || mCurrPosition == 1) {
                            binding.carDetailBasicBanner.setCurrentItem(2, false)
                        } else {
                            binding.carDetailBasicBanner.setCurrentItem(mCurrPosition, false)
                        }
                    }
                } else {
                    // With interior VR and video, the video is at 0 and VR is last, so the first
                    // image is index 1.
                    if (position == 0 || isVrIndex(position)) {
                        if (mCurrPosition == 0 || isVrIndex(mCurrPosition)) {
                            binding.carDetailBasicBanner.setCurrentItem(1, false)
                        } else {
                            binding.carDetailBasicBanner.setCurrentItem(mCurrPosition, false)
                        }
                    }
                }
            }
            3 -> {
                //没VR 有视频
                val position = binding.carDetailBasicBanner.currentItem
                if (position == 0) {
                    //当前在视频页
                    if (mCurrPosition == 0) {
                        binding.carDetailBasicBanner.setCurrentItem(1, false)
                    } else {
                        binding.carDetailBasicBanner.setCurrentItem(mCurrPosition, false)
                    }
                }
            }
        }
    }

    /**
     * True only for the last CarImage index; false when there is no data.
     */
    private fun isVrIndex(position: Int): Boolean {
        data?.carDetailModel?.CarImage?.let {
            return position + 1 == it.size
        }
        return false
    }

    /**
     * The context must be a ComponentActivity to supply the lifecycle; the cast throws otherwise.
     */
    private fun initCarBanner() {
        binding.carDetailBasicBanner
            .setAdapter(CarDetailBannerAdapter())
            .setLifecycleRegistry((context as ComponentActivity).lifecycle)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // A tab-driven change consumes the flag instead of updating mCurrPosition, so
                    // imageTabClick can return to the page the user had swiped to.
                    if (!isClickLabel)
                        mCurrPosition = position
                    else isClickLabel = false
                    // Tracks page changes except the first selection after setDataToView.
                    if (!isInitViewPager) {
                        YCAnalysisManager.getInstance().trackClickWithDefaults( binding.carDetailBasicBanner, "a0010004400000000005", position)
                    } else if (isInitViewPager) {
                        isInitViewPager = false
                    }
                    if (!data?.carDetailModel?.CarImage.isNullOrEmpty()) {
                        refreshLabel(position)
                    }
                }
            })
            .setOnPageClickListener { view, position ->
                if (mAvoidMultiClickUtil.isRapidClick()){
                    return@setOnPageClickListener
                }
                // Each banner item is cast to CarImage; VR items open VRActivity, all others the
                // big image viewer.
                if (!binding.carDetailBasicBanner.data.isNullOrEmpty()){
                    val item: VehicleDetailsModel.CarImage = binding.carDetailBasicBanner.data[position] as VehicleDetailsModel.CarImage
                    if (item.isVR) {
                        goVRActivity(view, position)
                    } else {
                        goBigImageActivity(position, view, item)
                    }
                }

            }
            .create()

    }



    /**
     * Tracks video and image taps under different ids, then opens the viewer at pos. In the
     * exterior-VR-with-video layout the leading VR slot is dropped from the index, so banner index
     * 1 (the video) becomes 0. playPosition lets the viewer continue the video.
     */
    private fun goBigImageActivity(position: Int, view: View, item: VehicleDetailsModel.CarImage) {
        val video = data?.carDetailModel?.Video
        if (video != null && item.isVideo) {
            YCAnalysisManager.getInstance().trackClickWithDefaults(view, "a0010004400000000006", position)
        } else {
            YCAnalysisManager.getInstance().trackClickWithDefaults(view, "a0010004400000000004", position)
        }
        //跳大图
        var pos = position
        if (hasVrOrVideo() == 2 && hasVROutSide) {
            pos -= 1
        }
        VideoImageActivityNew.start(context as Activity, pos,playPosition, data?.carDetailModel,0)
    }

    /**
     * Opens VR with the whole car model; the transition call needs an Activity context.
     */
    private fun goVRActivity(view: View, position: Int) {
        VRActivity.start(context,data?.carDetailModel)
        (context as Activity).overridePendingTransition(R.anim.right_in, R.anim.left_out)
    }

    /**
     * Returns 0 (neither), 1 (VR only), 2 (VR and video) or 3 (video only). As a side effect it
     * sets hasVROutSide: false when there are no VR photos, otherwise whether any has categoryCode
     * "wg". Every caller relies on this refresh.
     */
    private fun hasVrOrVideo(): Int {//是否有VR 和视频
        val vrPhotos = data?.carDetailModel?.vrPhotos
        if (vrPhotos.isNullOrEmpty()) {
            hasVROutSide = false
            return if (data?.carDetailModel?.Video != null) {
                3 //没有VR 有视频
            } else {
                0 // 没有VR 和视频
            }
        }
        hasVROutSide = vrPhotos.find { it.categoryCode == "wg" } != null
        return if (data?.carDetailModel?.Video != null) {
            2 // 有VR 视频
        } else {
            1 // 有VR 没视频
        }
    }

    /**
     * Highlights the tab that matches the page and rewrites the image counter. Without VR or video
     * the counter is plain position+1 over size, so index 2 of 8 shows 3/8.
     */
    private fun refreshLabel(position: Int) {
        when (hasVrOrVideo()) {
            0 -> {
                //没有VR和视频
                binding.carDetailBasicBannerImgTxt.text = "${position + 1}/${data?.carDetailModel?.CarImage?.size}"
                refreshLabelBg(true, binding.carDetailBasicBannerImgTxt)
            }
            1 -> {
                //有VR， 没视频
                hasVRNoVideo(position)
            }
            2 -> {
                //有VR 视频
                hasVRAndVideo(position)
            }
            3 -> {
                //没VR 有视频
                hasVideoNoVR(position)
            }
        }
    }

    /**
     * Index 0 is the video, so one leading slot is subtracted from the image counts.
     */
    private fun hasVideoNoVR(position: Int) {
        if (position == 0) {
            //选中视频
            refreshLabelBg(true, binding.carDetailBasicBannerVideoTxt)
            refreshLabelBg(false, binding.carDetailBasicBannerImgTxt)
            refreshImageTxt(1, false, position)
        } else {
            refreshLabelBg(false, binding.carDetailBasicBannerVideoTxt)
            refreshLabelBg(true, binding.carDetailBasicBannerImgTxt)
            refreshImageTxt(1, true, position)
        }
    }

    /**
     * With interior VR the position is passed as position + 1 because nothing precedes the images.
     * Example: 5 images plus VR (size 6) at index 2 gives "图片 3/5".
     */
    private fun hasVRNoVideo(position: Int) {
        if (hasVROutSide) {
            if (position == 0) {
                //外观VR
                refreshLabelBg(true, binding.carDetailBasicBannerVrTxt)
                refreshLabelBg(false, binding.carDetailBasicBannerImgTxt)
                refreshImageTxt(1, false, position)
            } else {
                refreshLabelBg(false, binding.carDetailBasicBannerVrTxt)
                refreshLabelBg(true, binding.carDetailBasicBannerImgTxt)
                refreshImageTxt(1, true, position)
            }
        } else {
            if (data?.carDetailModel?.CarImage?.let { position + 1 == it.size } == true) {
                //内饰VR
                refreshLabelBg(true, binding.carDetailBasicBannerVrInsideTxt)
                refreshLabelBg(false, binding.carDetailBasicBannerImgTxt)
                refreshImageTxt(1, false, position)
            } else {
                refreshLabelBg(false, binding.carDetailBasicBannerVrInsideTxt)
                refreshLabelBg(true, binding.carDetailBasicBannerImgTxt)
                refreshImageTxt(1, true, position + 1)
            }
        }
    }

    /**
     * Two non-image slots are subtracted. Exterior VR: VR at 0, video at 1, images from 2.
     * Interior VR: video at 0, images, VR last, so images pass position + 1 and index 1 counts as
     * the first image.
     */
    private fun hasVRAndVideo(position: Int) {
        if (hasVROutSide) {
            //外观VR
            when (position) {
                0 -> {
                    //选中外观VR
                    refreshLabelBg(true, binding.carDetailBasicBannerVrTxt)
                    refreshLabelBg(false, binding.carDetailBasicBannerVideoTxt)
                    refreshLabelBg(false, binding.carDetailBasicBannerImgTxt)
                    refreshImageTxt(2, false, position)
                }
                1 -> {
                    //选中视频
                    refreshLabelBg(false, binding.carDetailBasicBannerVrTxt)
                    refreshLabelBg(true, binding.carDetailBasicBannerVideoTxt)
                    refreshLabelBg(false, binding.carDetailBasicBannerImgTxt)
                    refreshImageTxt(2, false, position)
                }
                else -> {
                    //带图片
                    refreshLabelBg(false, binding.carDetailBasicBannerVrTxt)
                    refreshLabelBg(false, binding.carDetailBasicBannerVideoTxt)
                    refreshLabelBg(true, binding.carDetailBasicBannerImgTxt)
                    refreshImageTxt(2, true, position)
                }
            }
        } else {
            //内饰VR
            if (position == 0) {
                //视频
                refreshLabelBg(false, binding.carDetailBasicBannerVrInsideTxt)
                refreshLabelBg(true, binding.carDetailBasicBannerVideoTxt)
                refreshLabelBg(false, binding.carDetailBasicBannerImgTxt)
                refreshImageTxt(2, false, position)
            } else {
                if (position == (data?.carDetailModel?.CarImage?.size ?: 0) - 1) {
                    //最后一张 VR
                    refreshLabelBg(true, binding.carDetailBasicBannerVrInsideTxt)
                    refreshLabelBg(false, binding.carDetailBasicBannerVideoTxt)
                    refreshLabelBg(false, binding.carDetailBasicBannerImgTxt)
                    refreshImageTxt(2, false, position)

                } else {
                    refreshLabelBg(false, binding.carDetailBasicBannerVrInsideTxt)
                    refreshLabelBg(false, binding.carDetailBasicBannerVideoTxt)
                    refreshLabelBg(true, binding.carDetailBasicBannerImgTxt)
                    refreshImageTxt(2, true, position + 1)
                }
            }
        }
    }

    /**
     * videoCount is the number of non-image slots. An image page shows its 1-based image number
     * over the image total; other pages show only the total. Example: size 10, videoCount 2,
     * position 4 gives "图片 3/8". A missing list counts as size 1.
     */
    private fun refreshImageTxt(videoCount: Int, isSelectImage: Boolean, position: Int) {

        if (isSelectImage)
            binding.carDetailBasicBannerImgTxt.text = "图片 ${position - videoCount + 1}/${(data?.carDetailModel?.CarImage?.size ?: 1) - videoCount}"
        else
            binding.carDetailBasicBannerImgTxt.text = "图片 ${(data?.carDetailModel?.CarImage?.size ?: 1) - videoCount}"
    }

    /**
     * The selected tab gets a black background with white text; unselected tabs get the reverse.
     */
    private fun refreshLabelBg(isSelect: Boolean, view: TextView) {
        if (isSelect) {
            view.setBackgroundColor(context.resources.getColor(R.color.black_1))
            view.setTextColor(context.resources.getColor(R.color.white_1))
        } else {
            view.setBackgroundColor(context.resources.getColor(R.color.white_1))
            view.setTextColor(context.resources.getColor(R.color.black_1))
        }
    }

    /**
     * Shows nothing when cityName is empty. The title highlights effluentStandard. The confirm
     * button opens MoveCityActivity after two analytics calls, and any exception there is
     * swallowed.
     */
    private fun showDialog(immigrationEntity: ImmigrationEntity?) {
        val cityName = immigrationEntity?.cityName ?: ""
        val desc = immigrationEntity?.effluentStandard ?: ""
        if (!TextUtils.isEmpty(cityName)) {
            val title = "地区机动车迁入标准为：$desc"
            val content = HighlightTextBuilder
                    .from(title)
                    .highlight(desc)
                    .color(R.color.color_main)
            val model = DialogConfigModel(immigrationEntity?.cityName, content, confirmTxt = "查询其它地迁入标准")
            model.confirmClick = {
                try {
                    YCAnalysisManager.getInstance().trackClickWithDefaults(it,"a0010004400000100001")
                    MobclickAgent.onEvent(context, "car_transferinfo_details")
                    context.startActivity(Intent(context, MoveCityActivity::class.java))
                } catch (e: Exception) {
                }
            }
            model.hideConfirm = false
            model.hideCancel = true
            model.tip = "*温馨提示：各地车管所对排放标准认定有差异，结果仅供参考，外迁请咨询迁入地车管所。"
            commonDialog = CommonDialogNew(context, model)
            DialogBuilder.PopupBuilder(context)
                .dismissOnTouchOutside(true)
                .hasShadowBg(true)
                .asCustom(commonDialog).show()
        }
    }

    /**
     * Shows the tag text with the confirm button hidden and the close control visible.
     */
    private fun showEnduranceMileageDialog(tips: String) {
        commonDialog = CommonDialogNew(
            context,
            DialogConfigModel("", tips, "知道了").apply {
                cancelClick = { }
                hideConfirm = true
                hideColse = false
            }
        )
        DialogBuilder.PopupBuilder(context)
            .dismissOnTouchOutside(true)
            .hasShadowBg(true)
            .asCustom(commonDialog).show()
    }

    /**
     * Rebuilt on every showPromotLabelDialog call.
     */
    private var mPromptLabelDialog: CommonBottomListDialog<Label>? = null

    /**
     * The default colours apply to the feature-labels dialog; the promotion dialog passes its own.
     */
    private fun showPromotLabelDialog(labelList: List<Label>, noticeTitle:String,noticeBgColor: Int= R.color.color_main,noticeTextColor: Int= R.color.package_18) {
        mPromptLabelDialog = CarDetailPromotLabelDialog(noticeTitle, labelList, noticeTextColor, noticeBgColor, context)

        DialogBuilder.PopupBuilder(context)
                .dismissOnTouchOutside(true)
                .hasShadowBg(true)
                .asCustom(mPromptLabelDialog).show()
    }

    /**
     * The only path to showDialog, reached from an ivBg tap with the cached entity.
     */
    private fun showImmigration(immigrationEntity: ImmigrationEntity) {
        showDialog(immigrationEntity)
    }

    /**
     * Always anchored to basicCarMileTip. The popup is kept after dismiss, and any error while
     * showing it is swallowed.
     */
    private fun showTip(view: View, content: String) {
        try {
            mPopTipView = CommonTipPopView(context, content)
            DialogBuilder.PopupBuilder(context)
                .atView(binding.basicCarMileTip)
                .dismissOnTouchOutside(true)
                .enableDrag(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .isDestroyOnDismiss(false)
                .asCustom(mPopTipView).show()
        } catch (e: Exception) {
        }
    }

    /**
     * Disposes the latest immigration request and undoes the EventBus registration made in
     * initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only messages whose what is 106 are handled. Their obj is turned into text and parsed as a
     * Long, so a non-numeric obj throws NumberFormatException.
     */
    @Subscribe()
    fun updateEvent(message: Message) {
        when(message.what){
            106 ->{playPosition = message.obj.toString().toLong()}

        }
    }
}
