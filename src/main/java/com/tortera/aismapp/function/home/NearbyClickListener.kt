/*
 * Handles the two tappable areas at the top of the nearby tab, chosen by type: 0 refreshes by
 * location, and any other value opens the default VIP dialog. Both branches drop repeated taps via
 * DoubleClickUtil.
 */
package com.tortera.aismapp.function.home

import android.Manifest
import android.view.View
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.permissions.YYRxPermissions
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.permission.PermissionUtil

/**
 * 首页 === 附近 === 点事件，包含顶部的定位刷新和领取会员
 */
class NearbyClickListener(val fragment: NearbyFragment, val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> { // 位置信息
                if (DoubleClickUtil.isDoubleClick()) return
                // If location permission is already held, the list refresh is triggered directly.
                // Otherwise coarse location is requested, and LocationPermissionConsumer handles
                // the user's answer.
                if (PermissionUtil.hasLocationPermission()) {
                    fragment.mBinding.refreshLayout.autoRefresh()
                } else {
                    // 权限是否授予/没授予
                    YYRxPermissions(fragment).request(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(LocationPermissionConsumer(fragment))
                }
            }

            else -> { //领取会员
                if (DoubleClickUtil.isDoubleClick()) return
                ActivityUtil.showDefaultVipDialog(fragment.childFragmentManager)
            }
        }
    }
}
