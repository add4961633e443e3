/*
 * Sends a nullable nickname together with a nullable location string.
 */
package com.tortera.aismapp.data.request

data class EditNickNameRequest(
    var nickname: String?,
    var location: String?
) : BaseRequest()
