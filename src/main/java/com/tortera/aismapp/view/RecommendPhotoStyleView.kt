/*
 * A card view that inflates its own layout once and then, on each applyStyle call, shows or hides
 * a fixed set of child views and loads images for one of five style types. The binding made in
 * init is what every later call reads and writes, so applyStyle relies on init having run. Styles
 * 0 and 1 load the main url into ivType1 through startLoadUrl. Styles 2 and 3 send url and
 * thumbUrl to two other images. Style 4 ignores both URLs and picks drawables by gender.
 */
package com.tortera.aismapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ViewRecommendPhototStyleBinding
import com.star.common.image.frescolib.FrescoUtils

class RecommendPhotoStyleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Equals the value that selects the basic style branch in applyStyle.
         */
        const val defaultStyleType = 0

    }

    /**
     * Set once in init. Every access uses ?., so a null binding turns each call into a no-op
     * instead of a crash.
     */
    private var binding: ViewRecommendPhototStyleBinding?=null

    init {
        // Inflated with attachToRoot false and then added by hand, so the inflated root becomes
        // this card's child and bind() receives that root.
        val view=LayoutInflater.from(context).inflate(R.layout.view_recommend_photot_style, this, false)
        addView(view)
        binding=ViewRecommendPhototStyleBinding.bind(view)
    }

    /**
     * [styleType] style样式 0 基础样式 1 大图样式，2，3模糊样式 4星震样式
     * [url] 图片地址
     * [thumbUrl] 视频或者语音缩略图
     * [gender] 性别
     */
    fun applyStyle(styleType: Int, url: String, thumbUrl: String?, gender: Int?) {
        // Each branch sets all seven visibilities, so a view that is reused with a new style keeps
        // nothing from the old one. Any styleType outside 0–4 matches no branch and leaves the
        // previous visibilities and images untouched.
        when (styleType) {

            // Differs from style 1 only in showing ivPlay.
            0 -> {
                binding?.ivType1?.visibility = View.VISIBLE
                binding?.vBg?.visibility = View.VISIBLE
                binding?.clType2?.visibility = View.GONE
                binding?.ivPlay?.visibility = View.VISIBLE
                binding?.ivVoicePlay?.visibility = View.GONE
                binding?.receiveVoiceIcon?.visibility = View.GONE
                binding?.tvRealPhoto?.visibility = View.GONE
                startLoadUrl(url)
            }
            1 -> {
                binding?.ivType1?.visibility = View.VISIBLE
                binding?.vBg?.visibility = View.VISIBLE
                binding?.clType2?.visibility = View.GONE
                binding?.ivPlay?.visibility = View.GONE
                binding?.ivVoicePlay?.visibility = View.GONE
                binding?.receiveVoiceIcon?.visibility = View.GONE
                binding?.tvRealPhoto?.visibility = View.GONE
                startLoadUrl(url)
            }
            // Styles 2 and 3 differ only in tvRealPhoto. url goes to ivR through loadBlurView with
            // the value 24 and the default avatar drawable, and thumbUrl, which may be null, goes
            // to ivV.
            2 -> {
                binding?.ivType1?.visibility = View.GONE
                binding?.vBg?.visibility = View.VISIBLE
                binding?.clType2?.visibility = View.VISIBLE
                binding?.ivPlay?.visibility = View.GONE
                binding?.ivVoicePlay?.visibility = View.GONE
                binding?.receiveVoiceIcon?.visibility = View.GONE
                binding?.tvRealPhoto?.visibility = View.VISIBLE
                FrescoUtils.loadBlurView(
                    binding?.ivR,
                    url,
                    24,
                    R.drawable.icon_avatar_default
                )
                FrescoUtils.loadView(binding?.ivV, thumbUrl)
            }
            3 -> {
                binding?.ivType1?.visibility = View.GONE
                binding?.vBg?.visibility = View.VISIBLE
                binding?.clType2?.visibility = View.VISIBLE
                binding?.ivPlay?.visibility = View.GONE
                binding?.ivVoicePlay?.visibility = View.GONE
                binding?.receiveVoiceIcon?.visibility = View.GONE
                binding?.tvRealPhoto?.visibility = View.GONE
                FrescoUtils.loadBlurView(
                    binding?.ivR,
                    url,
                    24,
                    R.drawable.icon_avatar_default
                )
                FrescoUtils.loadView(binding?.ivV, thumbUrl)

            }
            // url and thumbUrl are not used here. A null gender fails the == 1 test and takes the
            // else branch.
            4 -> {
                binding?.ivType1?.visibility = View.VISIBLE
                binding?.vBg?.visibility = View.GONE
                binding?.clType2?.visibility = View.GONE
                binding?.ivPlay?.visibility = View.GONE
                binding?.ivVoicePlay?.visibility = View.VISIBLE
                binding?.receiveVoiceIcon?.visibility = View.VISIBLE
                binding?.tvRealPhoto?.visibility = View.GONE
                //1 男，其他 女
                if (gender == 1) {
                    binding?.ivVoicePlay?.setImageResource(R.drawable.icon_voice_man_dynamic)
                    FrescoUtils.loadDrawable(binding?.ivType1, R.drawable.icon_voice_man_dynamic_bg)
                } else {
                    binding?.ivVoicePlay?.setImageResource(R.drawable.icon_voice_woman_dynamic)
                    FrescoUtils.loadDrawable(
                        binding?.ivType1,
                        R.drawable.icon_voice_woman_dynamic_bg
                    )
                }
            }
        }
    }

    /**
     * Strings not starting with "http" are handed to loadFileWithListener with no listener. For
     * example, "/sdcard/a.jpg" is treated as a local path, while a string starting with "https"
     * goes to loadView.
     */
    private fun startLoadUrl(url: String) {
        if (!url.startsWith("http")&&!url.startsWith("https")){
            FrescoUtils.loadFileWithListener(url,binding?.ivType1,null)
        }else{
            FrescoUtils.loadView(binding?.ivType1, url)
        }
    }


}
