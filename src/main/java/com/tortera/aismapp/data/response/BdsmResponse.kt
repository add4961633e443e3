/*
 * Holds one option's name, description, image, disabled number and value, all nullable.
 */
package com.tortera.aismapp.data.response

data class BdsmResponse(
    var name: String?,
    var description: String?,
    var image: String?,
    var disabled: Int?,
    var value: String?
)
