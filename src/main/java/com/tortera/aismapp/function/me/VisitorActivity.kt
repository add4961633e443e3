/*
 * Hosts two tabbed pages in a ViewPager2 fed by VisitorContactAdapter, one for people who viewed
 * the user and one for people the user viewed. initViews builds the tabs with a custom title view
 * and then links TabLayout and ViewPager2 both ways: selecting a tab moves the pager and restyles
 * the titles, and swiping the pager selects the matching tab. currentTab holds the page on screen
 * and starts from defaultValue. The back button closes the screen, and the SimpleEventBus listener
 * added in initViews is removed in onDestroy.
 */
package com.tortera.aismapp.function.me

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityRelationBinding
import com.tortera.aismapp.function.me.adapter.VisitorContactAdapter
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.google.android.material.tabs.TabLayout
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil

/**
 * Who Have You Seen页面
 */
class VisitorActivity : BaseA<ActivityRelationBinding>(), View.OnClickListener, SimpleEventBus.OnEventListener {

    lateinit var listener: SimpleEventBus.Listener
    var adapter: VisitorContactAdapter? = null
    /**
     * Index of the page on screen, updated on every page change; the starting tab and page are
     * taken from it.
     */
    var currentTab = defaultValue


    companion object {
        /**
         * Mutable and shared by all instances, so its value when an activity is created decides
         * that activity's starting tab.
         */
        var defaultValue = 0
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_relation
    }



    override fun isFullActivity(): Boolean {
        return true
    }

    override fun initViews() {
        statusHeight(mBinding.line, true)
        listener = SimpleEventBus.Listener(this)

        SimpleEventBus.listeners.add(listener)
        adapter = VisitorContactAdapter(this)
        mBinding.viewPager.adapter = adapter
        // Keeps every page alive off screen, and falls back to 2 when the adapter or its fragments
        // list is null.
        mBinding.viewPager.offscreenPageLimit = adapter?.fragments?.size ?: 2
        val mutableList = listOf(getString(R.string.string_who_seen_me), getString(R.string.string_who_have_i_seen))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(mutableList[0]))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(mutableList[1]))

        for (i in 0 until mBinding.tabLayout.tabCount) {
            val tab: TabLayout.Tab? = mBinding.tabLayout.getTabAt(i)
            if (tab != null) {
                // Long press and, from API 26, the tooltip are turned off, so pressing a tab shows
                // no popup of its text.
                tab.view.isLongClickable = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tab.view.tooltipText = null
                }

                    // The custom view replaces the default tab title. Its tv_tabTitle gets the tab
                    // text, and the selection listeners below restyle that view.
                    val customView = LayoutInflater.from(this).inflate(R.layout.layout_relation_tab, mBinding.tabLayout, false)
                    val textview = customView.findViewById<AppCompatTextView>(R.id.tv_tabTitle)
                    textview?.text = tab.text
                    tab.customView = customView

            }
        }
        // A selected tab title turns purple and semibold, and an unselected one grey and regular;
        // tabs without a custom view are not touched.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                //选中了tab的逻辑
                if (tab != null) {
                    if (tab.customView != null) {
                        val mView = tab.customView
                        val mBinding = mBinding
                        // Moving the pager here fires onPageSelected, which selects the same tab
                        // again. TabLayout reports that through onTabReselected, which is empty,
                        // so the two listeners do not loop.
                        mBinding.viewPager.currentItem = tab.position
                        val textView = mView?.findViewById<AppCompatTextView>(R.id.tv_tabTitle)
                        if (textView != null) {
                            textView.setTextColor(ResourceUtil.getColor(R.color.color_8A4CF9))
                        }
                        if (textView != null) {
                            textView.typeface = ResourcesCompat.getFont(this@VisitorActivity, common.R.font.sf_ui_text_semibold)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    if (tab.customView != null) {
                        val mView = tab.customView
                        val textView = mView?.findViewById<AppCompatTextView>(R.id.tv_tabTitle)
                        if (textView != null) {
                            textView.setTextColor(ResourceUtil.getColor(R.color.color_666666))
                        }
                        if (textView != null) {
                            textView.typeface = ResourcesCompat.getFont(this@VisitorActivity, common.R.font.montserrat_regular)
                        }
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        //切换卡片的监听事件
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Keeps currentTab in step with swipes and selects the matching tab, which restyles
            // the titles.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentTab = position
                val tabview = mBinding.tabLayout.getTabAt(position)
                tabview?.select()
            }
        })

        // The first tab added was selected before this listener existed, so select() on it fires
        // no onTabSelected; the lines below apply the selected style by hand.
        mBinding.tabLayout.getTabAt(currentTab)?.select()
        val view = mBinding.tabLayout.getTabAt(currentTab)?.customView
        val textView = view?.findViewById<AppCompatTextView>(R.id.tv_tabTitle)
        if (textView != null) {
            textView.setTextColor(ResourceUtil.getColor(R.color.color_8A4CF9))
        }
        if (textView != null) {
            textView.typeface = ResourcesCompat.getFont(this@VisitorActivity, common.R.font.sf_ui_text_semibold)
        }

        // Sets the pager directly too, because the onTabSelected path does not run for the tab
        // that is already selected.
        mBinding.viewPager.currentItem = currentTab

    }

    override fun initEvents() {
        addClick(this, R.id.iv_black)
    }

    override fun initDataObserver() {

    }


    override fun onEvent(dispatcher: Any, eventData: SimpleEventBus.EventData) {

    }



    override fun onClick(v: View?) {
        when(v!!.id) {
            R.id.iv_black -> {
                // Drops the tap when DoubleClickUtil reports a double click, so quick repeated
                // taps are ignored.
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                finish()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with the add in initViews; listener is lateinit, so this relies on initViews
        // having run.
        SimpleEventBus.unregister(listener)
    }
}
