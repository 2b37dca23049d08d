/*
 * Shows a bottom popup where the user gives a star rating, picks tags and types text, then posts
 * that feedback to the remote data source. The content comes from the FeedbackModel passed in or,
 * if there is none, from the app config entry whose pageType matches. The star count picks which
 * starList entry supplies the subtitle and the tags. onCreate binds the layout, fills it through
 * initDates and then wires the listeners; dismiss removes the keyboard listener. Submitting sends
 * cancel 0, while a close that does not follow a successful submit sends the same payload with
 * cancel 1; dismissFrom and isAddFeedIng together decide which happens.
 */
package com.lorvalix.app.widget

import android.app.Activity
import android.graphics.Rect
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import app.ext.hide
import app.ext.show
import app.data.TaoRemoteDataSource
import app.rx.RxTransformers
import app.rx2.DisposableGroup
import app.util3.DateUtils2
import app.util3.LoginManager
import app.util3.SoftInputUtils
import app.util3.ToastUtils
import analytics.AnalyticsParams
import com.ralvadex.netlib.netModel.FeedbackModel
import com.velvelix.stc.PageSetting
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lorvalix.app.R
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.app.databinding.FeedbackDialogBinding
import com.lorvalix.app.util.DimenUtils
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.base.widget.flow.TagFlowLayout
import util.DensityUtil
import org.json.JSONObject

class FeedbackDialog(
    val activity: Activity,
    val pid: Int,
    val requestCode: Int,
    val pageType: String = PAGE_TYPE_INDEX,
    val position: Int,
    private val rating: Int = 1,
    var ucarId: String? = null,
    private val feedbackModel: FeedbackModel? = null,
    private val storeId: String? = null,
    private val bizId: String? = null,
    private val closeEventId: String? = "a0010004300001500002",
    private val submitEventId: String? = "a0010004300001500003",
    private val feedbackEventId: String? = null,
    var onSuccess: ((position: Int) -> Unit)? = null,
    var onError: ((position: Int) -> Unit)? = null,
    var onDismiss: (() -> Unit)? = null
) : BottomPopupView(activity), PageSetting {
    /**
     * 0 means a dismiss should report a cancel; 1 means the submit button started the request, so
     * the success callback closes the dialog.
     */
    var dismissFrom = 0
    /**
     * True while a request is in flight, so that dismiss does not send a second, cancel-type
     * feedback.
     */
    private var isAddFeedIng = false
    private var mCurrentPosition = 0
    private var dataBinding: FeedbackDialogBinding? = null
    private var mDisposables: DisposableGroup? = null

    private var mCurrentFeedbackEntity: FeedbackModel? = feedbackModel
    /**
     * One-based star count; starList is indexed with mCurrentRating - 1, so 3 stars reads
     * starList[2].
     */
    private var mCurrentRating = 1
    /**
     * Rebuilt from scratch on every tag selection change and cleared whenever the rating changes.
     */
    private val selectTags: MutableList<String> = mutableListOf()
    private var selectTitle = ""

    override fun getImplLayoutId(): Int {
        return R.layout.feedback_dialog
    }

    override fun onCreate() {
        super.onCreate()
        // The inflated feedback_dialog layout is the container's first child, and binding must
        // exist before initDates and initClick touch any view.
        dataBinding = DataBindingUtil.bind(bottomPopupContainer.getChildAt(0))
        // Content is filled before the listeners are attached, so setting the initial rating in
        // setShowContent happens before the rating listener exists.
        initDates()
        initClick()

        YCAnalysisManager.getInstance()
            .trackExposureWithDefaults(dataBinding?.rb, pid, cpos = "工单销售服务评价弹窗")
    }

    override fun onDestroy() {
        super.onDestroy()
        dataBinding?.unbind()

        mDisposables?.dispose()
    }

    /**
     * Any exception thrown while showing is printed and swallowed, and the popup is still returned
     * to the caller.
     */
    override fun show(): BasePopupView {
        try {
            super.show()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return this
    }

    private fun initClick() {
        dataBinding?.rb?.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            if (rating == 0f) {
                dataBinding?.rb?.rating = 1f
            } else {
                setShowContent(rating.toInt(), mCurrentPosition)
            }
        }


        dataBinding?.tflLabels?.setOnSelectListener(object : TagFlowLayout.OnSelectListener {
            override fun onSelected(selectPosSet: Set<Int>) {
                val starList = mCurrentFeedbackEntity?.starList
                selectTags.clear()
                // Selected positions index the tag list of the current star entry, so the
                // selection always maps to the tags that are on screen.
                selectPosSet.forEach {
                    if (!starList.isNullOrEmpty()) {
                        val tagList = starList[mCurrentRating - 1].tagList
                        if (!tagList.isNullOrEmpty()) {
                            selectTags.add(tagList[it])
                        }
                    }
                }
            }

        })

        dataBinding?.let { binding ->
            binding.ivClose.setOnClickListener {
                dismissFrom = 0
                dismiss()
            }

            binding.etInput.addTextChangedListener(LabelTextWatcher(binding))

            binding.tvOk.setOnClickListener {
                if (LoginManager.isLoggedIn()) {
                    dismissFrom = 1
                    addFeedback(0, feedbackEventId)
                } else {
                    LoginManager.startLoginActivity(activity, requestCode)
                }

                YCAnalysisManager.getInstance()
                    .trackClickWithDefaults(it, submitEventId.orEmpty(), pageId = pid)
            }
        }

        // Registered here and removed in dismiss, so the layout listener lives only as long as the
        // dialog is shown.
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(mOnGlobalLayoutListener)
    }

    /**
     * 软键盘监听事件
     */
    private val mOnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        try {
            val r = Rect()
            activity.window.decorView
                .getWindowVisibleDisplayFrame(r) //r是系统原生的矩形区域（不包含状态栏与导航栏）
            // Keyboard height is the screen height minus the visible bottom, for example 2400 -
            // 1500 = 900, which is above 0, so the labels are hidden while typing.
            val keyboardHeight = DimenUtils.getScreenHeight(activity) - r.bottom

            val starList = mCurrentFeedbackEntity?.starList
            if (!starList.isNullOrEmpty()) {
                val tagList = starList[mCurrentRating - 1].tagList
                // Labels come back only when the keyboard is closed and the current star entry
                // actually has tags.
                if (keyboardHeight <= 0) {
                    if (!tagList.isNullOrEmpty()) {
                        dataBinding?.tflLabels?.show()
                    }
                } else {
                    dataBinding?.tflLabels?.hide()
                }
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Public so that callers can reset the dialog to a given rating and list position; every call
     * clears the selected tags and sets dismissFrom back to 0.
     */
    fun setShowContent(mCurrentRating: Int = 1, mCurrentPosition: Int) {
        try {
            dismissFrom = 0
            this.mCurrentRating = mCurrentRating
            this.mCurrentPosition = mCurrentPosition
            selectTags.clear()

            dataBinding?.rb?.rating = this.mCurrentRating.toFloat()
            dataBinding?.tvTitle?.text = mCurrentFeedbackEntity?.feedBackTitle ?: ""
            val starList = mCurrentFeedbackEntity?.starList
            if (!starList.isNullOrEmpty()) {
                val tagList = starList[this.mCurrentRating - 1].tagList
                dataBinding?.tvSubTitle?.text = starList[this.mCurrentRating - 1].text
                // selectTitle is sent later as the feedback title, so it must follow the star
                // entry that is on screen.
                selectTitle = starList[this.mCurrentRating - 1].text
                if (!tagList.isNullOrEmpty()) {
                    dataBinding?.tflLabels?.show()
                    // A new adapter is built for each rating, which drops any earlier tag
                    // selection in the layout.
                    dataBinding?.tflLabels?.adapter = LabelTagAdapter(tagList, this)
                } else {
                    dataBinding?.tflLabels?.hide()
                }
            }

            // The keyboard is hidden and focus is dropped so that the global layout listener sees
            // a closed keyboard and shows the labels again.
            SoftInputUtils.hideSoftInput(activity, dataBinding?.etInput)
            dataBinding?.etInput?.clearFocus()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If the constructor supplied a model, it is used directly; otherwise the matching config
     * entry is used, and without one the group stays hidden.
     */
    private fun initDates() {
        if (mCurrentFeedbackEntity != null) {
            dataBinding?.group?.show()
            setShowContent(rating, position)
            return
        }

        val config = CyderixApplicationLike.getCyderixInstance().taoConfigEntity

        val feedbackInfoList = config?.feedbackInfoList
        if (feedbackInfoList.isNullOrEmpty()) return
        // The loop does not stop at the first match, so if several entries share the pageType, the
        // last one is what remains on screen.
        feedbackInfoList.forEach {
            if (it.pageType == pageType) {
                mCurrentFeedbackEntity = it
                dataBinding?.group?.show()
                setShowContent(rating, position)
            }
        }
    }

    /**
     * cancel is 0 for a submit and 1 for a close; eventId is copied into extendData so the server
     * can tell the two apart.
     */
    fun addFeedback(cancel: Int = 0, eventId: String? = "") {
        if (mDisposables == null) {
            mDisposables = DisposableGroup()
        }

        isAddFeedIng = true
        val data = mutableMapOf<String, Any>()
        data["pageType"] = pageType
        data["starCount"] = mCurrentRating
        data["title"] = selectTitle
        data["tag"] = selectTags.joinToString(",")
        data["content"] = dataBinding?.etInput?.text.toString()
        data["ucarId"] = ucarId.orEmpty()
        try {
            // extendData is parsed only when the model has it; cancel, pageId and eventId are
            // added to it, and a parse failure leaves the key out of the request.
            if (!mCurrentFeedbackEntity?.extendData.isNullOrEmpty()) {
                val extendData = JSONObject(mCurrentFeedbackEntity?.extendData)
                extendData.put("cancel", cancel)
                extendData.put("pageId", "$pid")
                extendData.put("eventId", eventId.orEmpty())
                data["extendData"] = extendData.toString()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // storeId and bizId are sent only when they are non-empty, so the request carries no blank
        // keys.
        if (!storeId.isNullOrEmpty()) {
            data["storeId"] = storeId
        }
        if (!bizId.isNullOrEmpty()) {
            data["bizId"] = bizId
        }

        TaoRemoteDataSource.getInstance()?.let {
            mDisposables?.add(
                it.addFeedback(data)
                    .compose(RxTransformers.applyObservableSchedulers())
                    .subscribe({
                        onSuccess?.invoke(mCurrentPosition)
                        ToastUtils.showCustomToast(R.string.has_commit)
                        // Only a submit-button request closes the dialog. isAddFeedIng is still
                        // true at this point, so that dismiss does not send a cancel.
                        if (dismissFrom == 1) {
                            this.dismiss()
                        }
                        saveAddFeedDate()
                        isAddFeedIng = false
                    }, {
                        // After a failure the flag goes back to 0, so a later close reports a
                        // cancel instead of looking like a submit.
                        dismissFrom = 0
                        isAddFeedIng = false
                        onError?.invoke(mCurrentPosition)
                    })
            )
        }
    }

    private fun saveAddFeedDate() {
        // A time is recorded only for the home and buy-car-list page types; PAGE_TYPE_CAR_DETAIL
        // records nothing.
        if (pageType == PAGE_TYPE_INDEX) {
            DateUtils2.instance.recordCurrentTime("key_feedback_home_add")
        } else if (pageType == PAGE_TYPE_BUY_CAR_LIST) {
            DateUtils2.instance.recordCurrentTime("key_feedback_list_add")
        }
    }

    private fun saveCloseFeedDate() {
        if (pageType == PAGE_TYPE_INDEX) {
            DateUtils2.instance.recordCurrentTime("key_feedback_home_close")
        } else if (pageType == PAGE_TYPE_BUY_CAR_LIST) {
            DateUtils2.instance.recordCurrentTime("key_feedback_list_close")
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Any dismiss that is not a submit in progress, whether from the close icon or from
        // outside, posts a cancel feedback and logs the close event.
        if (dismissFrom == 0 && !isAddFeedIng) {
            addFeedback(1, feedbackEventId)
            YCAnalysisManager.getInstance()
                .trackClickWithDefaults(dataBinding?.ivClose, closeEventId.orEmpty(), pageId = pid)
        }
        activity.window.decorView
            .viewTreeObserver.removeOnGlobalLayoutListener(mOnGlobalLayoutListener)
        onDismiss?.invoke()
    }

    /**
     * Called by LabelTagAdapter once per tag. The color state list and the label background let
     * the selected state show through the view's state.
     */
    internal fun initLabelView(label: String): TextView {
        val tv = TextView(context)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 0, DensityUtil.dpToPxInt(5), DensityUtil.dpToPxInt(5))
        tv.layoutParams = params
        tv.setTextColor(
            AppCompatResources.getColorStateList(context, R.color.text_selector)
        )
        tv.background = AppCompatResources.getDrawable(context, R.drawable.feed_label_bg)
        tv.textSize = 12f
        tv.text = label
        tv.setPadding(
            DensityUtil.dpToPxInt(10),
            DensityUtil.dpToPxInt(8),
            DensityUtil.dpToPxInt(10),
            DensityUtil.dpToPxInt(8)
        )
        return tv
    }

    /**
     * Both analytics page properties and page URL are keyed on the pid passed to the constructor.
     */
    override fun registerPageProperties() = AnalyticsParams.buildParamsByPageId(pid)
    override fun registerPageUrl() = pid.toString()

    companion object {
        const val PAGE_TYPE_INDEX = "1"
        const val PAGE_TYPE_BUY_CAR_LIST = "2"
        const val PAGE_TYPE_CAR_DETAIL = "3"
    }
}
