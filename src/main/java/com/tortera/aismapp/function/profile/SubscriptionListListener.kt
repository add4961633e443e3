/*
 * Connects SubscriptionListActivity's refresh layout and list-item buttons to the activity's
 * loading and dialogs. Pull-to-refresh and load-more both call loadSubscribers and differ only in
 * the flag they pass. The manage button opens a SubscribedUserDialog for the tapped subscriber.
 * The cancel button hands a confirmation HornPurposeDialog to DialogManager.
 */
package com.tortera.aismapp.function.profile

import android.os.Bundle
import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.SubscribersListItem
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.view.dialog.HornPurposeDialog
import com.tortera.aismapp.view.dialog.SubscribedUserDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.star.dialogmanager.DialogManager
import com.star.dialogmanager.DialogParam

/**
 * Refresh, load-more and item button handling of [SubscriptionListActivity].
 */
class SubscriptionListListener(private val activity: SubscriptionListActivity) :
    OnRefreshListener, OnLoadMoreListener, OnItemChildClickListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more passes false and refresh passes true; loadSubscribers decides what each flag
        // does.
        activity.loadSubscribers(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.loadSubscribers(true)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var dialog: SubscribedUserDialog? = null
        // The item is taken from the activity's adapter, not from the adapter argument, and is
        // null when the activity's adapter is null.
        val item = activity.adapter?.getItem(position) as SubscribersListItem?
        when (view.id) {
            R.id.tv_manage -> {
                // With no item or no uid, dialog stays null and the ?. calls below show nothing.
                item?.uid?.let {
                    val args = Bundle()
                    // The subscriber's uid reaches the dialog under the key "id", so the dialog
                    // must read that key.
                    args.putLong("id", it)
                    val userDialog = SubscribedUserDialog()
                    userDialog.arguments = args
                    dialog = userDialog
                }
                dialog?.setOnClickListener(SubscriptionListActivitySubscribedUserListener(activity))
                dialog?.show(activity.supportFragmentManager)
            }
            R.id.tv_cancel -> {
                val title = ResourceUtil.getString(R.string.string_kind_tips)
                val des = ResourceUtil.getString(R.string.string_canceling)
                val args = Bundle()
                args.putString("title", title)
                args.putString("des", des)
                args.putString("cancel", ResourceUtil.getString(R.string.string_cancel))
                args.putString("confirm", ResourceUtil.getString(R.string.string_confirm))
                val confirm = HornPurposeDialog()
                confirm.arguments = args
                // The listener gets the tapped item, which may be null here.
                confirm.setOnClickListener(SubscriptionListActivityHornPurposeListener(activity, item))

                // The dialog is not shown directly here. It is wrapped in a DialogParam with the
                // activity's supportFragmentManager and passed to DialogManager.add, which
                // controls when it shows.
                val builder = DialogParam.Builder()
                builder.dialog = confirm
                builder.fragmentManager = activity.supportFragmentManager
                val params = DialogParam(builder)
                DialogManager.getInstance().add(params)
            }
        }
    }
}
