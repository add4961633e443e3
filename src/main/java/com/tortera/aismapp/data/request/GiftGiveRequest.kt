/*
 * Recipient, gift, quantity, source and relation values each default to null, so any subset can be
 * set by name.
 */
package com.tortera.aismapp.data.request

data class GiftGiveRequest(
    var to_uid: Long? = null,
    var gift_id: String? = null,
    var quantity: Int? = null,
    var gift_source: String? = null,
    var relation_id: Long? = null,
) : BaseRequest()
