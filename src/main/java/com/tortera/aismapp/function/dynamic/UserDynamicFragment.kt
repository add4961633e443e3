/*
 * Shows one user's moments in a paged, pull-to-refresh list and keeps the rows in step with events
 * from other screens. initViews reads the uid argument, registers on SimpleEventBus and builds the
 * adapter. initDataObserver then asks DynamicModel for page 1 and observes a map from page number
 * to that page's items: page 1 replaces the list and higher pages append to it. The page field
 * remembers the last page that returned items, so loadDynamics(false) asks for the page after it.
 * Bus events patch counts on matching rows, remove a row or reload from page 1, and the bus
 * listener is dropped in onDestroyView.
 */
package com.tortera.aismapp.function.dynamic

import androidx.constraintlayout.core.state.ListenerDispatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortera.aismapp.R
import com.tortera.aismapp.ViewClickDispatcher
import com.tortera.aismapp.data.response.DynamicDataResponse
import com.tortera.aismapp.databinding.FragmentListBinding
import com.tortera.aismapp.function.dynamic.adapter.UserDynamicAdapter
import com.tortera.aismapp.function.dynamic.model.DynamicModel
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.view.dialog.GiftAnimationDialog
import com.tortera.aismapp.view.popupwindow.UserMorePopWindow
import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider
import org.json.JSONObject

class UserDynamicFragment : BaseF<FragmentListBinding>(), SimpleEventBus.OnEventListener {
    /**
     * Obtained in initDataObserver. Every request and the observed page map go through it, and
     * calls are skipped while it is null.
     */
    var dynamicModel: DynamicModel? = null
    private var uid: Long = 0
    private var isSelf = false
    /**
     * Last page that came back with items. It starts at 1 because DEFAULT_INDEX is 0, a pull
     * refresh resets it to 1, and only the observer raises it.
     */
    private var page = DEFAULT_INDEX + 1
    var adapter: UserDynamicAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var eventListener: SimpleEventBus.Listener? = null
    var morePopWindow: UserMorePopWindow? = null
    /**
     * SendGiftOnClickListener reads this to compute the new gift count, using its gift_cnt (when
     * set) as the base that gets one added.
     */
    var latestResponse: DynamicDataResponse? = null
    /**
     * SendGiftOnClickListener sets this when a gift is picked, so that onPause can release its
     * player.
     */
    var giftDialog: GiftAnimationDialog? = null

    override fun getContentViewId(): Int {
        return R.layout.fragment_list
    }

    override fun initDataObserver() {
        dynamicModel = ModelProvider.getModel(
            this,
            DynamicModel::class.java
        )
        // The request is issued before observing starts. It uses the uid field as it stands at
        // this moment, and uid stays 0 until initViews reads the argument.
        loadDynamics(true)
        if (dynamicModel != null) {
            dynamicModel!!.userCircleListData?.observe(this) {
                // Any emission, even a null or empty map, ends a running refresh or load-more, so
                // the indicator never stays visible.
                if (mBinding!!.refreshLayout.isRefreshing) {
                    mBinding!!.refreshLayout.finishRefresh()
                }
                if (mBinding!!.refreshLayout.isLoading) {
                    mBinding!!.refreshLayout.finishLoadMore()
                }
                if (null == it || it.isEmpty()) {
                } else {
                    // Each key is a page number. Page 1 replaces the whole list and any other key
                    // appends, so a map holding several pages is applied one key at a time.
                    for (integer in it.keys) {
                        val intValue = integer
                        if (intValue == 1) {
                            val datas = it.get(1)
                            // A non-empty first page hides the empty view and turns load-more back
                            // on, which an earlier empty result may have switched off.
                            if (datas != null && datas.size > 0) {
                                mBinding!!.emptyLayout.visibility = View.GONE
                                if (adapter != null) {
                                    adapter!!.setDatas(datas)
                                    adapter!!.notifyDataSetChanged()
                                }
                                mBinding!!.refreshLayout.setEnableLoadMore(true)
                            } else {
                                // An empty first page clears the list and shows the empty view.
                                // With no connection it shows the network-error image and a
                                // refresh button; otherwise it shows the no-data image without the
                                // button.
                                if (!NetworkUtil.isNetworkConnected()) {
                                    mBinding!!.emptyImage.setImageResource(R.drawable.ic_empty_layout_net_error)
                                    mBinding!!.tvEmptyHint.setText(ResourceUtil.getString(R.string.string_empty_not_net))
                                    mBinding!!.refreshButton.text =
                                        ResourceUtil.getString(R.string.string_refresh)
                                    mBinding!!.refreshButton.visibility = View.VISIBLE
                                } else {
                                    mBinding!!.emptyImage.setImageResource(R.drawable.ic_empty_layout_date_error)
                                    mBinding!!.tvEmptyHint.setText(ResourceUtil.getString(R.string.string_empty_not_data))
                                    mBinding!!.refreshButton.visibility = View.GONE
                                }
                                if (adapter != null) {
                                    adapter!!.setDatas(
                                        ArrayList()
                                    )
                                    adapter!!.notifyDataSetChanged()
                                }
                                mBinding!!.emptyLayout.visibility = View.VISIBLE
                                mBinding!!.refreshLayout.setEnableLoadMore(false)
                            }
                        } else {
                            val datas = it.get(intValue)
                            if (datas != null && datas.size > 0) {
                                // Recorded so that the next loadDynamics(false) asks for intValue
                                // + 1. For example, after page 2 arrives with items, page becomes
                                // 2 and the next load-more requests page 3.
                                page = intValue
                                if (adapter != null) {
                                    adapter!!.addDatas(datas)
                                    adapter!!.notifyDataSetChanged()
                                }
                            } else {
                                // An empty later page ends paging. Load-more is disabled and page
                                // keeps its last value, so only a first page with items turns
                                // load-more back on.
                                mBinding!!.refreshLayout.setEnableLoadMore(false)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initEvents() {
        mBinding!!.refreshLayout.setOnRefreshListener(UserDynamicListener(this))
        mBinding!!.refreshLayout.setOnLoadMoreListener(UserDynamicListener(this))
        mBinding!!.refreshButton.setOnClickListener(ViewClickDispatcher(this, 17))
        // adapter and morePopWindow are created in initViews. If that has not run yet, these
        // listeners are skipped without error.
        if (adapter != null) {
            adapter!!.setItemClickListener(UserDynamicItemClickListener(this))
        }
        //弹框刷新事件回调
        // 1 reports the author, 2 asks to block them and 3 removes the moment (ListenerDispatcher type 7).
        morePopWindow?.itemClickListener = ListenerDispatcher(this, 7)
    }

    // 根据事件总线消息同步列表中的动态数据
    override fun onEvent(dispatcher: Any, event: SimpleEventBus.EventData) {
        val eventType = event.eventType
        if ("event_comment_dynamic" == eventType) {
            val obj = event.data as JSONObject
            // org.json optLong returns 0 for a missing key, so an event without key_dynamic_id
            // only matches rows whose moment_id is 0.
            val momentId = obj.optLong("key_dynamic_id")
            val commentNum = obj.optLong("key_comment_num")
            if (null != adapter && null != adapter!!.dataList) {
                for (response in adapter!!.dataList) {
                    if ((null != response) && (null != response.moment_id) && (momentId == response.moment_id)) {
                        // The count is stored as given, not added to. Every row with a matching
                        // moment_id is updated and then redrawn at the position that findIndex
                        // reports.
                        response.comment_cnt = commentNum
                        if (adapter != null) {
                            val index = adapter!!.findIndex(response)
                            if (index != RecyclerView.NO_POSITION) {
                                adapter!!.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
        } else if ("event_like_oper_dynamic_status" == eventType) {
            val obj = event.data as JSONObject
            val momentId = obj.optLong("key_dynamic_id")
            // Missing keys fall back to 0 likes and not liked. The liked state is stored on the
            // row as 1 or 0.
            val likeNum = obj.optLong("key_like_num", 0L)
            val isLike = obj.optBoolean("key_is_like", false)
            if (null != adapter && null != adapter!!.dataList) {
                for (response in adapter!!.dataList) {
                    if ((null != response.moment_id) && (momentId == response.moment_id)) {
                        response.like_cnt = likeNum
                        response.liked = if (isLike) 1 else 0
                        if (adapter != null) {
                            val index = adapter!!.findIndex(response)
                            if (index != RecyclerView.NO_POSITION) {
                                adapter!!.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
        } else if ("event_remove_dynamic" == eventType) {
            val obj = event.data as JSONObject
            val momentId = obj.optLong("key_dynamic_id")
            // Only the first row with the id is removed. A null index means no row matched, so the
            // list is left untouched.
            var deleteIndex: Int? = null
            if (null != adapter && null != adapter!!.dataList) {
                for ((index, response) in adapter!!.dataList.withIndex()) {
                    if (response.moment_id == momentId) {
                        deleteIndex = index
                        break
                    }
                }
            }
            if (deleteIndex == null) {
                return
            }
            if (deleteIndex != RecyclerView.NO_POSITION) {
                if (adapter != null) {
                    // The item is removed from dataList before notifyItemRemoved is called, so the
                    // adapter's item count already matches when the RecyclerView asks for it.
                    adapter!!.dataList.removeAt(deleteIndex)
                }
                adapter?.notifyItemRemoved(deleteIndex)
            }
        } else if ("event_push_dynamic" == eventType) { //发布成功下拉刷新一下
            loadDynamics(true)
        } else if ("event_gift_dynamic" == eventType) {
            val obj = event.data as JSONObject
            val momentId = obj.optLong("key_dynamic_id")
            // giftNum is the absolute total worked out by the sender, for example 5 when the
            // previous count was 4. It overwrites gift_cnt on each matching row.
            val giftNum = obj.optLong("key_gift_num")
            if (adapter != null) {
                val dynamicModels = adapter!!.dataList
                if (null == dynamicModels) {
                    return
                }
                for (response in dynamicModels) {
                    val momentId1 = response.moment_id
                    if (null != momentId1 && momentId == momentId1) {
                        response.gift_cnt = giftNum
                        if (adapter != null) {
                            val index = adapter!!.findIndex(response)
                            if (index != RecyclerView.NO_POSITION) {
                                adapter!!.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initViews() {
        // Registered here and unregistered in onDestroyView, so bus events reach this fragment
        // only while its view exists.
        eventListener = SimpleEventBus.Listener(this)
        SimpleEventBus.register(eventListener!!)
        // A missing argument leaves uid at 0. isSelf comes from comparing uid with the current
        // user's id, and it is passed to the popup's setDeleteMode.
        uid = arguments?.getLong("uid") ?: 0L
        isSelf =  uid == CurrentUserHolder.getUid()
        morePopWindow = UserMorePopWindow(requireContext())
        morePopWindow!!.setDeleteMode(isSelf)
        // Without a context, no layout manager or adapter is attached. adapter then stays null, so
        // later adapter calls are skipped.
        if (getContext() != null) {
            layoutManager = LinearLayoutManager(getContext())
            mBinding!!.rvList.layoutManager = layoutManager
            adapter = UserDynamicAdapter()
            mBinding!!.rvList.adapter = adapter
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (null != eventListener) {
            SimpleEventBus.unregister(eventListener!!)
        }
    }

    override fun onPause() {
        super.onPause()
        // Frees the player of the last gift animation whenever the fragment is paused; the dialog
        // reference itself is kept.
        if (null != giftDialog) {
            giftDialog!!.releasePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 加载动态列表，isPullRefresh 为 true 时从第一页重新加载，否则请求下一页
     */
    fun loadDynamics(isPullRefresh: Boolean) {
        // For example, when page is 3, a load-more requests page 4 and leaves page at 3 until the
        // result arrives. A refresh resets page to 1 and requests page 1.
        var requestPage = DEFAULT_INDEX + 1
        if (isPullRefresh) {
            page = DEFAULT_INDEX + 1
        } else {
            requestPage = page + 1
        }
        if (dynamicModel != null) {
            dynamicModel!!.userCircleList(uid, requestPage)
        }
    }

    fun finishLoading(hasMoreData: Boolean) {
        // Returns early when the context is gone or the binding is not ready, so calling it after
        // teardown does nothing.
        if (ActivityUtil.isContextDestroyed(getContext())) {
            return
        }
        if (!isBindInitialized()) {
            return
        }
        if (mBinding!!.refreshLayout.isRefreshing) {
            mBinding!!.refreshLayout.finishRefresh()
        }
        // Pull-to-refresh is enabled only when hasMoreData is true; load-more is not changed here.
        mBinding!!.refreshLayout.setEnableRefresh(hasMoreData)
    }

    companion object {
        /**
         * Pages are numbered from DEFAULT_INDEX + 1, so the first page requested is 1.
         */
        private const val DEFAULT_INDEX = 0
    }
}
