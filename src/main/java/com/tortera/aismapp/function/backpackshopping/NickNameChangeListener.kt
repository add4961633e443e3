package com.tortera.aismapp.function.backpackshopping

import com.tortera.aismapp.view.dialog.UpdateUserNameDialog

/**
 * Once the nickname has been changed, the rename prop is consumed and the props reloaded.
 */
class NickNameChangeListener(private val fragment: BottomPropsFragment) : UpdateUserNameDialog.OnClickListener {
    override fun onNickNameChanged(nickName: String) {
        fragment.meModel?.useTool(fragment.propId.toLong(), null)
        fragment.loadProps()
    }
}
