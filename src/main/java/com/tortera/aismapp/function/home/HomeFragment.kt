/*
 * Hosts the home screen: a tab strip and a ViewPager2 whose pages are built from the friend tab
 * list that HomeTabService supplies, plus floating VIP icons. initDataObserver asks HomeModel
 * whether a VIP gift can be received and shows or hides the gift icon from the two LiveData
 * results. initEvents wires the icons to HomeClickListener and drives the discount countdown from
 * VipTimeUtil. initViews registers a HomeTabService listener that builds pages and tabs when
 * friend tabs are delivered, keeps tab selection and page selection in step, and restores
 * currentTab. onDestroyView removes that listener again.
 */
package com.tortera.aismapp.function.home

import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.HomeTabBean
import com.tortera.aismapp.databinding.FragmentHomeBinding
import com.tortera.aismapp.function.home.adapter.HomeContactAdapter
import com.tortera.aismapp.function.home.model.HomeModel
import com.tortera.aismapp.function.me.service.HomeTabService
import com.tortera.aismapp.pay.PayManage
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.TimeUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.VipTimeUtil
import com.google.android.material.tabs.TabLayout
import com.star.common.base.BaseF
import com.star.common.image.frescolib.FrescoUtils
import com.star.common.viewmodel.ModelProvider
import common.R.font

/**
 * 首页
 */
class HomeFragment : BaseF<FragmentHomeBinding>() {

    /**
     * Index of the tab shown first, before the user picks another.
     */
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Null until initDataObserver fetches it from ModelProvider, scoped to this fragment.
     */
    var homeModel: HomeModel? = null

    /**
     * 当前界面
     */
    var currentTab = defaultIndex

    override fun getContentViewId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Null until friend tabs are delivered, and stays null if the fragment has no activity at that
     * moment; HomeFilterListener reads it to reach each page.
     */
    var contactAdapter: HomeContactAdapter? = null

    /** Added to HomeTabService in initViews and removed when the view is destroyed. */
    private var homeTabListener: HomeTabService.InitDataListener? = null

    /**
     * The can-receive request starts before the observers attach; they are bound to the fragment's
     * lifecycle, not the view's.
     */
    override fun initDataObserver() {
        homeModel = ModelProvider.getModel(this, HomeModel::class.java)
        if (homeModel != null) {
            homeModel!!.canReceiveVip()
        }
        if (homeModel != null) {
            // A non-null result shows the floating gift icon with its suspension_image; a null
            // result leaves the icon as it is.
            homeModel!!.canReceiveVipData.observe(this) {
                if (it != null) {
                    mBinding.ivCanReceiveVip.visibility = View.VISIBLE
                    FrescoUtils.loadView(mBinding.ivCanReceiveVip, it.suspension_image)
                }
            }
        }
        if (homeModel != null) {
            // Only an explicit true hides the icon, shows the success toast and confirms the
            // payment with PayManage; false or null do nothing.
            homeModel!!.receiveVipData.observe(this, Observer {
                if (it == true) {
                    mBinding.ivCanReceiveVip.visibility = View.GONE
                    ToastUtils.showResourceToast(R.string.string_receive_success, 0)
                    PayManage.confirmPaySuccess()
                }

            })
        }
    }

    override fun initEvents() {
        // The index passed to HomeClickListener selects the action: 0 filter, 1 gift icon, 2
        // discount VIP, 3 entry, 4 shortcut.
        mBinding.ivFilter.setOnClickListener(HomeClickListener(this, 0))
        mBinding.ivCanReceiveVip.setOnClickListener(HomeClickListener(this, 1))
        // If getInstance returns null, no countdown listener is added and the discount views keep
        // their layout visibility.
        VipTimeUtil.Companion.getInstance()
            ?.addTimeListener(object : VipTimeUtil.LiveTimeListener {
                // A positive time shows both discount views, each only if not yet visible, and the
                // time is scaled by 1000 before formatting, e.g. 90 becomes 90000; zero or below
                // hides both.
                override fun onTick(time: Long) {
                    if (time > 0) {
                        if (mBinding.ivDiscountVip.getVisibility() != View.VISIBLE) {
                            mBinding.ivDiscountVip.setVisibility(View.VISIBLE)
                        }
                        if (mBinding.tvDiscountVipTime.getVisibility() != View.VISIBLE) {
                            mBinding.tvDiscountVipTime.setVisibility(View.VISIBLE)
                        }
                        mBinding.tvDiscountVipTime.setText(TimeUtil.formatDuration(time * 1000))
                    } else {
                        mBinding.ivDiscountVip.setVisibility(View.GONE)
                        mBinding.tvDiscountVipTime.setVisibility(View.GONE)
                    }
                }
            })
        mBinding.ivDiscountVip.setOnClickListener(HomeClickListener(this, 2))
        mBinding.ivEntry.setOnClickListener(HomeClickListener(this, 3))
        mBinding.ivShortcut.setOnClickListener(HomeClickListener(this, 4))
    }

    /**
     * Pages in tab order, cleared and refilled on each friend tab delivery and handed to the
     * adapter.
     */
    val fragments = ArrayList<Fragment>()

    /**
     * 导航标题
     */
    val tabTitles = ArrayList<String?>()

    /**
     * 首页tab
     */
    override fun initViews() {
        statusHeight(mBinding.line)
        // Kept in a field so the same instance can be removed in onDestroyView.
        homeTabListener = object : HomeTabService.InitDataListener {
            // Discover tabs are ignored by the home screen.
            override fun onDiscoverTabs(tabs: List<HomeTabBean>?) {}
            override fun onFriendTabs(tabs: List<HomeTabBean>?) {
                // A null list leaves the existing pages and tabs untouched.
                if (tabs == null) {
                    return
                }
                fragments.clear()
                tabTitles.clear()
                for (homeTabBean in tabs) {
                    // Only these three keys make pages; any other key or a null entry adds neither
                    // a page nor a title, so fragments and tabTitles stay the same length and in
                    // the same order.
                    when (homeTabBean?.key) {
                        "NEWCOMER" -> {
                            val newFragment = NewFragment()
                            val args = Bundle()
                            // Each page gets an empty argument bundle.
                            newFragment?.setArguments(args)
                            fragments.add(newFragment)
                            tabTitles.add(homeTabBean?.name)
                        }

                        "NEAR_USER" -> {
                            val nearbyFragment = NearbyFragment()
                            val args = Bundle()
                            nearbyFragment?.setArguments(args)
                            fragments.add(nearbyFragment)
                            tabTitles.add(homeTabBean?.name)
                        }

                        "ACTIVE_USER" -> {
                            val onLineFragment = OnLineFragment()
                            val args = Bundle()
                            onLineFragment?.setArguments(args)
                            fragments.add(onLineFragment)
                            tabTitles.add(homeTabBean?.name)
                        }
                    }
                }
                // The adapter needs the host activity; without one the pager gets a null adapter
                // and shows no pages.
                contactAdapter = if (activity != null) HomeContactAdapter(
                    requireActivity(),
                    fragments
                ) else null
                mBinding.viewPager.setAdapter(contactAdapter)
                // The limit equals the page count, so every page stays alive, e.g. 3 tabs gives 3.
                // A null adapter falls back to 3, and no pages give 1.
                mBinding.viewPager.setOffscreenPageLimit(
                    (if (contactAdapter?.itemCount == null) 3 else contactAdapter?.itemCount ?: 3).coerceAtLeast(1)
                )
                // Fixed mode splits the strip evenly between the tabs instead of scrolling.
                mBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED)
                // One tab per title in page order, so a tab's position equals its page index.
                for (tab in tabTitles) {
                    mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tab))
                }

                //循环给每个Tab设置自定义布局
                for (i in 0 until mBinding.tabLayout.getTabCount()) {
                    val tab = mBinding.tabLayout.getTabAt(i)
                    if (tab != null) {
                        val view = tab.view
                        // Long press is disabled, and on API 26 and above the tooltip is cleared,
                        // so pressing a tab shows no popup.
                        view.isLongClickable = false
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            view.tooltipText = null
                        }
                        // Without a context the tab keeps its plain text, and the selection
                        // listeners below skip it because it has no custom view.
                        if (context != null) {
                            val tabView =
                                LayoutInflater.from(context)
                                    .inflate(R.layout.layout_home_tab, mBinding.tabLayout, false)
                            val title =
                                tabView.findViewById<TextView>(R.id.tv_tabTitle)
                            title?.setText(tab.getText())
                            // Unselected style is grey, regular font, 15sp; selection switches to
                            // the highlight colour, semibold font, 18sp, and shows the indicator.
                            title?.setTextColor(ResourceUtil.getColor(R.color.color_666666))
                            title?.setTypeface(
                                ResourcesCompat.getFont(
                                    requireContext(),
                                    font.montserrat_regular
                                )
                            )
                            title?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                            tab.setCustomView(tabView)
                        }
                    }
                }
                mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    // Tapping a tab moves the pager; onPageSelected then selects the same tab
                    // again, which only reaches the empty onTabReselected.
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // Tabs without a custom view neither move the pager nor change style.
                        if (tab?.getCustomView() != null) {
                            val customView = tab.getCustomView()
                            // TabLayout选中、切换到对应的Fragment
                            mBinding.viewPager.setCurrentItem(tab.getPosition())
                            val title =
                                customView!!.findViewById<TextView>(R.id.tv_tabTitle)
                            if (title != null) {
                                title.setTextColor(ResourceUtil.getColor(R.color.color_8A4CF9))
                            }
                            title?.setTypeface(
                                ResourcesCompat.getFont(
                                    customView.getContext(),
                                    font.sf_ui_text_semibold
                                )
                            )
                            title?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                            val view =
                                customView!!.findViewById<View>(R.id.view_indicator)
                            if (view != null) {
                                view.setVisibility(View.VISIBLE)
                            }
                        }
                    }

                    // Restores the unselected style and hides the indicator with INVISIBLE, so the
                    // tab keeps its height.
                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        if (tab?.getCustomView() != null) {
                            val customView = tab.getCustomView()
                            val title =
                                customView!!.findViewById<TextView>(R.id.tv_tabTitle)
                            if (title != null) {
                                title.setTextColor(ResourceUtil.getColor(R.color.color_666666))
                            }
                            title?.setTypeface(
                                ResourcesCompat.getFont(
                                    customView.getContext(),
                                    font.montserrat_regular
                                )
                            )
                            title?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                            val view =
                                customView.findViewById<View>(R.id.view_indicator)
                            if (view != null) {
                                view.setVisibility(View.INVISIBLE)
                            }
                        }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }
                })
                // Swipes record the new position in currentTab and move the tab strip to match.
                mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        this@HomeFragment.currentTab = position
                        val tab = mBinding.tabLayout.getTabAt(currentTab)
                        if (tab != null) {
                            tab.select()
                        }
                    }
                })
                // Restores the remembered tab, 0 on first load. The first added tab is already
                // selected before its custom view and the listener exist, so select() may reach
                // onTabReselected instead of onTabSelected.
                val currentTabItem = mBinding.tabLayout.getTabAt(currentTab)
                if (currentTabItem != null) {
                    currentTabItem.select()
                }
                // The highlight is therefore applied by hand here, whichever callback ran.
                val selectedTab = mBinding.tabLayout.getTabAt(currentTab)
                if (selectedTab?.getCustomView() != null) {
                    val customView = selectedTab.getCustomView()
                    val title =
                        customView!!.findViewById<TextView>(R.id.tv_tabTitle)
                    if (title != null) {
                        title.setTextColor(ResourceUtil.getColor(R.color.color_8A4CF9))
                    }
                    if (title != null) {
                        title.setTypeface(
                            ResourcesCompat.getFont(
                                CCApplication.getContext(),
                                font.sf_ui_text_semibold
                            )
                        )
                    }
                     if (title != null) {
                         title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                     }
                    val view =
                        selectedTab?.getCustomView()!!.findViewById<View>(R.id.view_indicator)
                    if (view != null) {
                        view.setVisibility(View.VISIBLE)
                    }
                }

                // The pager is moved explicitly, because onTabSelected may not have fired for the
                // restored tab.
                mBinding.viewPager.setCurrentItem(currentTab)
            }
        }
        // The listener is registered before any fetch, so a delivery triggered by initData reaches
        // it.
        homeTabListener?.let { HomeTabService.initListeners(it) }
        // Data is requested only when the service has no friend tabs yet.
        if (HomeTabService.friendTabs == null) {
            HomeTabService.initData()
        }
        // When tabs are already cached, every registered listener is called at once, not only this
        // one, so other registered hosts rebuild as well.
        if (HomeTabService.friendTabs != null && HomeTabService.friendTabs!!.size > 0) {
            HomeTabService.listeners?.forEach { listener ->
                listener?.onFriendTabs(HomeTabService.friendTabs)
            }
        }
    }

    override fun onDestroyView() {
        // Removed before super, so the service no longer calls onFriendTabs, which touches
        // mBinding, after the view is gone.
        homeTabListener?.let { HomeTabService.removeListener(it) }
        super.onDestroyView()
    }
}
