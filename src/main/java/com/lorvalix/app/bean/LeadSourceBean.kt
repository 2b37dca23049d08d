/*
 * Holds lead-source attributes as one immutable value; each property is a nullable String
 * defaulting to null, so callers pass any subset by name.
 */
package com.lorvalix.app.bean

data class LeadSourceBean(

        val ucarId: String? = null,
        val cid: String? = null,
        val source: String? = null,
        val categoryId: String? = null,
        val leadsSourceId: String? = null,
        val latitude: String? = null,
        val longitude: String? = null,
        val page: String? = null,
        val parentPage: String? = null,
        val eventId: String? = null,
        val mobile: String? = null
)
