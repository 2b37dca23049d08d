package com.lorvalix.app.ui.buy.detail

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.lorvalix.app.bean.CommonParams

/**
 * 车源详情容器页: the page every caller opens for a car (list items, router urls, H5, orders).
 * It is the car detail itself: CarDetailActivity, entered with the car and source the caller names.
 */
class CarDetailContainerActivity : CarDetailActivity() {

    // H5 actions read the detail the page shows
    val mDetailData get() = viewModel.carDetailData

    val mHeadTitleView get() = mTitleView

    /** H5 makePhoneCall: its params carry the event id of the click */
    fun onCallClick(actionParams: String?) {
        mBottomView?.onCallClick(Gson().fromJson(actionParams, CommonParams::class.java)?.getEventId())
    }

    override fun initParam() {
        // Opened by intent (H5 navigator, order detail): the car is named by detail_ucar_id
        intent.getStringExtra("detail_ucar_id")?.let {
            @Suppress("UNCHECKED_CAST")
            putDetailExtras(intent, it, intent.getStringExtra("store_id") ?: "",
                intent.getSerializableExtra("detail_ext_pam") as? HashMap<String, Any?>)
        }
        super.initParam()
    }

    companion object {

        /** Source page of the detail (pFromId), sent with the detail request and its page events */
        @JvmStatic
        fun createDetailParams(pFromId: Int): HashMap<String, Any?> {
            return hashMapOf("detail_p_from_id" to pFromId)
        }

        @JvmStatic
        fun start(context: Context, carId: String, storeId: String, additionalParams: HashMap<String, Any?>?) {
            val intent = Intent(context, CarDetailContainerActivity::class.java)
            putDetailExtras(intent, carId, storeId, additionalParams)
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun startDetail(context: Context, carId: String, storeId: String, additionalParams: HashMap<String, Any?>?) {
            start(context, carId, storeId, additionalParams)
        }

        // The extras CarDetailActivity reads, from the car id, store id and the detail params
        private fun putDetailExtras(intent: Intent, carId: String, storeId: String, params: HashMap<String, Any?>?) {
            intent.putExtra("ucarid", carId)
            intent.putExtra(CarDetailActivity.KEY_STORE_ID, storeId)
            intent.putExtra(CarDetailActivity.KEY_P_FROM_ID, params?.get("detail_p_from_id")?.toString()?.toIntOrNull() ?: 0)
            intent.putExtra("msg_id", params?.get("detail_message_id")?.toString())
            intent.putExtra("tao_push_id", params?.get("detail_push_id")?.toString())
            intent.putExtra(CarDetailActivity.KEY_OPEN_PAY_PAGE, params?.get("openPayCarPage")?.toString() == "1")
        }
    }
}
