package com.tortera.aismapp.view.listener

/**
 * Told how far a profile page's app bar has scrolled: currentDistance of totalDistance (the
 * AppBarLayout's offset and total scroll range).
 */
interface MeSlideListener {
    fun onSlide(totalDistance: Int, currentDistance: Int)
}
