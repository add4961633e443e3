/*
 * Shows the user's VIP purchase records in a paged list with pull-to-refresh and load-more.
 * initDataObserver gets the PayModel, asks for page 1 through loadRecords(true), then observes
 * recordListData, a map whose keys are page numbers. Key 1 replaces the adapter contents or shows
 * the empty layout, and any other key appends its records and advances pageIndex. The refresh
 * listener calls loadRecords again, so pageIndex links what was requested to what has arrived.
 */
package com.tortera.aismapp.pay

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.data.response.VipRecordResponse
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityNoticeListBinding
import com.tortera.aismapp.pay.adapter.VipRecordAdapter
import com.tortera.aismapp.pay.model.PayModel
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.star.common.base.BaseA
import com.star.common.viewmodel.ModelProvider

/**
 * @PackgeName: com.tortera.aismapp.pay
 * @Description: 开通记录
 */
class VipRecordActivity : BaseA<ActivityNoticeListBinding>() {
    
    companion object {
        /**
         * Passed as the action code to the back button's click listener.
         */
        const val defaultPage = 0
    }
    
    var model: PayModel? = null
    var adapter: VipRecordAdapter? = null
    /**
     * Number of the last page whose records were added to the list; a load-more asks for pageIndex
     * + 1, so after page 2 arrives the next request is for page 3.
     */
    var pageIndex = 1
    
    override fun getContentViewId(): Int = R.layout.activity_notice_list
    
    override fun initDataObserver() {
        model = ModelProvider.getModel(this, PayModel::class.java)
        // 初始化数据
        loadRecords(true)
        model?.recordListData?.observe(this) { mutableMap ->
            if (mBinding.refreshLayout.isRefreshing) mBinding.refreshLayout.finishRefresh()
            if (mBinding.refreshLayout.isLoading) mBinding.refreshLayout.finishLoadMore()
            if (!mutableMap.isNullOrEmpty()) {
                for (key in mutableMap.keys) {
                    when (key) {
                        // Page 1 comes from a refresh and replaces the whole list instead of
                        // appending.
                        1 -> {
                            var bean = mutableMap.get(key)
                            var isNext: Boolean = false
                            if (!bean.isNullOrEmpty() && bean?.size!! > 0) {
                                mBinding.emptyLayout.visibility = View.GONE
                                mBinding.recyclerView.visibility = View.VISIBLE
                                adapter?.setList(bean as List<VipRecordResponse>)
                                isNext = true
                            } else {
                                // An empty first page shows a network-error image with a retry
                                // button when offline, or a no-data image without retry when
                                // online.
                                if (!NetworkUtil.isNetworkConnected()) {
                                    mBinding.emptyImage.setImageResource(R.drawable.ic_empty_layout_net_error)
                                    mBinding.emptyText.text = ResourceUtil.getString(R.string.string_empty_not_net)
                                    mBinding.retryButton.visibility = View.VISIBLE
                                } else {
                                    mBinding.emptyImage.setImageResource(R.drawable.ic_empty_layout_date_error)
                                    mBinding.emptyText.text = ResourceUtil.getString(R.string.string_empty_not_data)
                                    mBinding.retryButton.visibility = View.GONE
                                }
                                mBinding.emptyLayout.visibility = View.VISIBLE
                                mBinding.recyclerView.visibility = View.GONE
                            }
                            // Load-more stays enabled only while the first page had records, so an
                            // empty list cannot trigger paging.
                            mBinding.refreshLayout.setEnableLoadMore(isNext)
                        }
                        else -> {
                            var bean = mutableMap.get(key)
                            if (!bean.isNullOrEmpty() && bean?.size!! > 0) {
                                // pageIndex takes the returned page's key only when that page has
                                // records. For example, with pageIndex 2, a request for page 3
                                // that returns items sets pageIndex to 3. An empty page 3 leaves
                                // pageIndex at 2 and switches load-more off.
                                pageIndex = key
                                adapter?.addData(bean as List<VipRecordResponse>)
                            } else {
                                mBinding.refreshLayout.setEnableLoadMore(false)
                            }
                        }
                    }
                }
            }
        }
    }
    
    override fun initViews() {
        statusHeight(mBinding.line)
        mBinding.refreshHeader.setColorSchemeResources(R.color.color_8000FF)
        mBinding.tvTitle.text = ResourceUtil.getString(R.string.string_vip_record)
        adapter = VipRecordAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
    }
    
    override fun initEvents() {
        mBinding.ivBack.setOnClickListener(VipRecordClickListener(this@VipRecordActivity, defaultPage))
        mBinding.refreshLayout.setOnRefreshListener(VipRecordRefreshListener(this@VipRecordActivity))
        mBinding.refreshLayout.setOnLoadMoreListener(VipRecordRefreshListener(this@VipRecordActivity))
        mBinding.retryButton.setOnClickListener(VipRecordClickListener(this@VipRecordActivity, 1))
    }
    
    /**
     * @request 加载开通列表
     */
    fun loadRecords(isRefresh: Boolean) {
        // 加载更多时页码只在数据返回后更新
        val page = if (isRefresh) {
            // A refresh resets pageIndex at once, so a later load-more counts from page 1 again.
            pageIndex = 1
            1
        } else {
            pageIndex + 1
        }
        model?.vipRecordList(page)
    }
    
    override fun isFullActivity(): Boolean = true
}
