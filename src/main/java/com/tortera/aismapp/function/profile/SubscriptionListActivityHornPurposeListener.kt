package com.tortera.aismapp.function.profile

import com.tortera.aismapp.data.bean.SubscribersListItem
import com.tortera.aismapp.view.dialog.HornPurposeDialog

/**
 * 喇叭
 */
class SubscriptionListActivityHornPurposeListener(val activity: SubscriptionListActivity, val item: SubscribersListItem?) :
    HornPurposeDialog.OnClickListener {
}
