/*
 * Shows a paged visitor list with pull-to-refresh and load-more. initViews builds the adapter and
 * registers on SimpleEventBus. initDataObserver gets FriendModel, starts a refresh and observes
 * visitorListData, a map from page number to that page's rows. Listeners call loadVisitors, which
 * asks the model for page 1 or for pageIndex + 1. The observer then replaces or appends rows and
 * advances pageIndex. A VIP payment event hides the VIP banner and rebinds the rows.
 */
package com.tortera.aismapp.function.me

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.VisitorUserResponse
import com.tortera.aismapp.databinding.FragmentOnlineFriendsBinding
import com.tortera.aismapp.function.chat.model.FriendModel
import com.tortera.aismapp.function.me.adapter.VisitorAdapter
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.star.common.base.BaseF
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider

class VisitorFragment : BaseF<FragmentOnlineFriendsBinding>(), SimpleEventBus.OnEventListener {
    /**
     * Stays null if initViews ran without a context, and every use is null-safe.
     */
    var visitorAdapter: VisitorAdapter? = null

    var friendModel: FriendModel? = null
    /**
     * Holds the last page that arrived with rows. It is reset to 1 on refresh.
     */
    var pageIndex = 1
    var selectedUser: VisitorUserResponse? = null
    lateinit var listener: SimpleEventBus.Listener

    override fun getContentViewId(): Int {
        return R.layout.fragment_online_friends
    }

    override fun initDataObserver() {
        this.friendModel = ModelProvider.getModel<FriendModel>(this, FriendModel::class.java)
        this.mBinding.refreshLayout.autoRefresh()
        this.friendModel?.visitorListData?.observe(this) { map ->
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
            }
            if (mBinding.refreshLayout.isLoading) {
                mBinding.refreshLayout.finishLoadMore()
            }
            // A null or empty map leaves the list and the load-more state unchanged.
            if (map != null && !map.isEmpty()) {
                // Key 1 holds the first page and replaces the list; other keys are appended pages.
                for (num in map.keys) {
                    if (num == 1) {
                        val list = map[num]
                        // Records whether page 1 had rows, because load-more is enabled only in
                        // that case.
                        var z = false
                        if (list != null && list.size > 0) {
                            mBinding.layoutEmpty.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE
                            visitorAdapter?.setList(list)
                            z = true
                        } else {
                            // An empty first page shows a network-error message with a retry
                            // button when offline, and a no-data message without retry when
                            // online.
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
                        }
                        mBinding.refreshLayout.setEnableLoadMore(z)
                    } else {
                        val list = map[num]
                        if (list != null && list.size > 0) {
                            // For example, with pageIndex 1, load-more requests page 2. A
                            // non-empty page 2 sets pageIndex to 2. An empty page 2 keeps it at 1
                            // and turns off load-more until a refresh brings a non-empty page 1.
                            pageIndex = num
                            visitorAdapter?.addData(list)
                        } else {
                            mBinding.refreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
            }
        }
    }

    override fun initEvents() {
        // The refresh, load-more and row-click roles each get their own VisitorFragmentListener
        // instance.
        this.mBinding.refreshLayout.setOnRefreshListener(VisitorFragmentListener(this))
        this.mBinding.refreshLayout.setOnLoadMoreListener(VisitorFragmentListener(this))
        // Through the null-safe call, the row listener is attached only if the adapter was already
        // created.
        visitorAdapter?.setOnItemChildClickListener(VisitorFragmentListener(this))
        // Indexes 0 and 1 tell VisitorClickListener which button was tapped.
        mBinding.btnRetry.setOnClickListener(VisitorClickListener(this, 0))
        mBinding.btnVip.setOnClickListener(VisitorClickListener(this, 1))
    }

    override fun initViews() {
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.register(listener)
        mBinding.refreshHeader.setColorSchemeResources(R.color.color_8000FF)
        if (context != null) {
            val linearLayoutManager = LinearLayoutManager(context)
            mBinding.recyclerView.layoutManager = linearLayoutManager
            visitorAdapter = VisitorAdapter()
            mBinding.recyclerView.adapter = visitorAdapter
        }
        updateVipVisibility()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering with the view keeps onEvent from touching the binding after the view is
        // gone.
        SimpleEventBus.unregister(listener)
    }

    override fun onEvent(dispatcher: Any, eventData: SimpleEventBus.EventData) {
        val str = eventData.eventType
        // Other event types are ignored.
        if ("event_pay_vip" == str) {
            updateVipVisibility()
            // Every visible row is rebound after the VIP state changes.
            visitorAdapter?.notifyDataSetChanged()
        }
    }

    fun loadVisitors(z: Boolean) {
        var i: Int
        // true starts over at page 1, and false requests the page after the last one loaded.
        if (z) {
            i = 1
            this.pageIndex = 1
        } else {
            i = this.pageIndex + 1
        }
        val friendModel = this.friendModel
        if (friendModel != null) {
            // With no model nothing is requested, and the spinner is left for the caller to
            // handle.
            friendModel.visitorList(i)
        }
    }

    fun updateVipVisibility() {
        // VIP users have the VIP prompt hidden, and everyone else sees it.
        mBinding.clVip.visibility =
            if (UserInfoCache.getInstance().userInfo.isVip) View.GONE else View.VISIBLE
    }
}
