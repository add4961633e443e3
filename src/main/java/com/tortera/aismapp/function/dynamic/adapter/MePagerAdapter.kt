/*
 * Feeds a fixed array of prebuilt fragments to a ViewPager by index.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT limits the resumed state to the page on screen.
 */
package com.tortera.aismapp.function.dynamic.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MePagerAdapter(private val fragments: Array<Fragment>, fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(p: Int): Fragment {
        return fragments[p]
    }
}
