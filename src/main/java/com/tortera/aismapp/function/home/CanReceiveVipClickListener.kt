/*
 * Handles both buttons of the can-receive-VIP dialog: recharging and receiving each only dismiss
 * the dialog.
 */
package com.tortera.aismapp.function.home

import com.tortera.aismapp.view.dialog.CanReceiveVipDialog

class CanReceiveVipClickListener(val fragment: HomeFragment,val dialog: CanReceiveVipDialog) :
    CanReceiveVipDialog.OnClickListener {

    /**
     * 去充值
     */
    override fun onRecharge() {
        dialog.dismiss()
    }

    override fun onReceive() {
        dialog.dismiss()
    }
}
