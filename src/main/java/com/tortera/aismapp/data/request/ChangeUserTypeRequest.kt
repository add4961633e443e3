/*
 * Wraps one nullable Int user_type, so data class equality compares only it.
 */
package com.tortera.aismapp.data.request

data class ChangeUserTypeRequest(
    var user_type: Int?
): BaseRequest()
