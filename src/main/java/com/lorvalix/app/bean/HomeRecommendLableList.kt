package com.lorvalix.app.bean

/**
 * Text and Url must always be passed; the other fields default to null.
 */
data class HomeRecommendLableList (
    var Text:String?,
    var Url:String?,
    var Target:String?=null,
    var Corner:String?=null,
    var Code:String?=null,
    var Image:String?=null
)
