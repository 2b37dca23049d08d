/*
 * Wraps a nullable list of SerialSuggestItem; two wrappers are equal when their lists are equal
 * element by element, and a null list hashes to 0.
 */
package com.lorvalix.app.bean

data class BrandSuggestList(
    var suggestList: List<SerialSuggestItem>?
) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is BrandSuggestList) return false
        
                if (suggestList != other.suggestList) return false
        
                return true
            }
    
            override fun hashCode(): Int {
                return suggestList?.hashCode() ?: 0
            }
}
