/*
 * Builds the top part of a "mine" screen: profile avatar and name, plus collect, browse-history,
 * subscription and contact-history entries. Most clicks check LoginManager, then call doClickEvent
 * with a CLICK_ constant or, when logged out, goLogin with that constant and a request code.
 * onResume redraws the login state and re-queries browse history through the content resolver. It
 * keeps that cursor open until the next refresh or onDestroy. setDataToView fills the server
 * counts from MineBasicData.numData. The saved gender flag picks the avatar both in clickAvatar
 * and in refreshLoginStatus, so the two mappings must stay the same.
 */
package com.lorvalix.app.ui.mine.view

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Message
import android.provider.BaseColumns
import android.view.View
import com.lorvalix.app.R
import app.rx2.DisposableGroup
import app.ext.handleClick
import app.ext.hide
import viewdata.MineBasicData
import app.prefs.PrefsStore
import app.util3.AppConfigHolder
import app.util3.LoginManager
import com.cyderix.mvvm.base.ContainerActivity
import com.lorvalix.app.databinding.LayoutMineBasicViewBinding
import com.lorvalix.app.db.table.CarItem
import com.lorvalix.app.ui.HomeActivity
import com.lorvalix.app.ui.mine.history.BrowseHistoryFragment
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus

class MineBasicView(
    context: Context,
    val doClickEvent: (id: Int) -> Unit,
    val goLogin: (needType: Int, requestCode: Int) -> Unit
) : BaseCustomViewManager<LayoutMineBasicViewBinding, MineBasicData>(context) {
    /**
     * Keeps the latest browse-history query, whose count is shown. Each refresh closes the old
     * cursor before replacing it, and onDestroy closes the last one.
     */
    private var mBrowseHistoryCursor: Cursor? = null

    val compositeDisposable = DisposableGroup()

    /**
     * These values go to doClickEvent and as needType to goLogin. MineOtherView reuses
     * CLICK_MY_CARD, CLICK_MY_ORDER and CLICK_MY_APPOINT, so every value must stay distinct.
     */
    companion object {
        const val CLICK_COLLECT = 1
        const val CLICK_MY_CARD = 2
        const val CLICK_MY_APPOINT = 3
        const val CLICK_MY_CONTRACT = 4
        const val CLICK_MY_ORDER = 5
        const val CLICK_MY_REPORT = 6
        const val CLICK_MY_SUBCRIBE = 7
    }

    override fun initView() {
        super.initView()

        //点击头像：已登录时切换头像，未登录时去登录
        binding.mineAvatar.handleClick {
            clickAvatar()
        }
        binding.llCollect.handleClick {
            clickCollect()

            // The cast gives null when the host is not HomeActivity, so the animation is then
            // skipped.
            val homeActivity = context as? HomeActivity
            homeActivity?.startLowPriceUpdateDisappearAnim()

            // This runs after clickCollect whether or not the user is logged in. The safe call
            // skips it when reduceEntity is null.
            AppConfigHolder.reduceEntity?.collection = 0
        }
        binding.llBrowseHistory.handleClick {
            MobclickAgent.onEvent(context, "my_browsehistory")
            goHistory()
            // Posts a Message with what 114 and arg1 1 on the default EventBus; its meaning is up
            // to subscribers.
            EventBus.getDefault().post(Message.obtain().apply {
                what = 114
                arg1 = 1
            })
        }
        binding.llSubcribe.handleClick {
            MobclickAgent.onEvent(context, "my_subscription")
            if (LoginManager.isLoggedIn()) {
                // The red dot is cleared only when logged in; a logged-out tap keeps it.
                binding.mySubcribeRed.hide()
                doClickEvent.invoke(CLICK_MY_SUBCRIBE)
            } else {
                goLogin.invoke(CLICK_MY_SUBCRIBE, 10006)
            }
        }

        binding.llContactHistory.handleClick {
            MobclickAgent.onEvent(context, "my_relationship")
            doClickEvent.invoke(CLICK_MY_CONTRACT)
        }
        binding.tvLogin.handleClick {
            // A tap on the name label does nothing once logged in.
            if (!LoginManager.isLoggedIn()) {
                goLogin.invoke(0, 10000)
            }
        }
    }

    private fun clickAvatar() {
        if (LoginManager.isLoggedIn()) {
            // Flips the stored flag and shows the image for the new value: true maps to nvsheng
            // and false to zero_fang, as in refreshLoginStatus.
            if (PrefsStore.getUserGender()) {
                PrefsStore.saveUserGender(false)
                binding.mineAvatar.setImageResource(R.drawable.zero_fang)
            } else {
                PrefsStore.saveUserGender(true)
                binding.mineAvatar.setImageResource(R.drawable.nvsheng)
            }
        } else {
            goLogin.invoke(0, 10000)
        }
    }

    private fun clickCollect() {
        if (LoginManager.isLoggedIn()) {
            doClickEvent.invoke(CLICK_COLLECT)
        } else {
            goLogin.invoke(CLICK_COLLECT, 10001)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBrowseHistoryCursor?.run {
            if (!isClosed) {
                close()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshLoginStatus()
        refreshBrowseHistoryNum()
    }


    // 查询浏览记录（最多 100 条）并显示数量
    fun refreshBrowseHistoryNum() {
        // Closing first stops every onResume from leaving an earlier cursor open.
        mBrowseHistoryCursor?.run {
            if (!isClosed) {
                close()
            }
        }
        // The sort text sorts by descending _id and carries a limit clause. A provider that adds
        // it to its SQL ORDER BY returns at most 100 rows, so 250 stored rows would show as 100.
        mBrowseHistoryCursor = context.contentResolver.query(
            CarItem.getContentUri(),
            null,
            "car_table_type=9", null,
            "-" + BaseColumns._ID + " limit 100 Offset 0 "
        )
        // A null cursor, from a failed query, shows 0.
        binding.tvBrowseHistoryNum.text = (mBrowseHistoryCursor?.count ?: 0).toString()
    }

    /**
     * Lets the host set the contact count directly, outside setDataToView.
     */
    fun refreshHistoryNum(num: Int) {
        binding.tvContactHistoryNum.text = num.toString()
    }


    //登录状态刷新
    fun refreshLoginStatus() {
        if (LoginManager.isLoggedIn()) {
            val userInfo = PrefsStore.getLoginInfoMap()
            val userHeader = userInfo.get("user_header")
            val userName = userInfo.get("user_name")
            binding.tvLogin.text = userName
            binding.tvSign.visibility = View.GONE

            if (PrefsStore.getUserGender()) {
                binding.mineAvatar.setImageResource(R.drawable.nvsheng)
            } else {
                binding.mineAvatar.setImageResource(R.drawable.zero_fang)
            }
        } else {
            // Logging out always resets the avatar to zero_fang, whatever gender is saved.
            binding.tvLogin.text = "点击登录"
            binding.mineAvatar.setImageResource(R.drawable.zero_fang)
            binding.tvSign.visibility = View.VISIBLE
        }
    }

    override fun setDataToView(data: MineBasicData) {
        // Nothing changes when numData is null. The contact count is written only when logged in,
        // so a logged-out user keeps the old text.
        data.numData?.run {
            binding.tvCollectNum.text = ucarFavoriteRecordsQty.toString()
            if (LoginManager.isLoggedIn()) {
                binding.tvContactHistoryNum.text = ucarContactRecordsQty.toString()
            }
            refreshSubcribeNum(subcribeNum, showSubcribeRed)
        }
    }

    private fun refreshSubcribeNum(subcribeNum: Int, showSubcribeRed: Int) {
        // For example, 150 shows "99+" and 99 shows "99".
        if (subcribeNum > 99) {
            binding.tvSubcribeNum.text = "99+"
        } else {
            binding.tvSubcribeNum.text = subcribeNum.toString()
        }
        if (showSubcribeRed > 0) {
            binding.mySubcribeRed.visibility = View.VISIBLE
        } else {
            binding.mySubcribeRed.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_mine_basic_view


    /**
     * Opens BrowseHistoryFragment inside ContainerActivity by its class name, with no login check.
     */
    fun goHistory() {
        context.startActivity(Intent(context, ContainerActivity::class.java).apply {
            putExtra("fragment", BrowseHistoryFragment::class.java.name)
        })
    }
}
