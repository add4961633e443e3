/*
 * Passes the notice fragment's refresh and load-more gestures to reloadPage(false) and
 * reloadPage(true). It also sends row taps to screens. A tap stores the row as the fragment's
 * lastResponse and drops rows without a usable uid. It then dispatches on the tapped view: the
 * avatar opens a profile, and the message icon opens a conversation. The background dispatches on
 * itemType. Each navigation needs the fragment's context, so a tap does nothing while that context
 * is null.
 */
package com.tortera.aismapp.function.chat

import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.NotifyResponse
import com.tortera.aismapp.utils.ActivityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.star.common.utils.userhelper.UserInfoCache

class NoticeFragmentListener(val fragment: NoticeFragment) : OnRefreshListener,
    OnLoadMoreListener, OnItemChildClickListener {
    private val noticeFragment: NoticeFragment get() = fragment

    override fun onRefresh(layout: RefreshLayout) {
        noticeFragment.reloadPage(false)
    }

    override fun onLoadMore(layout: RefreshLayout) {
        noticeFragment.reloadPage(true)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This is stored before the uid check, so even a rejected row becomes lastResponse.
        noticeFragment.lastResponse = noticeFragment.adapter?.getItem(position) as NotifyResponse?
        // Ignore items without a real user id (missing, zero or 7 characters at most)
        if (noticeFragment.lastResponse?.uid == null || noticeFragment.lastResponse?.uid == 0L ||
            noticeFragment.lastResponse?.uid.toString().length <= 7
        ) {
            // For example, uid 1234567 has seven digits and is ignored, while 12345678 passes.
            return
        }
        when (view.id) {
            R.id.iv_avatar -> {
                noticeFragment.context?.let { context ->
                    noticeFragment.lastResponse?.let { response ->
                        ActivityUtil.startProfile(context, response.uid)
                    }
                }
            }

            R.id.iv_msg -> {
                try {
                    // The conversation opens only when the row's uid differs from the uid in
                    // UserInfoCache, so tapping one's own notice does nothing. Any exception from
                    // that lookup is printed and the tap dropped.
                    if (noticeFragment.lastResponse == null ||
                        UserInfoCache.getInstance().userInfo.uid != noticeFragment.lastResponse!!.uid
                    ) {
                        noticeFragment.context?.let {
                            ActivityUtil.startConversation(it, noticeFragment.lastResponse?.uid, false)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            R.id.cl_bg -> {
                val context = noticeFragment.context ?: return
                // Type 1 and any unlisted type open the profile of the row's own uid.
                when (noticeFragment.lastResponse?.itemType) {
                    1 -> noticeFragment.lastResponse?.let { response ->
                        ActivityUtil.startProfile(context, response.uid)
                    }
                    // Type 2 opens the embedded user_info's profile, and does nothing if user_info
                    // is null.
                    2 -> noticeFragment.lastResponse?.user_info?.let { userInfo ->
                        ActivityUtil.startProfile(context, userInfo.uid)
                    }
                    // Type 3 opens nothing
                    3 -> {}
                    // A null relation_id counts as 0, so for example relation_id 0 opens the row's
                    // profile instead of the detail page.
                    4, 5, 6 -> if ((noticeFragment.lastResponse?.relation_id ?: 0L) > 0L) {
                        ActivityUtil.startDynamicDetail(context, noticeFragment.lastResponse?.relation_id)
                    } else {
                        noticeFragment.lastResponse?.let { response ->
                            ActivityUtil.startProfile(context, response.uid)
                        }
                    }
                    else -> if (noticeFragment.lastResponse != null) {
                        ActivityUtil.startProfile(context, noticeFragment.lastResponse!!.uid)
                    }
                }
            }
        }
    }
}
