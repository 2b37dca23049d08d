/*
 * Contract for anything that takes a ListFooterModel subtype through setModelData.
 */
package com.lorvalix.base.mvvm.customview

import model.ListFooterModel

interface IBaseCustomView<D : ListFooterModel> {
    fun setModelData(data: D)
}
