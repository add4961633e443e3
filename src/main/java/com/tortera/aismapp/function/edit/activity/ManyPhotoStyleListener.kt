/*
 * Handles a style picked in the AI style dialog for a photo chosen from a multi-photo pick. It
 * puts the style name and integer key on the fragment, uploads the photo as the user avatar and
 * shows the generating state. A null key does nothing.
 */
package com.tortera.aismapp.function.edit.activity

import com.tortera.aismapp.data.response.AiStyleResponse
import com.tortera.aismapp.view.dialog.SelectAiStyleDialog
import java.io.File

class ManyPhotoStyleListener(
    val fragment: ModifyAIInfoFragment,
    val photoFile: File,
) : SelectAiStyleDialog.OnAiStyleSelectListener {
    override fun onStyleSelected(configBean: AiStyleResponse) {
        configBean.key?.let { style ->
            fragment.styleName = configBean.name
            fragment.styleIndex = (style).toInt()
            fragment.mBinding!!.tvAiAvatar.text = fragment.styleName
            fragment.mModel.uploadImageOfType(
                photoFile, "USER_AVATAR"
            )
            fragment.showGenerating()
        }
    }
}
