/*
 * Turns a tap on the profile screen into navigation, using the action code fixed when the listener
 * is built. Every branch runs only when DoubleClickUtil.isDoubleClick() returns false, and it
 * reads the fragment's context or activity first, so while the fragment has none, nothing visible
 * happens. On your own profile, an avatar tap opens ModifyReallnfoPolymerizationActivity. Counter
 * and visitor taps open relation or visitor screens for yourself, or the matching
 * startUserRelation screen for another user behind the isVip check. Codes 4 to 7 show a detail
 * dialog, 8 calls startModifyRealInfo and 9 opens AlbumAllActivity.
 */
package com.tortera.aismapp.function.profile

import android.content.Intent
import android.view.View
import com.tortera.aismapp.utils.isVip
import com.tortera.aismapp.function.edit.activity.ModifyReallnfoPolymerizationActivity
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.view.dialog.InformationDetailedDialog
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserInfoCache

/**
 * 虚拟资料页的点击事件，action 区分点击的入口
 */
class VirtualFragmentClickListener(val fragment: VirtualFragment, val action: Int): View.OnClickListener {
    /**
     * The branch depends only on action, never on v, so one instance can serve every view that
     * shares an entry.
     */
    override fun onClick(v: View) {
        when(action) {
            // Runs only on your own profile. isSelf is tested first, so isDoubleClick is not
            // consulted at all when viewing someone else.
            0 -> {
                // 点击用户头像
                if(fragment.isSelf && !DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let { context ->
                        val url = if (!UserInfoCache.getInstance().userInfo.isHas_virtual) UserInfoCache.getInstance().userInfo.real_user_info.avatar else null
                        val intent = Intent(context, ModifyReallnfoPolymerizationActivity::class.java)
                        // url carries the real avatar only when the cached user has no virtual
                        // profile. With a virtual profile, the extra is null.
                        intent.putExtra("url", url)
                        // content is always 1 from this entry.
                        intent.putExtra("content", 1)
                        context.startActivity(intent)
                    }
                }
            }
            // Actions 1, 2, 10 and any unlisted value behave the same way. On your own profile,
            // startRelation opens with tab 1, 2 or 0. For other users, startUserRelation runs only
            // when isVip returns true. Otherwise the default VIP dialog is shown.
            1 -> {
                // Codes 1, 2 and 10 pass the same tab number, 1, 2 or 0, to startRelation and to
                // startUserRelation, so your own profile and other profiles land on the same tab.
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let { context ->
                        if (fragment.isSelf) {
                            ActivityUtil.startRelation(context, 1)
                        } else {
                            if (isVip()) {
                                // The nickname is null when currentUser or its ai_user_info is
                                // null. It is passed on as null rather than stopping the call.
                                ActivityUtil.startUserRelation(context, 1, fragment.userId, fragment.currentUser?.ai_user_info?.nickname)
                            } else {
                                // The VIP prompt uses the fragment's childFragmentManager, unlike
                                // the detail dialog of codes 4 to 7, which uses the activity's
                                // manager.
                                ActivityUtil.showDefaultVipDialog(fragment.childFragmentManager)
                            }
                        }
                    }
                }
            }
            2 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let { context ->
                        if (fragment.isSelf) {
                            ActivityUtil.startRelation(context, 2)
                        } else {
                            if (isVip()) {
                                ActivityUtil.startUserRelation(context, 2, fragment.userId, fragment.currentUser?.ai_user_info?.nickname)
                            } else {
                                ActivityUtil.showDefaultVipDialog(fragment.childFragmentManager)
                            }
                        }
                    }
                }
            }
            // Your own profile opens the visitor page. Another user's profile goes through the
            // same isVip check, with tab 3.
            3 -> {
                // 访客
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let { context ->
                        if (fragment.isSelf) {
                            ActivityUtil.startVisitor(context)
                        } else {
                            if (isVip()) {
                                ActivityUtil.startUserRelation(context, 3, fragment.userId, fragment.currentUser?.ai_user_info?.nickname)
                            } else {
                                ActivityUtil.showDefaultVipDialog(fragment.childFragmentManager)
                            }
                        }
                    }
                }
            }
            // Codes 4 to 7 are identical: each builds an InformationDetailedDialog for userId and
            // statusType and shows it on the host activity's supportFragmentManager.
            4 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    // The dialog is created before the activity check, so with no activity it is
                    // built but never shown.
                    val dialog = InformationDetailedDialog.newInstance(fragment.userId, fragment.statusType)
                    fragment.activity?.let { activity -> dialog.show(activity.supportFragmentManager) }
                }
            }
            5 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    val dialog = InformationDetailedDialog.newInstance(fragment.userId, fragment.statusType)
                    fragment.activity?.let { activity -> dialog.show(activity.supportFragmentManager) }
                }
            }
            6 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    val dialog = InformationDetailedDialog.newInstance(fragment.userId, fragment.statusType)
                    fragment.activity?.let { activity -> dialog.show(activity.supportFragmentManager) }
                }
            }
            7 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    val dialog = InformationDetailedDialog.newInstance(fragment.userId, fragment.statusType)
                    fragment.activity?.let { activity -> dialog.show(activity.supportFragmentManager) }
                }
            }
            8 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    // Unlike code 0, this runs for any profile, your own or another user's, with
                    // the fixed arguments 1 and 4.
                    fragment.context?.let {ActivityUtil.startModifyRealInfo(1, 4, it) }
                }

            }
            9 -> {
                // 点击 相册
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let { context ->
                        val intent = Intent(context, AlbumAllActivity::class.java)
                        // There is no isSelf or isVip check here: the album screen opens for any
                        // profile, with type 2 and the viewed profile's userId as uid.
                        intent.putExtra("type", 2)
                        intent.putExtra("uid", fragment.userId)
                        context.startActivity(intent)
                    }

                }
            }
            10 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let { context ->
                        if (fragment.isSelf) {
                            ActivityUtil.startRelation(context, 0)
                        } else {
                            if (isVip()) {
                                ActivityUtil.startUserRelation(context, 0, fragment.userId, fragment.currentUser?.ai_user_info?.nickname)
                            } else {
                                ActivityUtil.showDefaultVipDialog(fragment.childFragmentManager)
                            }
                        }
                    }
                }
            }
            else -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let { context ->
                        if (fragment.isSelf) {
                            ActivityUtil.startRelation(context, 0)
                        } else {
                            if (isVip()) {
                                ActivityUtil.startUserRelation(context, 0, fragment.userId, fragment.currentUser?.ai_user_info?.nickname)
                            } else {
                                ActivityUtil.showDefaultVipDialog(fragment.childFragmentManager)
                            }
                        }
                    }
                }
            }
        }
    }
}
