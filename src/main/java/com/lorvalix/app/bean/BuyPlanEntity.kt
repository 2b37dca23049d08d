/*
 * Groups, in one immutable value, the fields of a vehicle buy plan: vehicle type, image and title,
 * delivery city and store, two FinancialEntity blocks named financial and full, refund and
 * protocol texts with their links, process steps, and further store, chat, label and clue fields.
 * Nested types of VehicleDetailsModel supply the process, chat and label entries.
 */
package com.lorvalix.app.bean

import com.ralvadex.netlib.netModel.VehicleDetailsModel

/**
 * All 34 properties are nullable, so each reader must handle null. The first 19 must be passed by
 * the caller, even as null; the last 15 default to null and can be omitted. As a data class,
 * equals, hashCode and copy() cover all 34, and ids and flags are all held as strings.
 * refundPolicies is a val, but its list type is mutable, so changes made to the list show in every
 * copy sharing that list.
 */
data class BuyPlanEntity(val carType: String?,
                         val carImg: String?,
                         val carTitle: String?,
                         val deliverCityId: String?,
                         val deliverCityName: String?,
                         val deliverCityShow: String?,
                         val deliverStoreAddr: String?,
                         val deliverStoreId: String?,
                         val deliverStoreMapInfo: String?,
                         val deliverStoreName: String?,
                         val financial: FinancialEntity?,
                         val full: FinancialEntity?,
                         val refundRule: String?,
                         val protocolLink: String?,
                         val protocolName: String?,
                         val wholeProcess: List<VehicleDetailsModel.WholeProcess>?,
                         val wholeProcessLink: String?,
                         val refundPolicies: MutableList<RefundPolicies>?,
                         val refundPoliciesLink: String?,
                         val canPay: String? = null,
                         val weChatInfo: VehicleDetailsModel.WeChatInfo? = null,
                         val IMUrl: String? = null,
                         val logisticExplain: String? = null,
                         val cityId: String? = null,
                         val purchaseCityId: String? = null,
                         val belongToStoreName: String? = null,
                         val belongToStoreId: String? = null,
                         val promotionLabels: List<VehicleDetailsModel.CommonLabel>? = null,
                         val isSelectCity: String? = null,
                         val ordinaryClueTitle: String? = null,
                         val clueShowAddress: String? = null,
                         val clueShowMapInfo: String? = null,
                         val watchCarStatus: String? = null,
                         val logisticExplainHtml: String? = null)
