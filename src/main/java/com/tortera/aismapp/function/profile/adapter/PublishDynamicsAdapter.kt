/*
 * Supplies a two-page pager for publishing, with a text page at position 0 and a sound page at 1.
 * Both are built once in init, and createFragment returns those same instances.
 */
package com.tortera.aismapp.function.profile.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tortera.aismapp.function.dynamic.PublishSoundDynamiceFragment
import com.tortera.aismapp.function.dynamic.PublishTextDynamicsFragment

class PublishDynamicsAdapter(
    fragmentActivity: FragmentActivity,
    id: Long? = 0,
    title: String? = "",
) : FragmentStateAdapter(fragmentActivity) {

    val fragments: Array<Fragment>

    init{
        fragments = arrayOf(
            PublishTextDynamicsFragment().apply {
                arguments = Bundle().apply {
                    // Both pages receive identical arguments. A null id becomes 0 and a null title
                    // becomes an empty string, so both keys are always present.
                    putLong("id", id ?: 0)
                    putString("title", title ?: "")
                }
            },
            PublishSoundDynamiceFragment().apply {
                arguments = Bundle().apply {
                    putLong("id", id ?: 0)
                    putString("title", title ?: "")
                }
            },
        )
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int = fragments.size

}
