/*
 * Clears one avatar slot after a removal result, where the integer is the slot number 1 to 3. The
 * slot's photo is dropped, its clear button hidden, its hint shown again and its image view
 * emptied, then the perfection score is requested again.
 */
package com.tortera.aismapp.function.edit.activity

import android.view.View
import com.star.common.image.frescolib.FrescoUtils
import kotlin.jvm.internal.Lambda

internal class ModifyRealInfoActivityRemovePhotoResultObserver(private val activity: ModifyRealInfoActivity) : Lambda<Unit>(1),
    Function1<Int?, Unit> {
    override fun invoke(it: Int?) {
        // A null result returns before the score refresh; any other value outside 1 to 3 clears no
        // slot but still refreshes the score.
        if (it == null) return
        if (it == 1) {
            activity.avatarPhoto1 = null
            activity.mBinding.ivClear1.visibility = View.GONE
            activity.mBinding.clAvatar1Hint.visibility = View.VISIBLE
            FrescoUtils.cleanImg(activity.mBinding.avatar1Image)
        }
        if (it == 2) {
            activity.avatarPhoto2 = null
            activity.mBinding.ivClear2.visibility = View.GONE
            activity.mBinding.clAvatar2Hint.visibility = View.VISIBLE
            FrescoUtils.cleanImg(activity.mBinding.avatar2Image)
        }
        if (it == 3) {
            activity.avatarPhoto3 = null
            activity.mBinding.ivClear3.visibility = View.GONE
            activity.mBinding.clAvatar3Hint.visibility = View.VISIBLE
            FrescoUtils.cleanImg(activity.mBinding.avatar3Image)
        }
        activity.mModel.getPerfectionScore()

    }
}
