/*
 * Handles two buttons on the online tab by type, each guarded against repeat taps by
 * DoubleClickUtil: one triggers the list's refresh layout and the other opens
 * OnlineFriendActivity.
 */
package com.tortera.aismapp.function.home

import android.content.Intent
import android.view.View
import com.tortera.aismapp.function.home.online.OnlineFriendActivity
import com.star.common.utils.DoubleClickUtil

/**
 * 首页 === 在线 === 点击事件，刷新列表 和 打开在线好友页
 */
class OnLineClickListener (val fragment: OnLineFragment, val type: Int) : View.OnClickListener {

    /**
     * 0：刷新列表
     * 其他：打开在线好友页
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                if (DoubleClickUtil.isDoubleClick()) return
                fragment.mBinding.refreshLayout.autoRefresh()
            }

            else -> {
                if (DoubleClickUtil.isDoubleClick()) return
                // Returns when the fragment is detached, since starting the activity needs a
                // context.
                val context = fragment.context ?: return
                context.startActivity(Intent(context, OnlineFriendActivity::class.java))
            }
        }
    }
}
