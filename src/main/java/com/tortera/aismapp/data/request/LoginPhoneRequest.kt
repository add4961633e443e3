/*
 * Carries a tel value and a code for a phone login request.
 */
package com.tortera.aismapp.data.request

data class LoginPhoneRequest(
    var tel: String?,
    var code: String?,
): BaseRequest()
