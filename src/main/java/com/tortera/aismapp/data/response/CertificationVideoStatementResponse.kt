/*
 * Wraps a single nullable string in a mutable data class.
 */
package com.tortera.aismapp.data.response

data class CertificationVideoStatementResponse (
    var title: String?  //视频认证说明
)
