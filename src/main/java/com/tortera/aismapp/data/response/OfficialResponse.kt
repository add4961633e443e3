/*
 * Data holder with three nullable strings, url, name and image, all mutable.
 */
package com.tortera.aismapp.data.response

data class OfficialResponse(
    var url: String?,
    var name: String?,
    var image: String?
)
