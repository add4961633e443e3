/*
 * Groups ForcedTopTimeItemResponse options under a single title string.
 */
package com.tortera.aismapp.data.response

data class ForcedTopTimeResponse(
    val list: List<ForcedTopTimeItemResponse>,
    val title: String
)
