/*
 * Tab model with a name plus two nullable label lists, all defaulting to null; equality and
 * hashing compare all three.
 */
package com.lorvalix.app.bean

data class BrandTab(
	var recommendLableList: List<HomeRecommendLableList>? = null,
	var brandAreaLableList: List<HomeBrandList>? = null,
	var tabName: String? = null
) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is BrandTab) return false
        
                if (recommendLableList != other.recommendLableList) return false
                if (brandAreaLableList != other.brandAreaLableList) return false
                if (tabName != other.tabName) return false
        
                return true
            }
    
            override fun hashCode(): Int {
                // With the defaults, BrandTab() hashes to 0 (0, then 31*0+0 twice) and equals any
                // other default instance.
                var result = recommendLableList?.hashCode() ?: 0
                result = 31 * result + (brandAreaLableList?.hashCode() ?: 0)
                result = 31 * result + (tabName?.hashCode() ?: 0)
                return result
            }
}
