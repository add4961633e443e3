/*
 * Shows topics in a two-column grid with a banner header, pull-to-refresh and load-more paging.
 * initDataObserver gets the model, requests page 1 and the banner, then observes both results.
 * Topic results arrive as a map from page number to list: handleTopicList replaces the grid for
 * key 1 and appends any other page. pageIndex is the shared paging state: refresh resets it to 1,
 * and it only moves forward when a later page returns items.
 */
package com.tortera.aismapp.function.dynamic

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.ViewClickDispatcher
import com.tortera.aismapp.data.bean.DynamicTopicInfo
import com.tortera.aismapp.databinding.FragmentTopicListBinding
import com.tortera.aismapp.function.dynamic.adapter.TopicDataAdapter
import com.tortera.aismapp.function.dynamic.model.TopicModel
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.view.SystemBanner
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider

class TopicFragment : BaseF<FragmentTopicListBinding>() { var topicModel: TopicModel? = null

     var topicAdapter: TopicDataAdapter? = null
    /**
     * Last page number that returned items. A load-more request asks for pageIndex + 1.
     */
    var pageIndex = 1
    /**
     * Lazy, so the same banner view is reused and the header add, remove and has-header checks all
     * refer to this one instance.
     */
    private val bannerView: SystemBanner by  lazy { SystemBanner(mContext) }

    companion object {

        const val DEFAULT_VALUE = 0
    }

    override fun getContentViewId(): Int = R.layout.fragment_topic_list

    override fun initViews() {
        context?.let {
            mBinding.refreshHeader.setColorSchemeResources(R.color.color_8000FF)
            mBinding.list .layoutManager = GridLayoutManager(context, 2)
            // The adapter only exists if a context was attached here. Later adapter calls use safe
            // calls, so they are skipped while it is null.
            topicAdapter = TopicDataAdapter()
            mBinding.list.adapter = topicAdapter
        }
    }

    override fun initEvents() {
        // A separate TopicFragmentListener instance handles refresh, load more and item clicks,
        // each tied to this fragment.
        mBinding.refresh.setOnRefreshListener(TopicFragmentListener(this))
        mBinding.refresh.setOnLoadMoreListener(TopicFragmentListener(this))

        mBinding.networkRetry.setOnClickListener(
            ViewClickDispatcher(
                this,
                16
            )
        )

        topicAdapter?.setOnItemClickListener(TopicFragmentListener(this))
    }

    /**
     * On refresh, pageIndex resets and page 1 is requested. Otherwise pageIndex is not changed
     * here: with pageIndex 3, page 4 is requested and pageIndex becomes 4 only when that page
     * comes back non-empty.
     */
    fun loadTopics(isRef: Boolean) {
        val pageNo: Int = if (isRef) {
            pageIndex = 1
            1
        } else {
            pageIndex + 1
        }

        topicModel?.topicList(pageNo)

    }

    override fun initDataObserver() {

        topicModel = ModelProvider.getModel(this, TopicModel::class.java)

        loadTopics(true)
        topicModel?.getBanner("TOPIC")

        topicModel?.bannerData?.observe(this,
            {
                try {
                    if (it != null && !it.isNullOrEmpty() && it!!.size > 0) {
                        // The banner is added as a header only once. Later emissions just rebind
                        // its data.
                        if (topicAdapter != null && topicAdapter!!.hasHeaderLayout()) {
                            bannerView.setData(this, it)
                        } else {
                            topicAdapter?.addHeaderView(bannerView)
                            bannerView.setData(this, it)
                        }
                    } else {
                        topicAdapter?.removeHeaderView(bannerView)
                    }
                } catch (e: Exception) {
                    // Any failure while binding the banner removes every header, so the grid is
                    // shown without it.
                    topicAdapter?.removeAllHeaderView()
                    e.printStackTrace()
                }

            })

        topicModel?.topicList?.observe(this,{
            handleTopicList(it)
        })

    }

    private fun handleTopicList(it: HashMap<Int, List<DynamicTopicInfo>?>?) {
        // Refresh and load-more indicators stop before the empty-map check, so they also stop when
        // nothing usable arrives.
        if(mBinding.refresh.isRefreshing){
            mBinding.refresh.finishRefresh()
        }
        if(mBinding.refresh.isLoading){
            mBinding.refresh.finishLoadMore()
        }
        if(it.isNullOrEmpty()) return
        it.keys.forEach {key->
            // Key 1 carries the first page (refresh); other keys are the loaded page numbers
            if(key==1){
                val list = it.get(1)
                val hasData = list != null && list.isNotEmpty()
                if(hasData){
                    mBinding.loadingView.visibility = View.GONE
                    mBinding.list.visibility = View.VISIBLE
                    topicAdapter?.apply {
                        setList(list)
                    }

                }else{
                    // For an empty first page, the network state decides which image and text
                    // appear. The retry button shows only when there is no connection.
                    if(!NetworkUtil.isNetworkConnected()) {
                        mBinding.loadingViewErrorNetwork.setImageResource(R.drawable.ic_empty_layout_net_error)
                        mBinding.loadingViewText.setText(ResourceUtil.getString(R.string.string_empty_not_net))
                        mBinding.networkRetry.visibility = View.VISIBLE
                    }else {
                        mBinding.loadingViewErrorNetwork.setImageResource(R.drawable.ic_empty_layout_date_error)
                        mBinding.loadingViewText.setText(ResourceUtil.getString(R.string.string_empty_not_data))
                        mBinding.networkRetry.visibility = View.GONE
                    }
                    mBinding.list.visibility = View.GONE
                    mBinding.loadingView.visibility = View.VISIBLE
                }
                // Load more stays enabled only after a non-empty first page.
                mBinding.refresh.setEnableLoadMore(hasData)
            }else{
                val list = it.get(key)
                if(list != null && list.isNotEmpty()){
                    // An empty later page disables load more and leaves pageIndex as it was. For
                    // example, key 4 empty keeps pageIndex at 3.
                    pageIndex = key
                    topicAdapter?.addData(list)
                }else{
                    mBinding.refresh.setEnableLoadMore(false)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

}
