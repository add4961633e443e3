package com.tortera.aismapp.view.dialog

import android.view.View

/**
 * The join-ranking prompt's buttons: 0 closes it, 1 joins the ranking.
 */
class RankingTipsClickListener(private val dialog: JoinRankingTipsDialog, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (action == 0) dialog.dismiss() else JoinRankingTipsDialog.requestJoinRanking(dialog)
    }
}
