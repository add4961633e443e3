/*
 * Holds an integer mode together with the list of chat items it carries.
 */
package com.tortera.aismapp.data.response

data class ChatItemDataResponse(
    val mode: Int,
    val tag_list: List<ChatItemModel>
)
