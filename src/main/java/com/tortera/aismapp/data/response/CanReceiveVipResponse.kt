/*
 * Holds whether a VIP can be received, plus two image strings.
 */
package com.tortera.aismapp.data.response

/**
 * can_receive defaults to false, but both image strings must still be passed, even as null.
 */
data class CanReceiveVipResponse(
    var can_receive : Boolean = false,
    var suspension_image: String?,
    var receive_vip_image: String?,
)
