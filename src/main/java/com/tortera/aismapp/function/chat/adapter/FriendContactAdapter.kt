package com.tortera.aismapp.function.chat.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tortera.aismapp.function.chat.FriendsFragment

class FriendContactAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    /**
     * Page order is argument 0, then 2, then 1. Instances are created once, and createFragment
     * hands back the same object for a position.
     */
    val fragments = arrayOf(
        FriendsFragment.newInstance(0), FriendsFragment.newInstance(2), FriendsFragment.newInstance(
        1))

    override fun getItemCount(): Int = fragments.size
    override fun createFragment(position: Int): Fragment = fragments[position]
}
