/*
 * Holder around an IBaseCustomView that must also be a View, such as BaseCustomView; bind forwards
 * the model to setModelData.
 */
package com.lorvalix.base.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvalix.base.mvvm.customview.IBaseCustomView
import model.ListFooterModel

class BaseViewHolder<DATA : ListFooterModel>(val itemV: IBaseCustomView<DATA>) :
    RecyclerView.ViewHolder(itemV as View) {

    fun bind(viewModel: DATA) {
        itemV.setModelData(viewModel)
    }
}
