/*
 * Shows one image, or a blurred image under a second one, inside a card, in a layout chosen by an
 * integer style. The init block inflates the layout into the card and keeps its binding.
 * applyStyle uses that binding to set all four child visibilities and then load images, so the
 * view can be restyled repeatedly. A style outside -1 to 3 leaves the previous state unchanged.
 */
package com.tortera.aismapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ViewPhototStyleBinding
import com.star.common.image.ImageHelper
import com.star.common.image.frescolib.FrescoUtils

public class PhotoStyleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Set in init; every use goes through safe calls, so if a caller nulls this public var,
     * applyStyle silently does nothing.
     */
    public var binding: ViewPhototStyleBinding? = null

    init {

        //绑定View
        LayoutInflater.from(context).let {
            // Inflated without attaching and then added explicitly, so the binding wraps the
            // inflated root itself.
            val view = it.inflate(R.layout.view_photot_style, this, false)
            this.addView(view)
            binding = ViewPhototStyleBinding.bind(view)
        }
    }

    companion object {
        /**
         * Matches style 0 in applyStyle, the single-image layout with the play icon.
         */
        public const val TYPE_DEFAULT = 0
    }

    /**
     * Shows str1 (and for styles 2 and 3 also str2) in the layout picked by style (-1 to 3).
     */
    public fun applyStyle(style: Int, str1: String, str2: String? = null) {

        if (style == -1) {

            binding?.ivType1?.visibility = View.VISIBLE
            binding?.clType2?.visibility = View.GONE
            binding?.ivPlay?.visibility = View.VISIBLE
            binding?.tvRealPhoto?.visibility = View.GONE

            // Uses ImageHelper with rounding 8 instead of Fresco, and skips the URL-or-file check
            // made for styles 0 and 1.
            ImageHelper.getInstance().loadRoundImage(context, str1, binding?.ivType1, 8)


        } else if (style == 0) {

            binding?.ivType1?.visibility = View.VISIBLE
            binding?.clType2?.visibility = View.GONE
            binding?.ivPlay?.visibility = View.VISIBLE
            binding?.tvRealPhoto?.visibility = View.GONE

            // Strings starting with http load as URLs; anything else goes to the file loader with
            // no listener.
            if (str1.startsWith("http") || str1.startsWith("https")) {
                FrescoUtils.loadView(binding?.ivType1, str1)
            } else {
                FrescoUtils.loadFileWithListener(str1, binding?.ivType1, null)
            }


        } else if (style == 1) {

            binding?.ivType1?.visibility = View.VISIBLE
            binding?.clType2?.visibility = View.GONE
            binding?.ivPlay?.visibility = View.GONE
            binding?.tvRealPhoto?.visibility = View.GONE

            if (str1.startsWith("http") || str1.startsWith("https")) {
                FrescoUtils.loadView(binding?.ivType1, str1)
            } else {
                FrescoUtils.loadFileWithListener(str1, binding?.ivType1, null)
            }

        } else if (style == 2) {  //真人

            binding?.ivType1?.visibility = View.GONE
            binding?.clType2?.visibility = View.VISIBLE
            binding?.ivPlay?.visibility = View.GONE
            binding?.tvRealPhoto?.visibility = View.VISIBLE

            // Blurs str1 at 24 with the default avatar as placeholder, then shows str2 in the
            // second image view.
            FrescoUtils.loadBlurView(binding?.ivR, str1, 24, R.drawable.icon_avatar_default)
            FrescoUtils.loadView(binding?.ivV, str2)

        } else if (style == 3) {

            binding?.ivType1?.visibility = View.GONE
            binding?.clType2?.visibility = View.VISIBLE
            binding?.ivPlay?.visibility = View.GONE
            // Differs from style 2 only in keeping the real-photo label hidden.
            binding?.tvRealPhoto?.visibility = View.GONE


            FrescoUtils.loadBlurView(binding?.ivR, str1, 24, R.drawable.icon_avatar_default)
            FrescoUtils.loadView(binding?.ivV, str2)
        }
    }


}
