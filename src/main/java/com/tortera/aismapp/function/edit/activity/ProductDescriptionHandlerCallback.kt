/*
 * Drives the product description's auto-advance. Each message re-posts itself one second later
 * while the countdown to autoAdvanceTime is not negative, and otherwise moves the view pager
 * forward one page.
 */
package com.tortera.aismapp.function.edit.activity

import android.os.Handler
import android.os.Message

import com.tortera.aismapp.databinding.ActivityProductDescriptionBinding

class ProductDescriptionHandlerCallback(private val activity: ProductDescriptionActivity) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        // Keep ticking every second until the countdown runs out, then move to the next page
        if (Math.ceil(((activity.autoAdvanceTime - System.currentTimeMillis()) / 1000f).toDouble()).toInt() >= 0) {
            if (activity.handler != null) activity.handler!!.sendEmptyMessageDelayed(1, 1000)
        } else {
            // Page 3 is the last, so no advance happens from there.
            if (activity.currentPage < 3) {
                val mBinding = activity.mBinding as ActivityProductDescriptionBinding?
                mBinding!!.viewPager.setCurrentItem(activity.currentPage + 1)
            }
        }
        return false
    }
}
