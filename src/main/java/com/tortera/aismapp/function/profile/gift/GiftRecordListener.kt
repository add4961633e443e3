/*
 * Sends SmartRefreshLayout gestures and list item-child clicks back to GiftRecordActivity. A
 * refresh reloads page 1, and a load-more requests the next page. A tap on a record's background
 * view opens that user's page, unless the record belongs to the logged-in user.
 */
package com.tortera.aismapp.function.profile.gift

import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.GiftRecordResponse
import com.tortera.aismapp.utils.ActivityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.star.common.utils.userhelper.UserInfoCache

class GiftRecordListener(private val activity: GiftRecordActivity):OnRefreshListener,OnLoadMoreListener,OnItemChildClickListener{

    override fun onLoadMore(refresh: RefreshLayout) {
        activity.loadGiftRecords(false);
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.loadGiftRecords(true);
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //点击的Item
        val data = activity.giftAdapter?.getItem(position) as GiftRecordResponse?;
        try {
            when(view.id){
                R.id.cl_bg->{
                    // Navigation is skipped only when the record exists and its uid matches the
                    // cached current user's uid. In every other case openUserPage receives
                    // data?.uid.
                    if(!(data != null && UserInfoCache.getInstance().userInfo.uid == data.uid)){
                        ActivityUtil.openUserPage(activity, data?.uid, false)
                    }
                }
            }
        }catch (e:Exception){
            // Any exception from the lookup or the navigation is printed here instead of
            // propagating.
            e.printStackTrace();
        }
    }
}
