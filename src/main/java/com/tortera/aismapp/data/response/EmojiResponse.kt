/*
 * Describes one emoji with its codepoint, tags and Lottie, SVG and PNG strings.
 */
package com.tortera.aismapp.data.response

 data class EmojiResponse(
    var name:String?,
    var codepoint:String?,
    var popularity:String?,
    var categories:String?,
    var tags:String?,
    var lottie:String?,
    var svg:String?,
    var png:String?
)
