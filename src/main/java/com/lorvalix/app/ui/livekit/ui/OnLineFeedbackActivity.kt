/*
 * Shows a bottom-anchored feedback dialog after a live video car-viewing call, where the user
 * picks a star rating, optional tags for that rating and free text. The call entity arrives
 * through the launching Intent, and the page's feedback configuration comes from the
 * application-wide config entry whose pageType is "6". A rating change drives setShowContent,
 * which sets the subtitle and builds the tag adapter from the matching star entry. Tag selection
 * fills selectTags, and a global layout listener hides the tags while the keyboard is up. Close
 * and submit both go through finishFeedback, which may send everything through the view model's
 * addFeedback.
 */
package com.lorvalix.app.ui.livekit.ui

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.ralvadex.netlib.netModel.FeedbackModel
import com.ralvadex.netlib.netModel.StarItemModel
import com.cyderix.mvvm.base.BaseActivity
import com.lorvalix.app.R
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.app.bean.LiveCallEntity
import com.lorvalix.app.bean.LiveExtendData
import com.lorvalix.app.databinding.FeedbackDialogBinding
import com.lorvalix.app.util.DimenUtils
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.base.widget.flow.FlowLayout
import com.lorvalix.base.widget.flow.TagAdapter
import util.DensityUtil
import app.ext.hide
import app.ext.setOnNoRepeatClick
import app.ext.show
import app.util3.JsonUtils
import app.util3.LoginManager
import app.util3.SoftInputUtils

/**
 *@Description：视频看车反馈弹框
 */
class OnLineFeedbackActivity : BaseActivity<FeedbackDialogBinding,OnlineFeedbackViewModel>() {

    /**
     * 通话实例
     */
    private var mLiveCallEntity: LiveCallEntity? = null

    /**
     * 选中的tag
     */
    private val selectTags = mutableListOf<String>()
    /**
     * Text of the star entry for the current rating, set in setShowContent and sent as the
     * feedback title; stays empty until a rating maps to a star entry.
     */
    private var selectTitle: String = ""

    /**
     * 当前数据源对象
     */
    private var mCurrentFeedbackEntity: FeedbackModel? = null

    /**
     * 当前位置
     */
    private var mCurrentPosition: Int = 0

    /**
     * 当前点击星级
     */
    private var mCurrentRating: Int = 0

    /**
     * PAGE_TYPE_ONLINE_VIEW_CAR both selects this page's config entry and is sent as the page type
     * of the feedback.
     */
    companion object {
        //视频看车反馈的 pageType
        const val PAGE_TYPE_ONLINE_VIEW_CAR = "6"

        /**
         *
         * @param context
         * @param liveCallEntity 通话实例
         */
        fun start(context: Context?, liveCallEntity: LiveCallEntity?) {
            // A null context makes this a no-op, so nothing is launched.
            context?.run {
                startActivity(Intent(this, OnLineFeedbackActivity::class.java).apply {
                    // The call entity is read back in initParam under this same key.
                    putExtra("key_live_call", liveCallEntity)
                })
            }
        }
    }

    /**
     * Window sizing happens at runtime in initData, so this layout is shown as a full-width panel
     * at the bottom.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.feedback_dialog

    override fun initVariableId(): Int = 0

    override fun initData() {
        super.initData()
        //初始化的时候 需要设置下弹框的属性
        val params: WindowManager.LayoutParams = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
        window.setGravity(Gravity.BOTTOM)
        // Touches outside the panel do not dismiss it; leaving goes through the close or submit
        // handlers so feedback can be saved.
        setFinishOnTouchOutside(false)

        /**
         * 获取反馈字段信息
         */
        val configEntity = CyderixApplicationLike.getCyderixInstance().taoConfigEntity
        val list: List<FeedbackModel>? = configEntity?.feedbackInfoList
        if (null != list && list.isNotEmpty()) {
            // The loop has no break, so if several entries have pageType "6", the last one becomes
            // the current entity and sets the title.
            for (entity in list) {
                if (entity.pageType == PAGE_TYPE_ONLINE_VIEW_CAR) {
                    mCurrentFeedbackEntity = entity
                    binding.tvTitle.text = entity.feedBackTitle ?: ""
                }
            }
        }

        //延迟上报曝光
        binding.root.postDelayed({
            //ucarId, liveCallId, storeId
            YCAnalysisManager.instance.trackExposureWithDefaults(
                view = binding.root,
                pageId = YCAnalysisManager.instance.currentPageType().toIntOrNull(),
                cpos = "视频看车反馈弹窗",
                event = mLiveCallEntity?.ucarId,
                extInfo = YCAnalysisManager.instance.buildLiveInfoJson(mLiveCallEntity?.liveCallId ?: ""),
                dealerId = mLiveCallEntity?.storeId,
            )
        }, 500)
    }

    override fun initParam() {
        super.initParam()
        //获取发起弹窗的时候携带的数据信息
        intent.run {
            // The safe cast leaves the entity null if the extra is missing or of another type;
            // every later use goes through null-safe calls.
            mLiveCallEntity = getSerializableExtra("key_live_call") as? LiveCallEntity
        }
    }

    override fun onClick() {
        super.onClick()
        //星级选择
        binding.rb.setOnRatingChangeListener { _, rating, _ ->
            binding.group.show()

            // Zero stars is not allowed: the bar is put back to one star instead of showing
            // content for a zero rating.
            if (rating == 0f) {
                binding.rb.rating = 1f
            } else {
                // toInt truncates, so 3.5 stars becomes 3 and picks starList[2]; mCurrentPosition
                // is passed back unchanged.
                setShowContent(rating = rating.toInt(), mCurrentPosition)
            }

            //ucarId, liveCallId, storeId
            YCAnalysisManager.instance.trackClickWithDefaults(
                view = binding.ivClose,
                clickId = "a0010004400003000001",
                ucarId = mLiveCallEntity?.ucarId,
                dealerId = mLiveCallEntity?.storeId,
                tcExtendValue1 = YCAnalysisManager.instance.buildLiveInfoJson(mLiveCallEntity?.liveCallId ?: ""),
            )

        }
        //标签选择
        binding.tflLabels.setOnSelectListener {
            // The listener hands over the selected positions; selectTags is rebuilt from scratch
            // each time by looking each position up in the current rating's tagList. For example,
            // positions {0, 2} give tagList[0] and tagList[2].
            val contactEvaluate: MutableList<StarItemModel>? = mCurrentFeedbackEntity?.starList
            selectTags.clear()
            for (curItem in it) {
                if (null != contactEvaluate && contactEvaluate.isNotEmpty()) {
                    // This relies on mCurrentRating already being at least 1, which holds once the
                    // tag layout has been filled by setShowContent.
                    val tagList = contactEvaluate[mCurrentRating - 1].tagList
                    if (null != tagList && tagList.isNotEmpty()) {
                        selectTags.add(tagList[curItem])
                    }
                }
            }
        }
        //关闭弹框
        binding.vClose.setOnNoRepeatClick {
            //点击 × 时，保存上传一下
            finishFeedback(type = 0)
            //ucarId, liveCallId, storeId
            YCAnalysisManager.instance.trackClickWithDefaults(
                view = binding.ivClose,
                clickId = "a0010004400003000000",
                ucarId = mLiveCallEntity?.ucarId,
                dealerId = mLiveCallEntity?.storeId,
                tcExtendValue1 = YCAnalysisManager.instance.buildLiveInfoJson(mLiveCallEntity?.liveCallId ?: ""),
            )

        }
        //edit输入框
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s)) {
                    binding.tvHint.hide()
                    binding.ivEdit.hide()
                } else {
                    binding.tvHint.show()
                    binding.ivEdit.show()
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        //点击提交
        binding.tvOk.setOnNoRepeatClick {
            // Submit goes through finishFeedback with type 1, so it sends even without a rating
            // when logged in.
            finishFeedback(type = 1)
            //ucarId, liveCallId, storeId
            YCAnalysisManager.instance.trackClickWithDefaults(
                view = binding.ivClose,
                clickId = "a0010004400003000003",
                ucarId = mLiveCallEntity?.ucarId,
                dealerId = mLiveCallEntity?.storeId,
                tcExtendValue1 = YCAnalysisManager.instance.buildLiveInfoJson(mLiveCallEntity?.liveCallId ?: ""),
            )
        }

        //需要添加观察者监听键盘事件，主要用于，键盘升起的时候需要关闭标签
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(mOnGlobalLayoutListener)
    }

    /**
     * Runs on every layout pass of the decor view and toggles the tag layout, so the keyboard and
     * the tags never share the panel.
     */
    private val mOnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        try {
            val r = Rect()
            window.decorView.getWindowVisibleDisplayFrame(r)

            //键盘高度(底部虚拟按键的高度)
            val heightDifference = DimenUtils.getScreenHeight(this) - r.bottom
            "[键盘高度: $heightDifference)====$mCurrentRating"

            //需要关闭评语标签 才针对特色
            val contactEvaluate: MutableList<StarItemModel>? = mCurrentFeedbackEntity?.starList
            if (null == contactEvaluate || contactEvaluate.isEmpty()) {
                return@OnGlobalLayoutListener
            }
            // With no rating yet, the tags are left alone, because no star entry has been chosen.
            if (mCurrentRating > 0) {
                val tagList = contactEvaluate[mCurrentRating - 1].tagList
                // Tags come back only when the covered height is zero or less and the rating has
                // tags. Any positive difference hides them, including a bottom navigation bar.
                if (heightDifference <= 0) {
                    if (null != tagList && tagList.isNotEmpty()) {
                        binding.tflLabels.show()
                    }
                } else {
                    binding.tflLabels.hide()
                }
            }
        } catch (e: Exception) {
            // Failures inside the listener are only printed, so the listener stays registered and
            // layout continues.
            e.printStackTrace()
        }
    }

    /**
     * 针对退出 或者点击确定 选择
     * @param type 0表示退出选择或者评分信息, 1 表达点击提交
     */
    private fun finishFeedback(type: Int = 1) {
        // Without login nothing is sent; the dialog just closes.
        val login = LoginManager.isLoggedIn()
        if (login) {
            if (type == 1) {
                // 表达点击提交
                addFeedback()
            } else {
                //从点击退出按钮

                //如果没有评分信息, 直接退出
                if (0 == mCurrentRating) {
                    // Closing with no rating finishes at once without calling the view model.
                    finish()
                    return
                }
                //有评分 需要走添加评论的流程
                addFeedback()
            }
        } else {
            // The logged-out path ends here for both close and submit.
            finish()
        }
    }

    /**
     * 添加评论
     */
    private fun addFeedback() {
        // The rating goes as a string and the tags as one comma-joined string, for example
        // ["a","b"] becomes "a,b". The store id and call id are packed into a LiveExtendData JSON.
        viewModel.addFeedback(
            mLiveCallEntity?.ucarId,
            PAGE_TYPE_ONLINE_VIEW_CAR,
            mCurrentRating.toString(),
            selectTitle,
            selectTags.joinToString(","),
            binding?.etInput?.text.toString(),
            mLiveCallEntity?.groupId,
            JsonUtils.toJson(LiveExtendData(
                mLiveCallEntity?.storeId,
                mLiveCallEntity?.liveCallId
            ))
        )
    }

    private fun setShowContent(rating: Int = 1, position: Int) {
        try {
            // The rating is stored before the bar is updated, so the tag listener and layout
            // listener use the new star entry right away.
            mCurrentRating = rating
            mCurrentPosition = position
            // Earlier tag choices are dropped because a new adapter replaces the old tag set.
            selectTags.clear()

            // Writing the integer back snaps a fractional bar value to whole stars.
            binding.rb.rating = mCurrentRating.toFloat()

            //获取评分下对应的 tag数据
            val contactEvaluate: MutableList<StarItemModel>? = mCurrentFeedbackEntity?.starList
            // Rating N maps to starList[N - 1]. If the list is empty, the subtitle, selectTitle
            // and tags keep their old state.
            if (null != contactEvaluate && contactEvaluate.isNotEmpty() && mCurrentRating > 0) {
                val tagList = contactEvaluate[mCurrentRating - 1].tagList
                binding.tvSubTitle.show()
                binding.tvSubTitle.text = contactEvaluate[mCurrentRating - 1].text
                selectTitle = contactEvaluate[mCurrentRating - 1].text
                if (null != tagList && tagList.isNotEmpty()) {
                    binding.tflLabels.show()
                    // A fresh adapter per rating shows only that rating's tags and starts with
                    // none selected.
                    val mTfdAdapter = LabelTagAdapter(tagList, this)
                    binding.tflLabels.adapter = mTfdAdapter

                } else {
                    //此需求中 若无 标签选择，则直接清空无痕
                    binding.tflLabels.hide()
                }
            }

            //针对纯键盘的时候 需要隐藏
            SoftInputUtils.hideSoftInput(this, binding.etInput)
            // Clearing focus after hiding the keyboard stops the input from reopening it.
            binding.etInput.clearFocus()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holds the activity under the name adapter only to delegate view creation to initLabelView.
     */
    class LabelTagAdapter(mList: MutableList<String>, val adapter: OnLineFeedbackActivity) : TagAdapter<String>(mList) {
        override fun getView(parent: FlowLayout, position: Int, t: String): View {
            return adapter.initLabelView(t)
        }
    }

    private fun initLabelView(content: String?): TextView {
        val labelView = TextView(this@OnLineFeedbackActivity)
        var flparams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // The 5 dp right and bottom margins give the gap between tags in the flow layout.
        flparams.setMargins(0, 0, DensityUtil.dp2px(5), DensityUtil.dp2px(5))
        labelView.layoutParams = flparams
        // Colour and background come from resources that may vary with the view's state, so a
        // selected tag can look different without code here.
        labelView.setTextColor(AppCompatResources.getColorStateList(this, R.color.color_555555))
        labelView.background = AppCompatResources.getDrawable(this, R.drawable.label_bg_selector)
        // The TextView setter takes this value in sp; padding is 10 dp horizontally and 8 dp
        // vertically.
        labelView.textSize = 12f
        labelView.text = content
        labelView.setPadding(
            DensityUtil.dp2px(10),
            DensityUtil.dp2px(8),
            DensityUtil.dp2px(10),
            DensityUtil.dp2px(8)
        )
        return labelView
    }
}
