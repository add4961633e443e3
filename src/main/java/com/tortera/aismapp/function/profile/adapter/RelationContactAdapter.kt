/*
 * Supplies a three-page pager of relation lists: friends at position 0, follows at 1 and fans at
 * 2. createFragment builds a fresh fragment with an empty argument bundle on each call. The array
 * made in init fixes the page count.
 */
package com.tortera.aismapp.function.profile.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tortera.aismapp.function.chat.FriendsAllFragment
import com.tortera.aismapp.function.me.FanFragment
import com.tortera.aismapp.function.me.FollowFragment

class RelationContactAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    val fragments: Array<Fragment>

    init{
        fragments = arrayOf(
            FriendsAllFragment().apply {
                arguments = Bundle().apply {}
            },
            FollowFragment().apply {
                arguments = Bundle().apply {}
            },
            FanFragment().apply {
                arguments = Bundle().apply {}
            },
        )
    }

    // A new page each time, so a page the pager asks for again is never a fragment it already had.
    override fun createFragment(position: Int): Fragment {
        // Position 0 gives friends and 1 gives follows; 2 or any other value falls through to
        // fans.
        val page = when (position) {
            0 -> FriendsAllFragment()
            1 -> FollowFragment()
            else -> FanFragment()
        }
        return page.apply { arguments = Bundle() }
    }

    /**
     * The count comes from the three-entry array, so adding a page means changing both the array
     * and the when in createFragment.
     */
    override fun getItemCount(): Int = fragments.size

}
