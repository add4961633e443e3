/*
 * Ties a gold dialog to the product adapter's selection callback interface.
 */
package com.tortera.aismapp.pay.dailog

import com.tortera.aismapp.pay.adapter.GoldProductDialogAdapter

class GoldDialogProductSelectListener(val dialog: GoldDialog) :
    GoldProductDialogAdapter.OnUpdateSelectListener {
}
