/*
 * Declares a source-retained IntDef annotation so lint limits annotated Int values to these five
 * client codes, 0 through 4.
 */
package com.lorvalix.base.widget

import androidx.annotation.IntDef

@IntDef(ClientType.CYDERIX_CLIENT, ClientType.XIAOMADA_CLIENT, ClientType.TAOYUEJIA_CLIENT, ClientType.TAOCHEJIAN_CLIENT, ClientType.PARTNER_CLIENT)
@Retention(AnnotationRetention.SOURCE)
annotation class ClientType{
    companion object {
        const val CYDERIX_CLIENT = 0
        const val XIAOMADA_CLIENT = 1
        const val TAOYUEJIA_CLIENT = 2
        const val TAOCHEJIAN_CLIENT = 3
        const val PARTNER_CLIENT = 4
    }
}
