/*
 * Holds one popup's data in a single serializable object: appraiser profile and hints,
 * customer-service links, car and licence details, location, and order and appraisal status.
 */
package com.lorvalix.app.bean

import java.io.Serializable

/**
 * Every property is a nullable var defaulting to null, so any field may be missing. The generated
 * equals and hashCode cover all fields, including the mutable lists, so changing a list changes
 * equality.
 */
data class C1PopupInfo(
    var popupType: String? = null,
    var appraiserId: String? = null,
    var appraiserRealName: String? = null,
    var appraiserAvatarUrl: String? = null,
    var detectionCount: String? = null,
    var appraiserDesc: String? = null,
    var appraiserLabels: MutableList<String>?= null,
    var appraiserHints: MutableList<String>?= null,
    //企业id
    var corpId: String? = null,
    var weCustomerServiceUrl: String? = null,
    var imurl: String? = null,
    var masterBrandId: String? = null,
    var serialId: String? = null,
    var serialName: String? = null,
    var carId: String? = null,
    var carName: String? = null,
    var licenseDate: String? = null,
    var licenseCityId: String? = null,
    var mileage: Double? = null,
    var cityId: Int? = null,
    var cityAddress: String? = null,
    var hasAccident: Int? = null,
    var orderNumber: String? = null,
    var appraiseStatus: String? = null,
    var serialImage: String? = null,
    var bindWechat: Int? = null,
    var countyId: String? = null,
) : Serializable
