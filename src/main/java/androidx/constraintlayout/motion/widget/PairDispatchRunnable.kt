package androidx.constraintlayout.motion.widget

import android.graphics.Bitmap

import com.tortera.aismapp.function.dynamic.DynamicMediaPreviewActivity
import com.tortera.aismapp.function.me.MeFragment
import com.tortera.aismapp.function.profile.MediaPreviewActivity
import com.tortera.aismapp.utils.BitmapUtils
import com.tortera.aismapp.utils.location.LocationUtils
import com.tortera.aismapp.view.SystemBanner
import com.star.common.base.BaseA

/**
 * Runs the action chosen by [type] on the two captured values [first] and [second]. Each branch
 * casts them to its own types, so a code paired with values of other types throws
 * ClassCastException.
 */
class PairDispatchRunnable(
    @JvmField val type: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {

    override fun run() {
        when (type) {
            // A loaded preview image is saved to the album; a null bitmap (failed load) saves
            // nothing.
            14 -> {
                val bitmap = first as Bitmap?
                if (bitmap != null) {
                    BitmapUtils.saveBitmapPhoto(second as DynamicMediaPreviewActivity, bitmap)
                }
            }
            // 200 ms after the page switched to the picked user type, the type change is sent.
            19 -> {
                val type = second as Int?
                if (type != null) {
                    (first as MeFragment).changeUserType(type)
                }
            }
            20 -> {
                val bitmap = first as Bitmap?
                if (bitmap != null) {
                    BitmapUtils.saveBitmapPhoto(second as MediaPreviewActivity, bitmap)
                }
            }
            // Reverse-geocoded country and state go to the listener of the last location request,
            // on the UI thread.
            22 -> {
                LocationUtils.listener?.onAddress(first as String, second as String)
            }
            // The banner's message jump from another screen: that screen is closed so the main
            // page, which handles the event, is shown.
            else -> {
                (first as BaseA<*>).finish()
                SystemBanner.postOpenMessage(second as SystemBanner)
            }
        }
    }
}
