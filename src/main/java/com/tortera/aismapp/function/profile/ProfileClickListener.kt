/*
 * Routes clicks on RealFragment's entries by the action value given at construction. Each branch
 * first drops the click if DoubleClickUtil reports a double click. On the user's own profile, the
 * relation and visitor entries open the user's own screens; for another user, those lists are
 * gated behind isVip. The album, information and real-info entries open their screens directly.
 * The fragment's isSelf, userId, user and payType are read at click time, so they must be current
 * when the click arrives.
 */
package com.tortera.aismapp.function.profile

import android.content.Context
import android.content.Intent
import android.view.View
import com.tortera.aismapp.utils.isVip
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.view.dialog.InformationDetailedDialog
import com.star.common.utils.DoubleClickUtil

/**
 * Click handler for the entries of [RealFragment]; [action] selects the entry.
 */
class ProfileClickListener(private val fragment: RealFragment,
                           private val action : Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when(action){
            // Actions 1, 2, 3 and the default (0) follow one pattern: own list for self, else the
            // user's list only if the isVip check passes, otherwise the VIP dialog.
            1 ->{
                if (!DoubleClickUtil.isDoubleClick()) {
                    // If the fragment has no context nothing opens, although isDoubleClick has
                    // already been called.
                    fragment.context?.let { context ->
                        if (fragment.isSelf) {
                            ActivityUtil.startRelation(context, 1)
                        } else {
                            if (isVip()) {
                                // The nickname is null when user or real_user_info is null, and it
                                // is passed on as it is.
                                ActivityUtil.startUserRelation(context,
                                    1, fragment.userId, fragment.user?.real_user_info?.nickname)
                            } else {
                                // The VIP dialog is hosted by the fragment's childFragmentManager.
                                // The information dialogs below use the activity's
                                // supportFragmentManager instead.
                                ActivityUtil.showDefaultVipDialog(fragment.childFragmentManager)
                            }
                        }
                    }
                }
            }
            2 ->{
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let { context ->
                        if (fragment.isSelf) {
                            ActivityUtil.startRelation(context, 2)
                        } else {
                            if (isVip()) {
                                ActivityUtil.startUserRelation(context,
                                    2, fragment.userId, fragment.user?.real_user_info?.nickname)
                            } else {
                                ActivityUtil.showDefaultVipDialog(fragment.childFragmentManager)
                            }
                        }
                    }
                }
            }
            3 ->{
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let { context ->
                        if (fragment.isSelf) {
                            // For action 3, the own-profile case opens the visitor screen rather
                            // than a relation list.
                            ActivityUtil.startVisitor(context)
                        } else {
                            if (isVip()) {
                                ActivityUtil.startUserRelation(context,
                                    3, fragment.userId, fragment.user?.real_user_info?.nickname)
                            } else {
                                ActivityUtil.showDefaultVipDialog(fragment.childFragmentManager)
                            }
                        }
                    }
                }
            }
            4 ->{
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let { context ->
                        val intent = Intent(context, AlbumAllActivity::class.java)
                        intent.putExtra("type", 1)
                        intent.putExtra("uid", fragment.userId)
                        context.startActivity(intent)
                    }
                }
            }
            // Actions 5 through 8 are identical: each builds an InformationDetailedDialog from
            // userId and payType. It is shown only if the fragment still has an activity.
            5 ->{
                if (!DoubleClickUtil.isDoubleClick()) {
                    val dialog = InformationDetailedDialog.newInstance(fragment.userId,
                        fragment.payType)
                    fragment.activity?.let { dialog.show(it.supportFragmentManager) }
                }
            }

            6 ->{
                if (!DoubleClickUtil.isDoubleClick()) {
                    val dialog = InformationDetailedDialog.newInstance(fragment.userId,
                        fragment.payType)
                    fragment.activity?.let { dialog.show(it.supportFragmentManager) }
                }
            }
            7 ->{
                if (!DoubleClickUtil.isDoubleClick()) {
                    val dialog = InformationDetailedDialog.newInstance(fragment.userId,
                        fragment.payType)
                    fragment.activity?.let { dialog.show(it.supportFragmentManager) }
                }
            }
            8 ->{
                if (!DoubleClickUtil.isDoubleClick()) {
                    val dialog = InformationDetailedDialog.newInstance(fragment.userId,
                        fragment.payType)
                    fragment.activity?.let { dialog.show(it.supportFragmentManager) }
                }
            }
            9 ->{
                // Action 9 acts only on the own profile. Because isSelf is tested first,
                // isDoubleClick is not called for other users.
                if (fragment.isSelf && !DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let { context: Context ->
                        ActivityUtil.startModifyRealInfo(0, 6, context)
                    }
                }
            }
            // Action 10 makes the same startModifyRealInfo(0, 6) call as action 9, but without the
            // isSelf check.
            10 ->{
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let { context: Context ->
                        ActivityUtil.startModifyRealInfo(0, 6, context)
                    }
                }
            }
            else ->{
                // Reached for action 0 and for any value not listed above, using relation type 0.
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let { context ->
                        if (fragment.isSelf) {
                            ActivityUtil.startRelation(context, 0)
                        } else {
                            if (isVip()) {
                                ActivityUtil.startUserRelation(context,
                                    0, fragment.userId, fragment.user?.real_user_info?.nickname)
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
