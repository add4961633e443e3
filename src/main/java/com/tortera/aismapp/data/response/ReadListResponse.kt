package com.tortera.aismapp.data.response

import com.tortera.aismapp.data.bean.PopsInfo
import com.tortera.aismapp.data.bean.ReadDataInfo

/**
 * 图文列表
 * pops 氛围标签
 * sort_time 滚动分页
 * list 列表
 */
data class ReadListResponse(
    var pops: PopsInfo?,
    var sort_time: Long?,
    var list: MutableList<ReadDataInfo>?,
)
