/*
 * Handles clicks on the top-three slots of a ranking fragment, and rank picks the action. Rank 0
 * sets the fragment's rankDate to click_date from its current rankingData and reloads. Ranks 1 and
 * 2, and any other value, open the profile of list entry 0, 1 or 2, unless that entry has
 * hide_rank 1.
 */
package com.tortera.aismapp.function.ranking

import android.view.View
import com.tortera.aismapp.utils.ActivityUtil

class TopThreeClickListener(private val fragment: RankingListItemFragment, private val rank: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (rank) {
            0 -> {
                fragment.rankDate = fragment.rankingData.click_date
                fragment.loadRanking()
            }
            1 -> try {
                // A null list or a too-short list throws here and is only printed. A null entry
                // gives a null hide_rank, so isHiddenRank is false and the uid read below throws
                // instead.
                val isHiddenRank = fragment.rankingData.list!![0]?.hide_rank == 1
                if (!isHiddenRank) {
                    fragment.context?.let { context ->
                        ActivityUtil.startProfile(context, fragment.rankingData.list!![0]!!.uid)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            2 -> try {
                val isHiddenRank = fragment.rankingData.list!![1]?.hide_rank == 1
                if (!isHiddenRank) {
                    fragment.context?.let { context ->
                        ActivityUtil.startProfile(context, fragment.rankingData.list!![1]!!.uid)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            else -> try {
                val isHiddenRank = fragment.rankingData.list!![2]?.hide_rank == 1
                if (!isHiddenRank) {
                    fragment.context?.let { context ->
                        ActivityUtil.startProfile(context, fragment.rankingData.list!![2]!!.uid)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
