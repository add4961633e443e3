/*
 * Holds one topic's text, picture and counts as an immutable data class.
 */
package com.tortera.aismapp.data.response

data class TopicDetailResponse(
    val topic_content: String,
    val topic_id: Long,
    val topic_moment_count: Int,
    val topic_name: String,
    val topic_picture: String,
    val topic_user_count: Int
)
