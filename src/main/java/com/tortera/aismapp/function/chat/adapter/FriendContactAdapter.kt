package com.tortera.aismapp.function.chat.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tortera.aismapp.function.chat.FriendsFragment

class FriendContactAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    /**
     * Page order is argument 0, then 2, then 1. The instances in fragments are created once, and
     * createFragment builds a new object for a position each time it is asked.
     */
    val fragments = arrayOf(
        FriendsFragment.newInstance(0), FriendsFragment.newInstance(2), FriendsFragment.newInstance(
        1))

    override fun getItemCount(): Int = fragments.size
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> FriendsFragment.newInstance(0)
        1 -> FriendsFragment.newInstance(2)
        else -> FriendsFragment.newInstance(1)
    }
}
