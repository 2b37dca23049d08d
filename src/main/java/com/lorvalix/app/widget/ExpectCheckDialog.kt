/*
 * A bottom popup where the user picks a detection time from a radio group and a detection address,
 * then submits them for an order. On creation it loads the last saved time and address from
 * preferences. When no address is saved, it uses the location address instead. Callers can attach
 * callbacks for address clicks, time changes and submit. Whenever the popup closes, it saves the
 * non-empty choices back to preferences.
 */
package com.lorvalix.app.widget

import android.content.Context
import android.view.View
import android.widget.RadioButton
import app.ext.setOnNoRepeatClick
import com.lxj.xpopup.core.BottomPopupView
import com.lorvalix.app.R
import com.lorvalix.app.bean.CommitQuestionInfo
import com.lorvalix.app.databinding.DialogExpectCheckInfoBinding
import app.util4.CipherUtils
import app.prefs.PrefsStore
import app.data.TaoRemoteDataSource
import app.util3.ToastUtils
import app.rx.RxTransformers

class ExpectCheckDialog(context: Context, orderId: String? = "") : BottomPopupView(context) {
    var orderId: String? = ""
    private var mTime = ""
    private var mAddress = ""
    private var mChooseAddressAction: View.OnClickListener? = null
    private var mTimeChangedAction: ((time: String, address: String) -> Unit)? = null
    private var mSubmitAction: ((time: String, address: String) -> Unit)? = null
    private lateinit var mViewBinding: DialogExpectCheckInfoBinding

    init {
        this.orderId = orderId
        // 此处可初始化视图和数据
        mTime = PrefsStore.getConfigStringOrDefault("detectionTime","1")
        mAddress = PrefsStore.getConfigString("detectionAddress")
        // A saved time falls back to "1". An empty saved address is filled here from the location
        // address.
        refreshAddress()
    }

    private fun submit() {
        // Submitting is blocked until an address is chosen, and the field's hint text is shown as
        // the toast message.
        if (mAddress.isEmpty()) {
            ToastUtils.showToast(mViewBinding.tvChooseAddress.hint.toString())
            return
        }
        mSubmitAction?.invoke(mTime, mAddress)
        // 提交检测信息
        submitInfo()
        dismiss()
    }

    /**
     * 提交检测信息
     */
    private fun submitInfo() {
        val info = CommitQuestionInfo().apply {
            setOrderId(this@ExpectCheckDialog.orderId)
            setMobile(CipherUtils.encryptBase64(PrefsStore.getConfigString("clue_phone")))
            setDetectionTime(mTime)
            setDetectionAddress(mAddress)
        }
        // The request is subscribed with empty handlers, so its outcome never reaches the dialog,
        // and dismiss() does not wait for it.
        TaoRemoteDataSource.cachedInstance!!.commitAnswer(info)
            .compose(RxTransformers.applyObservableSchedulers())
            .compose(RxTransformers.unwrapBooleanResponses())
            .subscribe({}, {}, {})
    }

    public override fun doAfterDismiss() {
        super.doAfterDismiss()
        // Both the submit and close paths end here, so the current choices are stored on every
        // dismissal.
        saveInfo()
    }

    public override fun initPopupContent() {
        super.initPopupContent()
        // The binding exists only from here on. Values set earlier were kept in fields and are
        // pushed into the views by the next two calls.
        mViewBinding = DialogExpectCheckInfoBinding.bind(findViewById<View>(R.id.fl_layout)!!)
        // This runs before the checked-change listener is attached, so restoring the time does not
        // fire mTimeChangedAction.
        setTime(mTime)
        setAddress(mAddress)
        mViewBinding.tvSubmit.setOnClickListener { submit() }
        mViewBinding.rgCheckTime.setOnCheckedChangeListener { group, checkedId ->
            mTime = group.findViewById<RadioButton>(checkedId)!!.tag.toString()
            mTimeChangedAction?.invoke(mTime,mAddress)
        }

        // The listener is read once at this point, so setting it after the content is built does
        // not reach the view.
        mViewBinding.tvChooseAddress.setOnClickListener(mChooseAddressAction)

        mViewBinding.clueClose.setOnNoRepeatClick {
            dismiss()
        }
    }

    fun refreshAddress() {
        // Only a missing address is filled, so a saved or chosen one is kept.
        if (mAddress.isEmpty()) {
            mAddress = PrefsStore.getLocationAddress()
            setAddress(mAddress)
        }
    }

    fun saveInfo(){
        // Empty values are skipped, which keeps any earlier stored value.
        if(mTime.isNotEmpty()){
            PrefsStore.saveConfigString("detectionTime",mTime)
        }
        if(mAddress.isNotEmpty()){
            PrefsStore.saveConfigString("detectionAddress",mAddress)
        }
    }

    fun setAddress(address:String) {
        mAddress = address
        if (this::mViewBinding.isInitialized) {
            mViewBinding.tvChooseAddress.text = address
        }
    }

    fun setTime(time:String?) {
        mTime = time.orEmpty()
        if (this::mViewBinding.isInitialized) {
            // "2" checks the second button and "3" the third. Any other non-empty string, such as
            // "5", checks the first. Null or "" leaves the selection as is while mTime becomes "".
            if(!time.isNullOrEmpty()){
                mViewBinding.rgCheckTime.check(
                    when{
                        time == "2"->{
                            mViewBinding.rbCheckTime2.id
                        }
                        time == "3"->{
                            mViewBinding.rbCheckTime3.id
                        }
                        else->{
                            mViewBinding.rbCheckTime1.id
                        }
                    }
                )
            }
        }
    }

    public override fun getImplLayoutId(): Int {
        return R.layout.dialog_expect_check_info
    }

    fun getAddress(): String {
        return mAddress
    }

    fun getTime(): String {
        // An empty time reads as "1", the same default used when loading.
        return mTime.ifEmpty { "1" }
    }

    fun setAddressClickListener(l: View.OnClickListener): ExpectCheckDialog {
        // Returning the dialog lets callers chain these setters.
        mChooseAddressAction = l
        return this
    }

    fun setTimeChangedAction(action: (time:String, address:String) -> Unit): ExpectCheckDialog {
        mTimeChangedAction = action
        return this
    }

    fun setSubmitAction(action: (time:String, address:String) -> Unit): ExpectCheckDialog {
        mSubmitAction = action
        return this
    }
}
