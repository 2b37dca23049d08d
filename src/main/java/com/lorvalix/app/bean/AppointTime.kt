/*
 * Serializable appointment slot whose equality and hash cover all four properties, so slots match
 * only when status, time, timeTxt and title all agree.
 */
package com.lorvalix.app.bean

import java.io.Serializable

data class AppointTime(var status: Int = 0, val time: String, val timeTxt: String, val title: String) : Serializable {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AppointTime) return false

                if (status != other.status) return false
                if (time != other.time) return false
                if (timeTxt != other.timeTxt) return false
                if (title != other.title) return false

                return true
            }
    
            override fun hashCode(): Int {
                // status is mutable yet hashed, so changing it while the slot is stored in a
                // hash-based set or used as a map key leaves it filed under its old hash.
                var result = status
                result = 31 * result + time.hashCode()
                result = 31 * result + timeTxt.hashCode()
                result = 31 * result + title.hashCode()
                return result
            }
}
