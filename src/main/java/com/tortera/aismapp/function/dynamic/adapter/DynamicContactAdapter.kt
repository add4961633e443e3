/*
 * Serves a fixed list of prebuilt fragments to a ViewPager2 by position, so the page count is the
 * list size.
 */
package com.tortera.aismapp.function.dynamic.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class DynamicContactAdapter(activity: FragmentActivity, mFragments: List<Fragment>) : FragmentStateAdapter(activity) {

    private val fragments: List<Fragment>

    init {
        fragments = mFragments
    }

    /**
     * The position must be below the list size, or the lookup throws.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
