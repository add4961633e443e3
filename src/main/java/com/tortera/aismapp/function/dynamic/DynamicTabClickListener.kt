/*
 * Moves a view pager to a tab when a tab view is clicked, on one of several screens chosen by
 * type. Target is cast to that screen's class, so a type that does not match the target throws
 * ClassCastException. Each screen handler first stores index in that screen's own current-tab
 * field and then sets the pager's currentItem from that field, so the field and the pager show the
 * same tab. The index is passed through unchanged.
 */
package com.tortera.aismapp.function.dynamic

import android.view.View
import com.tortera.aismapp.function.home.online.OnlineFriendActivity
import com.tortera.aismapp.function.profile.MeRealFragment
import com.tortera.aismapp.function.profile.adapter.AiPicsPageAdapter
import com.tortera.aismapp.function.profile.relation.UserRelationActivity
import com.tortera.aismapp.function.ranking.RankingFragment
import com.tortera.aismapp.function.ranking.RankingLiskActivity
import com.tortera.aismapp.pay.MyVipActivity
import com.star.common.utils.DoubleClickUtil

class DynamicTabClickListener(
    private val index: Int,
    private val type: Int,
    private val target: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // 0 is DynamicDetailActivity, 1 is TopicDetailsActivity, 2 is OnlineFriendActivity, 3 is
        // MeRealFragment, 4 is AiPicsPageAdapter, 5 is UserRelationActivity, 6 is RankingFragment,
        // 7 is RankingLiskActivity, and any other value is MyVipActivity.
        when (type) {
            0 -> {
                handleDynamicDetailClick(target, index)
            }

            1 -> {
                handleTopicDetailsClick(target, index)
            }

            2 -> {
                handleOnlineFriendClick(target, index)
            }

            3 -> {
                handleMeRealClick(target, index)
            }

            4 -> {
                handleAiPicsPageClick(target)
            }

            5 -> {
                handleUserRelationClick(target, index)
            }

            6 -> {
                handleRankingFragmentClick(target, index)
            }

            7 -> {
                handleRankingLiskActivityClick(target, index)
            }

            else -> {
                handleMyVipFragmentClick(target, index)
            }
        }
    }

    private fun handleDynamicDetailClick(
        target: Any,
        index: Int
    ) {
        target as DynamicDetailActivity
        target.currentTabIndex = index
        target.mBinding.viewPager.currentItem = target.currentTabIndex
    }
    private fun handleTopicDetailsClick(
        target: Any,
        index: Int
    ) {
        target as TopicDetailsActivity
        target.currentTab = index
        target.mBinding.vpPage.currentItem = target.currentTab
    }

    private fun handleOnlineFriendClick(
        target: Any,
        index: Int
    ) {
        target as OnlineFriendActivity
        target.currentPage = index
        target.mBinding.vpPage.currentItem = target.currentPage
    }

    private fun handleMeRealClick(
        target: Any,
        index: Int
    ) {
        (target as MeRealFragment).apply {
            tabIndex = index
            mBinding.vpContent.currentItem = tabIndex
            // updateActionText runs after the tab field and the pager have both moved to the new
            // index.
            updateActionText()
        }
    }

    private fun handleAiPicsPageClick(
        target: Any
    ) {
        target as AiPicsPageAdapter
        DoubleClickUtil.isDoubleClick()
    }
    private fun handleUserRelationClick(
        target: Any,
        index: Int
    ) {
        target as UserRelationActivity
        target.tabIndex = index
        target.mBinding.pager.currentItem = target.tabIndex
    }

    private fun handleRankingFragmentClick(
        target: Any,
        index: Int
    ) {
        target as RankingFragment
        // With index 1, selectedPage becomes 1 and the pager shows its second page.
        target.selectedPage = index
        target.mBinding.vpPage.currentItem = target.selectedPage
    }

    private fun handleRankingLiskActivityClick(
        target: Any,
        index: Int
    ) {
        target as RankingLiskActivity
        target.selectedTab = index
        target.mBinding.viewPager.currentItem = target.selectedTab
    }

    private fun handleMyVipFragmentClick(
        target: Any,
        index: Int
    ) {
        // Any type from 8 upward lands here, so such a target must be a MyVipActivity.
        target as MyVipActivity
        target.currentTab = index
        target.mBinding.vpPage.currentItem = target.currentTab
    }
}
