/*
 * Pairs a gift id with a sort value; neither has a default.
 */
package com.tortera.aismapp.data.request

data class GiftWallSortRequest(
    var gift_id : Int?,
    var sort: Int?
) : BaseRequest()
