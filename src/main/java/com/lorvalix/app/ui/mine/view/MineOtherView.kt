/*
 * Builds the lower "mine" section with card, order and appointment rows. Each row works like the
 * entries in MineBasicView: when logged in it calls doClickEvent with MineBasicView's CLICK_
 * constant. Otherwise it calls goLogin with that constant and its own request code: 10004 for
 * card, 10003 for order and 10002 for appointment. The model passed to setDataToView is ignored.
 */
package com.lorvalix.app.ui.mine.view

import android.content.Context
import com.lorvalix.app.R
import app.ext.handleClick
import model.ListFooterModel
import app.util3.LoginManager
import com.lorvalix.app.databinding.LayoutMineOtherLayoutBinding
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager

class MineOtherView(context: Context,
                    val doClickEvent: (id: Int) -> Unit,
                    val goLogin: (needType: Int, requestCode: Int) -> Unit) :
    BaseCustomViewManager<LayoutMineOtherLayoutBinding, ListFooterModel>(context) {

    override fun initView() {
        super.initView()

        binding.rlMyCard.handleClick {
            if (LoginManager.isLoggedIn()) {
                doClickEvent.invoke(MineBasicView.CLICK_MY_CARD)
            } else {
                goLogin.invoke(MineBasicView.CLICK_MY_CARD, 10004)
            }
        }
        binding.rlMyOrder.handleClick {
            if (LoginManager.isLoggedIn()) {
                doClickEvent.invoke(MineBasicView.CLICK_MY_ORDER)
            } else {
                goLogin.invoke(MineBasicView.CLICK_MY_ORDER, 10003)
            }
        }
        binding.myAppoint.handleClick {
            if (LoginManager.isLoggedIn()) {
                doClickEvent.invoke(MineBasicView.CLICK_MY_APPOINT)
            } else {
                goLogin.invoke(MineBasicView.CLICK_MY_APPOINT, 10002)
            }
        }
    }

    /**
     * No field of ListFooterModel is bound, so only the layout XML decides what these rows show.
     */
    override fun setDataToView(data: ListFooterModel) {
    }

    override fun getLayoutId(): Int = R.layout.layout_mine_other_layout

}
