/*
 * Every field defaults to null, so calling the constructor with no arguments works.
 */
package com.tortera.aismapp.data.request

data class Gift2GiveRequest(
    var to_uid: Long? = null,
    var id: String? = null,
    var type: Int? = null,
    var buy_num: Int? = null,
) : BaseRequest()
