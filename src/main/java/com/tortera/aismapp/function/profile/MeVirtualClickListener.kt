package com.tortera.aismapp.function.profile

import android.content.Intent
import android.view.View
import com.tortera.aismapp.utils.ActivityUtil
import com.star.common.utils.DoubleClickUtil

/**
 * Handles taps on the virtual-profile screen, one instance per view, with the action code chosen
 * at construction selecting the branch in onClick. Every branch drops repeat taps through
 * DoubleClickUtil before doing anything. Navigation needs fragment.context, so nothing happens
 * while the fragment is detached, and the two user-type dialogs go through fragment.meListener
 * instead. Compared with MeRealClickListener, the info editor here gets (1, 4), the avatar editor
 * gets 2 and add-photo gets 2, and the two photo actions each pass their own callback, for cover
 * and for avatar, in place of an intermediate dialog.
 */
class MeVirtualClickListener(val fragment: MeVirtualFragment, val action: Int) : View.OnClickListener {
    companion object {
        private const val ACTION_SHOW_SWITCH_USER_TYPE_DIALOG = 0
        private const val ACTION_SHOW_CHANGE_USER_TYPE_DIALOG = 1
        private const val ACTION_MODIFY_BASE_INFO = 2
        private const val ACTION_MODIFY_PREFERENCES = 3
        private const val ACTION_MODIFY_STATEMENT = 4
        private const val ACTION_MODIFY_HOOPS = 5
        private const val ACTION_VIEW_SUBSCRIPTIONS = 6
        private const val ACTION_MODIFY_USER_INFO = 7
        private const val ACTION_EDIT_AVATAR = 8
        private const val ACTION_VIEW_FOLLOWS = 9
        private const val ACTION_VIEW_FOLLOWED_BY = 10
        private const val ACTION_VIEW_MUTUAL_FOLLOWS = 11
        private const val ACTION_VIEW_INTERACTIONS = 12
        private const val ACTION_VIEW_VISITORS = 13
        private const val ACTION_ADD_COVER_PHOTO = 14
        private const val ACTION_ADD_AVATAR_PHOTO = 15
        private const val ACTION_ADD_PHOTO = 16
    }
    /**
     * Any action outside 0..16 reaches the else branch and opens certification.
     */
    override fun onClick(v: View) {
        when (action) {
            ACTION_SHOW_SWITCH_USER_TYPE_DIALOG -> {
                if (DoubleClickUtil.isDoubleClick()) return
                fragment.meListener?.showSwitchUserTypeDialog()
            }
            ACTION_SHOW_CHANGE_USER_TYPE_DIALOG -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // If meListener is null the tap is consumed with no visible result.
                fragment.meListener?.showChangeUserTypeDialog(1, 2)
            }
            ACTION_MODIFY_BASE_INFO -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // Every edit action below opens the same modify screen with the arguments (1, 4).
                fragment.context?.let { ActivityUtil.startModifyRealInfo(1, 4, it) }
            }
            ACTION_MODIFY_PREFERENCES -> {
                if (DoubleClickUtil.isDoubleClick()) return
                fragment.context?.let { ActivityUtil.startModifyRealInfo(1, 4, it) }
            }
            ACTION_MODIFY_STATEMENT -> {
                if (DoubleClickUtil.isDoubleClick()) return
                fragment.context?.let { ActivityUtil.startModifyRealInfo(1, 4, it) }
            }
            ACTION_MODIFY_HOOPS -> {
                if (DoubleClickUtil.isDoubleClick()) return
                fragment.context?.let { ActivityUtil.startModifyRealInfo(1, 4, it) }
            }
            ACTION_VIEW_SUBSCRIPTIONS -> {
                if (DoubleClickUtil.isDoubleClick()) return
                fragment.context?.let{
                    it.startActivity(Intent(it, SubscriptionListActivity::class.java)) }
            }
            ACTION_MODIFY_USER_INFO -> {
                if (DoubleClickUtil.isDoubleClick()) return
                fragment.context?.let { ActivityUtil.startModifyRealInfo(1, 4, it) }
            }
            ACTION_EDIT_AVATAR -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // Passes 2 where the real-profile listener passes 1 for the same avatar editor.
                fragment.context?.let { ActivityUtil.startModifyAvatar(it, 2) }
            }
            ACTION_VIEW_FOLLOWS -> {
                if (DoubleClickUtil.isDoubleClick()) return
                fragment.context?.let { ActivityUtil.startRelation(it, 0); }
            }
            ACTION_VIEW_FOLLOWED_BY -> {
                if (DoubleClickUtil.isDoubleClick()) return
                fragment.context?.let { ActivityUtil.startRelation(it, 0) }
            }
            ACTION_VIEW_MUTUAL_FOLLOWS -> {
                if (DoubleClickUtil.isDoubleClick()) return
                fragment.context?.let { ActivityUtil.startRelation(it, 1) }
            }
            ACTION_VIEW_INTERACTIONS -> {
                if (DoubleClickUtil.isDoubleClick()) return
                fragment.context?.let { ActivityUtil.startRelation(it, 2) }
            }
            ACTION_VIEW_VISITORS -> {
                if (DoubleClickUtil.isDoubleClick()) return
                fragment.context?.let {
                    ActivityUtil.startVisitor(it) }
            }
            ACTION_ADD_COVER_PHOTO -> {
                if (DoubleClickUtil.isDoubleClick()) return
                fragment.context?.let {
                    // The callback receives the fragment so the chosen photo can be applied back
                    // to it as the cover image.
                    ActivityUtil.startAddPhoto(2, it, MeVirtualCoverPhotoCallback(fragment)) }
            }
            ACTION_ADD_AVATAR_PHOTO -> {
                if (DoubleClickUtil.isDoubleClick()) return
                fragment.context?.let {
                    // Same flow as the cover action but with the avatar callback, so the result
                    // lands in the fragment's avatar.
                    ActivityUtil.startAddPhoto(2, it, MeVirtualAvatarPhotoCallback(fragment)) }
            }
            ACTION_ADD_PHOTO -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // Unlike MeRealClickListener, adding a photo here goes straight to publishing
                // without asking about tab or media type.
                fragment.context?.let { ActivityUtil.startPublishDynamics(it) }
            }
            else -> {
                if (DoubleClickUtil.isDoubleClick()) return
                fragment.context?.let {
                    ActivityUtil.startCertification(it) }
            }
        }
    }
}
