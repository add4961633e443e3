/*
 * Carries a page, a page size and a type for a host list query.
 */
package com.tortera.aismapp.data.request

data class HostListRequest(
    var page : Int?,
    var limit: Int?,
    var type: Int?
): BaseRequest()
