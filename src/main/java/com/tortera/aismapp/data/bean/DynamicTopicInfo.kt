/*
 * A topic's id, name, optional picture and moment and user counts, kept Serializable.
 */
package com.tortera.aismapp.data.bean

import java.io.Serializable

data class DynamicTopicInfo(
    var topic_id: Long?,
    var topic_name: String?,
    var topic_picture: String? = null,
    var topic_moment_count: Int = 0,
    var topic_user_count: Int = 0
) : Serializable
