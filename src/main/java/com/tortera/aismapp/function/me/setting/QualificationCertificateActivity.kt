/*
 * Shows the user's qualification certificates as a list and opens a detail screen for the one
 * tapped. initViews creates the adapter, initDataObserver fetches through MeModel and fills the
 * list or an empty state from qualificationResult, and initEvents wires refresh, retry and item
 * clicks onto those objects. While visible, the screen watches for screenshots, using the system
 * capture callback from Android 14 and otherwise a shared global dispatcher slot that it claims in
 * onStart and releases in onStop only if it still owns it.
 */
package com.tortera.aismapp.function.me.setting

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityQualificationListBinding
import com.tortera.aismapp.function.me.adapter.QualificationListAdapter
import com.tortera.aismapp.function.me.model.MeModel
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.star.common.base.BaseA
import com.star.common.viewmodel.ModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * 描述 ： List activity for Setting Qualification Certificate
 */

class QualificationCertificateActivity : BaseA<ActivityQualificationListBinding>() {
    /**
     * Null until initDataObserver fetches it from ModelProvider, so refresh and retry calls use
     * safe calls and do nothing before then.
     */
    var meModel: MeModel? = null
    var adapter: QualificationListAdapter? = null
    /**
     * Returns whatever adapter currently holds, which is null before initViews runs.
     */
    val qualificationAdapter get() = adapter

    // Listener this activity set on the dispatcher below Android 14
    private var screenShotListener: ScreenShotListener? = null

    // Screen capture callback, only available from Android 14 (API 34)
    val screenCaptureCallback =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Built when the activity is constructed and holds this activity; below API 34 it
            // stays null and the dispatcher path is used instead.
            QualificationScreenCaptureCallback(this@QualificationCertificateActivity)
        } else {
            null
        }

    override fun isFullActivity(): Boolean {
        return true
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_qualification_list
    }

    override fun initViews() {
        statusHeight(mBinding.line)
        mBinding.header.setColorSchemeResources(R.color.color_8000FF)

        // initEvents attaches the click listener through adapter?., so this must run before
        // initEvents or item clicks are silently never wired.
        adapter = QualificationListAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this@QualificationCertificateActivity)
        mBinding.recyclerView.adapter = adapter
    }

    override fun initDataObserver() {
        // qualification() only starts the request; the list arrives later through the
        // qualificationResult observer below.
        meModel = ModelProvider.getModel(this, MeModel::class.java)
        meModel?.qualification()
        meModel?.qualificationResult?.observe(this@QualificationCertificateActivity) { qualificationList ->
            if (mBinding.refreshLayout.isRefreshing) mBinding.refreshLayout.finishRefresh()
            if (mBinding.refreshLayout.isLoading) mBinding.refreshLayout.finishLoadMore()
            if (qualificationList != null && qualificationList.size > 0) {
                mBinding.emptyLayout.visibility = View.GONE

                // A non-empty result replaces the whole list; there is no paging.
                adapter?.setList(qualificationList)
            } else {
                // Connectivity is checked when the result arrives to pick the message; the retry
                // button is offered only when offline.
                if (!NetworkUtil.isNetworkConnected()) {
                    mBinding.emptyImage.setImageResource(R.drawable.ic_empty_layout_net_error)
                    mBinding.emptyText.text = ResourceUtil.getString(R.string.string_empty_not_net)
                    mBinding.retry.visibility = View.VISIBLE
                } else {
                    mBinding.emptyImage.setImageResource(R.drawable.ic_empty_layout_date_error)
                    mBinding.emptyText.text = ResourceUtil.getString(R.string.string_empty_not_data)
                    mBinding.retry.visibility = View.GONE
                }
                mBinding.emptyLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun initEvents() {
        mBinding.back.setOnClickListener { finish() }
        // Load-more is off and onLoadMore is empty, so pull-to-refresh is the only gesture that
        // reloads, through the same qualification() call.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                meModel?.qualification()
            }
        })
        mBinding.retry.setOnClickListener {
            meModel?.qualification()
        }
        // The item's code goes into the query string, e.g. code A1 gives WEB_URL +
        // /blog/qualification_date.aspx?code=A1, and a null code becomes the text null; the keys
        // url and data must match what the show screen reads.
        adapter?.setOnItemClickListener { _, _, position ->
            adapter?.getItem(position)?.also {
                startActivity(Intent(this@QualificationCertificateActivity, QualificationCertificateShowActivity::class.java).apply {
                    putExtra("url", "${ApiEndpointClient.WEB_URL}/blog/qualification_date.aspx?code=${it?.code}")
                    putExtra("data", it?.name)
                })
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The try covers registration on API 34+ and the launch call; anything thrown inside the
        // coroutine body falls outside it.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.also {
                    registerScreenCaptureCallback(mainExecutor, it)
                }
            } else {
                // Start listening
                CoroutineScope(Dispatchers.Main).launch {
                    // Set before the monitor call suspends, so a screen stopping after this one
                    // started sees the slot is no longer its own.
                    screenShotListener = object : ScreenShotListener() {
                        override fun onScreenShot() {
                            XpopDialogManage.showScreenshotTips(this@QualificationCertificateActivity)
                        }
                    }
                    // The dispatcher holds one listener for the whole app, so whichever screen
                    // started last owns it.
                    ScreenShotEventDispatcher.listener = screenShotListener
                    ScreenShotMonitor.getInstance().startListen(WeakReference(this@QualificationCertificateActivity))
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
                screenCaptureCallback?.also {
                    // Unregisters the same callback instance registered in onStart.
                    unregisterScreenCaptureCallback(it)
                }
            } else {
                // Stop listening
                CoroutineScope(Dispatchers.Main).launch {
                    // Opening the show screen runs its onStart before this onStop, so the slot
                    // already holds its listener; this check then fails and the monitor and slot
                    // are left for the new screen.
                    if (ScreenShotEventDispatcher.listener === screenShotListener) {
                        ScreenShotMonitor.getInstance().stopListen(WeakReference(this@QualificationCertificateActivity))
                        ScreenShotEventDispatcher.listener = null
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
