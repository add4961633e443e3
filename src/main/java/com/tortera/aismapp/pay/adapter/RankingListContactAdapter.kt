/*
 * Supplies a ViewPager2 with two prebuilt RankingFragment pages. Each page receives an "id"
 * argument: 2 for the first page and 1 for the second. createFragment and getItemCount both read
 * the same fragments array, so the page order is the array order.
 */
package com.tortera.aismapp.pay.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tortera.aismapp.function.ranking.RankingFragment

class RankingListContactAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    val fragments: Array<Fragment>

    /**
     * Position 0 gets id 2 and position 1 gets id 1, so the first tab shows the id 2 ranking.
     */
    init {
        fragments = arrayOf(
            RankingFragment().apply {
                val bundle = Bundle().apply {
                    putInt("id", 2)
                }
                arguments = bundle
            },
            RankingFragment().apply {
                val bundle = Bundle().apply {
                    putInt("id", 1)
                }
                arguments = bundle
            }
        )
    }

    override fun createFragment(position: Int): Fragment {
        // Positions outside 0 and 1 would throw, so the pager must not ask for more pages than
        // getItemCount reports.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
