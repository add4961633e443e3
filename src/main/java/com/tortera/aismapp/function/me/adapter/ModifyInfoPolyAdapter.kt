/*
 * Builds a two-page ViewPager2 adapter: page 0 is a ModifyRealInfoFragment with empty arguments,
 * and page 1 is a ModifyAIInfoFragment that receives the constructor's url, data and mode.
 */
package com.tortera.aismapp.function.me.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tortera.aismapp.function.edit.activity.ModifyAIInfoFragment
import com.tortera.aismapp.function.edit.activity.ModifyRealInfoFragment

class ModifyInfoPolyAdapter(
    activity: FragmentActivity,
    url: String?,
    mode: Int,
    data: String?
) : FragmentStateAdapter(activity) {
    /**
     * Both slots are filled in init before any call to createFragment, so the non-null assertion
     * there holds for positions 0 and 1.
     */
    val fragments: Array<Fragment?> = arrayOfNulls(2)

    init {
        fragments[0] = ModifyRealInfoFragment().apply {
            arguments = Bundle()
        }
        fragments[1] = ModifyAIInfoFragment().apply {
            arguments = Bundle().apply {
                putString("url", url)
                putString("data", data)
                // mode is stored under the key "index", not "mode".
                putInt("index", mode)
            }
        }
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]!!
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

}
