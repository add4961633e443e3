/*
 * Carries paging counts for a list result, and any of its fields may be null.
 */
package com.tortera.aismapp.data.response

data class PageResponse(
    var page: Int?,
    var limit: Int?,
    var total_record: Int?,
    var total_page: Int?
)
