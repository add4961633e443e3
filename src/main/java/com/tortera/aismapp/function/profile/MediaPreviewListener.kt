/*
 * Deletes the photo at the activity's current index after the user confirms, and forwards bitmaps
 * from FrescoUtils to the activity on the main thread. Both paths read state that
 * MediaPreviewActivity owns.
 */
package com.tortera.aismapp.function.profile

import com.tortera.aismapp.function.me.model.RemovePhotoCallback
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import androidx.constraintlayout.motion.widget.PairDispatchRunnable
import com.tortera.aismapp.ApiEndpointClient
import com.star.common.base.BaseConfirmDialog
import com.star.common.image.frescolib.FrescoUtils

/**
 * Removes the currently shown photo after confirmation and hands loaded bitmaps
 * back to [MediaPreviewActivity] on the main thread.
 */
class MediaPreviewListener(private val activity: MediaPreviewActivity) :
    BaseConfirmDialog.OnRightBtnClickListener, FrescoUtils.BitmapLoadListener {

    override fun onClick(dialog: BaseConfirmDialog) {
        val index = activity.currentIndex
        // No request is sent if the index is past the end of the photo list, or if there is no
        // photo_id or meModel. The dialog is still dismissed below.
        if (index < activity.mAdapter.photos.size) {
            val id = activity.mAdapter.photos[activity.currentIndex].photo_id
            if (null != id) {
                val photoId = id
                activity.meModel?.let { model ->
                    val client = ApiEndpointClient.getInstance()
                    client.doJsonRequest(
                        client.apiService
                            .removePhoto(photoId), RemovePhotoCallback(model)
                    )
                }
            }
        }
        dialog.dismiss()
    }

    override fun onLoadSuccess(bitmap: Bitmap) {
        try {
            // A main-looper Handler runs the runnable on the main thread, whichever thread reports
            // the load.
            Handler(Looper.getMainLooper())
                .post(PairDispatchRunnable(20, bitmap, activity))
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
