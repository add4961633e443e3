/*
 * Applies a filter chosen in the home filter dialog to the discover pages: the filter is stored in
 * DataConstant.secondaryFilter, then each page index of the fragment's adapter is checked and the
 * matching page is told to reload.
 */
package com.tortera.aismapp.function.dynamic

import com.tortera.aismapp.data.DataConstant
import com.tortera.aismapp.data.bean.FilterBean
import com.tortera.aismapp.view.dialog.HomeFilterDialog
import com.star.common.utils.permission.PermissionUtil

class DynamicFilterListener constructor(private val fragment: DynamicFragment): HomeFilterDialog.OnHomeFilterListener {

    override fun onMatchFilter(filter: FilterBean) {
        DataConstant.secondaryFilter = filter
        val itemCount = fragment.adapter?.itemCount ?: 0
        // With no adapter yet, itemCount is 0 and nothing refreshes; pages of any other type are
        // left alone.
        for (i in 0 until itemCount) {
            val childFragment = fragment.adapter?.createFragment(i)
            if (childFragment is DynamicFocusFragment) {
                childFragment.mBinding.refreshLayout.autoRefresh()
            }
            else if (childFragment is DynamicRecommendFragment) {
                childFragment.mBinding.refreshLayout.autoRefresh()
            }
            else if (childFragment is DynamicDataFragment) {
                childFragment.mBinding.refreshLayout.autoRefresh()
            }
            else if (childFragment is DynamicNearbyFragment) {
                // The nearby page only updates its location when permission is already held; no
                // request is made here.
                val hasPermission = PermissionUtil.hasLocationPermission()
                if (hasPermission) {
                    childFragment.updateLocationState()
                }
            }
        }
    }
}
