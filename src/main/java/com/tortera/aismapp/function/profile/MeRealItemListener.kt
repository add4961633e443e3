/*
 * Receives the option picked in AlbumSelectDialog: 1 opens the image gallery, 2 starts add-photo
 * with a VIP callback, 3 opens the video gallery. The mode only decides which callback option 2
 * gets, avatar for 0 and add-media for any other value. Only option 1 dismisses the dialog here;
 * option 2 hands the dialog to its callback.
 */
package com.tortera.aismapp.function.profile

import android.content.Context
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.view.dialog.AlbumSelectDialog
import com.tortera.aismapp.view.listener.ItemClickListener

class MeRealItemListener(val fragment: MeRealFragment, val dialog: AlbumSelectDialog, val context: Context, val mode:Int) : ItemClickListener {
    override fun onItemClick(value: Any?) {
        if (mode == 0) {
            // The value is matched by equality against Int literals, so a null, a Long 1L or any
            // other number matches no branch and the tap does nothing.
            when (value) {
                1 -> {
                    fragment.activity?.let { context1 ->
                        ActivityUtil.startNewGalleryImage(context1,1,fragment)
                    }
                    dialog.dismiss()
                }
                2 -> {
                    ActivityUtil.startAddPhoto(1,context, AvatarAlbumVipCallback(fragment,dialog))
                }
                3 -> {
                    fragment.activity?.let { activity ->
                        ActivityUtil.startNewGalleryVideo(activity,fragment)
                    }
                }
            }
        } else {
            when (value) {
                1 -> {
                    fragment.activity?.let { context1 ->
                        ActivityUtil.startNewGalleryImage(context1,1,fragment)
                    }
                    dialog.dismiss()
                }
                2 -> {
                    ActivityUtil.startAddPhoto(1,context, AddMediaAlbumVipCallback(fragment,dialog))
                }
                3 -> {
                    fragment.activity?.let { activity ->
                        ActivityUtil.startNewGalleryVideo(activity,fragment)
                    }
                }
            }
        }
    }
}
