/*
 * Request parameters carrying only a nullable uid, built on BaseRequest.
 */
package com.tortera.aismapp.data.request

data class PhotoRealRequest(
    var uid: Long?
) : BaseRequest()
