/*
 * Pairs a total profile score with its completed part; either may be null.
 */
package com.tortera.aismapp.data.bean

data class UserScoreBean(
    /**
     * 总资料分
     */
    var total_score: Int?,
    /**
     * 当前资料完善分
     */
    var completed_score: Int?
)
