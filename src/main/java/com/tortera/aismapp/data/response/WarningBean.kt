/*
 * Holds a warning's title, highlight and url; remind defaults to 0.
 */
package com.tortera.aismapp.data.response

data class WarningBean(
    val title:String?,
    val highlight:String?,
    val url:String?,
    val remind:Int?=0
)
