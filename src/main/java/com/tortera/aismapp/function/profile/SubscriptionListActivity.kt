/*
 * Shows the list returned by GiftModel.subscribersList, with pull-to-refresh and load-more paging,
 * a tool purchase from the can-subscribe row, and screen-capture detection while the activity is
 * visible. initDataObserver fetches the model and requests page 1. The cancelSubscribe and useTool
 * observers reload page 1. The subscribersList observer renders each result, replacing the list or
 * appending to it depending on currentPage. loadSubscribers sets that field for the request it
 * sends, so the observer relies on it matching the page in flight. onStart registers screenshot
 * detection and onStop removes it.
 */
package com.tortera.aismapp.function.profile

import android.os.Build
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.R
import com.tortera.aismapp.ViewClickDispatcher
import com.tortera.aismapp.data.bean.SubscribersListResponse
import com.tortera.aismapp.data.request.BuryDecorateRequest
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.databinding.ActivitySubscriptionListBinding
import com.tortera.aismapp.function.me.model.GiftModel
import com.tortera.aismapp.function.profile.adapter.SubscribersListAdapter
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.tortera.aismapp.view.dialog.PropsHintDialog
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.blankj.utilcode.util.LogUtils
import com.star.common.base.BaseA
import com.star.common.utils.DataStoreRepository
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.viewmodel.ModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class SubscriptionListActivity : BaseA<ActivitySubscriptionListBinding>(), View.OnClickListener {

    /**
     * Created in initViews. Until then, every adapter?. call here, including the item-click hookup
     * in initEvents, does nothing.
     */
    var adapter: SubscribersListAdapter? = null

    /** 礼物 */
    private var giftModel: GiftModel? = null

    /** 订阅数据 */
    private var subscribersResponse: SubscribersListResponse? = null

    /**
     * Last page whose non-empty results were appended. Load-more asks for loadedPage + 1, so an
     * empty page does not advance it.
     */
    private var loadedPage = 1

    /**
     * Page most recently requested. When results arrive, page 1 means replace the list and any
     * other page means append.
     */
    private var currentPage = 1

    /**
     * Non-null only on API 34 (UPSIDE_DOWN_CAKE) and up, where onStart and onStop register and
     * unregister it. Below that, the ScreenShotMonitor path is used instead.
     */
    val screenCaptureCallback =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) SubscriptionScreenCaptureCallback(this) else null
    override fun getContentViewId(): Int {
        return R.layout.activity_subscription_list
    }

    override fun initDataObserver() {
        // Must be set before loadSubscribers runs, since its giftModel?. call silently does
        // nothing while this is null.
        giftModel = ModelProvider.getModel(this, GiftModel::class.java)
        //获取订阅列表
        loadSubscribers(true)
        //是否取消或退订
        giftModel?.cancelSubscribe?.observe(this) {
            // `it == true` already rules out null. A true event reloads from page 1.
            if (it != null && it == true) {
                loadSubscribers(true)
            }
        }
        //使用道具
        giftModel?.useTool?.observe(this) {
            if (it != null && it == true) {
                //刷新列表
                ToastUtils.showFormattedToast(
                    0, ResourceUtil.getString(
                        R.string.string_use_success
                    )
                )
                loadSubscribers(true)
            }
        }
        giftModel?.subscribersList?.observe(this) {
            //收起刷新
            if (mBinding.refreshLayout.isRefreshing) mBinding.refreshLayout.finishRefresh()
            if (mBinding.refreshLayout.isLoading) mBinding.refreshLayout.finishLoadMore()
            // The count label is filled from subscribe_cnt and max_cnt of every response, first
            // page or not.
            mBinding.tvCanSubscribed.text = ResourceUtil.getFormattedString(
                R.string.string_can_subscribed,
                it?.subscribe_cnt,
                it?.max_cnt
            )
            LogUtils.a("page数为$currentPage")
            //初始化
            if (currentPage == 1) {
                // isShow turns true only when page 1 has items. It then decides load-more, so an
                // empty first page cannot be paged further.
                var isShow = false
                if (it?.list.isNullOrEmpty().not()) {
                    isShow = true
                    mBinding.llEmpty.visibility = View.GONE
                    mBinding.recyclerView.visibility = View.VISIBLE
                    adapter?.setList(it?.list)
                } else {
                    // For an empty page 1, no connection shows the network-error image with the
                    // retry button. A connection shows the no-data image with retry hidden.
                    if (NetworkUtil.isNetworkConnected().not()) {
                        mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_net_error)
                        mBinding.tvEmpty.text = ResourceUtil.getString(R.string.string_empty_not_net)
                        mBinding.tvRetry.visibility = View.VISIBLE
                    } else {
                        mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_date_error)
                        mBinding.tvEmpty.text = ResourceUtil.getString(R.string.string_empty_not_data)
                        mBinding.tvRetry.visibility = View.GONE
                    }
                    mBinding.llEmpty.visibility = View.VISIBLE
                    mBinding.recyclerView.visibility = View.GONE
                }
                mBinding.refreshLayout.setEnableLoadMore(isShow)
            }else{
                // Later pages are appended and loadedPage moves forward. An empty page only
                // disables load-more and leaves loadedPage unchanged.
                val list = it?.list
                if (list?.isNotEmpty() == true) {
                    subscribersResponse = it
                    adapter?.addData(list)
                    loadedPage = currentPage
                } else {
                    mBinding.refreshLayout.setEnableLoadMore(false)
                }
                // Any later page of at most 20 items also disables load-more. For example, a page
                // of 20 is appended and paging stops, so it continues only after a page larger
                // than 20.
                if ((it?.list?.size ?: 0) <= 20) mBinding.refreshLayout.setEnableLoadMore(false)
            }
            // Stored for every response, including an empty later page, so onClick's tool data
            // always comes from the latest result.
            subscribersResponse = it
        }
    }

    override fun initEvents() {
        // The back icon and the can-subscribe row are both handled in onClick.
        addClick(this, R.id.iv_black, R.id.llCansubScribed)
        //刷新加载监听
        mBinding.refreshLayout.setOnRefreshListener(SubscriptionListListener(this))
        mBinding.refreshLayout.setOnLoadMoreListener(SubscriptionListListener(this))
        mBinding.tvRetry.setOnClickListener(ViewClickDispatcher(this, 27))
        // Attached only if initViews has already created the adapter.
        adapter?.setOnItemChildClickListener(SubscriptionListListener(this))
    }

    override fun initViews() {
        //设置顶部状态栏高度
        statusHeight(mBinding.line)
        //刷新头部样式
        mBinding.refreshHeader.setColorSchemeResources(R.color.color_8000FF)
        mBinding.tvTitle.text = ResourceUtil.getString(R.string.string_subscribe_people)
        adapter = SubscribersListAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
    }

    /**
     * 获取订阅用户列表
     */
    fun loadSubscribers(isRefresh: Boolean) {
        // Refresh resets loadedPage and asks for INITIAL_INDEX + 1 = 1. Load-more with loadedPage
        // 2 asks for page 3.
        val page = if (isRefresh) {
            loadedPage = 1
            INITIAL_INDEX + 1
        } else {
            loadedPage + 1
        }
        giftModel?.subscribersList(page)
        // The observer reads this when the result for the page arrives.
        currentPage = page
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //返回
            R.id.iv_black -> {
                finish()
            }
            //可订阅
            R.id.llCansubScribed -> {
                // Any exception thrown in this branch is printed, and the click otherwise has no
                // effect.
                try {
                    val isVip = UserInfoCache.getInstance().userInfo.isVip
                    if (isVip) {
                        //购买道具
                        if (DataStoreRepository.decodeBoolean("send_props_hint").not()) {
                            val dialog = PropsHintDialog.newInstance(
                                subscribersResponse?.tool?.gold,
                                subscribersResponse?.tool?.name,
                                subscribersResponse?.tool?.image
                            )
                            dialog.setOnClickListener(object : PropsHintDialog.OnClickListener {
                                override fun onConfirm() {
                                    // Confirm does nothing if the latest response has no tool id
                                    // or type.
                                    val toolId = subscribersResponse?.tool?.id ?: return
                                    val toolType = subscribersResponse?.tool?.type ?: return
                                    buyDecorate(
                                        this@SubscriptionListActivity,
                                        toolId.toLong(),
                                        toolType
                                    )
                                }
                            })
                            dialog.show(supportFragmentManager)
                        } else {
                            buyDecorate(
                                this,
                                subscribersResponse?.tool?.id!!.toLong(),
                                subscribersResponse?.tool?.type!!
                            )
                        }
                    } else {
                        // Users who are not VIP get the VIP dialog instead of a purchase.
                        ActivityUtil.showDefaultVipDialog(supportFragmentManager)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Posts BuryDecorateRequest(id, type, 1). On success with data it calls useTool, and the
     * useTool observer then toasts and reloads page 1.
     */
    private fun buyDecorate(activity: SubscriptionListActivity, id: Long, type: Int) {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.buyDecorate(BuryDecorateRequest(id, type, 1)),
            object : DataResponse() {
                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                    // The server message is shown as a toast on failure.
                    ToastUtils.showFormattedToast(0, msg)
                }

                override fun onSuccess(t: Any?) {
                    val mHttpResponse = t as HttpResponse<*>?
                    if (HttpRequestUtil.isSuccessWithData(mHttpResponse)) {
                        // Re-reads the tool id from the activity's latest response rather than
                        // using the id argument.
                        activity.subscribersResponse?.tool?.id?.let { toolId ->
                            activity.giftModel?.useTool(toolId.toLong())
                        }
                    } else {
                        // A response that is not a success with data shows its message.
                        ToastUtils.showFormattedToast(0, mHttpResponse?.msg)
                    }
                }
            })
    }

    // The listener this activity put in the shared slot; onStop clears only its own.
    private var screenShotListener: ScreenShotListener? = null

    override fun onStart() {
        super.onStart()
        try {
            // Android 14+ reports screen captures through the system callback, older versions use the screenshot monitor
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // The callback runs on the main executor.
                screenCaptureCallback?.let { registerScreenCaptureCallback(mainExecutor, it) }
            } else {
                // Builds a fresh listener, places it in the shared
                // ScreenShotEventDispatcher.listener slot and starts the monitor with a weak
                // reference to this activity.
                CoroutineScope(Dispatchers.Main).launch {
                    screenShotListener = object : ScreenShotListener() {
                        override fun onScreenShot() {
                            // Each detected screenshot opens the screenshot dialog over this
                            // activity.
                            XpopDialogManage.showScreenShotDialog(this@SubscriptionListActivity)
                        }
                    }
                    ScreenShotEventDispatcher.listener = screenShotListener
                    ScreenShotMonitor.getInstance().startListen(WeakReference(this@SubscriptionListActivity))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let { unregisterScreenCaptureCallback(it) }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    // If another listener now holds the slot, the monitor is left running as well
                    // as that listener.
                    if (ScreenShotEventDispatcher.listener === screenShotListener) {
                        ScreenShotMonitor.getInstance().stopListen(WeakReference(this@SubscriptionListActivity))
                        ScreenShotEventDispatcher.listener = null
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    companion object {
        /**
         * Zero, so the first requested page is 1.
         */
        private const val INITIAL_INDEX = 0
    }
}
