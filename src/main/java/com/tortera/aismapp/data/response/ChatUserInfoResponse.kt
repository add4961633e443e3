/*
 * Pairs sender and receiver user beans with a warning and floating-screen flag; all fields are
 * nullable and mutable.
 */
package com.tortera.aismapp.data.response

import com.tortera.aismapp.data.bean.ChatUserBean

data class ChatUserInfoResponse(
    var from_user_info: ChatUserBean?,
    var to_user_info: ChatUserBean?,
    var warning: WarningBean?,
    var show_floating_screen: Boolean?
)
