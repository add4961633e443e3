/*
 * Shows a paged list of gift records with pull-to-refresh and load-more, and shows a screenshot
 * tip while the screen is visible. Refresh and load-more gestures reach loadGiftRecords through
 * GiftRecordListener, and that method asks GiftModel for a page. The model's giftRecords observer
 * receives a map keyed by page number. For page 1 it replaces the list or shows an empty state,
 * and for later pages it appends rows and advances page. Screen capture detection is registered in
 * onStart and removed in onStop: Android 14+ uses the platform callback, and older versions use a
 * shared ScreenShotMonitor listener.
 */
package com.tortera.aismapp.function.profile.gift

import android.os.Build
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.ViewClickDispatcher
import com.tortera.aismapp.data.response.GiftRecordResponse
import com.tortera.aismapp.databinding.ActivityNoticeListBinding
import com.tortera.aismapp.function.me.model.GiftModel
import com.tortera.aismapp.function.profile.adapter.GiftRecordAdapter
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

//礼物记录
class GiftRecordActivity : BaseA<ActivityNoticeListBinding>(), View.OnClickListener {
    /**
     * Last page whose records were shown, or 1 after a refresh. Load-more requests page + 1, and
     * only the observer moves this forward, when that page arrives non-empty.
     */
    private var page: Int = 1
    /**
     * Assigned in initDataObserver; until then loadGiftRecords does nothing.
     */
    private var giftModel: GiftModel? = null
    /**
     * Public so GiftRecordListener can read the clicked record from it.
     */
    var giftAdapter: GiftRecordAdapter? = null
    override fun getContentViewId(): Int = R.layout.activity_notice_list
    private var screenShotListener: ScreenShotListener? = null
    /**
     * Built only on API 34+, where onStart registers it with the platform. It stays null on older
     * versions, which take the ScreenShotMonitor path instead.
     */
    private val screenCaptureCallback: GiftRecordScreenCaptureCallback? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) GiftRecordScreenCaptureCallback(
            this
        ) else null

    override fun initDataObserver() {
        giftModel = ModelProvider.getModel(this, GiftModel::class.java)
        //加载礼物记录
        loadGiftRecords(true)
        giftModel?.let {
            it.giftRecords?.observe(this){response->
                if (mBinding.refreshLayout.isRefreshing) {
                    mBinding.refreshLayout.finishRefresh();
                }
                if (mBinding.refreshLayout.isLoading) {
                    mBinding.refreshLayout.finishLoadMore();
                }
                if(response == null || response.isEmpty()){
                    return@observe
                }
                // Each key is a page number. Example: after a refresh page is 1 and load-more
                // requests 2. A map {2: three records} appends them and sets page to 2, while {2:
                // empty} turns load-more off and leaves page at 1.
                for(key in response.keys){
                    if(key == 1){
                        val data = response[1]
                        val hasData = data != null && data.isNotEmpty()
                        if(data != null && data.isNotEmpty()){
                            mBinding.emptyLayout.visibility = View.GONE;
                            mBinding.recyclerView.visibility = View.VISIBLE;
                            // setList replaces the whole adapter contents, so a refresh discards
                            // any pages appended earlier.
                            giftAdapter?.setList(data as ArrayList<GiftRecordResponse>)
                        }else{
                            // For an empty first page, a connected device gets the "no data" image
                            // with no retry button. Without a network connection it shows the
                            // network-error image plus the retry button.
                            if(NetworkUtil.isNetworkConnected()){
                                mBinding.emptyImage.setImageResource(R.drawable.ic_empty_layout_date_error);
                                mBinding.emptyText.text = ResourceUtil.getString(R.string.string_empty_not_data);
                                mBinding.retryButton.visibility = View.GONE;
                            }else{
                                mBinding.emptyImage.setImageResource(R.drawable.ic_empty_layout_net_error)
                                mBinding.emptyText.text = ResourceUtil.getString(R.string.string_empty_not_net);
                                mBinding.retryButton.visibility = View.VISIBLE;
                            }
                            mBinding.emptyLayout.visibility = View.VISIBLE;
                            mBinding.recyclerView.visibility = View.GONE;
                        }
                        // Load-more stays enabled only when the first page had records.
                        mBinding.refreshLayout.setEnableLoadMore(hasData);
                    }else{
                        val data = response[key]
                        if(data != null && data.isNotEmpty()) {
                            page = key
                            giftAdapter?.addData(data as ArrayList<GiftRecordResponse>)
                        }else{
                            // An empty later page is treated as the end of the list.
                            mBinding.refreshLayout.setEnableLoadMore(false);
                        }
                    }
                }
            }
        }
    }

    override fun initEvents() {
        addClick(this, R.id.iv_black);
        // Each listener is a separate GiftRecordListener instance, but all of them call back into
        // this activity.
        mBinding.refreshLayout.setOnRefreshListener(GiftRecordListener(this))
        mBinding.refreshLayout.setOnLoadMoreListener(GiftRecordListener(this));
        mBinding.retryButton.setOnClickListener(ViewClickDispatcher(this, 28))
        //点击Item
        giftAdapter?.setOnItemChildClickListener(GiftRecordListener(this));
    }

    override fun initViews() {
        statusHeight(mBinding.line);
        mBinding.refreshHeader.setColorSchemeResources(R.color.color_8000FF);
        mBinding.tvTitle.text = ResourceUtil.getString(R.string.string_gift_record);
        giftAdapter = GiftRecordAdapter();
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this);
        mBinding.recyclerView.adapter = giftAdapter;
    }


    fun loadGiftRecords(isRefresh:Boolean) {
        // Resetting here means the next load-more continues from page 2.
        if (isRefresh) this.page = 1
        // Example: with page = 3, load-more requests 4 and refresh requests 1. The field keeps 3
        // until the observer gets a non-empty page 4.
        val page = if (isRefresh) 1 else this.page + 1;
        giftModel?.let { model->
            model.giftRecordList(page);
        }
    }


    override fun onClick(view: View?) {
        view?.let {
            when(it.id){
                R.id.iv_black -> finish();
            }
        }
    }

    private fun registerCaptureObserver(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            screenCaptureCallback?.let {
                // Passing mainExecutor makes onScreenCaptured run on the main thread, where the
                // dialog can be shown.
                registerScreenCaptureCallback(mainExecutor, it)
            }
        } else {
            // Android 14 之前的版本使用 ScreenShotMonitor 监听截屏
            CoroutineScope(Dispatchers.Main).launch {
                // This listener is stored in a shared static field, so the last activity to
                // register replaces any earlier one. It is set before the monitor call suspends,
                // so a screen stopping after this one started sees the slot is no longer its own.
                screenShotListener = object : ScreenShotListener() {
                    override fun onScreenShot() {
                        XpopDialogManage.showScreenshotTips(this@GiftRecordActivity)
                    }
                }
                ScreenShotEventDispatcher.listener = screenShotListener
                ScreenShotMonitor.getInstance().startListen(
                    WeakReference(
                        this@GiftRecordActivity
                    )
                )
            }
        }
    }


    private fun unRegisterCaptureObserver(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            screenCaptureCallback?.let {
                unregisterScreenCaptureCallback(it)
            }
        } else {
            // Android 14 之前的版本使用 ScreenShotMonitor 监听截屏
            CoroutineScope(Dispatchers.Main).launch {
                // Clearing the field drops the listener, which holds a reference to this activity.
                // The monitor is stopped and the field cleared only while it still holds this
                // activity's own listener.
                if (ScreenShotEventDispatcher.listener === screenShotListener) {
                    ScreenShotMonitor.getInstance().stopListen(
                        WeakReference(
                            this@GiftRecordActivity
                        )
                    )
                    ScreenShotEventDispatcher.listener = null
                }
            }
        }
    }

    public override fun onStart() {
        super.onStart()
        // Registration errors are printed and swallowed so onStart still completes.
        try {
            registerCaptureObserver();
        }catch (e:Exception){
            e.printStackTrace();
        }
    }

    public override fun onStop() {
        super.onStop()
        try {
            // Unregistration errors are printed and swallowed so onStop still completes.
            unRegisterCaptureObserver();
        }catch (e:Exception){
            e.printStackTrace();
        }
    }


    override fun isFullActivity(): Boolean {
        return true;
    }
}
