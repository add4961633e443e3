/*
 * Shows a paged reading list with an optional banner header, fed by a ReadModel that
 * initDataObserver obtains. loadData asks the model for a page of the fragment's type. The
 * readDataMap observer applies each result by its page key: page 1 replaces the list, and later
 * pages append. The banner observer adds, updates or removes the header view. Refresh, load-more
 * and retry all go back through loadData, and adapter calls do nothing until initViews has built
 * the adapter.
 */
package com.tortera.aismapp.function.reading

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.ReadDataInfo
import com.tortera.aismapp.data.response.SystemBannerResponse
import com.tortera.aismapp.databinding.FragmentListBinding
import com.tortera.aismapp.function.reading.adapter.ReadListAdapter
import com.tortera.aismapp.function.reading.model.ReadModel
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.view.SystemBanner
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider

class ReadDataFragment : BaseF<FragmentListBinding>(), SimpleEventBus.OnEventListener {
    private var model: ReadModel? = null
    /**
     * Built on first use and then reused, so the same view instance is added, refreshed or removed
     * as the header.
     */
    private val _bannerView by lazy {
        SystemBanner(mContext)
    }

    private var adapter: ReadListAdapter? = null
    /**
     * Last page whose items were shown, reset to 1 on refresh; load-more requests page + 1.
     */
    private var page = 1
    private var eventListener: SimpleEventBus.Listener? = null
    /**
     * Taken from the "type" argument in initViews, or empty when absent, and sent with every
     * readList request.
     */
    private var type = ""

    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_list
    }

    override fun initDataObserver() {
        model = ModelProvider.getModel(this, ReadModel::class.java)
        loadData(true)
        model?.getBanner("KNOWLEDGE_SHARE")
        model?.bannerList?.observe(this) { systemBannerResponses: java.util.ArrayList<SystemBannerResponse?>? ->
            try {
                if (systemBannerResponses.isNullOrEmpty()) {
                    adapter?.removeHeaderView(_bannerView)
                    return@observe
                }

                if (systemBannerResponses.size > 0) {
                    // The header is added only when none exists; otherwise only the banner data is
                    // replaced, which avoids stacking duplicate headers.
                    if (adapter?.hasHeaderLayout() == true) {
                        _bannerView.setData(this, systemBannerResponses as ArrayList<SystemBannerResponse>)
                    } else {
                        adapter?.addHeaderView(_bannerView)
                        _bannerView.setData(this, systemBannerResponses as ArrayList<SystemBannerResponse>)
                    }
                }
            } catch (e: Exception) {
                // A failure removes all header views, not just the banner.
                adapter?.removeAllHeaderView()
                e.printStackTrace()
            }
        }

        model?.readDataMap?.observe(this) { groupListMap: HashMap<Int?, List<ReadDataInfo?>?>? ->
            if (mBinding!!.refreshLayout.isRefreshing) {
                mBinding!!.refreshLayout.finishRefresh()
            }

            if (mBinding!!.refreshLayout.isLoading) {
                mBinding!!.refreshLayout.finishLoadMore()
            }

            if (groupListMap.isNullOrEmpty())
                return@observe
            for (position in groupListMap.keys) {
                // For page 1, an empty result shows the empty layout, with a retry button only
                // when offline, and turns load-more off. A non-empty result replaces the adapter's
                // list.
                if (position == 1) {
                    var isHaveMore: Boolean
                    val list = groupListMap[1]

                    if (list.isNullOrEmpty() || list.size <= 0) {
                        isHaveMore = false
                        if (!NetworkUtil.isNetworkConnected()) {
                            mBinding!!.ivEmpty.setImageResource(R.drawable.ic_empty_layout_net_error)
                            mBinding!!.tvEmptyHint.text = ResourceUtil.getString(R.string.string_empty_not_net)
                            mBinding!!.btnRetry.visibility = VISIBLE
                        } else {
                            mBinding!!.ivEmpty.setImageResource(R.drawable.ic_empty_layout_date_error)
                            mBinding!!.tvEmptyHint.text =
                                ResourceUtil.getString(R.string.string_empty_not_data)
                            mBinding!!.btnRetry.visibility = GONE
                        }

                        mBinding!!.rvList.visibility = GONE
                        mBinding!!.emptyLayout.visibility = VISIBLE
                    } else {
                        isHaveMore = true
                        mBinding!!.emptyLayout.visibility = GONE
                        mBinding!!.rvList.visibility = VISIBLE
                        adapter?.setList(list)
                    }

                    mBinding!!.refreshLayout.setEnableLoadMore(isHaveMore)
                } else {
                    val list = groupListMap[position]
                    // An empty later page turns load-more off and leaves page unchanged. For
                    // example, if page 2 was shown and page 3 comes back empty, page stays 2.
                    if (list.isNullOrEmpty() || list.size <= 0) {
                        mBinding!!.refreshLayout.setEnableLoadMore(false)
                    } else {
                        page = position!!
                        adapter?.addData(list)
                    }
                }
            }
        }
    }

    override fun initEvents() {
        mBinding!!.refreshLayout.setOnRefreshListener { loadData(true) }
        mBinding!!.refreshLayout.setOnLoadMoreListener { loadData(false) }
        mBinding!!.btnRetry.setOnClickListener { loadData(true) }
        adapter?.setOnItemChildClickListener { _, _, _ -> }
    }

    override fun initViews() {
        // This registration is paired with the unregister call in onDestroyView.
        eventListener = SimpleEventBus.Listener(this).also { SimpleEventBus.listeners.add(it) }
        type = arguments?.getString("type") ?: ""

        // Views are set up only when a context exists; without one, adapter stays null.
        context?.let {
            mBinding!!.mhRefresh.setColorSchemeResources(R.color.color_8000FF)
            val layoutManager = LinearLayoutManager(it)
            mBinding!!.rvList.layoutManager = layoutManager
            adapter = ReadListAdapter()
            mBinding!!.rvList.adapter = adapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        eventListener?.let { SimpleEventBus.unregister(it) }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    fun loadData(isRefresh: Boolean) {
        // Load-more requests page + 1 without changing page; the observer advances page only when
        // that page arrives with items. For example, with page 3, load-more asks for page 4.
        var currentPage = 1
        if (isRefresh) {
            page = 1
        } else {
            currentPage = page + 1
        }

        // A request made before initDataObserver has set model is dropped.
        if (model != null)
            model!!.readList(type, currentPage)
    }
}
