package com.tortera.aismapp.utils

import android.content.Context
import com.tortera.aismapp.utils.life.ActivityLifecycleHelper
import com.star.common.utils.userhelper.UserInfoCache

/** True when the signed-in user is a VIP. */
fun isVip(): Boolean = UserInfoCache.getInstance().userInfo.isVip == true

/**
 * A VIP-only feature (funcName names it): a VIP goes on to callnextLevel with the current screen;
 * anyone else gets the VIP purchase dialog instead.
 */
fun isVip(funcName: String, callnextLevel: (Context) -> Unit) {
    val activity = ActivityLifecycleHelper.getInstance().topActivity ?: return
    if (isVip()) {
        callnextLevel(activity)
    } else {
        ActivityUtil.showDefaultVipDialog(activity.supportFragmentManager)
    }
}
