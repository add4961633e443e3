/*
 * Carries seven nullable, mutable fields, so callers must null-check each before use.
 */
package com.tortera.aismapp.data.response

data class CertificationInfoResponse (
    var type: Int?,
    var icon: String?,
    var title: String?,
    var description: String?,
    var tag: String?,
    var give_vip_img: String?,
    var status: Int?
)
