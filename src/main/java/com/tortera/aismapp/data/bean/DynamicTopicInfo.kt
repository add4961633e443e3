package com.tortera.aismapp.data.bean

import java.io.Serializable

data class DynamicTopicInfo(
    var topic_id: Long?,
    var topic_name: String?
) : Serializable
