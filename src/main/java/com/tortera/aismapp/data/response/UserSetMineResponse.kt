/*
 * Immutable holder of two strings and five Int counts; being a data class, it compares by value
 * and supports copy.
 */
package com.tortera.aismapp.data.response

data class UserSetMineResponse(
    val buy_gold_image: String,
    val buy_gold_title: String,
    val free_property_number: Int,
    val free_rename_number: Int,
    val perfection_score: Int,
    val property_card_number: Int,
    val rename_card_number: Int,
)
