/*
 * Reacts to the slot number of a removed photo. For slot 1, 2 or 3 it clears the fragment's photo
 * field, hides the clear button, shows the hint layout and empties the Fresco image view, then
 * requests the perfection score again.
 */
package com.tortera.aismapp.function.edit.activity

import androidx.core.view.isVisible
import com.star.common.image.frescolib.FrescoUtils

class ModifyRealInfoFragmentRemovePhotoResultObserver(
    private val fragment: ModifyRealInfoFragment
) : Function1<Int?, Unit> {
    override fun invoke(it: Int?) {
        // A null slot does nothing, not even the score request.
        if (it != null) {
            // Any other number skips the view changes but still reaches the score request.
            when (it) {
                1 -> {
                    fragment.firstPhoto = null
                    fragment.mBinding.ivClear1.isVisible = false
                    fragment.mBinding.avatar1HintLayout.isVisible = true
                    FrescoUtils.cleanImg(fragment.mBinding.avatar1Image)
                }
                2 -> {
                    fragment.secondPhoto = null
                    fragment.mBinding.ivClear2.isVisible = false
                    fragment.mBinding.avatar2HintLayout.isVisible = true
                    FrescoUtils.cleanImg(fragment.mBinding.avatar2Image)
                }
                3 -> {
                    fragment.thirdPhoto = null
                    fragment.mBinding.ivClear3.isVisible = false
                    fragment.mBinding.avatar3HintLayout.isVisible = true
                    FrescoUtils.cleanImg(fragment.mBinding.avatar3Image)
                }
                else -> {
                }
            }
            fragment.editModel.getPerfectionScore()
        }
    }
}
