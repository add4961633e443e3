/*
 * Holds a single nullable count, online_cnt, with no default value.
 */
package com.tortera.aismapp.data.response

data class FriendOnLineNumResponse(
    var online_cnt: Long?
)
