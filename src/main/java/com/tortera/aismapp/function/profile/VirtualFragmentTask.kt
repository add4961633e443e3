/*
 * Runs a deferred step against the profile fragment, chosen by action. Code 0 binds the gift view
 * to userId, and the clBdsm view too when AppConstant.Common.IS_SHARE is set. Every other code
 * sets hasLoaded back to false.
 */
package com.tortera.aismapp.function.profile

import com.tortera.aismapp.AppConstant

class VirtualFragmentTask(val fragment: VirtualFragment, val action: Int): Runnable {
    override fun run() {
        when(action) {
            0 -> {
                if(fragment.isBindInitialized()) {
                    fragment.mBinding.gvGift.bindUser(fragment.userId)
                    val isShare = AppConstant.Common.IS_SHARE
                    if (isShare) {
                        fragment.mBinding.clBdsm.bindUser(fragment.userId)
                    }
                }
            }
            1 -> {
                fragment.hasLoaded = false
            }
            else -> {
                fragment.hasLoaded = false

            }
        }
    }
}
