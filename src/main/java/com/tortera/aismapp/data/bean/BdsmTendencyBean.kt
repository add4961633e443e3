package com.tortera.aismapp.data.bean

/**
 * Holds one tendency's role names in two forms plus its score.
 */
data class BdsmTendencyBean(
    //倾向名字
    var role_name: String ?= null,
    //中文名字
    var role_name_cn: String ?= null,
    var score: Double ?= null
)
