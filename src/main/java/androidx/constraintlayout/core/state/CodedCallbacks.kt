package androidx.constraintlayout.core.state

import android.os.Bundle
import android.text.Editable
import android.view.SurfaceView

import androidx.media3.common.AdPlaybackState
import androidx.media3.common.AudioAttributes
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

import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.star.common.base.BaseConfirmDialog

// Shared callback implementation; the constructor argument selects the behaviour of each callback.
class CodedCallbacks(@JvmField val code: Int) :
    ShapeAppearanceModel.CornerSizeUnaryOperator,
    TextInputLayout.LengthCounter,
    DebugViewProvider,
    Interpolator,
    BaseConfirmDialog.OnLeftBtnClickListener,
    BaseConfirmDialog.OnRightBtnClickListener {

    /**
     * Does not read code, so every instance clamps absolute corner sizes the same way.
     */
    override fun apply(cornerSize: CornerSize): CornerSize =
        if (cornerSize is AbsoluteCornerSize) ClampedCornerSize.createFromCornerSize(cornerSize) else cornerSize

    /**
     * Does not read code; the length is the same for every instance.
     */
    override fun countLength(charSequence: Editable?): Int = charSequence?.length ?: 0

    /**
     * Codes 7 through 28 each pick a creator, except 11, which has no branch. Code 11, any code
     * outside 7–28 and the interpolator codes 0–6 all fall through to Player.PositionInfo, so a
     * mismatched code yields an object of the wrong type rather than failing here. (media3 1.4.1 has
     * no Bundleable.Creator, so this is a plain function.)
     */
    fun fromBundle(bundle: Bundle): Any {
        // One code drives every interface at once, so choosing code for one role fixes the others
        // too; for example CodedCallbacks(7) builds AdPlaybackState, interpolates with the bounce curve and takes
        // dialog branch 7.
        return when (code) {
            7 -> AdPlaybackState.fromBundle(bundle)
            8 -> AdPlaybackState.AdGroup.fromBundle(bundle)
            9 -> AudioAttributes.fromBundle(bundle)
            10 -> ColorInfo.fromBundle(bundle)
            12 -> DeviceInfo.fromBundle(bundle)
            13 -> Format.fromBundle(bundle)
            14 -> HeartRating.fromBundle(bundle)
            15 -> MediaItem.fromBundle(bundle)
            16 -> MediaItem.AdsConfiguration.fromBundle(bundle)
            17 -> MediaItem.ClippingConfiguration.fromBundle(bundle)
            18 -> MediaItem.DrmConfiguration.fromBundle(bundle)
            19 -> MediaItem.LiveConfiguration.fromBundle(bundle)
            20 -> MediaItem.LocalConfiguration.fromBundle(bundle)
            21 -> StreamKey.fromBundle(bundle)
            22 -> MediaItem.RequestMetadata.fromBundle(bundle)
            23 -> MediaItem.SubtitleConfiguration.fromBundle(bundle)
            24 -> MediaMetadata.fromBundle(bundle)
            25 -> PercentageRating.fromBundle(bundle)
            26 -> PlaybackException.fromBundle(bundle)
            27 -> PlaybackParameters.fromBundle(bundle)
            28 -> Player.Commands.fromBundle(bundle)
            else -> Player.PositionInfo.fromBundle(bundle)
        }
    }

    /**
     * Does not read code; like DebugViewProvider.NONE there is never a preview surface.
     */
    override fun getDebugPreviewSurfaceView(width: Int, height: Int): SurfaceView? = null

    /**
     * Only codes 0–5 have their own curve. Any other code, including every creator code and dialog
     * codes above 5, gets the bounce spline.
     */
    override fun getInterpolation(input: Float): Float {
        return when (code) {
            0 -> Transition.getInterpolator(Transition.EASE_IN_OUT, null).getInterpolation(input)
            1 -> Transition.getInterpolator(Transition.EASE_IN, null).getInterpolation(input)
            2 -> Transition.getInterpolator(Transition.EASE_OUT, null).getInterpolation(input)
            3 -> Transition.getInterpolator(Transition.LINEAR, null).getInterpolation(input)
            4 -> Transition.getInterpolator(Transition.ANTICIPATE, null).getInterpolation(input)
            5 -> Transition.getInterpolator(Transition.OVERSHOOT, null).getInterpolation(input)
            else -> Transition.getInterpolator(Transition.BOUNCE, null).getInterpolation(input)
        }
    }

    /**
     * This single method serves as both the left and the right button listener, so for a given
     * code both buttons behave the same. Every branch ends by dismissing the dialog, so whatever
     * code is passed, a click always closes it.
     */
    override fun onClick(dialog: BaseConfirmDialog) {
        when (code) {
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
