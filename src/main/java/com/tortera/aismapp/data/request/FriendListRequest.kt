/*
 * Holds nullable page, limit and source values, with no defaults, so all are required.
 */
package com.tortera.aismapp.data.request

data class FriendListRequest(
    var page : Int?,
    var limit : Int?,
    var source : Int?
) : BaseRequest()
