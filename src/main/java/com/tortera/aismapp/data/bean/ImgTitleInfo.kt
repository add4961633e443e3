/*
 * Pairs an Int img with a nullable title, both defaulted.
 */
package com.tortera.aismapp.data.bean

data class ImgTitleInfo(
    var img: Int = 0,
    var title: String? = null,
)
