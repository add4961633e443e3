package com.tortera.aismapp.data.request

import com.tortera.aismapp.data.bean.PublishDynamicMediaInfo

/**
 * @desc: 发布动态
 */
data class PublishDynamicRequest(
    val moment_content:String,
    val file_type:Int,
    val topic_id:Long,
    val file_list: List<PublishDynamicMediaInfo>? //多媒体列表
) : BaseRequest()
