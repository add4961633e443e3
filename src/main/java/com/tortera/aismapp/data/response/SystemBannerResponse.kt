/*
 * Holds one banner record with text, cover, url and raw jump_* values, all non-null and read-only.
 */
package com.tortera.aismapp.data.response

data class SystemBannerResponse(
    val content: String,
    val cover: String,
    val id: Int,
    val jump_location: String,
    val jump_param: String,
    val jump_type: Int,
    val location: String,
    val title: String,
    val type: Int,
    val url: String
)
