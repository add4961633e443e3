/*
 * Immutable holder for push notification fields; only uid is non-nullable.
 */
package com.tortera.aismapp.data.bean

data class IMPushInfo(
    val em_push_mutable_content: Boolean?,
    val uid: Long,
    val image_url: String?,
    val em_push_title: String?,
    val em_push_content: String?,
    val show: String?
)
