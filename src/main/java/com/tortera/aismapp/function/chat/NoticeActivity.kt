/*
 * Shows a paged notice list in a refreshable RecyclerView, and shows a tip dialog when the user
 * takes a screenshot while the screen is visible. Page requests go from loadNotices to
 * NoticeModel. The model's notifyList map of page number to items drives the single observer,
 * which fills or appends to the adapter, switches the empty layout and turns load-more on or off.
 * The page field is shared by loadNotices and the observer: a load-more request asks for page + 1,
 * but page only moves when that page returns items. Screenshot watching starts in onStart and
 * stops in onStop, through the platform capture callback from API 34 and through ScreenShotMonitor
 * below that.
 */
package com.tortera.aismapp.function.chat

import android.os.Build
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.NotifyResponse
import com.tortera.aismapp.databinding.ActivityNoticeListBinding
import com.tortera.aismapp.function.chat.adapter.NoticeListAdapter
import com.tortera.aismapp.function.chat.model.NoticeModel
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.star.common.base.BaseA
import com.star.common.viewmodel.ModelProvider
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NoticeActivity : BaseA<ActivityNoticeListBinding>(){

    /**
     * Set in initDataObserver; until then the safe call in loadNotices sends no request.
     */
    private var viewModel: NoticeModel?=null

    var adapter: NoticeListAdapter?=null

    var lastResponse: NotifyResponse? = null

    private var screenShotJob: Job? = null
    private var screenShotListener: ScreenShotListener? = null

    /**
     * Built once per instance and only on API 34 and above, so the same object is registered in
     * onStart and unregistered in onStop; on older releases it stays null and the monitor path is
     * used.
     */
    private val screenCaptureCallback: NoticeActivityScreenCaptureCallback? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            NoticeActivityScreenCaptureCallback(this)
        } else {
            null
        }

    override fun getContentViewId(): Int {
        return R.layout.activity_notice_list
    }


    override fun initDataObserver() {
        viewModel = ModelProvider.getModel(this, NoticeModel::class.java)
        loadNotices(true)
        viewModel?.notifyList?.observe(this) {
            // Both the refresh and load-more spinners are stopped on every emission, even when the
            // map is null or empty, so the layout does not stay in its loading state.
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
            }
            if (mBinding.refreshLayout.isLoading) {
                mBinding.refreshLayout.finishLoadMore()
            }
            if (!it.isNullOrEmpty()) {
                var enable = false
                // Keys are page numbers: page 1 replaces the list, later pages are appended
                it.iterator().forEach { chat ->
                    when (chat.key) {
                        1 -> {
                            val memoryBeans = it[1]
                            if (memoryBeans != null && memoryBeans.size > 0) {
                                mBinding.emptyLayout.visibility = View.GONE
                                mBinding.recyclerView.visibility = View.VISIBLE
                                adapter?.setList(memoryBeans as List<NotifyResponse>)
                                enable = true
                            } else {
                                // When page 1 has no items, the network state picks the message:
                                // when connected there is simply no data and retry is hidden, and
                                // when offline the network error and the retry button are shown.
                                if (NetworkUtil.isNetworkConnected()) {
                                    mBinding.emptyImage.setImageResource(R.drawable.ic_empty_layout_date_error)
                                    mBinding.emptyText.text =
                                        ResourceUtil.getString(R.string.string_empty_not_data)
                                    mBinding.retryButton.visibility = View.GONE
                                } else {
                                    mBinding.emptyImage.setImageResource(R.drawable.ic_empty_layout_net_error)
                                    mBinding.emptyText.text =
                                        ResourceUtil.getString(R.string.string_empty_not_net)
                                    mBinding.retryButton.visibility = View.VISIBLE
                                }
                                mBinding.emptyLayout.visibility = View.VISIBLE
                                mBinding.recyclerView.visibility = View.GONE
                            }
                            // Load-more is only enabled when page 1 had items, so an empty first
                            // page leaves it off.
                            mBinding.refreshLayout.setEnableLoadMore(enable)
                        }
                        else -> {
                            val memoryBeans = it[chat.key]
                            if (memoryBeans != null && memoryBeans.size > 0) {
                                // Example: page is 2 and load-more requests 3. If key 3 arrives
                                // with items, page becomes 3 and they are appended. If it arrives
                                // empty, load-more is switched off and page stays 2, so a later
                                // request would ask for 3 again.
                                page = chat.key
                                adapter?.addData(memoryBeans as List<NotifyResponse>)
                            } else {
                                mBinding.refreshLayout.setEnableLoadMore(false)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initEvents() {
        mBinding.ivBack.setOnClickListener(NoticeActivityClickListener(this, 0))
        mBinding.retryButton.setOnClickListener(NoticeActivityClickListener(this, 1))
        mBinding.refreshLayout.setOnRefreshListener(NoticeActivityListener(this))
        mBinding.refreshLayout.setOnLoadMoreListener(NoticeActivityListener(this))
        // The adapter is created in initViews; if it is still null here, the safe call attaches no
        // item child listener.
        adapter?.setOnItemChildClickListener(NoticeActivityListener(this))
    }

    override fun initViews() {
        statusHeight(mBinding.line)
        mBinding.refreshHeader.setColorSchemeResources(R.color.color_8000FF)

        adapter = NoticeListAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
    }

    private var page: Int = 1
    /**
     * With isRefresh true, page is reset to 1 and page 1 is requested; with false, the request
     * asks for the page after the last one that returned items.
     */
    fun loadNotices(isRefresh: Boolean) {
        // The page is only advanced once the next page's data has arrived
        var requestPage = 1
        if (isRefresh){
            page = 1
        }else{
            requestPage = page + 1
        }
        viewModel?.loadNotifyList(requestPage)
    }

    companion object {
        const val NO_VALUE = 0
    }
    override fun onStart() {
        super.onStart()
        try {
            // From API 34 the platform screen capture callback is used; passing mainExecutor makes
            // it run on the main thread.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.also {
                    registerScreenCaptureCallback(mainExecutor, it)
                }
            } else {
                // Set here, before the coroutine is launched, so a screen stopping after this one
                // started sees the slot is no longer its own.
                screenShotListener = object :
                    ScreenShotListener() {
                    override fun onScreenShot() {
                        XpopDialogManage.showScreenshotTips(this@NoticeActivity)
                    }
                }
                ScreenShotEventDispatcher.setOnScreenShotListener(screenShotListener)
                // Each start or stop job first joins the one before it. This way the startListen
                // and stopListen calls from this activity reach ScreenShotMonitor in the order
                // onStart and onStop ran, even though they run on Dispatchers.Default.
                val previous = screenShotJob
                screenShotJob = CoroutineScope(Dispatchers.Default).launch {
                    previous?.join()
                    ScreenShotMonitor.getInstance().startListen(WeakReference(this@NoticeActivity))
                }
            }
        } catch (e: Exception) {
            // Any failure while registering is printed and swallowed, so the screen carries on
            // without screenshot tips.
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.also {
                    unregisterScreenCaptureCallback(it)
                }
            } else {
                // Identity check: only the activity whose listener is still installed clears it
                // and stops the monitor. If another screen has already replaced the listener, this
                // stop is skipped, so that screen's listener and monitoring stay in place.
                if (ScreenShotEventDispatcher.listener === screenShotListener) {
                    ScreenShotEventDispatcher.setOnScreenShotListener(null)
                    val previous = screenShotJob
                    screenShotJob = CoroutineScope(Dispatchers.Default).launch {
                        previous?.join()
                        ScreenShotMonitor.getInstance().stopListen(WeakReference(this@NoticeActivity))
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
}
