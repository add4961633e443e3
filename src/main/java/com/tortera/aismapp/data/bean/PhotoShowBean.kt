/*
 * Describes one multi-type photo list row with a photo id, a url and a list of PhotoBean.
 */
package com.tortera.aismapp.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.star.common.db.entities.PhotoBean

data class PhotoShowBean(
    val photo_id: Long?,
    val photo_url: String?,
    val photos: List<PhotoBean>?,
    override val itemType: Int,
) : MultiItemEntity
