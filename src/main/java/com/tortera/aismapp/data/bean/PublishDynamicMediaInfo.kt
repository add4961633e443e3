/*
 * Mutable media record whose width and height default to null and duration defaults to zero.
 */
package com.tortera.aismapp.data.bean

data class PublishDynamicMediaInfo(
    var file_type : Int?,
    var show_type : Int?,
    var file_url : String?,
    var cover : String?,
    var width : Double? = null,
    var height : Double? = null,
    var duration : Int? = 0
)
