/*
 * Holds detail data: tendency and special bean lists, two rate strings and a web URL.
 */
package com.tortera.aismapp.data.response

import com.tortera.aismapp.data.bean.BdsmSpecialBean
import com.tortera.aismapp.data.bean.BdsmTendencyBean

/**
 * Only first is non-nullable; every other field may be null.
 */
data class BdsmDetailResponse(
    var bdsm_tendency: MutableList<BdsmTendencyBean>?,
    var special: List<BdsmSpecialBean>?,
    var srate: String?,
    var mrate: String?,
    var web_url: String?,
    var first: Int
)
