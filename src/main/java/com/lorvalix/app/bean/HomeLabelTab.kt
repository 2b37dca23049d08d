/*
 * Holds one home-page tab's label name and ID code, both nullable.
 */
package com.lorvalix.app.bean

data class HomeLabelTab(

    //标签名称
    var labelName: String?,
    // 标签ID
    var labelCode: String?,


)
