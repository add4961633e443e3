package com.tortera.aismapp.data.response

/**
 * One backpack tab: its title and the decoration type it lists.
 */
data class DecorateTagTypeResponse(
    var name: String?,
    var type: Int?
)
