/*
 * Holds one tool entry's fields. `fun` is backticked because it is a Kotlin keyword, and the Any
 * fields accept any value type.
 */
package com.tortera.aismapp.data.bean

data class Tool(
    val buy_limit: Any,
    val days: Any,
    val `fun`: String,
    val gold: Int,
    val has_cnt: Int,
    val id: Int,
    val image: String,
    val introduce: Any,
    val limit_time: Any,
    val name: String,
    val price_description: String,
    val sort: Int,
    val status: Int,
    val type: Int,
    val using: Boolean
)
