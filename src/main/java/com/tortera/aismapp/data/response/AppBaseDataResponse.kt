/*
 * Carries version, upgrade and service values; only upgrade and upgrade_status are non-null, so
 * every caller must supply both.
 */
package com.tortera.aismapp.data.response

data class AppBaseDataResponse(
    val last_version: String?,
    val upgrade: Boolean,
    val upgrade_status: Int,
    val download_url: String?,
    val remark: String?,
    val h5_url: String?,
    val show: Int?,
    val service_time: Long?,
    val service_uid: Long?,
    val push_room_id: Long?
)
