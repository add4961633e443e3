/*
 * Holds one comment on a moment; its replies nest as the same type.
 */
package com.tortera.aismapp.data.response

data class CommentListResponse(
    var id : Long = 0,
    var uid : Long = 0,
    var moment_id : Long = 0,
    var content : String?,
    var create_time : Long = 0,
    var type : Int = 0,
    var status : Int = 0,
    var reply_comment_id : Long = 0,
    var reply_uid: Long = 0,
    var reply_comments : List<CommentListResponse>?,//二级数据
    var reply_user_info : HomeUserResponse?,//用户信息
    var comment_user_info: HomeUserResponse? //用户信息
)
