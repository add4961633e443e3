/*
 * Sends a nullable bdsm value together with a nullable location string.
 */
package com.tortera.aismapp.data.request

data class EditBDSMRequest (
    var bdsm: String?,
    var location: String?
): BaseRequest()
