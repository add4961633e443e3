package com.tortera.aismapp.view.wheel.adapter

import com.tortera.aismapp.view.wheel.WheelAdapter

/**
 * Ages 19 to 100 for the age wheel; item i is age 19 + i. defaultPosition keeps the last
 * selected item.
 */
class PageRegisterAgeAdapter : WheelAdapter<Int> {
    private val ages = (MIN_AGE..MAX_AGE).toList()
    private var defaultPosition = 0

    fun setDefaultPosition(position: Int) {
        defaultPosition = position
    }

    fun getDefaultPosition(): Int = defaultPosition

    override fun getItemCount(): Int = ages.size

    override fun getItem(i: Int): Any? = ages.getOrNull(i)

    override fun indexOf(o: Any?): Int = ages.indexOf(o)

    companion object {
        const val MIN_AGE = 19
        const val MAX_AGE = 100
    }
}
