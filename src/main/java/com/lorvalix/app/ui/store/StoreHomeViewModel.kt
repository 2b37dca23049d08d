/*
 * Backs the store screen's title bar and sends the vehicle transfer-rule query used by the buy-car
 * flow, handing the result to a callback the caller supplies. startRequest builds the query map
 * and gets an observable from the repository. It then registers that observable through
 * addHasDataRequest, whose data lambda forwards to the callback. As in the fragment, each body is
 * first offered to a PatchProxy replacement.
 */
package com.lorvalix.app.ui.store

import android.app.Application
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.lorvalix.app.bean.ImmigrationEntity
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import app.data.CarDataRepository

class StoreHomeViewModel(application: Application) : TaoToolbarViewModel(application) {

    fun startRequest(cityAreaId: String?,
                     ucarId: String?,
                     effluentStandard: String?,
                     callback: (data: ImmigrationEntity?) -> Unit) {
        if (PatchProxy.isSupport(
                arrayOf<Any?>(cityAreaId, ucarId, effluentStandard, callback),
                this,
                changeQuickRedirect,
                false,
                9440,
                arrayOf<Class<*>?>(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Function1::class.java
                ),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any?>(cityAreaId, ucarId, effluentStandard, callback),
                this,
                changeQuickRedirect,
                false,
                9440,
                arrayOf<Class<*>?>(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Function1::class.java
                ),
                Void.TYPE
            )
            return
        }

        // cityAreaId is always put, even when null; the other two keys are added only when
        // non-null, so missing values are left out instead of being sent as null.
        val params = HashMap<String, String?>()
        params["cityAreaId"] = cityAreaId
        if (ucarId != null) {
            params["ucarId"] = ucarId
        }
        if (effluentStandard != null) {
            params["effluentStandard"] = effluentStandard
        }

        // Casts the inherited model to CarDataRepository; any other model type throws
        // ClassCastException here.
        val observable = (model as CarDataRepository).queryImmigration(params)
        addHasDataRequest(observable) { data ->
            if (PatchProxy.isSupport(arrayOf<Any?>(data), this, changeQuickRedirect, false, 9441, arrayOf<Class<*>?>(ImmigrationEntity::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(data), this, changeQuickRedirect, false, 9441, arrayOf<Class<*>?>(ImmigrationEntity::class.java), Void.TYPE)
                return@addHasDataRequest
            }
            // Forwards whatever data arrives, which may be null; the fragment treats null like a
            // passing result.
            callback(data)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
