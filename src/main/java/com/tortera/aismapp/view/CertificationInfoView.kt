/*
 * Shows a user's four certification badges (real, video, circle, bv) in four image slots of a
 * layout inflated into this ConstraintLayout. showCertifications takes four Int flags plus isShow,
 * and reads the shared AppConstant.Common.IS_SHARE setting. A flag above zero counts as earned,
 * and an isVs of exactly 2 picks the alternate circle image. With isShow, the flags fold into a
 * state number from 0 to 15, and a when block maps that number to four images: earned badges are
 * packed to the front and the rest use their _n images. Without isShow, only the slots of earned
 * badges are filled, each at a fixed position.
 */
package com.tortera.aismapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ViewCertificationInfoBinding

/**
 * The layout's views are reached only through binding with null-safe calls, so if binding is set
 * to null every later showCertifications call leaves the images unchanged.
 */
class CertificationInfoView : ConstraintLayout {
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = DEFAULT_STATE
    ) : super(context, attrs, defStyle)

    companion object {
        // Passed as defStyle when the caller gives none, so 0 means no default style attribute is
        // applied.
        const val DEFAULT_STATE = 0
    }

    /**
     * Runs after the super constructor. The layout is inflated with attachToRoot false and then
     * added by hand in also, so its root becomes the single child of this view before bind looks
     * up the four image views.
     */
    var binding: ViewCertificationInfoBinding? =
        ViewCertificationInfoBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.view_certification_info,this,false).also {
            this.addView(it)
        })

    /**
     * Can be called again at any time. With isShow every slot is rewritten, but without isShow
     * slots for unearned badges keep whatever image they held before.
     */
    fun showCertifications(
        isVerifiedCustomer: Int,
        isVds: Int,
        isVs: Int,
        isBv: Int,
        isShow: Boolean
    ) {
        // 4: only the circle certification is present
        var certificationState = 4
        if (isShow) {
            // In share mode all four slots are shown and all four flags take part in the state. In
            // the other mode only real and video count.
            if (AppConstant.Common.IS_SHARE) {
                binding?.ivCertification3?.visibility = View.VISIBLE
                binding?.ivCertification4?.visibility = View.VISIBLE
                // Not-verified branch, for example: isVds 1, isVs 0, isBv 1 gives state 10, which
                // shows video, then bv, then real_n and circle_n.
                if (isVerifiedCustomer <= 0) {
                    if (isVds > 0) {
                        if (isVs > 0) {
                            certificationState = if (isBv > 0) 14 else 9
                        } else {
                            certificationState = if (isBv > 0) 10 else 3
                        }
                    } else if (isVs > 0) {
                        // This is the only path that leaves the initial 4 in place: isVs positive
                        // with isBv not positive.
                        if (isBv > 0) certificationState = 11
                    } else {
                        certificationState = if (isBv > 0) 5 else 0
                    }
                } else {
                    // Verified branch. In the inner checks the tests are inverted (isVds <= 0,
                    // isVs <= 0, isBv <= 0), so read the pairs carefully. With isVds and isVs both
                    // positive, state 12 means no bv and state 1 means all four badges.
                    if (isVds <= 0) {
                        certificationState = if (isVs > 0) {
                            if (isBv > 0) 15 else 7
                        } else {
                            if (isBv > 0) 8 else 2
                        }
                    } else {
                        certificationState = if (isVs <= 0) {
                            if (isBv > 0) 13 else 6
                        } else {
                            if (isBv <= 0) 12 else 1
                        }
                    }
                }
            } else {
                // INVISIBLE keeps slots 3 and 4 taking space in the layout, so slots 1 and 2 stay
                // in place. The state is only 0, 1, 2 or 3 here.
                binding?.ivCertification3?.visibility = View.INVISIBLE
                binding?.ivCertification4?.visibility = View.INVISIBLE
                certificationState = if (isVerifiedCustomer > 0) {
                    if (isVds > 0) {
                        1
                    } else {
                        2
                    }
                } else {
                    if (isVds > 0) {
                        3
                    } else {
                        0
                    }
                }
            }

            // Worked out once for the when block. Any isVs other than 2, including 1, gets the
            // plain circle image.
            val circleSrc = if (isVs == 2) {
                R.drawable.icon_me_certification_circle_h
            } else {
                R.drawable.icon_me_certification_circle
            }

            // Each state fixes all four slots, so no image from an earlier call survives. For
            // example, state 9 (video and circle only) gives video, circle, real_n, bv_n.
            when (certificationState) {
                0 -> {
                    binding?.ivCertification1?.setImageResource(R.drawable.icon_me_certification_real_n)
                    binding?.ivCertification2?.setImageResource(R.drawable.icon_me_certification_video_n)
                    binding?.ivCertification3?.setImageResource(R.drawable.icon_me_certification_circle_n)
                    binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_bv_n)
                }
                // In the non-share mode, state 1 still writes the circle and bv images into slots
                // 3 and 4, but those slots were just made INVISIBLE, so only real and video
                // appear.
                1 -> {
                    binding?.ivCertification1?.setImageResource(R.drawable.icon_me_certification_real)
                    binding?.ivCertification2?.setImageResource(R.drawable.icon_me_certification_video)
                    binding?.ivCertification3?.setImageResource(circleSrc)
                    binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_bv)
                }
                2 -> {
                    binding?.ivCertification1?.setImageResource(R.drawable.icon_me_certification_real)
                    binding?.ivCertification2?.setImageResource(R.drawable.icon_me_certification_video_n)
                    binding?.ivCertification3?.setImageResource(R.drawable.icon_me_certification_circle_n)
                    binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_bv_n)
                }
                3 -> {
                    binding?.ivCertification1?.setImageResource(R.drawable.icon_me_certification_video)
                    binding?.ivCertification2?.setImageResource(R.drawable.icon_me_certification_real_n)
                    binding?.ivCertification3?.setImageResource(R.drawable.icon_me_certification_circle_n)
                    binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_bv_n)
                }
                // Reached only in share mode when the circle is the sole earned badge. Its image
                // goes to slot 1 and the unearned ones follow.
                4 -> {
                    binding?.ivCertification1?.setImageResource(circleSrc)
                    binding?.ivCertification2?.setImageResource(R.drawable.icon_me_certification_real_n)
                    binding?.ivCertification3?.setImageResource(R.drawable.icon_me_certification_video_n)
                    binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_bv_n)
                }
                5 -> {
                    binding?.ivCertification1?.setImageResource(R.drawable.icon_me_certification_bv)
                    binding?.ivCertification2?.setImageResource(R.drawable.icon_me_certification_real_n)
                    binding?.ivCertification3?.setImageResource(R.drawable.icon_me_certification_video_n)
                    binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_circle_n)
                }
                6 -> {
                    binding?.ivCertification1?.setImageResource(R.drawable.icon_me_certification_real)
                    binding?.ivCertification2?.setImageResource(R.drawable.icon_me_certification_video)
                    binding?.ivCertification3?.setImageResource(R.drawable.icon_me_certification_circle_n)
                    binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_bv_n)
                }
                7 -> {
                    binding?.ivCertification1?.setImageResource(R.drawable.icon_me_certification_real)
                    binding?.ivCertification2?.setImageResource(circleSrc)
                    binding?.ivCertification3?.setImageResource(R.drawable.icon_me_certification_video_n)
                    binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_bv_n)
                }
                8 -> {
                    binding?.ivCertification1?.setImageResource(R.drawable.icon_me_certification_real)
                    binding?.ivCertification2?.setImageResource(R.drawable.icon_me_certification_bv)
                    binding?.ivCertification3?.setImageResource(R.drawable.icon_me_certification_video_n)
                    binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_circle_n)
                }
                9 -> {
                    binding?.ivCertification1?.setImageResource(R.drawable.icon_me_certification_video)
                    binding?.ivCertification2?.setImageResource(circleSrc)
                    binding?.ivCertification3?.setImageResource(R.drawable.icon_me_certification_real_n)
                    binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_bv_n)
                }
                10 -> {
                    binding?.ivCertification1?.setImageResource(R.drawable.icon_me_certification_video)
                    binding?.ivCertification2?.setImageResource(R.drawable.icon_me_certification_bv)
                    binding?.ivCertification3?.setImageResource(R.drawable.icon_me_certification_real_n)
                    binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_circle_n)
                }
                11 -> {
                    binding?.ivCertification1?.setImageResource(circleSrc)
                    binding?.ivCertification2?.setImageResource(R.drawable.icon_me_certification_bv)
                    binding?.ivCertification3?.setImageResource(R.drawable.icon_me_certification_real_n)
                    binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_video_n)
                }
                12 -> {
                    binding?.ivCertification1?.setImageResource(R.drawable.icon_me_certification_real)
                    binding?.ivCertification2?.setImageResource(R.drawable.icon_me_certification_video)
                    binding?.ivCertification3?.setImageResource(circleSrc)
                    binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_bv_n)
                }
                13 -> {
                    binding?.ivCertification1?.setImageResource(R.drawable.icon_me_certification_real)
                    binding?.ivCertification2?.setImageResource(R.drawable.icon_me_certification_video)
                    binding?.ivCertification3?.setImageResource(R.drawable.icon_me_certification_bv)
                    binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_circle_n)
                }
                14 -> {
                    binding?.ivCertification1?.setImageResource(R.drawable.icon_me_certification_video)
                    binding?.ivCertification2?.setImageResource(circleSrc)
                    binding?.ivCertification3?.setImageResource(R.drawable.icon_me_certification_bv)
                    binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_real_n)
                }
                // Example: verified 1, isVds 0, isVs 2, isBv 1 in share mode gives state 15, which
                // shows real, circle_h, bv, video_n.
                15 -> {
                    binding?.ivCertification1?.setImageResource(R.drawable.icon_me_certification_real)
                    binding?.ivCertification2?.setImageResource(circleSrc)
                    binding?.ivCertification3?.setImageResource(R.drawable.icon_me_certification_bv)
                    binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_video_n)
                }
                else -> {}
            }
        } else { //部分数据显示
            // Unlike the isShow path, this path also forces the whole view VISIBLE. Each badge
            // keeps its own slot instead of being packed to the front.
            if (AppConstant.Common.IS_SHARE) {
                binding?.ivCertification3?.visibility = View.VISIBLE
                binding?.ivCertification4?.visibility = View.VISIBLE
                visibility = View.VISIBLE
                // Slots are fixed: real in 1, video in 2, circle in 3, bv in 4. A flag that is
                // zero or below leaves its slot's current image untouched.
                if (isVerifiedCustomer > 0) binding?.ivCertification1?.setImageResource(R.drawable.icon_me_certification_real)
                if (isVds > 0) binding?.ivCertification2?.setImageResource(R.drawable.icon_me_certification_video)
                if (isVs > 0) {
                    val circleSrc = if (isVs == 2) {
                        R.drawable.icon_me_certification_circle_h
                    } else {
                        R.drawable.icon_me_certification_circle
                    }
                    binding?.ivCertification3?.setImageResource(circleSrc)
                }
                if (isBv > 0) binding?.ivCertification4?.setImageResource(R.drawable.icon_me_certification_bv)
            } else {
                // Only real and video are written. Slots 3 and 4 are hidden but keep their space.
                binding?.ivCertification3?.visibility = View.INVISIBLE
                binding?.ivCertification4?.visibility = View.INVISIBLE
                visibility = View.VISIBLE
                if (isVerifiedCustomer > 0) binding?.ivCertification1?.setImageResource(R.drawable.icon_me_certification_real)
                if (isVds > 0) binding?.ivCertification2?.setImageResource(R.drawable.icon_me_certification_video)
            }
        }
        // An empty listener marks the view clickable, so a tap on it is taken here with no action
        // instead of reaching the parent.
        setOnClickListener { }
    }
}
