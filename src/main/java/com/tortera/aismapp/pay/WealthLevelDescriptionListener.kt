package com.tortera.aismapp.pay

import com.tortera.aismapp.view.dialog.PromptImageDialog

/**
 * The wealth-level description picture's listener; the picture only closes, so nothing more is
 * handled.
 */
class WealthLevelDescriptionListener : PromptImageDialog.OnClickListener
