package com.tortera.aismapp.data.response

/**
 * 图文分享tag
 */
data class ReadShareTabResponse(
    var tag: MutableList<String>?,
)
