/*
 * Request body carrying nullable page and limit values, extending BaseRequest.
 */
package com.tortera.aismapp.data.request

data class AnyListRequest(
    var page: Int?,
    var limit: Int?
):BaseRequest()
