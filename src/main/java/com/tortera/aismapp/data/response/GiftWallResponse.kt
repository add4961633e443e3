/*
 * Carries three nullable gift counts plus separate home and full lists of GiftWallBean, so every
 * property needs a null check.
 */
package com.tortera.aismapp.data.response

import com.tortera.aismapp.data.bean.GiftWallBean

data class GiftWallResponse(
    var received_gift_cnt:Long?,
    var light_gift_cnt:Long?,
    var gift_cnt:Long?,
    var home_gift_list:List<GiftWallBean>?,
    var all_gift_list:List<GiftWallBean>?,
)
