/*
 * Receives location results, both as coordinates and as an address given by an English name and a
 * Chinese name.
 */
package com.tortera.aismapp.utils.location

/**
 * 定位接口
 */
interface MLocationListener {
    fun onCoordinates(longitude:Double,latitude:Double)
    fun onAddress(englishName: String,chineseName: String)
}
