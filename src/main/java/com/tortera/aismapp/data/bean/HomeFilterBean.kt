/*
 * One home filter option; itemType, default 0, lets a multi-type list adapter choose its layout,
 * and isSelect starts false.
 */
package com.tortera.aismapp.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class HomeFilterBean(var name:String?,
                          var value:String?,
                          var description:String?,
                          var image:String?,
                          var isSelect:Boolean=false,
                          override var itemType: Int=0):MultiItemEntity
