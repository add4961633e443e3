/*
 * Reacts to a confirmed home filter by storing it in DataConstant and asking each home tab page to
 * reload. It walks the pages of the host fragment's contact adapter by index. It refreshes
 * new-people and online list pages through their pull-to-refresh layouts, and nearby pages through
 * a location update.
 */
package com.tortera.aismapp.function.home

import androidx.fragment.app.Fragment
import com.tortera.aismapp.data.DataConstant
import com.tortera.aismapp.data.bean.FilterBean
import com.tortera.aismapp.databinding.FragmentHomeListBinding
import com.tortera.aismapp.databinding.FragmentNewPeopleBinding
import com.tortera.aismapp.view.dialog.HomeFilterDialog
import com.star.common.utils.permission.PermissionUtil

class HomeFilterListener(val fragment:HomeFragment):HomeFilterDialog.OnHomeFilterListener {

    override fun onMatchFilter(filterBean: FilterBean) {
        // Stored first, so the filter is in place before any page reload below is triggered.
        DataConstant.primaryFilter = filterBean
        // With no adapter yet, because the friend tabs have not arrived, the count is 0 and
        // nothing refreshes.
        val count: Int = fragment.contactAdapter?.getItemCount()?:0
        for (i in 0 until count) {
            val fragment: Fragment? =
                this.fragment.contactAdapter?.createFragment(i)
            if (fragment is NewFragment) {
                val newFragmentNewPeopleBinding: FragmentNewPeopleBinding =
                    fragment.mBinding as FragmentNewPeopleBinding
                newFragmentNewPeopleBinding.refreshLayout.autoRefresh()
            }
            if (fragment is OnLineFragment) {
                val newFragmentNewPeopleBinding: FragmentHomeListBinding =
                    fragment.mBinding as FragmentHomeListBinding
                newFragmentNewPeopleBinding.refreshLayout.autoRefresh()
            } else if (fragment is NearbyFragment) {
                // Nearby pages update only when tab index 1 is current or location permission is
                // already held.
                if (this.fragment.currentTab == 1 || PermissionUtil.hasLocationPermission()) {
                    fragment.updateLocationState()
                }
            }
        }
    }

}
