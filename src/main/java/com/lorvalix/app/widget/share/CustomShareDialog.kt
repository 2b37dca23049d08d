/*
 * Shows a bottom popup with a grid of share platforms and, depending on `from` and login state, a
 * text block built from mShareInfoModel. onCreate binds the layout, then initDates fills the
 * adapter and calls initUiDes, and then initClick wires the listeners, so the adapter exists
 * before its item listener is set. Tapping a platform hands it to the ShareManager singleton. show
 * and dismiss set that singleton's shareEnabled flag and post an EventBus Message with state 1 or
 * 0. Every method first asks PatchProxy whether it handles the call, and returns early when it
 * does.
 */
package com.lorvalix.app.widget.share

import android.app.Activity
import android.os.Message
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.ralvadex.netlib.netModel.ShareInfoModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.lorvalix.app.R
import com.lorvalix.app.databinding.LayoutCustomShareDialogBinding
import com.lorvalix.app.ext.toIntOrZero
import com.lorvalix.app.util.ShareInfo
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.webview.WebContainerActivity
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.shareboard.SnsPlatform
import app.ext.hide
import app.ext.setOnNoRepeatClick
import app.ext.show
import kotlin.collections.arrayListOf
import app.util3.LoginManager
import app.util3.ShareManager
import org.greenrobot.eventbus.EventBus

/**
 * shareList may be null or empty, in which case a default list is used. from is only compared
 * against 44 and -1, and null counts as neither.
 */
class CustomShareDialog(
    val contextActivity: Activity,
    private val shareList: List<SnsPlatform>?,
    val from: Int?
) : BottomPopupView(contextActivity) {
    /**
     * Null until onCreate binds it. Every view access goes through ?., so calls made before
     * binding change no views.
     */
    private var dataBinding: LayoutCustomShareDialogBinding? = null
    /**
     * The list the grid actually shows. It is replaced once in initDates.
     */
    private var mShareList: List<SnsPlatform> = ArrayList()

    //分享信息
    var mShareInfoModel: ShareInfoModel.Data? = null
    /**
     * Created in initDates. initClick must run after it, or the item click listener would be set
     * on null and silently dropped.
     */
    private var mAdapter: CustomShareAdapter? = null



    private fun initDates() {
        // When PatchProxy reports the call as supported, the rest of the body is skipped. The same
        // guard, with its own id, opens each method below.
        if (PatchProxy.proxy(
                arrayOfNulls<Class<*>?>(0),
                this,
                changeQuickRedirect,
                false,
                13212,
                arrayOfNulls<Class<*>?>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        mAdapter = CustomShareAdapter()
        dataBinding?.apply {
            rvShare.adapter = mAdapter
        }

        // The caller's list is used as is when it has at least one entry. Otherwise six entries
        // are built in a fixed order: WEIXIN, WEIXIN_CIRCLE, copy link, SINA, QQ, QZONE.
        val list = if (!shareList.isNullOrEmpty()) {
            shareList
        } else {
            val weiXin = SHARE_MEDIA.WEIXIN.toSnsPlatform()
            val weiXinCircle = SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform()
            // The copy-link entry is built by hand with the label "复制链接" and the same key string
            // as KEY_WORD_COPY.
            val copy = SHARE_MEDIA.createSnsPlatform("复制链接", "umeng_socialize_text_copy_key", "", "", 2)
            val sina = SHARE_MEDIA.SINA.toSnsPlatform()
            val qq = SHARE_MEDIA.QQ.toSnsPlatform()
            val qZone = SHARE_MEDIA.QZONE.toSnsPlatform()
            arrayListOf(weiXin,weiXinCircle,copy,sina,qq,qZone)
        }
        mShareList = list

        // The grid gets at most 4 columns. With 3 items it has 3 columns; with the default 6 it
        // has 4 columns, filling two rows.
        val spanCount = if (mShareList.isNotEmpty()) if (mShareList.size < 4) mShareList.size else 4 else 1
        val manager = GridLayoutManager(contextActivity, spanCount)
        dataBinding?.rvShare?.layoutManager = manager
        mAdapter?.setList(mShareList)
        // initUiDes reads mShareInfoModel here, so the model must be assigned before the popup is
        // created for its texts to appear.
        initUiDes()
    }

    private fun initClick() {
        if (PatchProxy.proxy(
                arrayOfNulls<Class<*>?>(0),
                this,
                changeQuickRedirect,
                false,
                13214,
                arrayOfNulls<Class<*>?>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        dataBinding?.tvLogin?.setOnNoRepeatClick {
            // Opens the login dialog, tagged with GO_LOGIN_BY_SHARE.
            LoginManager.startLoginDialog(contextActivity, GO_LOGIN_BY_SHARE)
        }

        dataBinding?.tvTitleCloseArea?.setOnNoRepeatClick {
            dismiss()
        }

        // Both subtitle views open the same exclusiveUrl. Nothing happens when it is null or
        // empty.
        dataBinding?.tvTitleSub?.setOnNoRepeatClick {
            if (!TextUtils.isEmpty(mShareInfoModel?.exclusiveUrl)) {
                WebContainerActivity.start(contextActivity, mShareInfoModel?.exclusiveUrl ?: "", 0, "", false)
            }
        }

        dataBinding?.tvTitleSub2?.setOnNoRepeatClick {
            if (!TextUtils.isEmpty(mShareInfoModel?.exclusiveUrl)) {
                WebContainerActivity.start(contextActivity, mShareInfoModel?.exclusiveUrl ?: "", 0, "", false)
            }
        }

        // The tapped position is looked up in the adapter and cast to SnsPlatform.
        mAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            val snsPlatform = mAdapter?.getItem(i) as SnsPlatform
            // For WEIXIN_CIRCLE, unless from is 44, shareText is overwritten with the current
            // shareInfo title before sharing. That title is null when there is no shareInfo.
            if (snsPlatform.mPlatform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                if (from == null || from != 44) {
                    val shareInfo: ShareInfo? = ShareManager.getInstance().shareInfo
                    ShareManager.getInstance().shareText = shareInfo?.title
                }
            }
            snsPlatform?.let { platform ->
                ShareManager.getInstance().share(contextActivity, platform)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_custom_share_dialog
    }

    override fun onCreate() {
        if (PatchProxy.proxy(arrayOfNulls<Class<*>?>(0), this, changeQuickRedirect, false, 13208, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        super.onCreate()
        // Binds to the first child of bottomPopupContainer, which is expected to hold the layout
        // from getImplLayoutId.
        val rootView: View = bottomPopupContainer.getChildAt(0)
        dataBinding = DataBindingUtil.bind(rootView)
        initDates()
        initClick()
    }

    override fun onDestroy() {
        if (PatchProxy.proxy(arrayOfNulls<Class<*>?>(0), this, changeQuickRedirect, false, 13211, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        dataBinding?.unbind()
    }

    /**
     * When patched, the PatchProxy result is returned instead.
     */
    override fun show(): BasePopupView {
        val disposableObserver = PatchProxy.proxy(
            arrayOfNulls<Class<*>?>(0),
            this,
            changeQuickRedirect,
            false,
            13209,
            arrayOfNulls<Class<*>?>(0),
            BasePopupView::class.java
        )
        if (disposableObserver.isSupported) {
            return disposableObserver.result as BasePopupView
        }
        // If super.show throws, the error is only printed. shareEnabled and the event are then
        // skipped, but the caller still gets this.
        try {
            super.show()
            ShareManager.getInstance().shareEnabled = true
            sendBusEvent(1)
        }catch (ex:Exception){
            ex.printStackTrace()
        }
        return this
    }

    override fun dismiss() {
        if (PatchProxy.proxy(arrayOfNulls<Class<*>?>(0), this, changeQuickRedirect, false, 13210, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        super.dismiss()
        // Dismissing clears the flag that show set and posts state 0.
        ShareManager.getInstance().shareEnabled = false
        sendBusEvent(0)
    }

    /**
     * Posts a pooled Message with what 113. arg1 is the analysis referrer converted by
     * toIntOrZero, and arg2 is the state: 1 when shown, 0 when dismissed.
     */
    private fun sendBusEvent(state: Int) {
        if (PatchProxy.proxy(arrayOf<Int>(state), this, changeQuickRedirect, false, 13215, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        val message = Message.obtain()
        message.what = 113
        message.arg1 = YCAnalysisManager.getInstance().referrer.toIntOrZero()
        message.arg2 = state
        EventBus.getDefault().post(message)
    }

    /**
     * 1.分享链接标题显示guidanceText
     * 2.exclusiveText专属文案显示
     * 3.未登录显示tvLogin；登录后isDealUser不为1时显示reminderText
     * 4.from为-1时不显示布局
     */
    fun initUiDes() {
        // Views are only shown here, except llSubMain and tvLogin, so a second call does not hide
        // texts shown by an earlier one.
        if (PatchProxy.proxy(arrayOfNulls<Class<*>?>(0), this, changeQuickRedirect, false, 13213, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        // from 44, and any from other than -1, both produce the same text block. Only -1 hides
        // llSubMain; for example, null or 0 take the first branch and show it.
        if (from == null || from != 44) {
            if (from == null || from != -1) {
                dataBinding?.tvTitleSub?.show()
                dataBinding?.llSubMain?.show()
                // The exclusive text view is shown only when exclusiveText is non-empty.
                if (!TextUtils.isEmpty(mShareInfoModel?.exclusiveText)) {
                    dataBinding?.tvTitleSub2?.show()
                    dataBinding?.tvTitleSub2?.text = mShareInfoModel?.exclusiveText
                }
                if (LoginManager.isLoggedIn()) {
                    dataBinding?.tvLogin?.hide()
                    // isDealUser is compared as a string. With a null model, null != "1", so a
                    // logged-in user sees tvTitleSubPs with null text.
                    if (mShareInfoModel?.isDealUser != "1") {
                        dataBinding?.tvTitleSubPs?.show()
                        dataBinding?.tvTitleSubPs?.text = mShareInfoModel?.reminderText
                    }
                } else {
                    dataBinding?.tvLogin?.show()
                }

                // guidanceText is parsed as HTML, and it replaces the subtitle only when
                // non-empty.
                if (!TextUtils.isEmpty(mShareInfoModel?.guidanceText)) {
                    dataBinding?.tvTitleSub?.text = Html.fromHtml(mShareInfoModel?.guidanceText)
                }
            } else {
                // For from -1, only the container is hidden. The platform grid still shows.
                dataBinding?.llSubMain?.hide()
            }
        } else {
            dataBinding?.tvTitleSub?.show()
            dataBinding?.llSubMain?.show()
            if (!TextUtils.isEmpty(mShareInfoModel?.exclusiveText)) {
                dataBinding?.tvTitleSub2?.show()
                dataBinding?.tvTitleSub2?.text = mShareInfoModel?.exclusiveText
            }
            if (LoginManager.isLoggedIn()) {
                dataBinding?.tvLogin?.hide()
                if (mShareInfoModel?.isDealUser != "1") {
                    dataBinding?.tvTitleSubPs?.show()
                    dataBinding?.tvTitleSubPs?.text = mShareInfoModel?.reminderText
                }
            } else {
                dataBinding?.tvLogin?.show()
            }
            if (!TextUtils.isEmpty(mShareInfoModel?.guidanceText)) {
                dataBinding?.tvTitleSub?.text = Html.fromHtml(mShareInfoModel?.guidanceText)
            }
        }
    }


    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Equal to the key string used for the hand-built copy entry in initDates.
         */
        const val KEY_WORD_COPY = "umeng_socialize_text_copy_key"
        /**
         * Passed to LoginManager.startLoginDialog when the login text is tapped.
         */
        const val GO_LOGIN_BY_SHARE = 100010
    }
}
