package com.lorvalix.app.ui.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorvalix.app.ui.home.model.FragmentInfo

/**
 * Serves the home feed's pages (built by HomeTabBuilder) to the ViewPager2 inside fragment.
 */
class HomeViewPageAdapter(fragment: Fragment, private val pages: List<FragmentInfo>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position].fragment
}
