/*
 * Supplies a two-page pager for a user's real profile. Position 0 is the user's dynamics and
 * position 1 is the album, both built once in init and returned as those same instances.
 */
package com.tortera.aismapp.function.profile.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tortera.aismapp.function.dynamic.UserDynamicFragment
import com.tortera.aismapp.function.profile.AlbumFragment

class RealContactAdapter(id: Long, activity: FragmentActivity) : FragmentStateAdapter(activity) {

    val fragments: Array<Fragment>

    init{
        fragments = arrayOf(
            UserDynamicFragment().apply {
                arguments = Bundle().apply {
                    // This page reads the user id under "uid", not the "id" key that the other
                    // pager adapters use.
                    putLong("uid", id)
                }
            },
            AlbumFragment.newInstance(1,id),
        )
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int = fragments.size

}
