/*
 * Groups a list of dictionary entries under one key; both fields are nullable and mutable.
 */
package com.tortera.aismapp.data.response

import com.tortera.aismapp.data.bean.ItemEntity

data class SlangDictionaryResponse(
    /**
     * 键值
     */
    var index: String?,
    /**
     * 内容
     */
    var cant: MutableList<ItemEntity>?)
