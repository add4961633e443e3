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
 * Runs the action chosen by [type] on the two captured values [a] and [b]. Each branch casts them
 * to its own types, so a code paired with values of other types throws ClassCastException.
 */
class a_2(@JvmField val type: Int, @JvmField val a: Any?, @JvmField val b: Any?) : Runnable {

    override fun run() {
        when (type) {
            // A loaded preview image is saved to the album; a null bitmap (failed load) saves
            // nothing.
            14 -> {
                val bitmap = a as Bitmap?
                if (bitmap != null) {
                    BitmapUtils.saveBitmapPhoto(b as DynamicMediaPreviewActivity, bitmap)
                }
            }
            // 200 ms after the page switched to the picked user type, the type change is sent.
            19 -> {
                val type = b as Int?
                if (type != null) {
                    (a as MeFragment).changeUserType(type)
                }
            }
            20 -> {
                val bitmap = a as Bitmap?
                if (bitmap != null) {
                    BitmapUtils.saveBitmapPhoto(b as MediaPreviewActivity, bitmap)
                }
            }
            // Reverse-geocoded country and state go to the listener of the last location request,
            // on the UI thread.
            22 -> {
                LocationUtils.listener?.onAddress(a as String, b as String)
            }
            // The banner's message jump from another screen: that screen is closed so the main
            // page, which handles the event, is shown.
            else -> {
                (a as BaseA<*>).finish()
                SystemBanner.postOpenMessage(b as SystemBanner)
            }
        }
    }
}
