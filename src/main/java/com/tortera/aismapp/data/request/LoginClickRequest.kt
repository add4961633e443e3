/*
 * Carries two tokens and an operator value for a click login request.
 */
package com.tortera.aismapp.data.request

data class LoginClickRequest(
    var op_token: String?,
    var operator: String?,
    var token: String?,
): BaseRequest()
