/*
 * Builds the discover screen's pages and tabs from the tab list that HomeTabService delivers.
 * onDiscoverTabs turns each known tab key into a page fragment and its title in DynamicFragment's
 * shared fragments and titles lists. It then gives the pages to a DynamicContactAdapter on the
 * view pager and adds one custom-styled tab per title. It wires DynamicTabSelectedListener and
 * DynamicPageChangeCallback so that tab and pager follow each other, and finally opens the page
 * stored in currentPage. Friend tabs are ignored.
 */
package com.tortera.aismapp.function.dynamic

import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.HomeTabBean
import com.tortera.aismapp.function.dynamic.adapter.DynamicContactAdapter
import com.tortera.aismapp.function.me.service.HomeTabService
import com.tortera.aismapp.function.reading.ReadingFragment
import com.tortera.aismapp.utils.ResourceUtil
import com.google.android.material.tabs.TabLayout

class DynamicInitDataListener constructor(private val fragment: DynamicFragment): HomeTabService.InitDataListener {

    override fun onDiscoverTabs(datas: List<HomeTabBean>?) {
        // A null list leaves the current pages and tabs untouched.
        datas?.run {
            val fragments = fragment.fragments
            fragments.clear()
            val titles = fragment.titles
            titles.clear()

            // Each branch adds one page and one title together, so page i and title i (and later
            // tab i) refer to the same entry; unknown keys add neither.
            for (data in this) {
                when (data.key) {
                    "FOCUS_MOMENT" -> {
                        // 关注 - 朋友动态
                        val bundle = Bundle().apply {
                            putInt("type", 0)
                        }
                        val fragment = DynamicFocusFragment().apply {
                            arguments = bundle
                        }
                        fragments.add(fragment)
                        titles.add(data.name)
                    }
                    "RECOMMEND_MOMENT" -> {
                        // 推荐
                        val bundle = Bundle().apply {
                            putInt("type", 0)
                        }
                        val fragment = DynamicRecommendFragment().apply {
                            arguments = bundle
                        }
                        fragments.add(fragment)
                        titles.add(data.name)
                    }
                    "NEAR_MOMENT" -> {
                        // 附近 - 动态
                        val bundle = Bundle().apply {

                        }
                        val fragment = DynamicNearbyFragment().apply {
                            arguments = bundle
                        }
                        fragments.add(fragment)
                        titles.add(data.name)
                    }
                    "KNOWLEDGE_SHARE" -> {
                        // KNOWLEDGE_SHARE produces a page only when IS_SHARE is on; otherwise it
                        // is dropped and every later tab shifts down one place.
                        if (AppConstant.Common.IS_SHARE) {
                            // 阅读
                            val bundle = Bundle().apply {

                            }
                            val fragment = ReadingFragment().apply {
                                arguments = bundle
                            }
                            fragments.add(fragment)
                            titles.add(data.name)
                        }
                    }
                    "TOPIC" -> {
                        // 话题
                        val bundle = Bundle().apply {

                        }
                        val fragment = TopicFragment().apply {
                            arguments = bundle
                        }
                        fragments.add(fragment)
                        titles.add(data.name)
                    }
                    "LAST_MOMENT" -> {
                        // 最新 - 动态
                        val bundle = Bundle().apply {
                            putLong("id", 0L)
                        }
                        val fragment = DynamicDataFragment().apply {
                            arguments = bundle
                        }
                        fragments.add(fragment)
                        titles.add(data.name)
                    }
                }
            }

            // If the fragment is no longer attached to an activity, adapter stays null and the
            // pager gets no adapter.
            fragment.adapter = fragment.activity?.let { DynamicContactAdapter(it, fragments)
            }
            fragment.mBinding.viewPager.adapter = fragment.adapter
            // 预加载
            fragment.mBinding.viewPager.offscreenPageLimit = fragment.adapter?.itemCount?.takeIf { it > 0 } ?: 6

            fragment.mBinding.tabLayout.tabMode = TabLayout.MODE_FIXED
            // The first tab added to an empty TabLayout becomes selected before any custom view or
            // listener exists, so its selected styling has to be set by hand below.
            for (title in titles) {
                fragment.mBinding.tabLayout.addTab(fragment.mBinding.tabLayout.newTab().setText(title))
            }
            for (i in 0 until fragment.mBinding.tabLayout.tabCount) {
                val tab = fragment.mBinding.tabLayout.getTabAt(i) ?: continue
                // Turns off the long-press tooltip; tooltipText exists only from Android O.
                tab.view.isLongClickable = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tab.view.tooltipText = null
                }

                val context = CCApplication.getInstance()
                // Each tab gets a layout_home_tab view that starts in the unselected look
                // (color_666666, regular font, 15sp), the same look onTabUnselected applies.
                val tabView = LayoutInflater.from(context).inflate(R.layout.layout_home_tab, fragment.mBinding.tabLayout, false)
                val tvTitle = tabView.findViewById<TextView>(R.id.tv_tabTitle)
                tvTitle.text = tab.text
                tvTitle.setTextColor(ResourceUtil.getColor(R.color.color_666666))
                tvTitle.typeface = ResourcesCompat.getFont(CCApplication.getInstance(), common.R.font.montserrat_regular)
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                tab.customView = tabView
            }
            // The listener is added only after the custom views exist, because it styles the
            // tv_tabTitle and view_indicator children and skips tabs without a custom view.
            fragment.mBinding.tabLayout.addOnTabSelectedListener(DynamicTabSelectedListener(fragment))

            fragment.mBinding.viewPager.registerOnPageChangeCallback(DynamicPageChangeCallback(fragment))
            // 选中指定Tab
            fragment.mBinding.tabLayout.getTabAt(fragment.currentPage)?.select()

            // 更新默认typeface
            val tabView = fragment.mBinding.tabLayout.getTabAt(fragment.currentPage)?.customView
            tabView?.findViewById<TextView>(R.id.tv_tabTitle)?.apply {
                setTextColor(ResourceUtil.getColor(R.color.color_8A4CF9))
                typeface = ResourcesCompat.getFont(CCApplication.getInstance(), common.R.font.sf_ui_text_semibold)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            }
            // 显示指示器
            fragment.mBinding.tabLayout.getTabAt(fragment.currentPage)?.customView?.
            findViewById<View>(R.id.view_indicator)?.visibility = View.VISIBLE
            // 跳转到指定页面
            fragment.mBinding.viewPager.currentItem = fragment.currentPage
        }
    }

    override fun onFriendTabs(datas: List<HomeTabBean>?) { }
}
