/*
 * Shows one ranking category as three pages (weekly, monthly, all) in a ViewPager2, with a
 * MagicIndicator title bar above it. initViews reads the ranking type from the fragment arguments
 * and builds the title bar. It then passes that type to RankingListItemContactAdapter, which
 * supplies the pages. The pager and the bar stay in step through selectedPage: a swipe stores the
 * new position there and pushes it to the navigator, whose title callbacks then restyle the
 * selected and deselected titles.
 */
package com.tortera.aismapp.function.ranking

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.FragmentRankingListItemBinding
import com.tortera.aismapp.function.dynamic.DynamicTabClickListener
import com.tortera.aismapp.pay.adapter.RankingListItemContactAdapter
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.star.common.base.BaseF
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class RankingFragment: BaseF<FragmentRankingListItemBinding>(), View.OnClickListener, SimpleEventBus.OnEventListener {

    companion object {
        const val DEFAULT_TAB = 0
    }

    /**
     * Index of the page on screen. It starts at DEFAULT_TAB, and the pager callback updates it
     * before passing the same value to the navigator.
     */
    var selectedPage = DEFAULT_TAB

    private var adapter: RankingListItemContactAdapter? = null

    private var rankingType: Int = 1

    override fun getContentViewId(): Int = R.layout.fragment_ranking_list_item
    override fun onEvent(dispatcher: Any, data: SimpleEventBus.EventData) {

    }

    override fun initViews() {

        // Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when there
        // are no arguments at all; arguments without "id" give rankingType 0.
        rankingType = arguments?.getInt("id") ?: 1;

        val titles = arrayOf(
            ResourceUtil.getString(R.string.string_weekly_list),
            ResourceUtil.getString(R.string.string_monthly_list),
            ResourceUtil.getString(R.string.string_all_list)
        )

        requireActivity().let {
            val commonNavigator = CommonNavigator(it)
            commonNavigator.scrollPivotX = 0.5f
            commonNavigator.isSmoothScroll = true
            commonNavigator.setLeftPadding(10)
            commonNavigator.setRightPadding(10)
            // Adjust mode makes the three titles share the bar's width instead of each taking its
            // own width and scrolling.
            commonNavigator.isAdjustMode = true
            commonNavigator.adapter = object : CommonNavigatorAdapter() {

                override fun getCount(): Int {
                    return titles.size
                }

                override fun getTitleView(context: Context?, index: Int): CommonPagerTitleView {

                    val simplePagerTitleView = CommonPagerTitleView(context)

                    val tabId = R.layout.simple_pager_title_layout_ranking

                    simplePagerTitleView.setContentView(tabId)

                    simplePagerTitleView.setOnClickListener(DynamicTabClickListener(index, 6, this@RankingFragment));

                    // Because of the !!, a missing tag_page_line or tag_page_title in
                    // simple_pager_title_layout_ranking throws a NullPointerException when the
                    // title is built.
                    val pageLine = simplePagerTitleView.findViewById<View>(R.id.tag_page_line)!!

                    val labelMessage = simplePagerTitleView.findViewById<AppCompatTextView>(R.id.tag_page_title)!!

                    labelMessage.text = titles[index]

                    // The navigator calls onSelected and onDeselected with this title's index, and
                    // each handler restyles only the views captured above for this one title.
                    simplePagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {

                        override fun onSelected(index: Int, totalCount: Int) {

                            var color = ResourceUtil.getColor(if(index == DEFAULT_TAB) R.color.black else R.color.black)

                            labelMessage.setTextColor(color)

                            var typeface = ResourcesCompat.getFont(CCApplication.instance, common.R.font.sf_ui_text_semibold)
                            labelMessage.apply {

                                setTypeface(typeface)

                            }

                            // getIndicator returns null, so this per-title line is the only
                            // underline; it is shown here and hidden again in onDeselected.
                            pageLine.visibility = View.VISIBLE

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

                            // INVISIBLE rather than GONE keeps the line's space, so the title does
                            // not shift when the selection moves.
                            pageLine.visibility = View.INVISIBLE
                        }

                    }

                    return simplePagerTitleView;
                }

                override fun getIndicator(context: Context?): IPagerIndicator? {
                    return null
                }

            }

            // Marks selectedPage, still DEFAULT_TAB at this point, as current before the navigator
            // is attached to miTitle.
            commonNavigator.onPageSelected(selectedPage);

            mBinding.miTitle.navigator = commonNavigator;

        }

        requireActivity().let {

            adapter = RankingListItemContactAdapter(it, rankingType);

            mBinding.vpPage.adapter = adapter
            // Keeps every page alive off screen; three fragments give a limit of 3, and a null
            // adapter or fragment list gives 2.
            mBinding.vpPage.offscreenPageLimit = adapter?.fragments?.size ?: 2;
        }

        mBinding.vpPage.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // The swipe updates selectedPage first, then tells the navigator, so the titles'
                // onSelected and onDeselected run for the new position.
                selectedPage = position

                mBinding.miTitle.navigator.onPageSelected(selectedPage);
            }

        });

    }

    override fun initEvents() {

    }

    override fun onClick(view: View?) {

    }

}
