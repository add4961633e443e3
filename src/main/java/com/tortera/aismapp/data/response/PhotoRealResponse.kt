/*
 * Groups three nullable PhotoBean lists, one per photo category, in one response.
 */
package com.tortera.aismapp.data.response

import com.star.common.db.entities.PhotoBean

data class PhotoRealResponse (
    var figure_photo : List<PhotoBean>?,
    var real_photo : List<PhotoBean>?,
    var moment_photo : List<PhotoBean>?

)
