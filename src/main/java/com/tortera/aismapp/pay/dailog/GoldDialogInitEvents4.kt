package com.tortera.aismapp.pay.dailog

import com.tortera.aismapp.pay.adapter.GoldProductDialogAdapter

/**
 * Selection-update listener that only holds the dialog and adds no members.
 */
class GoldDialogInitEvents4(val dialog: GoldDialog) :
    GoldProductDialogAdapter.OnUpdateSelectListener {
}
