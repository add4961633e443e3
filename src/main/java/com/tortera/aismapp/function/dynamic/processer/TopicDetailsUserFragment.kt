/*
 * Shows the users of one topic in a refresh and load-more list backed by TopicModel's
 * topicUserList. loadTopicUsers builds a HomeListRequest from the page, the secondary filter, the
 * model's sortTime cursor and the topic id. The observer reads the returned one-entry page map and
 * replaces the list on page 1 or appends on later pages, toggling the empty layout and load-more.
 * An event-bus listener is registered in initViews and removed in onDestroyView.
 */
package com.tortera.aismapp.function.dynamic.processer

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.R
import com.tortera.aismapp.ViewClickDispatcher
import com.tortera.aismapp.data.DataConstant
import com.tortera.aismapp.data.request.HomeListRequest
import com.tortera.aismapp.data.response.TopicUserDataResponse
import com.tortera.aismapp.databinding.FragmentOnlineFriendsBinding
import com.tortera.aismapp.function.dynamic.adapter.TopicDetailsUserAdapter
import com.tortera.aismapp.function.dynamic.model.TopicModel
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider

class TopicDetailsUserFragment : BaseF<FragmentOnlineFriendsBinding>(), SimpleEventBus.OnEventListener {

    companion object {
        const val EMPTY_PAGE = 0
    }

    private var topicModel: TopicModel? = null
    var adapter: TopicDetailsUserAdapter? = null

    /**
     * Read from the "id" argument; 0, which Bundle.getLong also returns when the key is missing,
     * is sent to the server as null.
     */
    var topicId: Long = 0
    /**
     * Last page that loaded with data; load-more asks for pageNum + 1.
     */
    var pageNum = 1
    var userData: TopicUserDataResponse? = null

    override fun getContentViewId(): Int {
        return R.layout.fragment_online_friends
    }

    override fun initViews() {
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)

        val bundle = arguments
        topicId = bundle?.getLong("id") ?: 0L
        mBinding.refreshHeader.setColorSchemeResources(R.color.color_8000FF)

        // Without a context the adapter is never created, and the later adapter?. calls in the
        // observer and initEvents do nothing.
        context?.let {
            val layoutManager = LinearLayoutManager(it)
            mBinding.recyclerView.layoutManager = layoutManager
            adapter = TopicDetailsUserAdapter()
            mBinding.recyclerView.adapter = adapter
        }

    }


    override fun initDataObserver() {
        topicModel = ModelProvider.getModel(this, TopicModel::class.java)
        mBinding.refreshLayout.autoRefresh()

        topicModel?.topicUserList?.observe(this) {
            // Both indicators are stopped before the data checks, so they finish even when the
            // page failed or came back empty.
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
            }
            if (mBinding.refreshLayout.isLoading) {
                mBinding.refreshLayout.finishLoadMore()
            }

            if (it.isNullOrEmpty()) {
                return@observe
            }
            // The loop variable shadows the field pageNum; only this.pageNum changes the paging
            // state.
            for (pageNum in it.keys) {
                if (pageNum == 1) {
                    // Page 1 replaces the adapter contents and enables load-more only when the
                    // list is non-empty; a null or empty list shows the empty layout instead.
                    val isSuccess = it[1].let { list ->
                        if (!list.isNullOrEmpty()) {
                            mBinding.layoutEmpty.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE
                            adapter?.setList(list)
                            return@let true
                        } else {

                            // Without a network connection the empty layout offers a retry button;
                            // with a connection and no data, the button is hidden.
                            if (!NetworkUtil.isNetworkConnected()) {
                                mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_net_error)
                                mBinding.tvEmpty.setText(ResourceUtil.getString(R.string.string_empty_not_net))
                                mBinding.btnRetry.visibility = View.VISIBLE
                            } else {
                                mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_date_error)
                                mBinding.tvEmpty.setText(ResourceUtil.getString(R.string.string_empty_not_data))
                                mBinding.btnRetry.visibility = View.GONE
                            }

                            mBinding.layoutEmpty.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                        }
                        return@let false
                    }
                    mBinding.refreshLayout.setEnableLoadMore(isSuccess == true)
                } else {
                    val data: List<TopicUserDataResponse>? = it[pageNum]
                    if (data?.isNotEmpty() == true) {
                        // The counter advances only when a later page has items; for example, with
                        // pageNum 2 a load-more asks for page 3, and if that comes back empty,
                        // load-more is disabled and pageNum stays 2.
                        this.pageNum = pageNum
                        adapter?.addData(data)
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(false)
                    }
                }
            }
        }
    }

    override fun initEvents() {
        mBinding.refreshLayout.setOnRefreshListener(TopicDetailsUserListener(this))
        mBinding.refreshLayout.setOnLoadMoreListener(TopicDetailsUserListener(this))
        adapter?.setOnItemChildClickListener(TopicDetailsUserListener(this))
        mBinding.btnRetry.setOnClickListener(ViewClickDispatcher(this, 18))
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // initViews must have assigned listener before this runs, because reading an unassigned
        // lateinit throws.
        SimpleEventBus.unregister(
            listener
        )
    }

    private lateinit var listener: SimpleEventBus.Listener
    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        when (data.eventType) {
            "event_pay_vip" -> {
                adapter?.notifyDataSetChanged()
            }
        }
    }

    fun loadTopicUsers(refresh: Boolean) {
        // A refresh resets the counter to 1 at call time, before the request is sent rather than
        // when its result arrives.
        val page = if (refresh) {
            this.pageNum = 1
            1
        } else {
            this.pageNum + 1
        }
        topicModel?.apply {
            // Inside apply, this local shadows the fragment's topicId and turns 0 into null for
            // the request.
            var topicId: Long? = topicId
            topicId = if (topicId != 0L) {
                topicId
            } else {
                null
            }

            // The first page starts without a cursor; later pages send the sortTime stored by the
            // previous TopicUserListCallback response.
            if (page == 1) {
                sortTime = null
            }
            val request = HomeListRequest(
                page, 20,
                DataConstant.getSecondaryFilter().opt_gender,
                DataConstant.getSecondaryFilter().opt_user_type,
                DataConstant.getSecondaryFilter().opt_bdsm,
                DataConstant.getSecondaryFilter().opt_vip,
                DataConstant.getSecondaryFilter().opt_certification,
                sortTime,
                topicId
            )
            val client = ApiEndpointClient.getInstance()
            client.doJsonRequest(
                client.apiService.topicUserList(request), TopicModel.TopicUserListCallback(
                    this, page
                )
            )
        }
    }

}
