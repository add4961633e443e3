/*
 * Data class with one id, index and style field, each nullable.
 */
package com.tortera.aismapp.data.response

data class GenerateImageResponse(
    var generate_id: Long?,
    var avatar_index: Int?,
    var avatar_style: String?
)
