/*
 * Carries name, number, meta_info and id, all nullable strings, extending BaseRequest.
 */
package com.tortera.aismapp.data.request

data class CertificationRealRequest(
    var name: String?,
    var number: String?,
    var meta_info: String?,
    var id: String?
): BaseRequest()
