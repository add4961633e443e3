/*
 * Groups string, flag and integer fields, all nullable and reassignable after construction.
 */
package com.tortera.aismapp.data.response

data class CertificationRealResponse (

    var id: String?,
    var token: String?,
    var is_adult: Boolean?,   //是否是成年人
    var is_same_gender: Boolean?,
    var passed: Boolean?,
    var give_vip: Boolean?,
    var gender: Int?
)
