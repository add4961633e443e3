package com.tortera.aismapp.data.bean

/**
 * Answer of an edit: result 701/702/703 means the tool must be bought first.
 */
data class EditNickNameResponse(
    var result: Int?,
    var tool: Tool?
)
