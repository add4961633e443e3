/*
 * Asks for one page of a moment's comments; every field is nullable.
 */
package com.tortera.aismapp.data.request

data class CommentListRequest(
    var page: Int?,
    var limit: Int?,
    var moment_id: Long?
) : BaseRequest()
