/*
 * Holds one moment entry: its author and gift user, text, creation times, counts, flags, attached
 * media files and topic.
 */
package com.tortera.aismapp.data.response

import com.tortera.aismapp.data.bean.DynamicMediaInfo

/**
 * Every property is a nullable var with no default, so a constructor call must pass all eighteen
 * values, even if they are null.
 */
data class DynamicDataResponse(
    var user_info: HomeUserResponse?,
    var gift_user_info: HomeUserResponse?,
    var uid: Long?,
    var moment_id: Long?,
    var moment_content: String?,
    var create_time: Long?,
    var create_time_desc:String?,
    var file_type: Int?,
    var show_type: Int?,
    var like_cnt: Long?,
    var comment_cnt: Long?,
    var gift_cnt: Long?,
    var status: Int?,
    var liked: Int?,
    var moment_files: List<DynamicMediaInfo>?,
    var sticky: Int?,
    var topic_id: Long?,
    var topic_name:String?
)
