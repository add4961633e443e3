package com.tortera.aismapp.view.dialog

import com.tortera.aismapp.function.me.adapter.GiftAdapter

/**
 * The gifts' selection listener; a tap's selection is applied to this dialog's list (see MultiClickListener).
 */
class SendGiftDialogGiftSelectListener(val dialog: SendGiftDialog) : GiftAdapter.OnUpdateSelectListener
