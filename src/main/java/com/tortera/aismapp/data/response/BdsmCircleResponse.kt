/*
 * Groups a nullable key and name with a nullable, mutable list of BdsmResponse entries.
 */
package com.tortera.aismapp.data.response

data class BdsmCircleResponse(
    var key: String?,
    var name: String?,
    var value: MutableList<BdsmResponse>?
)
