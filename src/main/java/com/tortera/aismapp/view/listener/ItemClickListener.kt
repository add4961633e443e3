package com.tortera.aismapp.view.listener

/**
 * One callback for a chosen item; what data holds (an index, a bean, a text) is set by the
 * view that calls it.
 */
fun interface ItemClickListener {
    fun onItemClick(data: Any?)
}
