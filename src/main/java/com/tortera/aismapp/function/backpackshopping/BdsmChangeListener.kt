package com.tortera.aismapp.function.backpackshopping

import com.tortera.aismapp.view.dialog.UpdateUserBDSMDialog

/**
 * Once the attribute has been changed, the attribute prop is consumed and the props reloaded.
 */
class BdsmChangeListener(private val fragment: BottomPropsFragment) : UpdateUserBDSMDialog.OnClickListener {
    override fun onBdsmSelected(bdsm: String) {
        fragment.meModel?.useTool(fragment.propId.toLong(), null)
        fragment.loadProps()
    }
}
