/*
 * Hosts a two-tab page whose TabLayout and ViewPager2 (filled by ModifyInfoPolyAdapter) drive each
 * other: picking a tab moves the pager, and swiping the pager selects the matching tab. Intent
 * extras supply the adapter's url, index and data and the starting page. Page 1 shows a
 * select-style control, and tapping it posts "select_ai_style" on SimpleEventBus. While the screen
 * is started it also watches for screenshots. On API 34+ it registers a screen capture callback.
 * Below that it fills the shared ScreenShotEventDispatcher slot and starts or stops
 * ScreenShotMonitor in IO coroutines, which are chained through screenShotJob so they run in call
 * order.
 */
package com.tortera.aismapp.function.edit.activity

import com.tortera.aismapp.data.bean.MediaInfo
import com.tortera.aismapp.data.bean.VideoMediaInfo
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.PhotoMediaInfo
import com.tortera.aismapp.function.me.adapter.ModifyInfoPolyAdapter
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.google.android.material.tabs.TabLayout
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil
import common.R.font
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.tortera.aismapp.databinding.ActivityModifyReallnfoPolymerizationBinding

/**
 * 真实信息 / AI 信息的聚合修改页（两个 Tab）
 */
class ModifyReallnfoPolymerizationActivity : BaseA<ActivityModifyReallnfoPolymerizationBinding>(),
    View.OnClickListener, SimpleEventBus.OnEventListener, ActivityUtil.PhotoCallBack {

    companion object {
        /**
         * Fallback for the "index" extra, used both when the extra is absent and when the intent
         * itself is null.
         */
        private const val defaultIndex = 0
    }

    private var adapter: ModifyInfoPolyAdapter? = null

    /**
     * Holds the shown page. It is seeded from the "content" extra and rewritten on every page
     * change. Values 0 and 1 match the two tabs.
     */
    private var currentPage = 0

    private var url: String? = ""

    private var initialIndex = 0

    private var data: String? = ""

    //截屏监听，api 34 以上使用
    private var screenCaptureCallback: PolymerizationScreenCaptureCallback? = null

    /**
     * Built at construction so it already exists when onStart runs. Below API 34 it stays null,
     * and onStart/onStop take the dispatcher path instead.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            screenCaptureCallback = PolymerizationScreenCaptureCallback(this)
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_modify_reallnfo_polymerization
    }

    override fun isFullActivity(): Boolean = true //开启沉浸模式

    override fun initDataObserver() {

    }

    override fun initEvents() {
        addClick(this, R.id.iv_black, R.id.tv_select_style)
    }

    override fun initViews() {

        statusHeight(mBinding.line, true)

        //事件监听
        SimpleEventBus.addListener(SimpleEventBus.Listener(this))

        //参数
        url = intent?.getStringExtra("url")
        // The elvis operator keeps the default when the intent is null, because the safe call then
        // yields null instead of an Int.
        initialIndex = intent?.getIntExtra("index", defaultIndex) ?: defaultIndex
        data = intent?.getStringExtra("data")
        intent?.getIntExtra("type", 0)
        currentPage = intent?.getIntExtra("content", 0) ?: 0

        // Kotlin's toString on a null String? returns the text "null", so a missing extra reaches
        // the adapter as that text.
        adapter = ModifyInfoPolyAdapter(this, url.toString(), initialIndex, data.toString())
        mBinding.viewPager.adapter = adapter
        // Keeps every fragment alive so switching tabs doesn't rebuild pages. It falls back to 2
        // when the adapter or its list is null.
        mBinding.viewPager.offscreenPageLimit = adapter?.fragments?.size ?: 2
        // Tab positions are passed straight to the pager, so this order fixes which page each
        // title opens.
        val tabTitles = listOf(getString(R.string.string_setting_real_info), getString(R.string.string_setting_ai_info))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tabTitles[0]))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tabTitles[1]))

        //Tab自定义View
        for (i in 0 until mBinding.tabLayout.tabCount) {
            val tab = mBinding.tabLayout.getTabAt(i)
            if (tab != null) {
                // Turns off the long-press behaviour. tooltipText only exists from API 26, hence
                // the version guard.
                tab.view.isLongClickable = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) tab.view.tooltipText = null

                // attachToRoot is false so the view gets TabLayout layout params but is attached
                // only through tab.customView.
                val tabView = LayoutInflater.from(this).inflate(R.layout.layout_relation_tab2, mBinding.tabLayout, false)
                tabView.findViewById<AppCompatTextView>(R.id.tv_tabTitle)?.text = tab.text
                tab.customView = tabView
            }
        }

        //监听器（切换 Tab 时，更新 ViewPager2 子页）
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Tabs without a custom view are skipped entirely, so they would not move the pager
            // either.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val tabView = tab?.customView ?: return
                    mBinding.viewPager.setCurrentItem(tab.position)
                    val tvTab = tabView.findViewById<AppCompatTextView>(R.id.tv_tabTitle)
                    tvTab?.setTextColor(ResourceUtil.getColor(R.color.color_8A4CF9))
                    tvTab?.typeface = ResourcesCompat.getFont(this@ModifyReallnfoPolymerizationActivity, font.sf_ui_text_semibold)
                }
            }

            // Restores the idle colour and font, mirroring onTabSelected.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val tabView = tab?.customView ?: return
                    val tvTab = tabView.findViewById<AppCompatTextView>(R.id.tv_tabTitle)
                    tvTab?.setTextColor(ResourceUtil.getColor(R.color.color_666666))
                    tvTab?.typeface = ResourcesCompat.getFont(this@ModifyReallnfoPolymerizationActivity, font.montserrat_regular)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        //ViewPager监听
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Selecting the tab here calls onTabSelected, which sets the pager to this same
            // position. That ends the round trip instead of looping.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
                //更新当前Tab的选中样式
                mBinding.tabLayout.getTabAt(position)?.select()
                // The style control belongs to page 1 (the AI info tab) and is hidden on every
                // other page.
                if (position == 1) {
                    mBinding.selectStyleText.visibility = View.VISIBLE
                } else {
                    mBinding.selectStyleText.visibility = View.GONE
                }
            }
        })

        //设置初始选中项（触发 Tab 监听）
        mBinding.tabLayout.getTabAt(currentPage)?.select()
        val tabView = mBinding.tabLayout.getTabAt(currentPage)?.customView
        val tvTab = tabView?.findViewById<AppCompatTextView>(R.id.tv_tabTitle)
        tvTab?.setTextColor(ResourceUtil.getColor(R.color.color_8A4CF9))
        tvTab?.typeface = ResourcesCompat.getFont(this, font.sf_ui_text_semibold)
        // This is set directly because a "content" value with no matching tab makes getTabAt
        // return null, so select() does nothing.
        mBinding.viewPager.currentItem = currentPage

    }

    override fun onClick(v: View?) {
        // A null view throws here.
        when (v!!.id) {
            R.id.iv_black -> {
                // Ignores rapid repeat taps so finish isn't triggered twice.
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                finish()
            }
            R.id.tv_select_style -> {
                // This activity's own onEvent does nothing with the event.
                SimpleEventBus.dispatchEvent(this, "select_ai_style", null)
            }
        }
    }

    override fun onEvent(dispatcher: Any, event: SimpleEventBus.EventData) {

    }

    /** Last screenshot start/stop coroutine; each new one waits for it so they run in order. */
    private var screenShotJob: Job? = null
    // The listener this activity put in the shared slot; onStop clears only its own.
    private var screenShotListener: ScreenShotListener? = null

    override fun onStart() {
        super.onStart()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // mainExecutor delivers the callback on the main thread.
                screenCaptureCallback?.let { registerScreenCaptureCallback(mainExecutor, it) }
            } else {
                // Set here, before the coroutine is launched, so a screen stopping after this one
                // started sees the slot is no longer its own.
                screenShotListener = object : ScreenShotListener() {
                    override fun onScreenShot() {
                        XpopDialogManage.showScreenshotTips(this@ModifyReallnfoPolymerizationActivity)
                    }
                }
                // Replaces whatever listener the slot held, so the most recently started screen
                // owns screenshot tips.
                ScreenShotEventDispatcher.setScreenShotListener(screenShotListener)
                val previousJob = screenShotJob
                // Joining the previous job means a start queued right after a pending stop runs
                // after that stop.
                screenShotJob = CoroutineScope(Dispatchers.IO).launch {
                    previousJob?.join()
                    val instance = ScreenShotMonitor.getInstance()
                    instance.startListen(WeakReference(this@ModifyReallnfoPolymerizationActivity))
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
                // Identity check: if another screen has since taken the slot, this one leaves both
                // the slot and the monitor running.
                if (ScreenShotEventDispatcher.listener === screenShotListener) {
                    ScreenShotEventDispatcher.setScreenShotListener(null)
                    val previousJob = screenShotJob
                    screenShotJob = CoroutineScope(Dispatchers.IO).launch {
                        previousJob?.join()
                        val instance = ScreenShotMonitor.getInstance()
                        instance.stopListen(WeakReference(this@ModifyReallnfoPolymerizationActivity))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Part of the PhotoCallBack contract. Like the other three callbacks below, it does nothing
     * here.
     */
    override fun onVideosSelected(filePaths: ArrayList<VideoMediaInfo>) {
    }

    override fun onMediaSelected(photos: ArrayList<MediaInfo>) {
    }

    override fun onPhotosSelected(filePaths: ArrayList<PhotoMediaInfo>) {
    }

    override fun onPhotoSelected(photo: PhotoMediaInfo) {

    }

}
