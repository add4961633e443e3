/*
 * Routes pull-to-refresh, load-more and confirm-dialog clicks into the owning UserDynamicFragment.
 * Refresh and load-more both call the fragment's loadDynamics: refresh passes true and load-more
 * passes false.
 */
package com.tortera.aismapp.function.dynamic

import com.tortera.aismapp.function.me.service.UserService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.star.common.base.BaseConfirmDialog

class UserDynamicListener(private val fragment: UserDynamicFragment) :
    OnRefreshListener, OnLoadMoreListener, BaseConfirmDialog.OnRightBtnClickListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.loadDynamics(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadDynamics(true)
    }

    override fun onClick(dialog: BaseConfirmDialog) {
        // Blacklists the uid from the fragment's latestResponse and ignores the result, then
        // closes the dialog. If latestResponse is null, a null uid is passed.
        UserService.setBlackUser(NoOpOperateCallBack(), fragment.latestResponse?.uid, true)
        dialog.dismiss()
    }
}
