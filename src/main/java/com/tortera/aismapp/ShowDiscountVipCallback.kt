package com.tortera.aismapp

import androidx.fragment.app.FragmentActivity

/**
 * A discount-VIP pay callback that can also host the "VIP paid" dialog on its screen.
 */
interface ShowDiscountVipCallback {
    fun getActivity(): FragmentActivity
}
