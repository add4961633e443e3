/*
 * Holds a nullable Long uid and a nullable Int duration.
 */
package com.tortera.aismapp.data.request

data class ChatEnforcementTopRequest(
    var uid: Long?,
    var duration: Int?
): BaseRequest()
