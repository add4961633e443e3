/*
 * Keeps DynamicFragment in step when the pager moves to a page: it records the position in
 * currentPage, shows filter and ranking only on positions 4 and 5 (and publish on every other
 * page), then selects the matching tab.
 */
package com.tortera.aismapp.function.dynamic

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class DynamicPageChangeCallback constructor(private val fragment: DynamicFragment): ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        fragment.currentPage = position
        if (position == 4 || position == 5) {
            fragment.mBinding.filterButton.visibility = View.VISIBLE
            fragment.mBinding.ivRanking.visibility = View.VISIBLE
            fragment.mBinding.clPublishDynamic.visibility = View.GONE
        }
        else {
            fragment.mBinding.filterButton.visibility = View.GONE
            fragment.mBinding.ivRanking.visibility = View.GONE
            fragment.mBinding.clPublishDynamic.visibility = View.VISIBLE
        }

        // 选中指定Tab
        fragment.mBinding.tabLayout.getTabAt(position)?.select()
    }
}
