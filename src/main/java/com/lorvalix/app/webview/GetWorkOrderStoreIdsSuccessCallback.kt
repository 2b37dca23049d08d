/*
 * Passes true to the wrapped callback only for a non-null, non-empty store list. A null or empty
 * list gives false.
 */
package com.lorvalix.app.webview

import com.lorvalix.app.bean.WorkOrderStore

class GetWorkOrderStoreIdsSuccessCallback(private val callBack: (Boolean) -> Unit) : (List<WorkOrderStore>?) -> Unit {
    override fun invoke(list: List<WorkOrderStore>?) {
        callBack(!(list == null || list.isEmpty()))
    }
}
