/*
 * Non-null privacy entry combining display text, a key and integer flags.
 */
package com.tortera.aismapp.data.bean

data class PrivacyListBeanSubListItem(
    val description: String,
    val key: String,
    val name: String,
    val need_vip: Int,
    val value: Int
)
