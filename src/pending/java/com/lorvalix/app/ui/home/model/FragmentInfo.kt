package com.lorvalix.app.ui.home.model

import androidx.fragment.app.Fragment

/**
 * One page of the home feed's pager: the tab title and the page shown under it.
 */
data class FragmentInfo(
    val title: String?,
    val fragment: Fragment
)
