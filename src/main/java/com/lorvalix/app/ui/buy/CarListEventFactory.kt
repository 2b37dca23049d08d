/*
 * Zero-argument function that builds a new MutableLiveData for OnlineCarListModel, which holds no
 * value until one is set.
 */
package com.lorvalix.app.ui.buy

import androidx.lifecycle.MutableLiveData
import com.lorvalix.app.bean.OnlineCarListModel
import kotlin.jvm.functions.Function0

object CarListEventFactory : Function0<MutableLiveData<OnlineCarListModel>>{
    override fun invoke(): MutableLiveData<OnlineCarListModel> {
        return MutableLiveData()
    }
}
