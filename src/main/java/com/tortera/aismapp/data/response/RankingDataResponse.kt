/*
 * Holds a ranking list with the caller's rank, score and user; my_ranking is typed Any, so readers
 * must check its runtime type.
 */
package com.tortera.aismapp.data.response

data class RankingDataResponse(
    val click_date: String,
    val click_title: String,
    val cycle: String,
    val date_description: String,
    val list: List<RankingItemData>,
    val my_rank_description: String,
    val my_ranking: Any,
    val my_score: Int,
    val my_user: MyUser
)
