package com.tortera.aismapp.function.backpackshopping

import com.tortera.aismapp.view.dialog.UseShoutOutPropsDialog

/**
 * Uses the selected shout-out prop with the chosen shout text.
 */
class ShoutOutSelectListener(private val fragment: BottomPropsFragment) : UseShoutOutPropsDialog.OnClickListener {
    override fun onSelected(type: String) {
        fragment.meModel?.useTool(fragment.propId.toLong(), type)
    }
}
