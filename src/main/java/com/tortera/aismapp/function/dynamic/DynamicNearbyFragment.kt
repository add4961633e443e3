/*
 * Shows a paged list of nearby moments in a RecyclerView, with an optional banner header above it.
 * initViews registers the fragment on SimpleEventBus and creates the adapter, and initDataObserver
 * gets the DynamicModel and observes its banner and page LiveData. Pull-to-refresh and load-more
 * call requestNearbyList, which passes a page request to the model; results come back as a map
 * keyed by page number. onEvent changes counts in items that are already loaded or removes items,
 * without a reload. If location permission is missing, an empty state with a settings button
 * replaces the list.
 */
package com.tortera.aismapp.function.dynamic

import android.Manifest
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.helper.widget.DispatchRunnable
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.R
import com.tortera.aismapp.data.DataConstant
import com.tortera.aismapp.data.request.HomeListRequest
import com.tortera.aismapp.data.response.DynamicDataResponse
import com.tortera.aismapp.databinding.FragmentListBinding
import com.tortera.aismapp.function.dynamic.adapter.DynamicAdapter
import com.tortera.aismapp.function.dynamic.model.DynamicModel
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.permissions.YYRxPermissions
import com.tortera.aismapp.view.SystemBanner
import com.tortera.aismapp.view.dialog.GiftAnimationDialog
import com.star.common.base.BaseF
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.permission.PermissionUtil
import com.star.common.viewmodel.ModelProvider
import org.json.JSONObject

class DynamicNearbyFragment : BaseF<FragmentListBinding>(), SimpleEventBus.OnEventListener {
    /**
     * Created on first use; the one instance is added, refilled and removed as the adapter header,
     * so hasHeaderLayout and removeHeaderView work on the same view.
     */
    private val bannerView by lazy {
        SystemBanner(mContext)
    }

    var adapter: DynamicAdapter? = null
    var dynamicModel: DynamicModel? = null
    private lateinit var eventListener: SimpleEventBus.Listener
    /**
     * Highest page number that returned data; it goes back to 1 on refresh, and load-more asks for
     * currentPage + 1.
     */
    private var currentPage = 1
    /**
     * Set on each item-child click; GiftSendClickListener reads its gift_cnt to work out the new
     * gift count.
     */
    var currentDynamic: DynamicDataResponse? = null
    /**
     * Holds the GiftAnimationDialog that GiftSendClickListener creates when a gift is chosen.
     */
    var giftDialog: GiftAnimationDialog? = null

    override fun getContentViewId(): Int {
        return R.layout.fragment_list
    }

    override fun initViews() {
        eventListener = SimpleEventBus.Listener(this)
        // The listener added here is removed in onDestroyView, which pairs registration with the
        // view's lifetime.
        SimpleEventBus.listeners.add(eventListener)
        mBinding.mhRefresh.setColorSchemeResources(R.color.color_8000FF)
        context?.apply {
            val layoutManager = LinearLayoutManager(this)
            mBinding.rvList.layoutManager = layoutManager
            // initEvents attaches the item-child listener through adapter?., so that listener is
            // set only if this block ran first with a non-null context.
            adapter = DynamicAdapter()
            mBinding.rvList.adapter = adapter
        }
    }

    override fun initDataObserver() {
        dynamicModel = ModelProvider.getModel(this, DynamicModel::class.java)
        dynamicModel?.requestBanner("NEAR_MOMENT")
        dynamicModel?.bannerData?.observe(this) {
            try {
                if (!it.isNullOrEmpty() && it.size > 0) {
                    // A header already present is only refilled, so the banner is never added
                    // twice.
                    if (adapter?.hasHeaderLayout() == true) {
                        bannerView.setData(this, it)
                    } else {
                        adapter?.addHeaderView(bannerView)
                        bannerView.setData(this, it)
                    }
                } else {
                    // An empty or null banner list takes the header away.
                    adapter?.removeHeaderView(bannerView)
                }
            } catch (e: Exception) {
                // If the header update throws, every header is removed, so a half-set banner does
                // not stay.
                adapter?.removeAllHeaderView()
                e.printStackTrace()
            }
        }
        dynamicModel?.circleNearbyListData?.observe(this) {
            // Refresh and load-more states end before the data is checked, so the spinner stops on
            // empty results too.
            if (mBinding.refreshLayout.isRefreshing){
                mBinding.refreshLayout.finishRefresh()
            }

            if ( mBinding.refreshLayout.isLoading){
                mBinding.refreshLayout.finishLoadMore()
            }
            if (!it.isNullOrEmpty()) {
                for (key in it.keys) {
                    // Key 1 is a first page, which replaces the list; any other key is a later
                    // page, which is appended.
                    if (key == 1) {
                        val data = it[key]
                        if (!data.isNullOrEmpty() && data.isNotEmpty()) {
                            mBinding.emptyLayout.visibility = View.GONE
                            mBinding.rvList.visibility = View.VISIBLE
                            adapter?.run {
                                setList(data)
                            }

                            mBinding.refreshLayout.setEnableLoadMore(true)
                        } else {
                            // An empty first page shows the no-network state with a retry button
                            // when offline, and the no-data state without it when online.
                            if (!NetworkUtil.isNetworkConnected()) {
                                mBinding.imageView.setImageResource(R.drawable.ic_empty_layout_net_error)
                                mBinding.tvEmptyHint.text =
                                    ResourceUtil.getString(R.string.string_empty_not_net)
                                mBinding.button.visibility = View.VISIBLE
                            } else {
                                mBinding.imageView.setImageResource(R.drawable.ic_empty_layout_date_error)
                                mBinding.tvEmptyHint.text =
                                    ResourceUtil.getString(R.string.string_empty_not_data)
                                mBinding.button.visibility = View.GONE
                            }
                            mBinding.emptyLayout.visibility = View.VISIBLE
                            mBinding.rvList.visibility = View.GONE
                            mBinding.refreshLayout.setEnableLoadMore(false)
                        }
                    } else {
                        val data = it[key]
                        if (!data.isNullOrEmpty() && data.isNotEmpty()) {
                            // currentPage moves forward only when a page brings items; for
                            // example, 20 items for page 3 set it to 3, so the next load-more asks
                            // for page 4.
                            currentPage = key
                            adapter?.run {
                                addData(data)
                            }
                        } else {
                            // An empty later page means the end of the list, so load-more is
                            // turned off until a first page with data turns it back on.
                            mBinding.refreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, bus events would keep reaching the fragment after its view, and mBinding,
        // are gone.
        SimpleEventBus.unregister(eventListener)
    }

    override fun initEvents() {

        mBinding.refreshLayout.setOnRefreshListener { requestNearbyList(true) }
        mBinding.refreshLayout.setOnLoadMoreListener { requestNearbyList(false) }


        // currentDynamic is set before DynamicNearbyListener handles the click, so it names the
        // item that was tapped.
        adapter?.setOnItemChildClickListener { a, view, position ->
            currentDynamic = adapter?.getItem(position)
            DynamicNearbyListener(this).onItemChildClick(a, view, position)
        }
        // The same button serves as network retry and as the location-settings button;
        // handleRefreshClick chooses by permission.
        mBinding.button.setOnClickListener { handleRefreshClick(this) }
    }

    override fun onResume() {
        super.onResume()
        // Runs only when no items are loaded, so coming back to a filled list does not reload it,
        // while coming back from the settings screen with an empty list checks permission again.
        if (adapter?.data.isNullOrEmpty()) {
            updateLocationState()
        }
    }

    fun requestNearbyList(isRefresh: Boolean) {
        // Refresh resets currentPage to 1 at once; load-more leaves it unchanged until a non-empty
        // page arrives in the observer.
        val pager = if (isRefresh) {
            currentPage = 1
            1
        } else {
            currentPage + 1
        }
        dynamicModel?.run {
            // the first page starts without a sort time
            if (pager == 1) {
                circleNearbyListSortTime = null
            }
            // Asks for 20 items per page and takes the gender, user-type, bdsm, vip and
            // certification filters from DataConstant.getSecondaryFilter().
            val postCircleListRequest = HomeListRequest(
                pager,
                20,
                DataConstant.getSecondaryFilter().opt_gender,
                DataConstant.getSecondaryFilter().opt_user_type,
                DataConstant.getSecondaryFilter().opt_bdsm,
                DataConstant.getSecondaryFilter().opt_vip,
                DataConstant.getSecondaryFilter().opt_certification,
                circleNearbyListSortTime
            )
            val caller = ApiEndpointClient.getInstance().apiService.circleNearList(
                postCircleListRequest
            )
            // The model runs the call; its result comes back through circleNearbyListData keyed by
            // pager.
            circleNearbyList(caller, pager)
        }
    }

    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
        // Every branch casts data.data to JSONObject; a missing id comes back from optLong as 0.
        when (data.eventType) {
            "event_comment_dynamic" -> {
                val json = data.data as JSONObject
                val dynamicId = json.optLong("key_dynamic_id")
                val commentNum = json.optLong("key_comment_num")

                // Items are changed in place and only their rows are redrawn; every item whose
                // moment_id matches is updated.
                for (dynamicDataResponse in adapter?.data ?: emptyList()) {
                    if (dynamicDataResponse.moment_id != null && dynamicId == dynamicDataResponse.moment_id) {
                        dynamicDataResponse.comment_cnt = commentNum
                        adapter?.apply {
                            val position = getItemPosition(dynamicDataResponse)
                            if (position != -1) {
                                notifyItemChanged(position)
                            }
                        }
                    }
                }
            }
            "event_like_oper_dynamic_status" -> {
                val json = data.data as JSONObject
                val dynamicId = json.optLong("key_dynamic_id")
                val likeNum = json.optLong("key_like_num")
                val isLike = json.optBoolean("key_is_like")

                for (dynamicDataResponse in adapter?.data ?: emptyList()) {
                    if (dynamicDataResponse.moment_id != null && dynamicId == dynamicDataResponse.moment_id) {
                        dynamicDataResponse.like_cnt = likeNum
                        // liked is stored as 1 or 0, not as a Boolean.
                        dynamicDataResponse.liked = if (isLike) 1 else 0
                        adapter?.apply {
                            val position = getItemPosition(dynamicDataResponse)
                            if (position != -1) {
                                notifyItemChanged(position)
                            }
                        }
                    }
                }
            }
            "event_remove_dynamic" -> {
                val json = data.data as JSONObject
                val dynamicId = json.optLong("key_dynamic_id")
                // Only the first matching item is removed; position is null when there is no
                // adapter.
                var position = adapter?.data?.indexOfFirst { it.moment_id != null && it.moment_id == dynamicId }
                if (position != null && position != -1) {
                    adapter?.apply {
                        removeAt(position)
                    }
                }
            }
            "event_gift_dynamic" -> {
                val json = data.data as JSONObject
                val dynamicId = json.optLong("key_dynamic_id")
                val giftNum = json.optLong("key_gift_num")

                for (dynamicDataResponse in adapter?.data ?: emptyList()) {
                    if (dynamicDataResponse.moment_id != null && dynamicId == dynamicDataResponse.moment_id) {
                        dynamicDataResponse.gift_cnt = giftNum
                        adapter?.apply {
                            val position = getItemPosition(dynamicDataResponse)
                            if (position != -1) {
                                notifyItemChanged(position)
                            }
                        }
                    }
                }
            }
        }
    }


    fun updateLocationState() {
        // Without location permission, the list is hidden and refresh and load-more are turned
        // off, so no request runs until permission is granted.
        if (!PermissionUtil.hasLocationPermission()) {
            mBinding.rvList.visibility = View.GONE
            mBinding.imageView.setImageResource(R.drawable.ic_empty_layout_location)
            mBinding.tvEmptyHint.text =
                ResourceUtil.getString(R.string.string_empty_not_location)
            mBinding.button.text = ResourceUtil.getString((R.string.string_setting))
            mBinding.button.visibility = View.VISIBLE
            mBinding.emptyLayout.visibility = View.VISIBLE
            mBinding.refreshLayout.setEnableLoadMore(false)
            mBinding.refreshLayout.setEnableRefresh(false)
        } else {
            // The place is asked for at once (the server lists nearby moments by it), and a
            // first-page request is posted to the main looper 500 ms later, in addition to the
            // autoRefresh below.
            Handler(Looper.getMainLooper()).post(DispatchRunnable(this, 12))
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    requestNearbyList(true)
                }, 500
            )

            // Turning refresh and load-more back on undoes what the no-permission branch turned
            // off.
            mBinding.refreshLayout.setEnableLoadMore(true)
            mBinding.refreshLayout.setEnableRefresh(true)
            mBinding.refreshLayout.autoRefresh()
        }
    }

    companion object {
        /**
         * Handles the empty-state button: with permission it refreshes, and without it asks for
         * coarse location.
         */
        fun handleRefreshClick(fragment: DynamicNearbyFragment) {
            // Repeated taps within DoubleClickUtil's window are ignored, so the permission request
            // or refresh starts only once.
            if (DoubleClickUtil.isDoubleClick()) {
                return
            }
            if (PermissionUtil.hasLocationPermission()) {
                fragment.mBinding.refreshLayout.autoRefresh()
            } else {
                YYRxPermissions(fragment)
                    .request(Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe { granted ->
                        if (granted) {
                            // When permission is granted, updateLocationState shows the list again
                            // and starts loading.
                            fragment.updateLocationState()
                        } else {
                            // A denial opens the app settings screen, where permission can still
                            // be granted; onResume checks again on return.
                            fragment.context?.let {
                                ActivityUtil.openAppSettings(it)
                            }
                        }
                    }
            }
        }
    }

}
