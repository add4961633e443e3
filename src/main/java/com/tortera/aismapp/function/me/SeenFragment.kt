/*
 * Shows the list of visitor records for the current user, with pull-to-refresh, paged loading, an
 * empty or error state and an invisibility switch. initViews registers on SimpleEventBus and
 * builds the RecyclerView adapter. initDataObserver binds to FriendModel and starts an automatic
 * refresh, and initEvents sends refresh, load-more, retry and switch actions to separate listener
 * objects. Page requests go out through loadVisitorList, and results come back through the
 * visitorLookListData map, whose key says which page a list belongs to. The bus listener is added
 * in initViews and removed in onDestroyView.
 */
package com.tortera.aismapp.function.me

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.ViewClickDispatcher
import com.tortera.aismapp.data.response.Look
import com.tortera.aismapp.databinding.FragmentISeenBinding
import com.tortera.aismapp.function.chat.ChatCheckedChangeListener
import com.tortera.aismapp.function.chat.model.FriendModel
import com.tortera.aismapp.function.me.adapter.SeenListAdapter
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.star.common.base.BaseF
import com.star.common.utils.thread.ResultCallBack
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.utils.userhelper.UserUtils
import com.star.common.viewmodel.ModelProvider

/**
 * Who I seen页面
 */
class SeenFragment : BaseF<FragmentISeenBinding>(), SimpleEventBus.OnEventListener {

    /**
     * Obtained in initDataObserver and null until then, so loadVisitorList sends nothing if it is
     * called earlier.
     */
    var friendModel: FriendModel? = null
    var adapter: SeenListAdapter? = null
    /**
     * Read-only alias for adapter, which is still null when initViews ran without a context.
     */
    val seenAdapter get() = adapter
    lateinit var listener: SimpleEventBus.Listener
    /**
     * Number of the highest page received so far; loadVisitorList asks for page + 1, and a refresh
     * resets it to defaultFlag.
     */
    var page = defaultFlag
    var look: Look? = null

    companion object {
        /**
         * Number of the first page; the observer treats a result under this key as a full
         * replacement of the list rather than an append.
         */
        const val defaultFlag = (1)
    }
    override fun onEvent(dispatcher: Any, eventData: SimpleEventBus.EventData) {
        when (eventData.eventType) {
            "event_pay_vip" -> {

            }
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_i_seen
    }

    override fun initViews() {
        // The listener is added straight to the bus list here and removed in onDestroyView, so
        // each view creation registers one listener.
        listener = SimpleEventBus.Listener(this)

        SimpleEventBus.listeners.add(listener)

        mBinding.refreshHeader.setColorSchemeResources(R.color.color_8000FF)
        // Without a context no adapter is created, and every later adapter?. call does nothing.
        if (context != null) {
            val layoutManage = LinearLayoutManager(context)
            mBinding.recyclerView.setLayoutManager(layoutManage)
            adapter = SeenListAdapter()
            mBinding.recyclerView.adapter = adapter
        }
        // Sets the switch and texts from the cached user before any server reply arrives.
        updateInvisibleView()
    }

    override fun initDataObserver() {
        friendModel = ModelProvider.getModel(this, FriendModel::class.java)
        // Starts the first refresh; its list arrives through the observer below.
        mBinding.refreshLayout.autoRefresh()
        friendModel?.visitorLookListData?.observe(this) {
            // Stops whichever spinner started this request before the result is applied.
            if (mBinding.refreshLayout.isRefreshing) mBinding.refreshLayout.finishRefresh()
            if (mBinding.refreshLayout.isLoading) mBinding.refreshLayout.finishLoadMore()

            // A null or empty map is ignored, which leaves the spinners stopped and the current
            // list unchanged.
            if (!it.isNullOrEmpty()) {
                it.keys.forEach { resultCode ->
                    when (resultCode) {
                        defaultFlag -> {
                            val list = it[defaultFlag]
                            // An empty first page shows the network-error view with a retry button
                            // when offline, and otherwise the no-data view without it.
                            if (list == null || list.size <= 0) {
                                if (!NetworkUtil.isNetworkConnected()) {
                                    mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_net_error)
                                    mBinding.tvEmpty.setText(ResourceUtil.getString(R.string.string_empty_not_net))
                                    mBinding.tvRetry.visibility = View.VISIBLE
                                } else {
                                    mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_date_error)
                                    mBinding.tvEmpty.setText(ResourceUtil.getString(R.string.string_empty_not_data))
                                    mBinding.tvRetry.visibility = View.GONE
                                }
                                mBinding.layoutEmpty.visibility = View.VISIBLE
                                mBinding.recyclerView.visibility = View.GONE

                            } else {
                                mBinding.layoutEmpty.visibility = View.GONE
                                mBinding.recyclerView.visibility = View.VISIBLE
                                adapter?.setList(list)
                            }
                            // Load-more stays enabled only after a non-empty first page.
                            mBinding.refreshLayout.setEnableLoadMore(list?.isNotEmpty() == true)
                        }
                        else -> {
                            val list = it[resultCode]
                            // An empty later page marks the end of the list: load-more is turned
                            // off and page keeps its value.
                            if (list == null || list.size <= 0) {
                                mBinding.refreshLayout.setEnableLoadMore(false)
                            } else {
                                // page advances only here, to the key of the page that arrived;
                                // receiving key 3 sets page to 3, so the next load-more asks for
                                // 4.
                                page = resultCode
                                adapter?.addData(list)
                            }
                        }
                    }
                }

            }
        }

        friendModel?.invisibility?.observe(this) {
            // A true value sends the switch state to the server (1 for checked, 0 for unchecked)
            // and redraws from the cache on success; any other value only redraws from the cache.
            if (it == true) {
                UserUtils.setInvisibility(if (mBinding.switchInvisible.isChecked) 1 else 0, object : ResultCallBack<LongArray>() {
                    override fun result(param: LongArray) {
                        updateInvisibleView()
                    }

                    override fun error(e: Throwable) {
                        super.error(e)
                    }
                })
            } else {
                updateInvisibleView()
            }
        }

    }

    fun updateInvisibleView() {
        // Reads the cached user rather than the switch, so the switch is reset to the stored state
        // on every call.
        var isInvisibility = UserInfoCache.getInstance().userInfo.isInvisibility
        mBinding.switchInvisible.isChecked = isInvisibility
        if (isInvisibility) {
            mBinding.tvInvisibleTitle.visibility = View.GONE
            mBinding.tvInvisibleDes.visibility = View.GONE
            mBinding.tvInvisible.visibility = View.VISIBLE
        } else {
            mBinding.tvInvisibleTitle.visibility = View.VISIBLE
            mBinding.tvInvisibleDes.visibility = View.VISIBLE
            mBinding.tvInvisible.visibility = View.GONE
        }
    }

    override fun initEvents() {
        //刷新
        mBinding.refreshLayout.setOnRefreshListener((SeenFragmentListener(this)))
        //加载更多
        mBinding.refreshLayout.setOnLoadMoreListener(SeenFragmentListener(this))
        // The item click listener is attached only if initViews created the adapter.
        adapter?.setOnItemChildClickListener(SeenFragmentListener(this))
        mBinding.tvRetry.setOnClickListener(ViewClickDispatcher(this, 24))
        mBinding.switchInvisible.setOnCheckedChangeListener(ChatCheckedChangeListener(this, 2))
    }

     /**
      * A refresh resets page to defaultFlag and asks for page 1; load-more asks for page + 1, so
      * page 2 gives a request for 3.
      */
     fun loadVisitorList(isRefresh: Boolean) {
        // page itself only advances once the observer receives a further page
        val requestPage = if (isRefresh) {
            page = defaultFlag
            defaultFlag
        } else {
            defaultFlag + page
        }
        friendModel?.also {
            it.visitorLookList(requestPage)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener added in initViews; listener is lateinit, so this needs initViews
        // to have run.
        SimpleEventBus.unregister(listener)
    }
}
