/*
 * Groups a list of subscriber items with counts, a Tool and a vip value.
 */
package com.tortera.aismapp.data.bean

data class SubscribersListResponse(
    val list: List<SubscribersListItem>,
    val max_cnt: Int,
    val subscribe_cnt: Int,
    val tool: Tool,
    val vip: Int
)
