/*
 * Serializable record of one booked date, its code and name, its list of TimeItem sections and a
 * selection flag; equality, hashing and the text form all cover all five properties.
 */
package com.lorvalix.app.bean

import java.io.Serializable

data class BookedDateInfo(
    val bookedDate: String?,
    val bookedDateCode: String?,
    val bookedDateName: String?,
    val bookedSectionList: List<TimeItem>?,
    var isSelect: Boolean? = false
) : Serializable {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is BookedDateInfo) return false
        
                if (bookedDate != other.bookedDate) return false
                if (bookedDateCode != other.bookedDateCode) return false
                if (bookedDateName != other.bookedDateName) return false
                if (bookedSectionList != other.bookedSectionList) return false
                // isSelect takes part in equality, so selecting or clearing a date makes it
                // unequal to an otherwise identical copy.
                if (isSelect != other.isSelect) return false
        
                return true
            }
    
            override fun hashCode(): Int {
                // Each null property hashes as 0, so an instance with all five null hashes to 0,
                // since every step is 31*0+0.
                var result = bookedDate?.hashCode() ?: 0
                result = 31 * result + (bookedDateCode?.hashCode() ?: 0)
                result = 31 * result + (bookedDateName?.hashCode() ?: 0)
                result = 31 * result + (bookedSectionList?.hashCode() ?: 0)
                result = 31 * result + (isSelect?.hashCode() ?: 0)
                return result
            }
    
            override fun toString() =
                "BookedDateInfo(bookedDate=$bookedDate, bookedDateCode=$bookedDateCode, bookedDateName=$bookedDateName," +
                        " bookedSectionList=$bookedSectionList," +
                        " isSelect=$isSelect)"
}
