/*
 * Hosts three titled tabs whose pages come from RelationContactAdapter, keeping the TabLayout and
 * ViewPager2 in step in both directions and giving the selected tab an accent colour and semibold
 * font. initViews also adds a SimpleEventBus listener, which onDestroy removes. onStart and onStop
 * start and stop screenshot detection. On API 34 and above this uses the platform screen capture
 * callback. On older systems it uses the shared ScreenShotMonitor, driven from IO coroutines that
 * are chained so that start and stop calls run in the order they were issued.
 */
package com.tortera.aismapp.function.profile.relation

import android.os.Build
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2


import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityRelationBinding
import com.tortera.aismapp.function.profile.adapter.RelationContactAdapter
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

class RelationActivity : BaseA<ActivityRelationBinding>(), View.OnClickListener,
    SimpleEventBus.OnEventListener {
    override fun getContentViewId() = R.layout.activity_relation

    override fun initEvents() {
        addClick(this, R.id.iv_black)
    }

    override fun initViews() {
        statusHeight(mBinding.line, isDarkMode = true)
        // The bus keeps this listener in a shared list until onDestroy unregisters it, so it holds
        // a reference to this activity until then.
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.listeners.add(listener)
        // The "index" extra picks the first tab and defaults to 0. For a value outside 0..2,
        // getTabAt returns null, so the null-safe select and styling calls below do nothing.
        currentIndex = intent?.getIntExtra("index", 0) ?: 0
        adapter = RelationContactAdapter(this)
        mBinding.viewPager.adapter = adapter
        // Keeps every page alive, falling back to 3 when the adapter or its fragment list is null.
        mBinding.viewPager.offscreenPageLimit = adapter?.fragments?.size ?: 3
        val tabTitles = listOf(
            getString(R.string.string_friends),
            getString(R.string.string_follow),
            getString(R.string.string_me_fan)
        )
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tabTitles[0]))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tabTitles[1]))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tabTitles[2]))
        // Swaps in a custom view for each tab so its title colour and font can be styled, and
        // turns off long-click and, from API 26, the tooltip.
        for (i in 0 until mBinding.tabLayout.tabCount) {
            val tabView = mBinding.tabLayout.getTabAt(i)
            tabView?.let {
                it.view.isLongClickable = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) it.view.tooltipText = null
                val tabLayout =
                    LayoutInflater.from(this)
                        .inflate(R.layout.layout_relation_tab, mBinding.tabLayout, false)
                val titleText = tabLayout.findViewById<AppCompatTextView>(R.id.tv_tabTitle)
                titleText.text = it.text
                it.customView = tabLayout
            }
        }
        mBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // The page switch and the styling run only for tabs with a custom view, which the loop
            // above gives to all three.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    mBinding.viewPager.setCurrentItem(tab.position)
                    val textView = it.findViewById<AppCompatTextView>(R.id.tv_tabTitle)
                    textView?.setTextColor(ResourceUtil.getColor(R.color.color_8A4CF9))
                    textView?.typeface = ResourcesCompat.getFont(
                        this@RelationActivity,
                        font.sf_ui_text_semibold
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    val textView = it.findViewById<AppCompatTextView>(R.id.tv_tabTitle)
                    textView?.setTextColor(ResourceUtil.getColor(R.color.color_666666))
                    textView?.typeface = ResourcesCompat.getFont(
                        this@RelationActivity,
                        font.montserrat_regular
                    )
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
        // A swiped page selects its matching tab. That fires onTabSelected, which asks the pager
        // for the page it already shows.
        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentIndex = position
                mBinding.tabLayout.getTabAt(position)?.select()
            }
        })
        mBinding.tabLayout.getTabAt(currentIndex)?.select()
        val titleText = (mBinding.tabLayout.getTabAt(currentIndex)?.customView?.findViewById<AppCompatTextView>(
            R.id.tv_tabTitle
        ))
        titleText?.setTextColor(ResourceUtil.getColor(R.color.color_8A4CF9))
        titleText?.typeface = ResourcesCompat.getFont(this, font.sf_ui_text_semibold)
        // Moves to the starting page even when no tab listener fired, as happens for index 0.
        mBinding.viewPager.setCurrentItem(currentIndex)
    }

    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {

    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_black -> {
                // A repeated tap within the double-click window is ignored.
                if (DoubleClickUtil.isDoubleClick()) return
                finish()
            }
        }
    }

    override fun initDataObserver() {

    }

    override fun isFullActivity(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        SimpleEventBus.unregister(listener)
    }

    lateinit var listener: SimpleEventBus.Listener
    var adapter: RelationContactAdapter? = null
    var currentIndex: Int = 0
    /**
     * Holds the most recent start or stop coroutine. Each new one joins it first, so startListen
     * and stopListen reach the monitor in launch order.
     */
    private var screenShotJob: Job? = null
    /**
     * Marks which screen currently owns the single listener slot on ScreenShotEventDispatcher.
     */
    private var screenShotListener: ScreenShotListener? = null
    override fun onStart() {
        super.onStart()
        try {
            // UPSIDE_DOWN_CAKE is API 34, the first level with registerScreenCaptureCallback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let {
                    registerScreenCaptureCallback(mainExecutor, it)
                }
            } else {
                // Older systems have no screen capture callback, so use the screenshot monitor instead
                // Set here, before the coroutine is launched, so a screen stopping after this one
                // started sees the slot is no longer its own.
                screenShotListener = object : ScreenShotListener() {
                    override fun onScreenShot() {
                        XpopDialogManage.showScreenshotTips(this@RelationActivity)
                    }
                }
                ScreenShotEventDispatcher.listener = screenShotListener
                // The new job waits for any pending stop before it starts listening.
                val previousJob = screenShotJob
                screenShotJob = CoroutineScope(Dispatchers.IO).launch {
                    previousJob?.join()
                    ScreenShotMonitor.getInstance().startListen(WeakReference(this@RelationActivity))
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
                screenCaptureCallback?.let {
                    unregisterScreenCaptureCallback(it)
                }
            } else {
                // Only the owner of the slot clears it and stops the monitor. If another screen's
                // onStart has already replaced the listener, this leaves that screen's monitoring
                // running.
                if (ScreenShotEventDispatcher.listener === screenShotListener) {
                    ScreenShotEventDispatcher.listener = null
                    val previousJob = screenShotJob
                    screenShotJob = CoroutineScope(Dispatchers.IO).launch {
                        previousJob?.join()
                        ScreenShotMonitor.getInstance().stopListen(WeakReference(this@RelationActivity))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Built only on API 34 and above. Elsewhere it is null, and the ?.let blocks in onStart and
     * onStop skip it.
     */
    private val screenCaptureCallback: RelationScreenCaptureCallback? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            RelationScreenCaptureCallback(this)
        } else {
            null
        }
}
