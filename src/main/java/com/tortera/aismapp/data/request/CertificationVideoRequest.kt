/*
 * Pairs a nullable title and url in a data class extending BaseRequest.
 */
package com.tortera.aismapp.data.request

data class CertificationVideoRequest(
    var title: String?,
    var url: String?
): BaseRequest()
