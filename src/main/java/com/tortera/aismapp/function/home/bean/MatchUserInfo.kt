/*
 * Serializable holder of one user's uid, nickname, avatar and gender.
 */
package com.tortera.aismapp.function.home.bean

import java.io.Serializable

data class MatchUserInfo(var uid: Long, var nickname: String, var avatar: String, var gender: Int) : Serializable
