/*
 * Holds a user's wealth-level data; every field is mutable, and wealth_level and spend_gold
 * default to 0 rather than null.
 */
package com.tortera.aismapp.data.response

data class WealthLevelResponse(
    var uid: Long?,
    var nickname: String?,
    var avatar: String?,
    var gender: Int?,
    var vip: Int?,
    var age: Int?,
    var gold: Long?,
    var wealth: Long?,
    var wealth_level: Int = 0,
    var spend_gold: Long = 0,
    var level_image: String?,
    var level_description: String?
)
