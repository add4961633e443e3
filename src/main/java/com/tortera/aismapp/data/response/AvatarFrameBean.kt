/*
 * Only decorate_id has a default, 0; name, image and special_effect are required non-null strings.
 */
package com.tortera.aismapp.data.response

data class AvatarFrameBean(
    var decorate_id: Long = 0,
    var name: String,
    var image: String,
    var special_effect: String
)
