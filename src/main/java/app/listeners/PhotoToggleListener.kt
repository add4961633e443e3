/*
 * Swaps which of two sources, videoUrl or localUrl, fills the large photo view and which fills the
 * small image, each time the item is clicked. showFlag is a Ref.BooleanRef, so its value lasts
 * across clicks and is shared with whoever built this listener. After each swap the hint text is
 * updated, and the data's showType is set to 0 when the flag is true and 1 otherwise, so the
 * choice is kept with the item. For clickType 0 the holder is a VideoPreviewVPAdapter holder and
 * the data a DynamicMediaInfo. For any other value they are a VideoPreviewAdapter holder and a
 * PhotoBean, and a mismatch throws ClassCastException.
 */
package app.listeners

import android.net.Uri
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.DynamicMediaInfo
import com.tortera.aismapp.function.dynamic.adapter.VideoPreviewVPAdapter
import com.tortera.aismapp.function.profile.adapter.VideoPreviewAdapter
import com.tortera.aismapp.utils.ResourceUtil
import com.star.common.db.entities.PhotoBean
import com.star.common.image.frescolib.FrescoUtils
import kotlin.jvm.internal.Ref

class PhotoToggleListener(val adapter: RecyclerView.Adapter<*>, val showFlag: Ref.BooleanRef, val videoUrl: String?, val holder: RecyclerView.ViewHolder,
                          val localUrl: String?, val data: Parcelable, val clickType: Int): View.OnClickListener {

    override fun onClick(v: View) {
        // swaps the sources shown in the large view and the small preview
        when (clickType) {
            0 -> {
                var holderCast = holder as VideoPreviewVPAdapter.MyViewHolder
                var showType = data as DynamicMediaInfo
                // The flag flips before the branch. Starting from false, the first click sets it
                // to true: the large view gets videoUrl, the small one localUrl, and showType
                // becomes 0. The next click reverses this and sets showType to 1.
                showFlag.element = !showFlag.element
                if (showFlag.element) {
                    // The large view changes only for a non-empty URL. A null or empty URL leaves
                    // its previous content, while the small image is still loaded.
                    if (videoUrl != null && !videoUrl.isEmpty())
                        holderCast.photoView.setPhotoUri(Uri.parse(videoUrl))
                    FrescoUtils.loadView(holderCast.ivImg, localUrl)
                    holderCast.tvTypeHint.text = ResourceUtil.getString(R.string.string_melting_photos_r)
                    showType.showType = 0
                } else {
                    if (localUrl != null && !localUrl.isEmpty()) holderCast.photoView.setPhotoUri(Uri.parse(localUrl))
                    FrescoUtils.loadView(holderCast.ivImg, videoUrl)
                    holderCast.tvTypeHint.text = ResourceUtil.getString(R.string.string_melting_photos_v)
                    showType.showType = 1
                }
            }
            else -> {
                var holderCast = holder as VideoPreviewAdapter.MyViewHolder
                var showType = data as PhotoBean
                // This follows the same toggle as the branch for 0, with the fields of the other
                // holder.
                showFlag.element = !showFlag.element
                if (showFlag.element) {
                    if (videoUrl != null && !videoUrl.isEmpty())
                        holderCast.iv_bg.setPhotoUri(Uri.parse(videoUrl))
                    FrescoUtils.loadView(holderCast.imageView, localUrl)
                    holderCast.typeHintView.text = ResourceUtil.getString(R.string.string_melting_photos_r)
                    showType.showType = 0
                } else {
                    if (localUrl != null && !localUrl.isEmpty())
                        holderCast.iv_bg.setPhotoUri(Uri.parse(localUrl))
                    FrescoUtils.loadView(holderCast.imageView, videoUrl)
                    holderCast.typeHintView.text = ResourceUtil.getString(R.string.string_melting_photos_v)
                    showType.showType = 1
                }
            }
        }
    }
}
