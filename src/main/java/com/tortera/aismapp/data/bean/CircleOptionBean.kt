package com.tortera.aismapp.data.bean

/**
 * One answer option of a circle question: its letter (option) and text (title).
 */
data class CircleOptionBean(
    var option: String?,
    var title: String?
)
