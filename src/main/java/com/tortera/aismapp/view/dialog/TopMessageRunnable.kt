/*
 * Runnable for an XpopTopMessageDialog. Type 0 calls onTimeout, and any other type passes the
 * sender's uid, as a Long, to the optional onConfirm callback.
 */
package com.tortera.aismapp.view.dialog

class TopMessageRunnable (private val dialog: XpopTopMessageDialog, private val type: Int) :
    Runnable {


    override fun run() {
        when (type) {
            DIS_MISS_TYPE -> {
                dialog.onTimeout()
            }

            else -> {
                dialog.onConfirm?.invoke(dialog.fromUser.uid!!.toLong())
            }
        }
    }

    private companion object {
        const val DIS_MISS_TYPE = 0
    }
}
