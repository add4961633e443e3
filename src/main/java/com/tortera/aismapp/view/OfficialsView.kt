/*
 * Shows an animated official badge when the officials value is positive and hides the badge layout
 * otherwise.
 */
package com.tortera.aismapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ViewOfficialsBinding
import com.star.common.image.frescolib.FrescoUtils

/**
 * 官方标识视图
 */
class OfficialsView  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var binding: ViewOfficialsBinding? = null

    init {
        binding = ViewOfficialsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setOfficials(officials:Int?){
        // The GIF is loaded only for a positive value, so no image work happens for null or zero.
        if(officials!=null&&officials>0){
            FrescoUtils.loadGifView(binding?.ivOfficials, R.drawable.icon_officials_img, true)
        }
        // Null counts as 0, so null or 0 gives GONE and a value such as 2 gives VISIBLE.
        binding?.officialsLayout?.visibility=if((officials?:0)>0)VISIBLE else GONE
    }
}
