/*
 * Pairs an Int invisibility value with a list of Look entries; the list reference is val, but the
 * ArrayList contents stay mutable.
 */
package com.tortera.aismapp.data.response

import java.util.ArrayList

data class VisitorUserLookResponse(
    val invisibility: Int,
    val look_list: ArrayList<Look>
)
