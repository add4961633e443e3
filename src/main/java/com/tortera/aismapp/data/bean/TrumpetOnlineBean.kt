/*
 * Holds one online user's profile fields, each kept as a non-null String.
 */
package com.tortera.aismapp.data.bean

data class TrumpetOnlineBean(
    val age: String,
    val avatar: String,
    val gender: String,
    val im_hx_id: String,
    val nickname: String,
    val title: String,
    val uid: String,
    val vip: String,
    val vip_cycle: String,
    val wealth_level: String
)
