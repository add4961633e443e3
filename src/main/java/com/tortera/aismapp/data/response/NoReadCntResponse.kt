package com.tortera.aismapp.data.response

/**
 * Answer of friend/no_read_cnt: how many entries the user has not read yet.
 */
data class NoReadCntResponse(
    var cnt: Int?
)
