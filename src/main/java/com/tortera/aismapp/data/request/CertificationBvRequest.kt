/*
 * Holds five nullable strings, including follower_cnt as text, in a BaseRequest subclass.
 */
package com.tortera.aismapp.data.request

data class CertificationBvRequest(
    var reason: String?,
    var url: String?,
    var platform: String?,
    var follower_cnt: String?,
    var wechat: String?
): BaseRequest()
