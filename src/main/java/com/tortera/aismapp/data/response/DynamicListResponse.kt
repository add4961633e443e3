/*
 * Bundles dynamic entries with pops info and a sort_time value.
 */
package com.tortera.aismapp.data.response

import com.tortera.aismapp.data.bean.PopsInfo

 data class DynamicListResponse (
    var pops:PopsInfo?,
    var sort_time:Long?,
    var list:List<DynamicDataResponse>?
 )
