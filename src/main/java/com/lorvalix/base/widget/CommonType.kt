/*
 * Groups integer codes for input field kinds, from default 0 to password 8, under an annotation
 * kept only in source, so it marks Int values without existing at runtime.
 */
package com.lorvalix.base.widget

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class CommonType {
    companion object {
        const val DEFAULT_TYPE = 0//默认
        const val PHONE_TYPE = 1//手机号
        const val ID_CARD_TYPE = 2//id
        const val SMS_CODE_TYPE = 3//验证码
        const val PLATE_TIME_TYPE = 4//上牌时间
        const val FACTORY_TIME_TYPE = 5//出厂时间
        const val DRIVE_MILEAGE_TYPE = 6//行驶公里
        const val VIN_TYPE = 7//车架号
        const val PASSWORD_TYPE = 8//密码
    }
}
