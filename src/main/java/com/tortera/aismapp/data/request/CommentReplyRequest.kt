package com.tortera.aismapp.data.request

/**
 *@Description
 * 留言回复
 */
data class CommentReplyRequest(
    val moment_id: Long, //动态Id
    val content:String,//回复内容
    val reply_comment_id:Long?//评论ID 没有就不传
):BaseRequest()
