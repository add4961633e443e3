/*
 * Holds two nullable HomeTabBean lists, friend and discover, so callers must handle either being
 * null.
 */
package com.tortera.aismapp.data.response

import com.tortera.aismapp.data.bean.HomeTabBean

data class HomeTabResponse(
    var friend:List<HomeTabBean>?,//关注栏目页
    var discover:List<HomeTabBean>?//推荐栏目页
)
