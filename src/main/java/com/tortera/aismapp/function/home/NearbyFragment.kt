/*
 * Shows a three-column grid of nearby users with an optional banner header, pull-to-refresh and
 * paged loading, or an empty state when there is no data, network or location permission. The
 * fragment builds the list in initViews, wires listeners in initEvents, then requests the banner
 * and observes two LiveData streams on HomeModel in initDataObserver. loadNearbyPage sends a page
 * request whose callback feeds listLiveData, keyed by page number. The observer either replaces
 * the list (page 1) or appends to it (later pages), and it owns the page counter that the next
 * load-more reads. updateLocationState, called from onResume and the permission consumer, decides
 * whether refresh is allowed at all.
 */
package com.tortera.aismapp.function.home

import android.os.Handler
import android.os.Looper
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.R
import com.tortera.aismapp.data.DataConstant
import com.tortera.aismapp.data.request.NearbyListRequest
import com.tortera.aismapp.databinding.FragmentListBinding
import com.tortera.aismapp.function.home.adapter.HomeNearbyListAdapter
import com.tortera.aismapp.function.home.model.HomeBannerCallback
import com.tortera.aismapp.function.home.model.HomeModel
import com.tortera.aismapp.function.home.model.HomeNearbyListCallback
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.view.SystemBanner
import com.tortera.aismapp.view.az.GridSpacingItemDecoration
import com.star.common.base.BaseF
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.permission.PermissionUtil
import com.star.common.viewmodel.ModelProvider

class NearbyFragment :
    BaseF<FragmentListBinding>(),
    SimpleEventBus.OnEventListener {
    companion object {
        const val defaultValue: Int = 0
    }

    /**
     * Registered with SimpleEventBus in initViews and unregistered in onDestroyView, so it is tied
     * to the view's lifetime rather than the fragment's.
     */
    private lateinit var listener: SimpleEventBus.Listener
    var model: HomeModel? = null
    private val bannerView by lazy { SystemBanner(mContext) }

    //上一页数据界面
    private var page = 1
    /**
     * Stays null if initViews runs without a context; every later use goes through ?. and is
     * skipped in that case.
     */
    var adapter: HomeNearbyListAdapter? = null

    override fun getContentViewId(): Int = R.layout.fragment_list

    /**
     * Must run before initEvents, because the item child click listener is set on the adapter
     * created here.
     */
    override fun initViews() {
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)

        // 底部状态 加载颜色
        mBinding.mhRefresh.setColorSchemeResources(R.color.color_8000FF)
        // 列表
        context?.let {
            // 列表布局
            val manager = GridLayoutManager(context, 3)
            // 设置列表Item间隔
            val itemDecoration = GridSpacingItemDecoration()
            // The grid layout manager and spacing decoration are attached together so items lay
            // out three per row with the decoration's gaps.
            mBinding.rvList.layoutManager = manager
            mBinding.rvList.addItemDecoration(itemDecoration)
            // 列表适配器
            adapter = HomeNearbyListAdapter()
            mBinding.rvList.adapter = adapter
        }
    }

    override fun initEvents() {
        // 刷新和加载
        mBinding.refreshLayout.setOnRefreshListener(NearbyListListener(this))
        // 下拉刷新
        mBinding.refreshLayout.setOnLoadMoreListener(NearbyListListener(this))
        //列表点击
        adapter?.setOnItemChildClickListener(NearbyListListener(this))
        // 空布局
        mBinding.tvEmptyButton.setOnClickListener(NearbyClickListener(this, 0))
        // One click class serves both buttons; the second argument, 0 or 1, tells the two apart.
        mBinding.tvOpenVip.setOnClickListener(NearbyClickListener(this, 1))
    }

    /**
     * The banner is requested once, when the observers are set up; later refreshes reload only the
     * list.
     */
    override fun initDataObserver() {
        // 获取model
        model = ModelProvider.getModel(this, HomeModel::class.java)
        // 获取一次 banner
        model?.let {
            val service = ApiEndpointClient.getInstance().apiService.getBanner("NEAR_USER")
            val callback = HomeBannerCallback(it)
            ApiEndpointClient.getInstance().doJsonRequest(service, callback)
        }

        // banner 数据状态
        model?.let {
            it.systemGetBannerData.observe(this) { res ->
                try {
                    // An empty or null banner list removes the banner header so no blank banner
                    // stays above the grid.
                    if (res.isNullOrEmpty() || res.size <= 0) {
                        adapter?.removeHeaderView(bannerView)
                        return@observe
                    }
                    // Only one header is ever added here, so an existing header is taken to be the
                    // banner and only its data is replaced.
                    if (adapter?.hasHeaderLayout() == true) {
                        // 添加相同视图 设置数据就可以了
                        bannerView.setData(this, res)
                    } else {
                        // 添加 header
                        adapter?.addHeaderView(bannerView)
                        // 设置数据
                        bannerView.setData(this, res)
                    }
                } catch (e: Exception) {
                    // Any failure while binding the banner drops all headers rather than leaving a
                    // half-built one.
                    adapter?.removeAllHeaderView()
                    e.printStackTrace()
                }
            }
        }

        // 用户地图数据
        model?.let {
            // Each emission is a map from a page number to that page's items; the spinners are
            // stopped first so they end even when the map is empty.
            it.listLiveData?.observe(this) { res ->
                // 取消状态
                if (mBinding.refreshLayout.isRefreshing) {
                    mBinding.refreshLayout.finishRefresh()
                }
                if (mBinding.refreshLayout.isLoading) {
                    mBinding.refreshLayout.finishLoadMore()
                }
                // 添加数据值
                if (!res.isNullOrEmpty()) {
                    for (obj in res.keys) {
                        when (val key = obj) {
                            // 刷新
                            1 -> {
                                val list = res[1]
                                when {
                                    list.isNullOrEmpty() || list.size <= 0 -> {
                                        // 没有数据
                                        if (!NetworkUtil.isNetworkAvailable()) {
                                            mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_net_error)
                                            mBinding.tvEmptyHint.text = ResourceUtil.getString(R.string.string_empty_not_net)
                                            mBinding.tvEmptyButton.isVisible = true
                                        } else {
                                            mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_date_error)
                                            mBinding.tvEmptyHint.text = ResourceUtil.getString(R.string.string_empty_not_data)
                                            mBinding.tvEmptyButton.isVisible = false
                                        }
                                        mBinding.emptyLayout.isVisible = true
                                        mBinding.rvList.isVisible = false
                                        mBinding.refreshLayout.setEnableLoadMore(false)
                                    }

                                    else -> {
                                        // 隐藏空布局
                                        mBinding.emptyLayout.isVisible = false
                                        mBinding.rvList.isVisible = true
                                        // 刷新数据
                                        adapter?.setList(list)
                                        // 成功数据
                                        mBinding.refreshLayout.setEnableLoadMore(true)
                                    }
                                }
                            }
                            // 加载
                            else -> {
                                // Any other key is a load-more result, appended to the list.
                                val list = res[key]
                                when {
                                    list.isNullOrEmpty() || list.size <= 0 -> {
                                        // An empty later page turns off load-more and leaves page
                                        // unchanged, so a re-enabled load-more asks for the same
                                        // page number again.
                                        mBinding.refreshLayout.setEnableLoadMore(false)
                                    }

                                    else -> {
                                        // page moves forward only on a non-empty result; for
                                        // example, with page 3 a load-more asks for 4, and only if
                                        // page 4 has items does page become 4.
                                        page = key
                                        // 添加数据
                                        adapter?.addData(list)
                                    }
                                }
                            }
                        }
                    }
                }
                // VIP 显示状态
                try {
                    // The VIP bar is re-evaluated after every list update and is shown whenever
                    // the model's pops is non-null.
                    when {
                        model?.pops != null -> {
                            mBinding.clVip.isVisible = true
                        }

                        else -> {
                            mBinding.clVip.isVisible = false
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Builds and sends one page request; the result reaches the UI only through HomeModel's
     * listLiveData observer.
     */
    fun loadNearbyPage(isRefresh: Boolean) {
        // 重置页面标识
        val newPage = if (isRefresh) {
            page = 1
            page
        } else {
            page + 1
        }
        // 更新上一页数据
        model?.let {
            // The first page is requested with no sort_time, so a refresh never reuses the value
            // kept on the model from an earlier page.
            if (newPage == 1) {
                it.nearbySortTime = null
            }
            // The filters, coordinates and city come from the shared filter and the data store at
            // call time; a zero or negative stored longitude or latitude is sent as null, and the
            // page size is fixed at 20.
            val service = ApiEndpointClient.getInstance().apiService.nearbyList(
                // 获取参数 并请求
                NearbyListRequest(
                    page = newPage,
                    limit = 20,
                    opt_gender = DataConstant.getPrimaryFilter().opt_gender,
                    opt_user_type = DataConstant.getPrimaryFilter().opt_user_type,
                    opt_bdsm = DataConstant.getPrimaryFilter().opt_bdsm,
                    opt_vip = DataConstant.getPrimaryFilter().opt_vip,
                    opt_certification = DataConstant.getPrimaryFilter().opt_certification,
                    longitude = DataStoreRepository.decodeDouble("app_longitude").takeIf { it > 0.0 },
                    latitude = DataStoreRepository.decodeDouble("app_latitude").takeIf { it > 0.0 },
                    city = DataStoreRepository.decodeString("app_city"),
                    province = DataStoreRepository.decodeString("app_province"),
                    sort_time = it.nearbySortTime
                )
            )
            // The callback is given newPage so the result can be keyed by the page it answers.
            val callback = HomeNearbyListCallback(it, newPage)
            ApiEndpointClient.getInstance().doJsonRequest(service, callback)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 移除广播事件
        SimpleEventBus.listeners.run {
            SimpleEventBus.unregister(listener)
        }
    }

    /**
     * Without location permission it shows a location empty state with a settings button and turns
     * off both refresh and load-more. With permission it turns both back on and starts a refresh.
     */
    fun updateLocationState() {
        if (!PermissionUtil.hasLocationPermission()) {
            // 隐藏地图列表
            mBinding.rvList.isVisible = false
            // 没有定位 显示空 没定位
            mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_location)
            // 设置标题
            mBinding.tvEmptyHint.text = ResourceUtil.getString(R.string.string_empty_not_location)
            // 设置按钮
            mBinding.tvEmptyButton.text = ResourceUtil.getString(R.string.string_setting)
            mBinding.tvEmptyButton.isVisible = true

            // 显示空
            mBinding.emptyLayout.isVisible = true
            // 刷新
            mBinding.refreshLayout.setEnableLoadMore(false)
            mBinding.refreshLayout.setEnableRefresh(false)
        } else {
            // A task built from this fragment is posted to the main thread and runs 500 ms later.
            Handler(Looper.getMainLooper()).postDelayed(
                androidx.constraintlayout.helper.widget.DispatchRunnable(this, 13),
                500L
            )
            // 更新可以刷新
            mBinding.refreshLayout.setEnableLoadMore(true)
            mBinding.refreshLayout.setEnableRefresh(true)
            // 刷新
            mBinding.refreshLayout.autoRefresh()
        }
    }

    /**
     * The location check runs only while the list is empty or the adapter is missing, so returning
     * to a loaded list does not trigger a new refresh.
     */
    override fun onResume() {
        super.onResume()
        // 获取定位权限
        if (adapter?.data.isNullOrEmpty()) {
            // 检测是数据
            updateLocationState()
        }
    }

    /**
     * Events from SimpleEventBus arrive here, and the "event_home_city" type is matched but
     * nothing is done with it.
     */
    override fun onEvent(dispatcher: Any, event: SimpleEventBus.EventData) {
        when (event.eventType) {
            "event_home_city",
            -> {}
        }
    }
}
