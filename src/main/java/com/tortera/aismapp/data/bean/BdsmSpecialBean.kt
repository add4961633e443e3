/*
 * Holds a role name with its rate text and numeric score.
 */
package com.tortera.aismapp.data.bean

data class BdsmSpecialBean(
    var rate: String ?= null,
    var roleName: String ?= null,
    var score: Double?= null
)
