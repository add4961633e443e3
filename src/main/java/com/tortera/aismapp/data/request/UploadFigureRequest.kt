/*
 * Request data pairing a nullable photo string with a nullable sort number.
 */
package com.tortera.aismapp.data.request

data class UploadFigureRequest(
    var photo: String?,
    var sort: Int?
) : BaseRequest()
