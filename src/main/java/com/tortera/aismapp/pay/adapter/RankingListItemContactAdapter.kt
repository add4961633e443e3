/*
 * Pages one ranking id across three RankingListItemFragment instances in a ViewPager2. All three
 * share the id passed in and differ only in the period string. createFragment returns them from a
 * fixed array, so the page index picks the period.
 */
package com.tortera.aismapp.pay.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tortera.aismapp.function.ranking.RankingListItemFragment

class RankingListItemContactAdapter(
    activity: FragmentActivity,
    id: Int,
) : FragmentStateAdapter(activity) {
    val fragments: Array<Fragment>

    /**
     * Index 0 is "WEEK", 1 is "MONTH" and 2 is "ALL"; reordering this array reorders the tabs.
     */
    init {
        fragments = arrayOf(
            RankingListItemFragment.newInstance(
                id,
                "WEEK"
            ),
            RankingListItemFragment.newInstance(
                id,
                "MONTH"
            ),
            RankingListItemFragment.newInstance(
                id,
                "ALL"
            ),
        )
    }

    override fun createFragment(p: Int): Fragment {
        return fragments[p]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
