/*
 * Routes a location-permission result: granted refreshes the fragment's location state, denied
 * opens app settings when the fragment still has a context.
 */
package com.tortera.aismapp.function.home

import com.tortera.aismapp.utils.ActivityUtil
import io.reactivex.rxjava3.functions.Consumer

class LocationPermissionConsumer(private val fragment: NearbyFragment) : Consumer<Any> {
    override fun accept(t: Any) {
        // The emitted value is cast to Boolean, so any other type throws here.
        when (t as Boolean) {
            true -> {
                // TODO 已经赋予权限
                fragment.updateLocationState()
            }
            false -> {
                // TODO 拒绝提示
                fragment.context?.let {
                    ActivityUtil.openAppSettings(it)
                }
            }
        }
    }
}
