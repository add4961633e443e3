/*
 * Carries a page, a page size and a tag for a knowledge share list query.
 */
package com.tortera.aismapp.data.request

data class KnowledgeShareListRequest(
    //页码
    var page: Int?,
    //分页大小
    var limit: Int?,
    //分类
    var tag: String?,
): BaseRequest()
