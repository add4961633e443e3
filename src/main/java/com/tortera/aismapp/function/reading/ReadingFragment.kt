/*
 * Builds the reading screen's tab bar and pager from the tab names that ReadModel publishes. Each
 * time the list arrives, it makes one ReadDataFragment per name, passing the name as the "type"
 * argument. It then installs a new adapter and recreates the tabs with custom title views. It
 * removes the previous tab and page listeners before adding new ones. Those two listeners keep
 * TabLayout and ViewPager2 selection in step in both directions, with currentTabPosition carrying
 * the last page across rebuilds.
 */
package com.tortera.aismapp.function.reading

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.FragmentReadBinding
import com.tortera.aismapp.function.dynamic.adapter.DynamicContactAdapter
import com.tortera.aismapp.function.reading.model.ReadModel
import com.tortera.aismapp.utils.ResourceUtil
import com.google.android.material.tabs.TabLayout

import common.R.font

import com.star.common.base.BaseF
import com.star.common.viewmodel.ModelProvider

class ReadingFragment : BaseF<FragmentReadBinding>() {

    private  var viewModel: ReadModel? = null;
    private  var contactAdapter: DynamicContactAdapter? = null
    /**
     * Runs in parallel with tabTitles, so index i here is the page for title i. Both lists are
     * cleared and refilled on every emission.
     */
    private val fragmentList: MutableList<Fragment> = mutableListOf()
    private val tabTitles: MutableList<String> = mutableListOf()
    /**
     * Kept so the next rebuild can detach this listener. Without that, listeners would pile up,
     * and one tap would be handled once per past emission.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    companion object {
        private const val DEFAULT_TAB_POSITION = 0
    }
    /**
     * Updated only by onPageSelected and reused after each rebuild. If a new list has fewer tabs,
     * getTabAt returns null for it, and the ?. selection calls below do nothing.
     */
    private var currentTabPosition = DEFAULT_TAB_POSITION

    override fun getContentViewId(): Int {
        return R.layout.fragment_read
    }

    override fun initDataObserver() {
        //fragment里的观察者必须以fragment做生命周期
        viewModel = ModelProvider.getModel(this, ReadModel::class.java)
        // Starts the tab request; the names come back through knowledgeTabList below.
        viewModel?.knowledgeShareTab()
        viewModel?.knowledgeTabList?.observe(this){ tabList ->
            fragmentList.clear()
            tabTitles.clear()
            for (type in tabList) {
                tabTitles.add(type)
                val bundle = Bundle()
                bundle.putString("type", type)
                val fragment = ReadDataFragment()
                fragment.arguments = bundle
                fragmentList.add(fragment)
            }
            // If the fragment is no longer attached, activity is null. The pager then gets a null
            // adapter.
            contactAdapter = activity?.let { DynamicContactAdapter(it, fragmentList) }
            mBinding.viewPager.adapter = contactAdapter
            // Keeps every tab page alive by using the page count as the limit; 6 applies only when
            // there is no adapter. ViewPager2 rejects a limit of 0, so an empty tab list (count 0)
            // becomes 1 here.
            mBinding.viewPager.offscreenPageLimit = (contactAdapter?.itemCount ?: 6).coerceAtLeast(1)

            //TabLayout属性
            mBinding.tabLayout.tabMode = TabLayout.MODE_AUTO
            //1.循环创建标题
            //2.将标题添加到tablayout中
            //3.绑定TabLayout和ViewPager
            //添加标题
            tabSelectedListener?.let { mBinding.tabLayout.removeOnTabSelectedListener(it) }
            pageChangeCallback?.let { mBinding.viewPager.unregisterOnPageChangeCallback(it) }
            mBinding.tabLayout.removeAllTabs()
            for (title in tabTitles) {
                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(title))
            }

            // Gives every tab a custom view styled as unselected. It also turns off the long-press
            // tooltip, which can only be cleared on API 26 and above.
            for (i in 0 until mBinding.tabLayout.tabCount) {
                val tab: TabLayout.Tab? = mBinding.tabLayout.getTabAt(i)

                // 获取 TabLayout 中的 Tab
                if (tab != null) {
                    tab.view.isLongClickable = false
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        tab.view.tooltipText = null
                    }

                    // The tab layout is passed only for layout parameters, with false so the view
                    // is not attached yet. tab.customView then adds it.
                    val customView = LayoutInflater.from(CCApplication.getInstance())
                        .inflate(R.layout.layout_knowes_tab, mBinding.tabLayout, false)

                    val tabTitle = customView.findViewById<TextView>(R.id.tv_tabTitle)
                    tabTitle.text = tab.text
                    tabTitle.setTextColor(ResourceUtil.getColor(R.color.color_666666))
                    tabTitle.typeface = ResourcesCompat.getFont(CCApplication.getInstance(), font.montserrat_regular)
                    tabTitle.textSize = 15f
                    tab.customView = customView
                }
            }

            // Tab-to-pager direction: it moves the pager first, then applies the selected style.
            // Tab position 1 gets 16sp and every other position gets 18sp, so picking tab 0 gives
            // 18 and tab 1 gives 16.
            mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val customView = tab?.customView
                    if (customView != null) {
                        mBinding.viewPager.currentItem = tab.position
                        val tabTitle = customView.findViewById<TextView>(R.id.tv_tabTitle)
                        tabTitle?.setTextColor(ResourceUtil.getColor(R.color.color_8A4CF9))
                        //设置加粗字体
                        tabTitle.typeface = ResourcesCompat.getFont(customView.context, font.sf_ui_text_semibold)
                        if (tab.position == 1) {
                            tabTitle.textSize = 16f
                        } else {
                            tabTitle.textSize = 18f
                        }
                        val customViewIndicator = customView.findViewById<View>(R.id.view_indicator)
                        customViewIndicator?.visibility = View.VISIBLE
                    }
                }

                // Puts back the same colour, font and 15sp size that the setup loop gives each
                // tab.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val customView = tab?.customView
                    if (customView != null) {
                        val tabTitle = customView.findViewById<TextView>(R.id.tv_tabTitle)
                        tabTitle?.setTextColor(ResourceUtil.getColor(R.color.color_666666))
                        //设置常规字体
                        tabTitle.typeface = ResourcesCompat.getFont(customView.context, font.montserrat_regular)
                        tabTitle.textSize = 15f
                        val customViewIndicator = customView.findViewById<View>(R.id.view_indicator)
                        customViewIndicator?.visibility = View.GONE
                    }
                }
                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            }.also { tabSelectedListener = it })

            //页面切换监听
            mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentTabPosition = position
                    mBinding.tabLayout.getTabAt(position)?.select()
                }
            }.also { pageChangeCallback = it })

            // When the first tab is added, TabLayout selects it before the listener above exists.
            // So when the position is 0, this call is only a reselect and onTabSelected never
            // styles it.
            mBinding.tabLayout.getTabAt(currentTabPosition)?.select()

            // Styles the current tab directly so it looks selected even when select() did not
            // reach onTabSelected.
            val customView = mBinding.tabLayout.getTabAt(currentTabPosition)?.customView
            val tabTitle = customView?.findViewById<TextView>(R.id.tv_tabTitle)
            tabTitle?.setTextColor(ResourceUtil.getColor(R.color.color_8A4CF9))
            tabTitle?.typeface = ResourcesCompat.getFont(CCApplication.getInstance(), font.sf_ui_text_semibold)
            tabTitle?.textSize = 18f
            mBinding.tabLayout.getTabAt(currentTabPosition)?.customView?.findViewById<View>(R.id.view_indicator)?.visibility = View.VISIBLE
            // 显示当前选中的页面
            mBinding.viewPager.currentItem = currentTabPosition
        }
    }

    override fun initViews() {
        val viewLine = mBinding.line
        // Passes the top line view to statusHeight from BaseF.
        statusHeight(viewLine)
    }

    override fun initEvents() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

    }

}
