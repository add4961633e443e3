package com.tortera.aismapp.view.dialog

import com.tortera.aismapp.pay.adapter.VipProductDiscountAdapter

/**
 * The discount products' selection listener; a tap's selection is applied to this dialog's list (see MultiClickListener).
 */
class DiscountVipProductSelectListener(val dialog: DiscountVipDialog) : VipProductDiscountAdapter.OnUpdateSelectListener
