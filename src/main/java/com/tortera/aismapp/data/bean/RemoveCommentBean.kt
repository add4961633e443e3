package com.tortera.aismapp.data.bean

/**
 * A removed comment: type 1 first level, 2 reply; position is its row, parentPosition the row of
 * its first-level comment.
 */
data class RemoveCommentBean(
    var type: Int,
    var id: Long?,
    var position: Int,
    var parentPosition: Int
)
