/*
 * Holds one knowledge post with its counters, author id and author profile.
 */
package com.tortera.aismapp.data.response

import androidx.annotation.Keep

/**
 * Only user_info is mutable and nullable, and update_time and create_time_desc are typed Any.
 */
@Keep
data class KnowledgeDetailRespones(
    val comment_cnt: Int,
    val cover: String,
    val create_time: Long,
    val create_time_desc: Any,
    val gift_cnt: Int,
    val knowledge_content: String,
    val knowledge_id: Long,
    val knowledge_title: String,
    val like_cnt: Int,
    val status: Int,
    val tag: String,
    val uid: Long,
    val update_time: Any,
    var user_info: HomeUserResponse?

)
