/*
 * Wraps one nullable sort_time Long in a data class, so the value may be null.
 */
package com.tortera.aismapp.data.response

data class ExtraResponse(
    var sort_time: Long?
)
