/*
 * Describes one duration option with its gold cost, description and image.
 */
package com.tortera.aismapp.data.response

data class ForcedTopTimeItemResponse(
    val duration: Int,
    val duration_desc: String,
    val gold: Int,
    val image: String
)
