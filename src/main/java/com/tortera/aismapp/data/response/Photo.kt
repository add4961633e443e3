/*
 * Describes one photo with its original and display URLs, and every field is required and
 * non-null.
 */
package com.tortera.aismapp.data.response

data class Photo(
    val avatar_index: Int,
    val avatar_style: String,
    val file_type: Int,
    val original_photo_url: String,
    val photo_id: Long,
    val photo_url: String,
    val sort: Any,
    val status: Int,
    val type: Int
)
