/*
 * Writes the nickname reported by UpdateUserNameDialog into the fragment's nameText view and
 * changes nothing else.
 */
package com.tortera.aismapp.function.edit.activity

import com.tortera.aismapp.view.dialog.UpdateUserNameDialog

class ModifyRealInfoFragmentNickNameListener(
    val fragment: ModifyRealInfoFragment
) : UpdateUserNameDialog.OnClickListener {
    override fun onNickNameChanged(nickName: String) {
        fragment.mBinding.nameText.setText(nickName)
    }
}
