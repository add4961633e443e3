/*
 * Shows a paged list of people in a pull-to-refresh list, filled from OnlineModel's result map,
 * and switches to an empty or offline placeholder when the first page is empty. initViews
 * registers the fragment on SimpleEventBus and builds the adapter. initEvents hands refresh,
 * load-more and row-child clicks to listener objects that receive this fragment. initDataObserver
 * starts the first refresh and observes each emission, a map from page number to that page's items
 * in which page 1 replaces the list and later pages append. The bus listener added in initViews is
 * removed in onDestroyView.
 */
package com.tortera.aismapp.function.home.online

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.ViewClickDispatcher
import com.tortera.aismapp.databinding.FragmentNewPeopleBinding
import com.tortera.aismapp.function.home.model.OnlineModel
import com.tortera.aismapp.function.home.online.adapter.MayKnowAdapter
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider
import org.json.JSONObject

/**
 * - FileName: MayKnowFragment
 */
class MayKnowFragment : BaseF<FragmentNewPeopleBinding>(), SimpleEventBus.OnEventListener {
    companion object {
        private const val initialPage = 0
    }

    var onlineModel: OnlineModel? = null
    var adapter: MayKnowAdapter? = null
    private lateinit var listener: SimpleEventBus.Listener
    /**
     * Last page that arrived with items; only the observer moves it, setting it to the key of a
     * non-empty later page.
     */
    var page = 1

    override fun onEvent(dispatcher: Any, eventData: SimpleEventBus.EventData) {
        when (eventData.eventType) {
            //猜测状态发生改变
            "event_guess_status" -> {
                val data = eventData.data as JSONObject
            }
            //黑名单状态发生改变
            "event_black_user_status" -> {
                val data = eventData.data as JSONObject

            }
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_new_people
    }

    override fun initDataObserver() {
        onlineModel =
            ModelProvider.getModel(this, OnlineModel::class.java)
        //首次加载数据
        mBinding.refreshLayout.autoRefresh()
        // Both the refresh and load-more spinners are stopped first, so they end even when the
        // emission carries no items or is an empty map.
        onlineModel?.resultMapLiveData?.observe(this) {
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
            }
            if (mBinding.refreshLayout.isLoading) {
                mBinding.refreshLayout.finishLoadMore()
            }

            if (!it.isNullOrEmpty()) {
                // Example: {1: [a, b]} replaces the list and enables load-more; a later {2: [c]}
                // sets page to 2 and appends c; then {3: []} disables load-more and leaves page at
                // 2.
                for (key in it.keys) {
                    val value = it[key]
                    val intKey = key
                    if (intKey == 1) {
                        // A non-empty first page replaces every row; an empty one switches to the
                        // placeholder, which shows the retry button only when the device is
                        // offline.
                        if (!value.isNullOrEmpty()) {
                            mBinding.layoutEmpty.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE
                            adapter?.setList(value)
                            mBinding.refreshLayout.setEnableLoadMore(true)
                        } else {
                            //没数据的时候
                            if (!NetworkUtil.isNetworkConnected()) {
                                //断网
                                mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_net_error)
                                mBinding.tvEmpty.text =
                                    ResourceUtil.getString(R.string.string_empty_not_net)
                                mBinding.btnRetry.visibility = View.VISIBLE
                            } else {
                                //没数据
                                mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_date_error)
                                mBinding.tvEmpty.text =
                                    ResourceUtil.getString(R.string.string_empty_not_data)
                                mBinding.btnRetry.visibility = View.GONE
                            }
                            // Whatever the cause, an empty first page hides the list and turns
                            // load-more off until a non-empty first page turns it back on.
                            mBinding.layoutEmpty.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                            mBinding.refreshLayout.setEnableLoadMore(false)
                        }
                    } else {
                        if ((!value.isNullOrEmpty())) {
                            //页码，大于1
                            page = intKey
                            adapter?.addData(value)
                        } else {
                            // An empty later page is taken as the end of the list.
                            mBinding.refreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
            }
        }
    }

    override fun initEvents() {
        mBinding.refreshLayout.setOnRefreshListener((MayKnowListener(this)))
        mBinding.refreshLayout.setOnLoadMoreListener(MayKnowListener(this))
        // Needs adapter, which is created in initViews; if it is still null, the safe call
        // attaches no child-click listener.
        adapter?.setOnItemChildClickListener(MayKnowListener(this))
        mBinding.btnRetry.setOnClickListener(ViewClickDispatcher(this, 21))
    }

    override fun initViews() {
        //注册事件
        listener = SimpleEventBus.Listener(this)
        // The listener goes straight into the bus's shared list, so onDestroyView has to
        // unregister it or it stays in that list after the view is gone.
        val listeners = SimpleEventBus.listeners
        //添加监听
        listeners.add(listener)

        mBinding.refreshHeader.setColorSchemeResources(R.color.color_8000FF)
        // Without a context, no layout manager or adapter is set and adapter stays null.
        context?.let {
            val layoutManager = LinearLayoutManager(it)
            mBinding.recyclerView.layoutManager = layoutManager
            adapter = MayKnowAdapter()
            mBinding.recyclerView.adapter = adapter
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //移除监听
        SimpleEventBus.unregister(listener)
    }

}
