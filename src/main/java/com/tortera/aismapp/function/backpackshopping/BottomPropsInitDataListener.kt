package com.tortera.aismapp.function.backpackshopping

import com.tortera.aismapp.view.dialog.PromptTipsDialog

/**
 * Confirm of the "bought, use it now?" prompt: PromptTipsDialogClickListener uses the prop that
 * this fragment selected last.
 */
class BottomPropsInitDataListener(val fragment: BottomPropsFragment) : PromptTipsDialog.OnClickListener
