/*
 * Pairs a directory name with its photos and a type, default 0.
 */
package com.tortera.aismapp.data.bean

import com.star.common.db.entities.PhotoBean

data class AlbumAllBean(
    //目录名
    var name: String ?,
    var list: MutableList<PhotoBean>?,
    var type: Int ?= 0
)
