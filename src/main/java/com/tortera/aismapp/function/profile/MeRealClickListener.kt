/*
 * Handles every tappable item on the real-profile screen, with one instance per view and the
 * action code fixed at construction deciding what onClick does. Each branch first asks
 * DoubleClickUtil whether the tap is a repeat and returns at once if so, and most then need
 * fragment.context, so a detached fragment makes the tap do nothing. The media-picking branches
 * open an AlbumSelectDialog and hand the picked option to MeRealItemListener with mode 0 for the
 * avatar or 1 for adding media. The user-type dialogs are delegated to fragment.meListener instead
 * of starting an activity here.
 */
package com.tortera.aismapp.function.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.view.dialog.AlbumSelectDialog
import com.star.common.utils.DoubleClickUtil

/**
 * The action value must match one of the constants below; any other number, such as 18 or -1,
 * falls into the else branch.
 */
class MeRealClickListener(val fragment: MeRealFragment, val action: Int) : View.OnClickListener {
    companion object {
        private const val ACTION_ADD_PHOTO = 0
        private const val ACTION_SELECT_AVATAR_MEDIA_TYPE = 1
        private const val ACTION_MODIFY_SIGNATURE = 2
        private const val ACTION_MODIFY_BASE_INFO = 3
        private const val ACTION_MODIFY_INTERESTS = 4
        private const val ACTION_VIEW_SUBSCRIPTIONS = 5
        private const val ACTION_MODIFY_ESSAY = 6
        private const val ACTION_MODIFY_CHOICE = 7
        private const val ACTION_NAVIGATE_TO_AVATAR_EDIT = 8
        private const val ACTION_OPEN_SETTINGS_AND_EDIT = 9
        private const val ACTION_SELECT_ADD_MEDIA_TYPE = 10
        private const val ACTION_VIEW_FOLLOWING = 11
        private const val ACTION_VIEW_FOLLOWERS = 12
        private const val ACTION_VIEW_FRIENDS = 13
        private const val ACTION_VIEW_INTERACTIONS = 14
        private const val ACTION_VIEW_VISITORS = 15
        private const val ACTION_NAVIGATE_TO_CERTIFICATION = 16
        private const val ACTION_SHOW_SWITCH_USER_TYPE_DIALOG = 17
    }

    override fun onClick(v: View) {
        when (action) {
            ACTION_ADD_PHOTO -> {
                if (DoubleClickUtil.isDoubleClick()) return
                fragment.context?.let { ActivityUtil.startPublishDynamics(it) }
            }
            ACTION_SELECT_AVATAR_MEDIA_TYPE -> {
                if (DoubleClickUtil.isDoubleClick()) return
                fragment.context?.let {
                    val dialog = AlbumSelectDialog()
                    val arg = Bundle()
                    dialog.arguments = arg
                    // Mode 0 marks the dialog as opened for the avatar. MeRealItemListener then
                    // uses the AvatarAlbumVipCallback path.
                    dialog.itemClickListener = MeRealItemListener(fragment, dialog, it, 0)
                    // Showing through childFragmentManager ties the dialog to this fragment's
                    // fragment manager rather than the activity's.
                    dialog.show(fragment.childFragmentManager)
                }
            }
            ACTION_MODIFY_SIGNATURE -> {
                if (DoubleClickUtil.isDoubleClick()) return
                fragment.context?.let { ActivityUtil.startModifyRealInfo(0, 6, it) }
            }
            ACTION_MODIFY_BASE_INFO -> {
                if (DoubleClickUtil.isDoubleClick()) return
                fragment.context?.let { ActivityUtil.startModifyRealInfo(0, 6, it) }
            }
            ACTION_MODIFY_INTERESTS -> {
                if (DoubleClickUtil.isDoubleClick()) return
                fragment.context?.let { ActivityUtil.startModifyRealInfo(0, 6, it) }
            }
            ACTION_VIEW_SUBSCRIPTIONS -> {
                if (DoubleClickUtil.isDoubleClick()) return
                fragment.context?.let {
                    it.startActivity(Intent(it, SubscriptionListActivity::class.java)) }
            }
            ACTION_MODIFY_ESSAY -> {
                if (DoubleClickUtil.isDoubleClick()) return
                fragment.context?.let { ActivityUtil.startModifyRealInfo(0, 6, it) }
            }
            ACTION_MODIFY_CHOICE -> {
                if (DoubleClickUtil.isDoubleClick()) return
                fragment.context?.let { ActivityUtil.startModifyRealInfo(0, 6, it) }
            }
            ACTION_NAVIGATE_TO_AVATAR_EDIT -> {
                if (DoubleClickUtil.isDoubleClick()) return
                fragment.context?.let { ActivityUtil.startModifyAvatar(it, 1) }
            }
            ACTION_OPEN_SETTINGS_AND_EDIT -> {
                if (DoubleClickUtil.isDoubleClick()) return
                fragment.context?.let {
                    // Only levels 1 and 2 do anything: 1 opens settings alone, 2 calls
                    // startSetting and then startModifyRealInfo, and any other value, such as 0 or
                    // 3, leaves the tap with no effect.
                    val perfectLevel = fragment.perfectionLevel
                    if (perfectLevel == 1) {
                        ActivityUtil.startSetting(it)
                    } else if (perfectLevel == 2) {
                        ActivityUtil.startSetting(it)
                        ActivityUtil.startModifyRealInfo(0, 6, it)
                    }
                }
            }
            ACTION_SELECT_ADD_MEDIA_TYPE -> {
                if (DoubleClickUtil.isDoubleClick()) return
                fragment.context?.let {
                    // On tab 0 the tap goes straight to publishing; on any other tab the user
                    // first chooses a media type in the dialog.
                    if (fragment.tabIndex == 0) {
                        ActivityUtil.startPublishDynamics(it)
                    } else {
                        val dialog = AlbumSelectDialog()
                        val arg = Bundle()
                        dialog.arguments = arg
                        // Mode 1 makes the add-photo option use AddMediaAlbumVipCallback instead
                        // of the avatar callback.
                        dialog.itemClickListener = MeRealItemListener(fragment, dialog, it, 1)
                        dialog.show(fragment.childFragmentManager)
                    }
                }
            }
            ACTION_VIEW_FOLLOWING -> {
                if (DoubleClickUtil.isDoubleClick()) return
                fragment.context?.let { ActivityUtil.startRelation(it, 0) }
            }
            ACTION_VIEW_FOLLOWERS -> {
                if (DoubleClickUtil.isDoubleClick()) return
                fragment.context?.let { ActivityUtil.startRelation(it, 0) }
            }
            ACTION_VIEW_FRIENDS -> {
                if (DoubleClickUtil.isDoubleClick()) return
                fragment.context?.let {
                    ActivityUtil.startRelation(it, 1)
                }
            }
            ACTION_VIEW_INTERACTIONS -> {
                if (DoubleClickUtil.isDoubleClick()) return
                fragment.context?.let {
                    ActivityUtil.startRelation(it, 2)
                }
            }
            ACTION_VIEW_VISITORS -> {
                if (DoubleClickUtil.isDoubleClick()) return
                fragment.context?.let { ActivityUtil.startVisitor(it) }
            }
            ACTION_NAVIGATE_TO_CERTIFICATION -> {
                if (DoubleClickUtil.isDoubleClick()) return
                fragment.context?.let { ActivityUtil.startCertification(it) }
            }
            ACTION_SHOW_SWITCH_USER_TYPE_DIALOG -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // When meListener is null the tap is swallowed silently after the double-click
                // check.
                fragment.meListener?.showSwitchUserTypeDialog()
            }
            else -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // Passes (2, 1), the reverse of the (1, 2) that MeVirtualClickListener sends for
                // its change-user-type action.
                fragment.meListener?.showChangeUserTypeDialog(2, 1)
            }
        }
    }
}
