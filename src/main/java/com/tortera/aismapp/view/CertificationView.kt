/*
 * Shows certification badges for a user from four nullable status values, showing at most one of
 * the four badge icons at a time. The constructor inflates and binds the layout. updateStatus
 * first picks the drawable set by isMe, then chooses the visible badge by priority. The companion
 * helper calls it with isMe false.
 */
package com.tortera.aismapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ViewCertificationBinding

class CertificationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int= 0):ConstraintLayout(context, attrs, defStyleAttr) {
    companion object{
        /**
         * Always passes isMe false, so the "not certified" icon is hidden and the non-"me"
         * drawables are used.
         */
        fun updateStatusFor(certificationView: CertificationView,realStatus:Int?,videoStatus:Int?,gvStatus:Int?,bvStatus:Int?){
            certificationView.updateStatus(realStatus,videoStatus,gvStatus,bvStatus,false)
        }
        /**
         * Null statuses fall back to this value, and every check needs a value above zero, so null
         * counts as not certified.
         */
        const val DEFAULT_STATE = 0
    }

    var binding: ViewCertificationBinding? = null
    init {
        // Inflates with attachToRoot false and then adds the view by hand, so the binding is made
        // on the inflated child rather than on this layout.
        val view = LayoutInflater.from(context).inflate(R.layout.view_certification, this,false)
        addView(view)
        binding = ViewCertificationBinding.bind(view)
    }
    /**
     * Example: realV 0, videoV null, bvV 1, gvV 2 and IS_SHARE true show only the bv badge. With
     * IS_SHARE false, the same values hide all four.
     */
    fun updateStatus(realV:Int?,videoV:Int?,gvV:Int?,bvV:Int?,isMe:Boolean){
        if (isMe){
            // Shown only for the user's own view and only when realV is null, zero or negative.
            binding?.ivCertificationNot?.visibility = if((realV?:DEFAULT_STATE) <= 0) View.VISIBLE else View.GONE
            binding?.ivCertificationReal?.setImageResource(R.drawable.icon_certification_real_me)
            binding?.ivCertificationVideo?.setImageResource(R.drawable.icon_certification_video_me)
            // Only exactly 2 selects the "_h" circle drawable. This changes the image only,
            // because the circle's visibility is decided later by gvV > 0.
            if (gvV == 2){
                binding?.ivCertificationCircle?.setImageResource(R.drawable.icon_certification_circle_me_h)
            }else{
                binding?.ivCertificationCircle?.setImageResource(R.drawable.icon_certification_circle_me)
            }
            binding?.ivCertificationBv?.setImageResource(R.drawable.icon_certification_bv_me)
        }else{
            binding?.ivCertificationNot?.visibility = View.GONE
            binding?.ivCertificationReal?.setImageResource(R.drawable.icon_certification_real)
            binding?.ivCertificationVideo?.setImageResource(R.drawable.icon_certification_video)
            if (gvV == 2){
                binding?.ivCertificationCircle?.setImageResource(R.drawable.icon_certification_circle_h)
            }else{
                binding?.ivCertificationCircle?.setImageResource(R.drawable.icon_certification_circle)
            }
            binding?.ivCertificationBv?.setImageResource(R.drawable.icon_certification_bv)
        }

        // Priority runs real, then video, then bv, then gv. Every branch sets all four
        // visibilities, so nothing shown by an earlier call stays visible.
        if ((realV?:DEFAULT_STATE)>0){
            binding?.ivCertificationReal?.visibility = View.VISIBLE
            binding?.ivCertificationVideo?.visibility = View.GONE
            binding?.ivCertificationCircle?.visibility = View.GONE
            binding?.ivCertificationBv?.visibility = View.GONE
        }
        else if ((videoV?:DEFAULT_STATE)>0){
            binding?.ivCertificationReal?.visibility = View.GONE
            binding?.ivCertificationVideo?.visibility = View.VISIBLE
            binding?.ivCertificationCircle?.visibility = View.GONE
            binding?.ivCertificationBv?.visibility = View.GONE
        }
        else if ((bvV?:DEFAULT_STATE)>0&&AppConstant.Common.IS_SHARE){
            binding?.ivCertificationReal?.visibility = View.GONE
            binding?.ivCertificationVideo?.visibility = View.GONE
            binding?.ivCertificationCircle?.visibility = View.GONE
            binding?.ivCertificationBv?.visibility = View.VISIBLE
        }
        else if ((gvV?: DEFAULT_STATE)>0&&AppConstant.Common.IS_SHARE){
            binding?.ivCertificationReal?.visibility = View.GONE
            binding?.ivCertificationVideo?.visibility = View.GONE
            binding?.ivCertificationCircle?.visibility = View.VISIBLE
            binding?.ivCertificationBv?.visibility = View.GONE
        }
        else{
            binding?.ivCertificationReal?.visibility = View.GONE
            binding?.ivCertificationVideo?.visibility = View.GONE
            binding?.ivCertificationCircle?.visibility = View.GONE
            binding?.ivCertificationBv?.visibility = View.GONE
        }
        binding?.ivCertificationNot?.setOnClickListener {
        }
    }

    fun setCertificationListener(listener: CertificationListener) {

    }

    interface CertificationListener{

    }

}
