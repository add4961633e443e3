/*
 * Describes one chat item by key and name, plus the integer need_vip.
 */
package com.tortera.aismapp.data.response

data class ChatItemModel(
    val key: String,
    val name: String,
    val need_vip: Int
)
