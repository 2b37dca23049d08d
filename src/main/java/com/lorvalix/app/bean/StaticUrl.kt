/*
 * Immutable bundle of optional link strings, each defaulting to null.
 */
package com.lorvalix.app.bean

data class StaticUrl @JvmOverloads constructor(
    val download: String? = null,
    val shortUrl: List<String>? = null,
    val zhengjianxinxi: String? = null,
    val guanyuwomen: String? = null,
    val yinsishengming: String? = null,
    val gerenxinxibaohushengming: String? = null,
    val wangluofuwuxieyi: String? = null,
    val gouchexieyi: String? = null,
    val chezhupingjia: String? = null,
    val dianpuye: String? = null,
    val xiaoxizhongxin: String? = null,
) {



}
