/*
 * Adapter base that holds a list of models, or an empty one when none is passed; the item count is
 * that list's size.
 */
package com.lorvalix.base.recycler

import androidx.recyclerview.widget.RecyclerView
import model.ListFooterModel

abstract class BaseAdapter<DATA : ListFooterModel>(listData: List<DATA>? = null) :
    RecyclerView.Adapter<BaseViewHolder<DATA>>() {

    var data: List<DATA> = listData ?: arrayListOf()
        internal set

    override fun getItemCount(): Int {
        return data.size
    }

    fun setList(list: List<DATA>?) {

    }
}
