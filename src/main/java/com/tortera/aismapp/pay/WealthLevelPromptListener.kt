/*
 * Declares an empty PromptImageDialog.OnClickListener implementation that overrides nothing.
 */
package com.tortera.aismapp.pay

import com.tortera.aismapp.view.dialog.PromptImageDialog

class WealthLevelPromptListener : PromptImageDialog.OnClickListener {

}
