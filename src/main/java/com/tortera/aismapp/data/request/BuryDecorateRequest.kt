/*
 * Request body with optional id, type and buy_num, all defaulting to null.
 */
package com.tortera.aismapp.data.request

data class BuryDecorateRequest(
    var id: Long?=null,

    var type: Int?=null,

    var buy_num: Int?=null,
) : BaseRequest()
