/*
 * Request body with optional fun, key and value strings defaulting to null; fun needs backticks
 * because it is a Kotlin keyword.
 */
package com.tortera.aismapp.data.request

data class BuryPointRequest(
    var `fun`: String? = null,

    var key: String?=null,

    var value: String?=null,
) : BaseRequest()
