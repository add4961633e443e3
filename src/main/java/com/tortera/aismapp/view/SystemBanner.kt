/*
 * Shows a banner carousel of system items, each item's cover image loaded through Glide, with a
 * circle indicator, where any tap posts the "event_oppen_msg" event on SimpleEventBus. The view
 * inflates its layout once at construction. setData binds the banner to the owner's lifecycle,
 * installs an adapter built from the list, and wires the click handler. The inner adapter fills
 * each page with its cover bitmap. postOpenMessage in the companion dispatches the same event as a
 * tap, so code outside the view can raise the same request.
 */
package com.tortera.aismapp.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.SystemBannerResponse
import com.tortera.aismapp.databinding.SystemBannerLayoutBinding
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.star.common.base.BaseF
import com.star.common.image.transform.GlideUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import kotlin.properties.Delegates

class SystemBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: SystemBannerLayoutBinding
    /**
     * Delegates.notNull makes any read before setData has assigned it throw IllegalStateException.
     */
    private var count by Delegates.notNull<Int>()

    init {
        // Inflated with attachToRoot false and then added by hand, so the layout's root becomes
        // this FrameLayout's child and the binding is bound to that root.
        val view = LayoutInflater.from(context).inflate(R.layout.system_banner_layout, this, false)
        addView(view)
        binding = SystemBannerLayoutBinding.bind(view)
    }

    /**
     * Each call rebuilds the adapter from the given list and reconfigures the same banner
     * instance. The owner's lifecycle drives the banner through addBannerLifecycleObserver.
     */
    fun setData(owner: BaseF<*>, mData: ArrayList<SystemBannerResponse>) {
        count = mData.size
        val bannerImageAdapter = HomeBannerImageAdapter(mData)
        binding.banner.addBannerLifecycleObserver(owner)
            .setAdapter(bannerImageAdapter)
            .setIndicator(CircleIndicator(context))
            .setIndicatorSelectedColor(ResourceUtil.getColor(R.color.white))
            .setOnBannerListener { _, _ ->
                // Any click on the banner opens the message screen
                SimpleEventBus.dispatchEvent(this, "event_oppen_msg", null)
            }
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    if (positionOffset > 1) {
                        return
                    }
                    var logicPosition = if (position == 0) {
                        count
                    } else {
                        position
                    }
                    if (logicPosition > count) {
                        logicPosition = 1
                    }
                    logicPosition = (logicPosition + 1) % count
                }

                override fun onPageSelected(position: Int) {

                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })

    }

    internal inner class HomeBannerImageAdapter(data: ArrayList<SystemBannerResponse>) :
        BannerImageAdapter<SystemBannerResponse>(data) {
        override fun onBindView(holder: BannerImageHolder, data: SystemBannerResponse, position: Int, size: Int) {
            // The cover string is stored in the view's tag before the asynchronous load starts. A
            // holder rebound to another item while a load is still running carries a new tag, so
            // the earlier load's late bitmap fails the check below and is dropped instead of
            // showing on the wrong page.
            holder.itemView.tag = data.cover
            GlideUtils.getBitmapGlide(context, data.cover, object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    if (holder.itemView.tag != data.cover) {
                        return
                    }
                    // The cast throws ClassCastException if the holder's itemView is not an
                    // ImageView.
                    val imageView = holder.itemView as ImageView
                    imageView.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })

        }

    }

    companion object {
        /** Asks for the message screen, as a tap on the banner does. */
        @JvmStatic
        fun postOpenMessage(banner: SystemBanner) = SimpleEventBus.dispatchEvent(banner, "event_oppen_msg", null)
    }
}
