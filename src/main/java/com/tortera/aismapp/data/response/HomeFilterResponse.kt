/*
 * Pairs a named filter column and an integer vip value with its nullable HomeFilterBean option
 * list.
 */
package com.tortera.aismapp.data.response

import com.tortera.aismapp.data.bean.HomeFilterBean

data class HomeFilterResponse(
    var name:String?,
    var column:String?,
    var vip:Int?,
    var option:List<HomeFilterBean>?
)
