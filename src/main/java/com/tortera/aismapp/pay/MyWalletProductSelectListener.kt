package com.tortera.aismapp.pay

import com.tortera.aismapp.pay.adapter.GoldProductAdapter

/**
 * Selection-update listener of the wallet's coin products; it only holds the activity, whose list
 * and buy button MultiClickListener updates on a tap.
 */
class MyWalletProductSelectListener(val activity: MyWalletActivity) :
    GoldProductAdapter.OnUpdateSelectListener {
}
