/*
 * Holds a response whose every field is nullable and mutable.
 */
package com.tortera.aismapp.data.response

data class CertificationDialogResponse (
    var show: Boolean?,
    var img: String?,
    var title: String?, //标题
    var body: String?,
    var status: Int?
)
