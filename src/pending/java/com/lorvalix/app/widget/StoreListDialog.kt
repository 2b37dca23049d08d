package com.lorvalix.app.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.lorvalix.app.R
import com.lorvalix.app.bean.StoreEntity
import com.lorvalix.app.databinding.DialogStoreListBinding
import app.ext.setOnNoRepeatClick
import app.util3.ToastUtils

/**
 * @Description: 附近门店
 */

class StoreListDialog(
    context: Context,
    val datas: List<StoreEntity>,
    val onConfirmClick: (StoreEntity) -> Unit
) : BottomPopupView(context) {
    var dataBinding: DialogStoreListBinding? =null
    //选中的门店
    var mSelectStore: StoreEntity?=null

    /**
     * Any exception thrown while dismissing is printed and swallowed instead of reaching the
     * caller.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate() {
        super.onCreate()
        dataBinding = DataBindingUtil.bind(bottomPopupContainer.getChildAt(0))
        dataBinding?.dialogCloseBtn?.setOnNoRepeatClick {
            dismiss()
        }
        // The first entry already flagged isSelect becomes the initial choice; if none is flagged,
        // confirming only shows a toast until one is tapped.
        mSelectStore = datas.find {
            it.isSelect
        }

        dataBinding?.dialogBottomBtn?.setOnNoRepeatClick {
            if (mSelectStore == null) {
                ToastUtils.showToast("请选择您的服务门店")
            } else {
                // Safe to unwrap, since the null case is handled just above.
                onConfirmClick(mSelectStore!!)
               dismiss()
            }
        }

        val mAdapter = DialogStoreAdapter()
        dataBinding?.dialogRecycler?.layoutManager = LinearLayoutManager(context)
        dataBinding?.dialogRecycler?.adapter = mAdapter

        mAdapter.setList(datas)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data: StoreEntity = adapter.data[position] as StoreEntity
            // Tapping the store that is already selected does nothing, so a selection can be
            // changed but never cleared.
            if (!data.isSelect) {
                // The previous store is unflagged before the new one is flagged. The flags live on
                // the caller's datas objects, so the choice stays on those entries after the
                // dialog closes.
                mSelectStore?.isSelect = false
                data.isSelect = true
                mSelectStore = data
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dataBinding?.unbind()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_store_list
    }

    class DialogStoreAdapter :
        BaseQuickAdapter<StoreEntity, BaseViewHolder>(R.layout.item_store_list) {

        override fun convert(holder: BaseViewHolder, item: StoreEntity) {
            holder.setText(R.id.dialog_store_item_label, item.storeName)
                .setText(R.id.dialog_store_item_origin, item.distance)
                .setText(R.id.dialog_store_item_address, item.Address)
            if (item.isSelect){
                holder.setImageResource(R.id.dialog_store_item_check, R.mipmap.dialog_city_check_red)
            } else{
                holder.setImageResource(R.id.dialog_store_item_check, R.mipmap.dialog_city_check)
            }

        }
    }
}
