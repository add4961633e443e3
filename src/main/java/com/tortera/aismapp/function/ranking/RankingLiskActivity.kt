/*
 * Shows two rankings, wealth and charm, as pages of a ViewPager2 under a MagicIndicator title bar,
 * with a back button and a link to VipRecordActivity. initViews registers the activity with
 * SimpleEventBus, builds the bar and the pager, and routes page changes back to the bar; onDestroy
 * unregisters the same listener object. Choosing a tab swaps the background drawable and the
 * title's text color. While started, the activity watches for screenshots: on API 34 and up
 * through the platform screen-capture callback, below that through ScreenShotMonitor and the
 * shared ScreenShotEventDispatcher slot, registered in onStart and released in onStop.
 */
package com.tortera.aismapp.function.ranking

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityRankingLiskBinding
import com.tortera.aismapp.function.dynamic.DynamicTabClickListener
import com.tortera.aismapp.pay.VipRecordActivity
import com.tortera.aismapp.pay.adapter.RankingListContactAdapter
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotListener
import com.android.screenshot.screenshot.ScreenShotMonitor
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import java.lang.ref.WeakReference

class RankingLiskActivity: BaseA<ActivityRankingLiskBinding>(), View.OnClickListener, SimpleEventBus.OnEventListener {

    companion object {
        const val DEFAULT_TAB = 0
    }

    /**
     * Created and registered in initViews and unregistered in onDestroy, so initViews must have
     * run before the activity is destroyed.
     */
    private lateinit var listener: SimpleEventBus.Listener

    override fun getContentViewId(): Int {
        return R.layout.activity_ranking_lisk

    }

    override fun isFullActivity(): Boolean = true

    /**
     * Index of the visible page, starting at DEFAULT_TAB (wealth); the pager callback keeps it
     * current.
     */
    var selectedTab = DEFAULT_TAB

    private var adapter: RankingListContactAdapter? = null

    override fun initEvents() {
        // Passes this activity as the click handler for the back arrow and the record link, so
        // both taps reach onClick.
        addClick(this, R.id.iv_black, R.id.tv_record)
    }

    override fun initViews() {

        statusHeight(mBinding.line)


        // The Listener instance is kept in a field so that onDestroy unregisters exactly the
        // object registered here.
        listener = SimpleEventBus.Listener(this)
        SimpleEventBus.register(listener)

        val titles = arrayOf(
            ResourceUtil.getString(R.string.string_wealth_list),
            ResourceUtil.getString(R.string.string_charm_list)
        )

        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.5f
        commonNavigator.isSmoothScroll = true
        commonNavigator.setLeftPadding(10)
        commonNavigator.setRightPadding(10)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context?, index: Int): CommonPagerTitleView {

                val simplePagerTitleView = CommonPagerTitleView(context)

                val tabId = R.layout.simple_pager_title_layout_vip

                simplePagerTitleView.setContentView(tabId)

                simplePagerTitleView.setOnClickListener(DynamicTabClickListener(index, 7, this@RankingLiskActivity));

                simplePagerTitleView.findViewById<View>(R.id.tag_page_line)!!

                val labelMessage = simplePagerTitleView.findViewById<AppCompatTextView>(R.id.tag_page_title)!!

                labelMessage.text = titles[index]

                simplePagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {

                    override fun onSelected(index: Int, totalCount: Int) {

                        // A selected title is drawn in black with the semibold font; onDeselected
                        // uses color_333333_40 with the same font.
                        var color = ResourceUtil.getColor(if(index == DEFAULT_TAB) R.color.black else R.color.black)

                        labelMessage.setTextColor(color)

                        var typeface = ResourcesCompat.getFont(CCApplication.instance, common.R.font.sf_ui_text_semibold)
                        labelMessage.apply {

                            setTypeface(typeface)

                        }

                        // Index 0 (wealth) and index 1 (charm) each set their own background
                        // drawable; any other index leaves the background as it is.
                        when (index) {

                            DEFAULT_TAB -> {
                                mBinding.background.setBackgroundResource(R.drawable.icon_ranking_wealth_bg)
                            }

                            DEFAULT_TAB + 1 -> {
                                mBinding.background.setBackgroundResource(R.drawable.icon_ranking_charm_bg)
                            }

                        }

                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {

                        var color = ResourceUtil.getColor(if(index == DEFAULT_TAB) R.color.color_333333_40 else R.color.color_333333_40)

                        labelMessage.setTextColor(color)

                        var typeface = ResourcesCompat.getFont(CCApplication.instance, common.R.font.sf_ui_text_semibold)
                        labelMessage.apply {

                            setTypeface(typeface)
                        }
                    }

                }

                return simplePagerTitleView;
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }

        }

        // Marks selectedTab, still DEFAULT_TAB here, as current before the navigator is attached
        // to magicIndicator.
        commonNavigator.onPageSelected(selectedTab);

        mBinding.magicIndicator.navigator = commonNavigator;

        adapter = RankingListContactAdapter(this);

        mBinding.viewPager.adapter = adapter
        // Keeps both ranking pages alive off screen; the limit is the adapter's fragment count, or
        // 2 if the adapter or its fragment list is null.
        mBinding.viewPager.offscreenPageLimit = adapter?.fragments?.size ?: 2;


        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                selectedTab = position

                // On page 0 the title text is color_333333, on any other page white; the bar is
                // then given the position, so its onSelected swaps the background.
                val color = if (position == DEFAULT_TAB) R.color.color_333333 else R.color.white
                mBinding.title.setTextColor(ResourceUtil.getColor(color))

                mBinding.magicIndicator.navigator.onPageSelected(selectedTab)
            }

        });
    }

    /**
     * Built while the activity is constructed and null below API 34, so the ?.let calls in onStart
     * and onStop do nothing there.
     */
    private val screenCaptureCallback: ScreenCaptureHandler? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ScreenCaptureHandler(this) else null

    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.iv_black -> {

                // Returns early when DoubleClickUtil reports a double click, so a quick second tap
                // does not finish the activity or open VipRecordActivity again.
                if (DoubleClickUtil.isDoubleClick()) return

                finish()
            }

            R.id.tv_record -> {

                if (DoubleClickUtil.isDoubleClick()) return

                startActivity(Intent(this, VipRecordActivity::class.java))
            }
        }

    }

    override fun initDataObserver() {
    }

    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {
    }

    override fun onDestroy() {
        super.onDestroy()
        SimpleEventBus.unregister(listener)
    }

    // The listener this activity put in the shared slot; onStop clears only its own.
    private var screenShotListener: ScreenShotListener? = null

    /**
     * Registration runs on every start and is undone in onStop, so screenshots are watched only
     * between the two.
     */
    override fun onStart() {
        super.onStart()
        // The try covers the registration call and the launch itself; the code inside the launched
        // coroutine runs later and is not covered by it.
        try {

            // API 34+ has a platform screen-capture callback; older versions use the screenshot monitor
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {

                // The platform runs the handler on mainExecutor, the activity's main thread.
                screenCaptureCallback?.let { registerScreenCaptureCallback(mainExecutor, it) }

            } else {

                // Dispatchers.Main posts this block to the main thread, so it runs after onStart
                // returns rather than inside it.
                CoroutineScope(Dispatchers.Main).launch {
                    // ScreenShotEventDispatcher.listener is a single shared slot. Assigning it
                    // replaces any listener set elsewhere until onStop clears it if still this one.
                    screenShotListener = object : ScreenShotListener() {

                        override fun onScreenShot() {
                            XpopDialogManage.showScreenshotTips(this@RankingLiskActivity)
                        }

                    }
                    ScreenShotEventDispatcher.listener = screenShotListener
                    // The monitor gets only a weak reference, so it does not keep the activity
                    // from being garbage-collected.
                    ScreenShotMonitor.getInstance().startListen(WeakReference(this@RankingLiskActivity))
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

                // Removes the same handler instance that onStart registered.
                screenCaptureCallback?.let { unregisterScreenCaptureCallback(it) }

            } else {

                // Queued on the main dispatcher like onStart's block, so even a start followed
                // quickly by a stop sets the listener before this block checks and clears it.
                CoroutineScope(Dispatchers.Main).launch {
                    if (ScreenShotEventDispatcher.listener === screenShotListener) {
                        // Monitoring stops only while the slot still holds this activity's
                        // listener; if another screen has taken the slot, its listening is left
                        // running.
                        ScreenShotMonitor.getInstance().stopListen(WeakReference(this@RankingLiskActivity))
                        ScreenShotEventDispatcher.listener = null
                    }
                }

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
