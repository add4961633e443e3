/*
 * Reloads the activity's list from page 1 when the subscribed-user dialog reports a click.
 */
package com.tortera.aismapp.function.profile

import com.tortera.aismapp.view.dialog.SubscribedUserDialog

/**
 * 订阅用户
 */
class SubscriptionListActivitySubscribedUserListener(val activity: SubscriptionListActivity) :
    SubscribedUserDialog.OnClickListener {
    override fun onClick() {
        activity.loadSubscribers(true)
    }
}
