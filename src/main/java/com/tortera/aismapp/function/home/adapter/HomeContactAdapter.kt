/*
 * Supplies a ViewPager2 with the fragments passed in, one page per list entry in list order.
 */
package com.tortera.aismapp.function.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeContactAdapter(
    activity: FragmentActivity,
    mFragments: ArrayList<Fragment>
) : FragmentStateAdapter(activity) {

    private val fragments = mFragments

    /**
     * position must lie within the list; the list's own instance is returned for it.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
