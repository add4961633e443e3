/*
 * Supplies a two-page pager for a user's profile: a RealFragment at position 0 and a
 * VirtualFragment at position 1. Both are created once in init, each carrying the user id under
 * the "id" key. createFragment hands back these same instances.
 */
package com.tortera.aismapp.function.profile.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tortera.aismapp.function.profile.RealFragment
import com.tortera.aismapp.function.profile.VirtualFragment

class ProfileContactAdapter(userId: Long, fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    val fragments: Array<Fragment>

    init{
        fragments = arrayOf(
            RealFragment().apply {
                arguments = Bundle().apply {
                    putLong("id", userId)
                }
            },
            VirtualFragment().apply {
                arguments = Bundle().apply {
                    putLong("id", userId)
                }
            },
        )
    }
    /**
     * Return the [Fragment] that should be displayed for the given `position`.
     *
     *
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * The array holds two pages, so the pager only asks for positions 0 and 1.
     */
    override fun getItemCount(): Int = fragments.size
}
