/*
 * Carries three nullable counts, total, follower_cnt and chat_cnt, any of which may be absent.
 */
package com.tortera.aismapp.data.response

data class FriendSourceResponse(
    var total: Long?,
    var follower_cnt: Long?,
    var chat_cnt: Long?,
)
