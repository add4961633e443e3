package com.tortera.aismapp.function.profile

import com.tortera.aismapp.data.bean.SubscribersListItem
import com.tortera.aismapp.function.me.model.GiftModel
import com.star.common.viewmodel.ModelProvider
import com.tortera.aismapp.view.dialog.HornPurposeDialog

/**
 * 喇叭
 */
class SubscriptionListActivityHornPurposeListener(val activity: SubscriptionListActivity, val item: SubscribersListItem?) :
    HornPurposeDialog.OnClickListener {

    /** The confirm of the cancel dialog: cancels the subscription to the row's user. */
    override fun getView() {
        item?.uid?.let { ModelProvider.getModel(activity, GiftModel::class.java).cancelSubscribe(it) }
    }
}
