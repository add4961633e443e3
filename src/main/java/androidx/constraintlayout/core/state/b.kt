package androidx.constraintlayout.core.state

import android.os.Bundle
import android.text.Editable
import android.view.SurfaceView

import androidx.media3.common.AdPlaybackState
import androidx.media3.common.AudioAttributes
import androidx.media3.common.Bundleable
import androidx.media3.common.ColorInfo
import androidx.media3.common.DebugViewProvider
import androidx.media3.common.DeviceInfo
import androidx.media3.common.Format
import androidx.media3.common.HeartRating
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PercentageRating
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.StreamKey

import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.star.common.base.BaseConfirmDialog

// Shared callback implementation; the constructor argument selects the behaviour of each callback.
class b(@JvmField val a: Int) :
    ShapeAppearanceModel.CornerSizeUnaryOperator,
    TextInputLayout.LengthCounter,
    DebugViewProvider,
    Bundleable.Creator<Bundleable>,
    Interpolator,
    BaseConfirmDialog.OnLeftBtnClickListener,
    BaseConfirmDialog.OnRightBtnClickListener {

    /**
     * Does not read a, so every instance delegates corner sizes the same way.
     */
    override fun apply(cornerSize: CornerSize): CornerSize = MaskableFrameLayout.b(cornerSize)

    /**
     * Does not read a; the length is the same for every instance.
     */
    override fun countLength(charSequence: Editable?): Int = TextInputLayout.b(charSequence)

    /**
     * Codes 7 through 28 each pick a creator, except 11, which has no branch. Code 11, any code
     * outside 7–28 and the interpolator codes 0–6 all fall through to Player.PositionInfo, so a
     * mismatched code yields an object of the wrong type rather than failing here.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        // One code drives every interface at once, so choosing a for one role fixes the others
        // too; for example b(7) builds AdPlaybackState, interpolates with Transition.e and takes
        // dialog branch 7.
        return when (a) {
            7 -> AdPlaybackState.a(bundle)
            8 -> AdPlaybackState.AdGroup.a(bundle)
            9 -> AudioAttributes.a(bundle)
            10 -> ColorInfo.a(bundle)
            12 -> DeviceInfo.a(bundle)
            13 -> Format.a(bundle)
            14 -> HeartRating.b(bundle)
            15 -> MediaItem.a(bundle)
            16 -> MediaItem.AdsConfiguration.a(bundle)
            17 -> MediaItem.ClippingConfiguration.a(bundle)
            18 -> MediaItem.DrmConfiguration.a(bundle)
            19 -> MediaItem.LiveConfiguration.a(bundle)
            20 -> MediaItem.LocalConfiguration.a(bundle)
            21 -> StreamKey.fromBundle(bundle)
            22 -> MediaItem.RequestMetadata.a(bundle)
            23 -> MediaItem.SubtitleConfiguration.a(bundle)
            24 -> MediaMetadata.a(bundle)
            25 -> PercentageRating.b(bundle)
            26 -> PlaybackException(bundle)
            27 -> PlaybackParameters.a(bundle)
            28 -> Player.Commands.a(bundle)
            else -> Player.PositionInfo.a(bundle)
        }
    }

    /**
     * Does not read a; width and height pass straight through.
     */
    override fun getDebugPreviewSurfaceView(width: Int, height: Int): SurfaceView? =
        DebugViewProvider.a(width, height)

    /**
     * Only codes 0–5 have their own curve. Any other code, including every creator code and dialog
     * codes above 5, gets Transition.e.
     */
    override fun getInterpolation(input: Float): Float {
        return when (a) {
            0 -> Transition.c(input)
            1 -> Transition.d(input)
            2 -> Transition.a(input)
            3 -> Transition.b(input)
            4 -> Transition.g(input)
            5 -> Transition.h(input)
            else -> Transition.e(input)
        }
    }

    /**
     * This single method serves as both the left and the right button listener, so for a given
     * code both buttons behave the same. Every branch ends by dismissing the dialog, so whatever
     * code is passed, a click always closes it.
     */
    override fun onClick(dialog: BaseConfirmDialog) {
        when (a) {
            0 -> {
                dialog.dismiss()
                return
            }
            1 -> {
                dialog.dismiss()
                return
            }
            2 -> {
                dialog.dismiss()
                return
            }
            3 -> {
                dialog.dismiss()
                return
            }
            4 -> {
                dialog.dismiss()
                return
            }
            5 -> {
                dialog.dismiss()
                return
            }
            6 -> {
                dialog.dismiss()
                return
            }
            7 -> {
                dialog.dismiss()
                return
            }
            8 -> {
                dialog.dismiss()
                return
            }
            9 -> {
                dialog.dismiss()
                return
            }
            10 -> {
                dialog.dismiss()
                return
            }
            11 -> {
                dialog.dismiss()
                return
            }
            12 -> {
                dialog.dismiss()
                return
            }
            13 -> {
                dialog.dismiss()
                return
            }
            14 -> {
                dialog.dismiss()
                return
            }
            15 -> {
                dialog.dismiss()
                return
            }
            16 -> {
                dialog.dismiss()
                return
            }
            17 -> {
                dialog.dismiss()
                return
            }
            18 -> {
                dialog.dismiss()
                return
            }
            19 -> {
                dialog.dismiss()
                return
            }
            // Codes 19 and 20 read the same field and behave identically.
            20 -> {
                dialog.dismiss()
                return
            }
            21 -> {
                dialog.dismiss()
                return
            }
            22 -> {
                dialog.dismiss()
                return
            }
            else -> {
                // Codes above 22 and negative codes all end here.
                dialog.dismiss()
                return
            }
        }
    }
}
