/*
 * Shows a paged list of newcomers in a refreshable RecyclerView, with an optional banner header,
 * fed by HomeModel live data. initViews creates the adapter and registers with SimpleEventBus.
 * initDataObserver requests the banner, starts an auto refresh and observes both results.
 * initEvents wires refresh, load-more and retry, and loadPage builds each request. pageIndex is
 * shared: loadPage reads it, and the list observer advances it only when a page returns items.
 */
package com.tortera.aismapp.function.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.ViewClickDispatcher
import com.tortera.aismapp.data.DataConstant
import com.tortera.aismapp.data.request.HomeListRequest
import com.tortera.aismapp.databinding.FragmentNewPeopleBinding
import com.tortera.aismapp.function.home.adapter.NewPeopleAdapter
import com.tortera.aismapp.function.home.model.HomeModel
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.view.SystemBanner
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider
import org.json.JSONObject

class NewFragment : BaseF<FragmentNewPeopleBinding>(), SimpleEventBus.OnEventListener {
    /**
     * Stays null until initDataObserver runs, and until then loadPage sends nothing.
     */
    private var homeModel: HomeModel? = null
    /** 主页适配器  */
    var adapter: NewPeopleAdapter? = null
    /** 默认下标值  */
    private var pageIndex: Int = 1
    override fun getContentViewId(): Int {
        return R.layout.fragment_new_people
    }

    override fun initDataObserver() {
        homeModel = ModelProvider.getModel(this, HomeModel::class.java)
        mBinding.refreshLayout.autoRefresh()
        homeModel?.run {
            getBanner("NEWCOMER")
        }
        homeModel?.systemGetBannerData?.run {
            observe(this@NewFragment) {
                try {
                    // A null or empty banner list removes the banner header.
                    if (null == it || it.isEmpty() || it.size <= 0) {
                        adapter?.removeHeaderView(bannerView.value)
                    } else {
                        // 如果没有头部布局,添加Banner;否则setData进去
                        if (null != adapter && adapter!!.hasHeaderLayout()) {
                            bannerView.value.setData(this@NewFragment, it)
                        } else {
                            adapter?.addHeaderView(bannerView.value)
                            bannerView.value.setData(this@NewFragment, it)
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while binding the banner drops every header from the adapter.
                    adapter?.removeAllHeaderView()
                    e.printStackTrace()
                }
            }
        }

        homeModel?.newComerLiveData?.run {
            observe(this@NewFragment) {
                // Both indicators are stopped whatever the result, so an empty response cannot
                // leave a spinner running.
                if (mBinding.refreshLayout.isRefreshing) mBinding.refreshLayout.finishRefresh()
                if (mBinding.refreshLayout.isLoading) mBinding.refreshLayout.finishLoadMore()
                // The map is keyed by page number: key 1 replaces the whole list, and any other
                // key appends to it.
                if (null != it && !it.isEmpty()) {
                    var hasNoData = false
                    for (key in it.keys) {
                        if (key == 1) {
                            val datas = it[1]
                            // Set true only when page 1 has items, and passed to
                            // setEnableLoadMore, so an empty first page turns load-more off.
                            hasNoData = if (null != datas && datas.size > 0) {
                                mBinding.layoutEmpty.visibility = View.GONE
                                mBinding.recyclerView.visibility = View.VISIBLE
                                adapter?.setList(datas)
                                true
                            } else {
                                // Offline shows the network-error state with a retry button, and
                                // otherwise a plain no-data state without retry.
                                if (!NetworkUtil.isNetworkConnected()) {
                                    mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_net_error)
                                    mBinding.tvEmpty.text = ResourceUtil.getString(R.string.string_empty_not_net)
                                    mBinding.btnRetry.visibility = View.VISIBLE
                                } else {
                                    mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_date_error)
                                    mBinding.tvEmpty.text = ResourceUtil.getString(R.string.string_empty_not_data)
                                    mBinding.btnRetry.visibility = View.GONE
                                }
                                mBinding.layoutEmpty.visibility = View.VISIBLE
                                mBinding.recyclerView.visibility = View.GONE
                                false
                            }
                            mBinding.refreshLayout.setEnableLoadMore(hasNoData)
                        } else {
                            // For example, key 3 with items sets pageIndex to 3 so the next
                            // load-more asks for page 4. An empty page keeps pageIndex and stops
                            // further loading.
                            val viewDatas = it[key]
                            if (null != viewDatas && viewDatas.size > 0) {
                                pageIndex = key
                                adapter?.addData(viewDatas)
                            } else {
                                mBinding.refreshLayout.setEnableLoadMore(false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Assigned in initViews, and onDestroyView reads it, so initViews must have run first.
     */
    private lateinit var listener : SimpleEventBus.Listener

    override fun initEvents() {
        mBinding.refreshLayout.setOnRefreshListener(NewListListener(this))
        mBinding.refreshLayout.setOnLoadMoreListener(NewListListener(this@NewFragment))
        // The safe call skips this listener if the adapter has not been created yet, so initViews
        // must run before initEvents.
        adapter?.setOnItemChildClickListener(NewListListener(this))
        mBinding.btnRetry.setOnClickListener(ViewClickDispatcher(this, 20))
    }

    override fun initViews() {
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)

        mBinding.refreshHeader.setColorSchemeResources(R.color.color_8000FF)
        // Without a context no adapter is created, and every later adapter call in this class does
        // nothing.
        if (null != context) {
            val linearLayoutManager = LinearLayoutManager(context)
            mBinding.recyclerView.layoutManager = linearLayoutManager

            adapter = NewPeopleAdapter()
            mBinding.recyclerView.adapter = adapter
        }
    }

    override fun onEvent(
        dispatcher: Any,
        eventData: SimpleEventBus.EventData
    ) {
        when (eventData.eventType) {
            "event_guess_status" -> {
                // The cast throws if the event data is not a JSONObject.
                val jsonObject = eventData.data as JSONObject
                jsonObject.optLong("key_uid")
                jsonObject.optBoolean("key_is_correct")
            }
            "event_black_user_status" -> {
                val jsonObject = eventData.data as JSONObject
                jsonObject.optLong("key_uid")
                jsonObject.optBoolean("key_is_pull_black")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener added in initViews so the bus stops calling into a destroyed view.
        SimpleEventBus.removeListener(listener)
    }


    /**
     * Refresh asks for page 1 and resets pageIndex. Load-more with pageIndex 2 asks for page 3 and
     * leaves pageIndex unchanged, since the list observer updates it.
     */
    fun loadPage(isRefresh: Boolean) {
        val page = if (isRefresh) {
            pageIndex = 1
            pageIndex
        } else {
            pageIndex + 1
        }
        homeModel?.run {
            // The first page always sends a null sort time, while later pages reuse whatever value
            // the model holds.
            if (page == 1) {
                newComerSortTime = null
            }
            // Asks for 20 items per page and reads the filter values from DataConstant on every
            // call.
            val request = HomeListRequest(
            page, 20, DataConstant.getPrimaryFilter().opt_gender,
            DataConstant.getPrimaryFilter().opt_user_type, DataConstant.getPrimaryFilter().opt_bdsm, DataConstant.getPrimaryFilter().opt_vip,
            DataConstant.getPrimaryFilter().opt_certification, newComerSortTime
        )
            newComerList(request, page)
        }
    }

    companion object {
        private const val defaultIndex: Int = 0
    }

    /**
     * Built on first use by the banner observer. The single instance lets removeHeaderView find
     * the header that was added.
     */
    private val bannerView = lazy {
        SystemBanner(mContext)
    }
}
