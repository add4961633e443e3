package com.tortera.aismapp.data.request

/**
 * Request body carrying only a nullable uid, extending BaseRequest.
 */
data class CancelTopRequest(var uid: Long?
) : BaseRequest()
