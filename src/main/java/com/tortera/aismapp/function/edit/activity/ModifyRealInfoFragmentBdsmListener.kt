/*
 * Writes the string chosen in UpdateUserBDSMDialog into the fragment's bdsmText view and changes
 * nothing else.
 */
package com.tortera.aismapp.function.edit.activity

import com.tortera.aismapp.view.dialog.UpdateUserBDSMDialog

class ModifyRealInfoFragmentBdsmListener(
    val fragment: ModifyRealInfoFragment
) : UpdateUserBDSMDialog.OnClickListener {
    override fun onBdsmSelected(bdsm: String) {
        fragment.mBinding.bdsmText.setText(bdsm)
    }
}
