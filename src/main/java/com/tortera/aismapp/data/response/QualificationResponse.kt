/*
 * Holds one named value with an optional file URL; only code defaults to null.
 */
package com.tortera.aismapp.data.response

data class QualificationResponse (
    var name: String?,
    var value: String?,
    var file_url : String?,
    var code: String? = null
)
