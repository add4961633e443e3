/*
 * Carries three nullable strings, key, name and url, none with a default value.
 */
package com.tortera.aismapp.data.response

data class AiStyleResponse(
    var key: String?,
    var name: String?,
    var url: String?
)
