/*
 * Shows the paged list of blocked users with pull-to-refresh, load-more and an empty or offline
 * state, and shows a screenshot tip while the screen is visible. initDataObserver gets the model,
 * asks for page 1 through loadBlackUsers, and observes blackListData, a map from page number to
 * that page's users. Refresh, load-more and retry go back through loadBlackUsers, and the observer
 * fills the adapter. The adapter is created in initViews, and initEvents attaches the item
 * listener only if the adapter already exists.
 */
package com.tortera.aismapp.function.me.setting

import android.os.Build
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityBlackListBinding
import com.tortera.aismapp.function.me.adapter.BlackListAdapter
import com.tortera.aismapp.function.me.model.BlackListModel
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
import kotlinx.coroutines.launch

class BlackListActivity : BaseA<ActivityBlackListBinding>() {
    override fun getContentViewId(): Int = R.layout.activity_black_list
    override fun isFullActivity(): Boolean {
        return true
    }

    var model: BlackListModel? = null
    var adapter: BlackListAdapter? = null
    /**
     * Holds the last page whose items were appended. A refresh resets it to 1, and load-more asks
     * for currentPage + 1.
     */
    var currentPage = 1

    override fun initDataObserver() {
        model = ModelProvider.getModel(
            this,
            BlackListModel::class.java
        )
        loadBlackUsers(true)

        model?.blackListData?.observe(this) {
            // Whichever gesture is running is finished first, so the spinner stops even when the
            // map is null or empty.
            if(mBinding.refreshLayout.isRefreshing){
                mBinding.refreshLayout.finishRefresh()
            }
            if (mBinding.refreshLayout.isLoading){
                mBinding.refreshLayout.finishLoadMore()
            }
            it?.let {
                if (it.isNotEmpty() && it.keys.size >0) {
                    // Page 1 replaces the list; later pages are appended
                    for (pageNumber in it.keys) {
                        if(pageNumber == 1) {
                            val data = it.get(pageNumber)
                            // A null page counts as size 0 and takes the same branches as an empty
                            // list.
                            val isNotEmpty = (data?.size?:0) > 0
                            if (isNotEmpty) {
                                mBinding.emptyLayout.visibility = View.GONE
                                mBinding.recyclerView.visibility = View.VISIBLE
                                adapter?.setList(data)
                            } else if(!NetworkUtil.isNetworkConnected()){
                                mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_net_error)
                                mBinding.tvEmpty.text = ResourceUtil.getString(R.string.string_empty_not_net)
                                mBinding.btnRetry.visibility = View.VISIBLE
                                mBinding.emptyLayout.visibility = View.VISIBLE
                                mBinding.recyclerView.visibility = View.GONE
                            }else{
                                mBinding.ivEmpty.setImageResource(R.drawable.ic_empty_layout_date_error)
                                mBinding.tvEmpty.text = ResourceUtil.getString(R.string.string_empty_not_data)
                                mBinding.btnRetry.visibility = View.GONE
                                mBinding.emptyLayout.visibility = View.VISIBLE
                                mBinding.recyclerView.visibility = View.GONE
                            }
                            // Load-more is allowed only when the first page had items, so an empty
                            // list never asks for page 2.
                            mBinding.refreshLayout.setEnableLoadMore(isNotEmpty)
                        }else{
                            val data = it.get(pageNumber)
                            // An empty later page ends paging and leaves currentPage as it was.
                            if(data.isNullOrEmpty()) mBinding.refreshLayout.setEnableLoadMore(false)
                            else{
                                // The page counter moves forward only when a page actually had
                                // items. For example, after pages 1 and 2 it is 2, and the next
                                // load-more asks for 3.
                                currentPage = pageNumber
                                adapter?.addData(data)
                            }
                        }
                    }
                }
            }
        }

    }

    override fun initEvents() {
        mBinding.ivBack.setOnClickListener(ActivityClickListener(this, 0))
        // Separate BlackListListener instances handle refresh, load-more and item child clicks.
        mBinding.refreshLayout.setOnRefreshListener(BlackListListener(this))
        mBinding.refreshLayout.setOnLoadMoreListener(BlackListListener(this))
        adapter?.setOnItemChildClickListener(BlackListListener(this))
        mBinding.btnRetry.setOnClickListener(ActivityClickListener(this, 1))
    }

    override fun initViews() {
        statusHeight(mBinding.line)
        mBinding.titleBar.setColorSchemeResources(R.color.color_8000FF)
        adapter = BlackListAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
    }

    /**
     * With isRefresh true it requests page 1 and resets currentPage. With false and currentPage 3
     * it requests page 4, and currentPage stays 3 until the observer receives items for page 4.
     */
    fun loadBlackUsers(isRefresh: Boolean){
        var page = 1
        if(isRefresh){
            currentPage = 1
        }else{
            page = currentPage + 1
        }

        model?.blackUserList(page)
    }

    private var screenShotListener: ScreenShotListener? = null

    /**
     * This is built once, when the activity is created, and is null below Android 14. On those
     * versions the register and unregister branches do nothing.
     */
    val screenCaptureCallback = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        BlackListScreenCaptureCallback(this)
    } else {
        null
    }

    override fun onStart() {
        super.onStart()
        try {
            // 判断系统是否是安卓 14 及以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let {
                    // The callback is registered in onStart and unregistered in onStop, so it only
                    // fires while the activity is started.
                    registerScreenCaptureCallback(mainExecutor,screenCaptureCallback)
                }
            } else {
                // ScreenShotEventDispatcher.listener holds one listener, so this assignment
                // replaces any earlier one; onStop stops the monitor and clears it only if it is
                // still this one.
                CoroutineScope(Dispatchers.Main).launch {
                    val of = ScreenShotMonitor.getInstance()
                    // Set before the monitor call suspends, so a screen stopping after this one
                    // started sees the slot is no longer its own.
                    screenShotListener =
                        object : ScreenShotListener() {
                            override fun onScreenShot() {
                                XpopDialogManage.showScreenshotTips(this@BlackListActivity)
                            }
                        }
                    ScreenShotEventDispatcher.listener = screenShotListener
                    of.startListen(WeakReference(this@BlackListActivity))
                }
            }
        } catch (e: Exception) {
            // This catches only what the code before launch throws. The coroutine body runs later,
            // outside this try.
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // 判断系统是否是安卓 14 及以上
                screenCaptureCallback?.let {
                    unregisterScreenCaptureCallback(screenCaptureCallback)
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    val of = ScreenShotMonitor.getInstance()
                    // This compares by identity, so a screen that set its own listener in a later
                    // onStart keeps its monitoring when this one stops.
                    if (ScreenShotEventDispatcher.listener === screenShotListener) {
                        of.stopListen(WeakReference(this@BlackListActivity))
                        ScreenShotEventDispatcher.listener = null
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
