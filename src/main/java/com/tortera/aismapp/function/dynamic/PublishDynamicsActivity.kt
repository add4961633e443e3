/*
 * Hosts a tabbed pager with two tabs for publishing text or sound dynamics, and reads the starting
 * tab, an id and a title from the intent. Selecting a tab moves the pager and restyles the custom
 * tab views, while swiping the pager selects the matching tab, so the two stay in step. Activity
 * results go only to the first page, and only when it is a PublishTextDynamicsFragment.
 * Screenshots are watched from onStart to onStop, through the platform callback on API 34+ or
 * through ScreenShotMonitor with a shared listener slot on older versions. The SimpleEventBus
 * listener is added in initViews and removed in onDestroy.
 */
package com.tortera.aismapp.function.dynamic

import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityPublishDynamicsBinding
import com.tortera.aismapp.function.profile.adapter.PublishDynamicsAdapter
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.google.android.material.tabs.TabLayout
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PublishDynamicsActivity : BaseA<ActivityPublishDynamicsBinding>() , View.OnClickListener,
    SimpleEventBus.OnEventListener
{
    companion object {
        /**
         * Fallback tab used when the intent is null or has no "index" extra.
         */
        const val INITIAL_TAB = 0
    }

    /**
     * Simple bus listener
     */
    private var listener: SimpleEventBus.Listener? = null

    /**
     * Current TAB
     */
    private var tabIndex: Int = 0
    /**
     * Id passed in through the intent
     */
    private var dynamicId = 0L

    // Tab title from the "title" extra, empty when absent, handed to the adapter unchanged.
    private var title = ""
    /**
     * Pager adapter
     */
    private var adapter: PublishDynamicsAdapter? = null

    override fun getContentViewId(): Int = R.layout.activity_publish_dynamics

    override fun isFullActivity(): Boolean = true

    override fun initViews() {
        statusHeight(mBinding.line)

        //Event bus
        listener = SimpleEventBus.Listener(this)
        // Added straight to the shared listener list; onDestroy removes it through
        // SimpleEventBus.unregister.
        listener?.let {
            SimpleEventBus.listeners.add(it)
        }

        // Not range-checked: for an index with no tab, getTabAt returns null, so the selection and
        // styling below are skipped.
        tabIndex = intent?.getIntExtra("index", INITIAL_TAB) ?: INITIAL_TAB //页面切换

        dynamicId = intent?.getLongExtra("id", 0L) ?: 0L

        title = intent?.getStringExtra("title") ?: "" //TAB抬头

        //Create the pager adapter
        adapter = PublishDynamicsAdapter(this, dynamicId, title)

        mBinding.viewPager.adapter = adapter

        // Number of pages kept off screen
        mBinding.viewPager.offscreenPageLimit = adapter?.fragments?.size ?: 2

        //Created TAB title
        val tabs: List<String> = listOf(getString(R.string.string_text_dynamics), getString(R.string.string_sound_dynamics))

        //Add the tabs
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tabs[0]))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tabs[1]))
        val count: Int = mBinding.tabLayout.tabCount
        // Each tab gets a custom view holding its text; the selection listeners style only tabs
        // whose customView is set, and find the title through tv_tabTitle.
        for (i in 0 until count) {
            val tab: TabLayout.Tab? = mBinding.tabLayout.getTabAt(i)

            if (null != tab) {
                /**
                 * Disable long press on the tab
                 */
                tab.view.setLongClickable(false)
                /**
                 * Extra tab view handling on API 26+
                 */
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Clearing the tooltip, together with turning off long click, stops a long
                    // press from popping up the tab text.
                    tab.view.tooltipText = null
                }

                // Inflating against tabLayout without attaching gives the view proper layout
                // params, and the tab attaches it once it is set as customView.
                val view: View = kotlin.run {
                    LayoutInflater.from(this)
                        .inflate(R.layout.layout_relation_tab, mBinding.tabLayout, false)
                }
                val tvTabTitle: AppCompatTextView = view.findViewById(R.id.tv_tabTitle)
                tvTabTitle.text = tab.text
                tab.customView = view
            }
        }

        //选中时
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.customView != null) {
                    // When the pager itself caused the selection, currentItem already equals this
                    // position, so the swipe and the tab click do not keep retriggering each
                    // other.
                    mBinding.viewPager.currentItem = tab.position//页面切换

                    val tvTabTitle: TextView? = tab.customView?.findViewById(R.id.tv_tabTitle)
                    tvTabTitle?.setTextColor(ResourceUtil.getColor(R.color.color_8A4CF9))//Select font color
                    tvTabTitle?.typeface = ResourcesCompat.getFont(
                        this@PublishDynamicsActivity,
                        common.R.font.sf_ui_text_semibold
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab?.customView != null) {
                    val tvTabTitle = tab.customView?.findViewById<TextView>(R.id.tv_tabTitle)
                    tvTabTitle?.setTextColor(ResourceUtil.getColor(R.color.color_666666)) //Unselected title font color
                    tvTabTitle?.typeface = ResourcesCompat.getFont(
                        this@PublishDynamicsActivity,
                        common.R.font.montserrat_regular
                    )
                }
            }

            // Reselecting the current tab leaves the page and its styling as they are.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })

        //Keep the selected tab in sync when swiping between pages
        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps tabIndex pointing at the page on screen.
                tabIndex = position
                mBinding.tabLayout.getTabAt(position)?.select() //When to turn to position, TAB defaults to the current position.
            }
        })

        //Select the corresponding TAB
        mBinding.tabLayout.getTabAt(tabIndex)?.select()
        // TabLayout selects the first tab as it is added, before the listener exists. With
        // tabIndex 0, select() above is then only a reselect and onTabSelected never styles it, so
        // the styling is done here directly. With tabIndex 1, both listeners have already run, and
        // this repeats the same styling.
        val pageTitle = mBinding.tabLayout.getTabAt(tabIndex)?.customView?.findViewById<TextView>(
            R.id.tv_tabTitle
        )
        pageTitle?.setTextColor(ResourceUtil.getColor(R.color.color_8A4CF9)) //Select font color
        pageTitle?.typeface = ResourcesCompat.getFont(this, common.R.font.sf_ui_text_semibold)
        mBinding.viewPager.currentItem = tabIndex //Default to current position
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results reach only the page at index 0; any other page never receives them.
        val fragment: Fragment? = adapter?.fragments?.get(0)
        if (fragment is PublishTextDynamicsFragment) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun initEvents() {
        addClick(this, R.id.iv_black)
    }

    override fun initDataObserver() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_black -> {
                // A tap that DoubleClickUtil flags is ignored, so only one finish() runs.
                if (DoubleClickUtil.isDoubleClick()) return
                finish()
            }
        }
    }

    // Events arriving from the bus are ignored.
    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
    }

    /**
     * desc   : Unregister the event bus listener
     */
    override fun onDestroy() {
        super.onDestroy()
        listener?.let {
            SimpleEventBus.unregister(it)
        }
    }
    /**
     * desc   : Screenshot callback used on API 34+
     */
    private val screenCaptureCallback =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Built only on API 34+, so on older versions the ?.let calls in onStart and onStop do
            // nothing with it.
            PublishDynamicsScreenCaptureCallback(this)
        } else {
            null
        }



    // The listener this activity put in the shared slot; onStop clears only its own.
    private var screenShotListener: ScreenShotListener? = null

    /**
     * desc   : Start registering screenshot monitoring
     */
    override fun onStart() {
        super.onStart()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCaptureCallback?.let { registerScreenCaptureCallback(mainExecutor, it) }
            } else {
                // A fresh listener is made on each start and saved in screenShotListener before it
                // goes into the shared static slot, so onStop can tell whether the slot still
                // holds this activity's listener.
                CoroutineScope(Dispatchers.Main).launch {
                    screenShotListener = object : ScreenShotListener() {
                        override fun onScreenShot() {
                            XpopDialogManage.showScreenshotTips(this@PublishDynamicsActivity)
                        }

                    }
                    ScreenShotEventDispatcher.listener = screenShotListener
                    // The monitor gets only a WeakReference, so it does not keep the activity
                    // alive.
                    ScreenShotMonitor.getInstance()
                        .startListen(WeakReference(this@PublishDynamicsActivity))

                }
            }
        } catch (e: Exception) {
            // Registration failures are printed and swallowed; the activity keeps running without
            // screenshot tips.
            e.printStackTrace()
        }
    }

    /**
     * desc   : Stop screenshot monitoring
     */
    override fun onStop() {
        super.onStop()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // Removes the same callback instance that onStart registered.
                screenCaptureCallback?.let { unregisterScreenCaptureCallback(it) }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    // If another screen started and replaced the slot before this one stopped, the
                    // identity check leaves that screen's monitoring and listener untouched. Only
                    // when the slot still holds this activity's own listener does it stop
                    // listening and clear the slot.
                    if (ScreenShotEventDispatcher.listener === screenShotListener) {
                        ScreenShotMonitor.getInstance()
                            .stopListen(WeakReference(this@PublishDynamicsActivity))
                        ScreenShotEventDispatcher.listener = null
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
