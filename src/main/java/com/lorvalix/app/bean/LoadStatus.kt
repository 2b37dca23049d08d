/*
 * Pairs a loading state code with an optional tip; the companion constants 0 to 6 name the codes
 * loadingType can take.
 */
package com.lorvalix.app.bean

data class LoadStatus(var loadingType: Int, var tip: String? = null) {
    companion object {
        const val SHOW_DIALOG = 0
        const val SHOW_EMPTY_LOADING = 1
        const val SHOW_SUCCESS = 2
        const val SHOW_ERROR = 3
        const val SHOW_EMPTY = 4
        const val SHOW_FOOT_ERROR = 5
        const val SHOW_FOOT_EMPTY = 6
    }
}
