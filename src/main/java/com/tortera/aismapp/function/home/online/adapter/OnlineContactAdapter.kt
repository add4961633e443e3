/*
 * Feeds a ViewPager2 four tab pages, each an OnLineFriendsFragment built with type 1 to 4 and 0L.
 * The fragments are created once with the adapter, and createFragment returns the stored instance
 * for that position.
 */
package com.tortera.aismapp.function.home.online.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tortera.aismapp.function.home.online.OnLineFriendsFragment

class OnlineContactAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    val tabFragments: Array<Fragment> = arrayOf(
        OnLineFriendsFragment.newInstance(1, 0L),
        OnLineFriendsFragment.newInstance(2, 0L),
        OnLineFriendsFragment.newInstance(3, 0L),
        OnLineFriendsFragment.newInstance(4, 0L),
    )
    override fun createFragment(position: Int): Fragment {
        return tabFragments[position]
    }

    override fun getItemCount() = tabFragments.size
}
