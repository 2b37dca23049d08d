/*
 * Debug panel fragment that shows which of three server environments is stored under "net_url" and
 * lets the user switch with three buttons. onViewCreated copies the candidate URLs from the
 * fragment arguments before initView reads them to choose the label and wire the clicks. Each tap
 * stores the chosen URL through DevPreferencesUtil, then finishes every app task and kills the
 * process.
 */
package com.cyderix.tool.net

import android.annotation.TargetApi
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.didichuxing.doraemonkit.kit.core.BaseFragment
import com.cyderix.tool.DevPreferencesUtil
import com.cyderix.tool.R

class ChangeNetFragment: BaseFragment() {

    /**
     * Each URL is null when its argument is missing. Such a URL never matches the non-null stored
     * value in initView.
     */
    private var mTestUrl: String? = null
    private var mEmulateUrl: String? = null
    private var mFormalUrl: String? = null
    private lateinit var mCurrNetText: TextView
    private lateinit var mTestNetText: TextView
    private lateinit var mEmulateNetText: TextView
    private lateinit var mFormalNetText: TextView
    /**
     * ActivityManager.appTasks needs API 21, which is why the method is marked with TargetApi.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun exitAPP() {
        val systemService = context?.applicationContext?.getSystemService(Context.ACTIVITY_SERVICE)

        if (systemService is ActivityManager) {
            val appTasks =  systemService.appTasks
            appTasks?.forEach {
            it.finishAndRemoveTask()
            }
        }
        // Runs even when the ActivityManager lookup fails, so the process ends in either case.
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    private fun initView() {
        mCurrNetText = findViewById<TextView>(R.id.switch_net_curr_txt)
        mTestNetText = findViewById<TextView>(R.id.switch_net_test_btn)
        mEmulateNetText = findViewById<TextView>(R.id.switch_net_fangzhen_btn)
        mFormalNetText = findViewById<TextView>(R.id.switch_net_release_btn)

        val netUrl = DevPreferencesUtil.instance.getString("net_url")
        // Branches are compared in order by equality. If the emulate and formal URLs are equal,
        // the emulate label wins. Any other stored value, including an empty string or the test
        // URL, shows the test label.
        when (netUrl) {
            mEmulateUrl ->  mCurrNetText.text = "当前环境为 仿真环境"
            mFormalUrl ->  mCurrNetText.text = "当前环境为 正式环境"
            else ->  mCurrNetText.text = "当前环境为 测试环境"
        }
        mTestNetText.setOnClickListener {
            // putString commits synchronously, so the URL is saved before exitAPP kills the
            // process.
            DevPreferencesUtil.instance.putString("net_url", mTestUrl)
            exitAPP()

        }

        mEmulateNetText.setOnClickListener {
                DevPreferencesUtil.instance.putString("net_url", mEmulateUrl)
                exitAPP()
        }

        mFormalNetText.setOnClickListener {
            DevPreferencesUtil.instance.putString("net_url", mFormalUrl)
            exitAPP()
        }
    }

    override fun onRequestLayout(): Int {
        return R.layout.net_switch_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mTestUrl = arguments?.getString("test_url")
        mEmulateUrl = arguments?.getString("emulate_url")
        mFormalUrl = arguments?.getString("formal_url")

        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
