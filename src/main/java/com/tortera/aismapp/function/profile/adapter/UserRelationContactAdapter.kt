package com.tortera.aismapp.function.profile.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.tortera.aismapp.function.home.online.OnLineFriendsFragment

class UserRelationContactAdapter(private val uid: Long, fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * All four pages, with types 1 to 4 for the same uid, are created up front. createFragment
     * builds a new page of the matching type each time, so positions run 0 to 3.
     */
    private val fragments: Array<Fragment> = arrayOf(
        OnLineFriendsFragment.newInstance(1, uid),
        OnLineFriendsFragment.newInstance(2, uid),
        OnLineFriendsFragment.newInstance(3, uid),
        OnLineFriendsFragment.newInstance(4, uid),
    )

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return OnLineFriendsFragment.newInstance(position + 1, uid)
    }

}
