/*
 * Turns taps on NewMeFragment's views into navigation: each instance is built with a fixed action
 * code, and onClick picks a destination from that code. Every branch first asks
 * DoubleClickUtil.isDoubleClick() and does nothing when it reports a repeat tap. It then reads the
 * fragment's context (or, for code 1, its model) at tap time, so a tap that arrives while that
 * value is null is dropped silently. Most branches hand off to ActivityUtil, while codes 9, 18 and
 * 20 build an explicit Intent to a named activity instead.
 */
package com.tortera.aismapp.function.me

import android.content.Intent
import android.view.View

import com.tortera.aismapp.function.chat.im.IMCore
import com.tortera.aismapp.function.me.setting.PrivacySettingActivity
import com.tortera.aismapp.function.profile.SubscriptionListActivity
import com.tortera.aismapp.pay.MyWalletActivity
import com.tortera.aismapp.utils.ActivityUtil
import com.star.common.utils.DoubleClickUtil

/**
 * The action code is fixed at construction, so each view with its own destination needs its own
 * listener instance. The fragment is kept only so its context and model can be read when a tap
 * happens.
 */
class NewMeClickListener(
    private val fragment: NewMeFragment,
    private val action: Int
) : View.OnClickListener {

    /**
     * Codes with no branch fall through to else, which behaves like codes 2 to 5. Several codes
     * share a target: 0 and 11 both call startRelation with 0, and 7 and 8 both call startMyVip.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let {
                        ActivityUtil.startRelation(it, 0)
                    }
                }
            }

            // Unlike the other branches, this one needs no context: it calls systemServiceInfo on
            // the fragment's model. So it is skipped when model is null, not when the context is
            // missing.
            1 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.model?.let { model ->
                        model.systemServiceInfo()
                    }
                }
            }

            2 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let {
                        ActivityUtil.startOriginalMeFragment(it)
                    }
                }
            }

            3 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let {
                        ActivityUtil.startOriginalMeFragment(it)
                    }
                }
            }

            4 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let {
                        ActivityUtil.startOriginalMeFragment(it)
                    }
                }
            }

            5 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let {
                        ActivityUtil.startOriginalMeFragment(it)
                    }
                }
            }

            6 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let {
                        ActivityUtil.startModifyAvatar(it, 1)
                    }
                }
            }

            7 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let {
                        ActivityUtil.startMyVip(it)
                    }
                }
            }

            8 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let {
                        ActivityUtil.startMyVip(it)
                    }
                }
            }

            // Builds the Intent directly rather than through ActivityUtil, so no extras are
            // attached; codes 18 and 20 follow the same pattern.
            9 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let { ctx ->
                        ctx.startActivity(Intent(ctx, MyWalletActivity::class.java))
                    }
                }
            }

            // Codes 10 and 14 both open startMyBackpackDefault and differ only in the two trailing
            // arguments: 1 and 4 here, null and 6 for code 14. This shows the middle parameter
            // accepts null.
            10 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let {
                        ActivityUtil.startMyBackpackDefault(it, 1, 4)
                    }
                }
            }

            11 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let {
                        ActivityUtil.startRelation(it, 0)
                    }
                }
            }

            12 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let {
                        ActivityUtil.startSet(it)
                    }
                }
            }

            13 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let {
                        ActivityUtil.startRankingList(it)
                    }
                }
            }

            14 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let {
                        ActivityUtil.startMyBackpackDefault(it, null, 6)
                    }
                }
            }

            // The conversation is opened with the userId held by the IMCore singleton, read at tap
            // time, and false as the third argument.
            15 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let { ctx ->
                        ActivityUtil.startConversation(ctx, IMCore.getInstance().userId, false)
                    }
                }
            }

            // Codes 16 and 17 reuse startRelation with 1 and 2; the second argument is their only
            // difference from codes 0 and 11.
            16 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let {
                        ActivityUtil.startRelation(it, 1)
                    }
                }
            }

            17 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let {
                        ActivityUtil.startRelation(it, 2)
                    }
                }
            }

            18 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let { ctx ->
                        ctx.startActivity(Intent(ctx, SubscriptionListActivity::class.java))
                    }
                }
            }

            19 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let { ctx ->
                        ActivityUtil.startVisitor(ctx)
                    }
                }
            }

            20 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let { ctx ->
                        ctx.startActivity(Intent(ctx, PrivacySettingActivity::class.java))
                    }
                }
            }

            21 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let {
                        ActivityUtil.startCertification(it)
                    }
                }
            }

            // startModifyRealInfo takes the context as its last argument, after the constants 0
            // and 4, unlike the other ActivityUtil calls here.
            22 -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let {
                        ActivityUtil.startModifyRealInfo(0, 4, it)
                    }
                }
            }

            else -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    fragment.context?.let {
                        ActivityUtil.startOriginalMeFragment(it)
                    }
                }
            }
        }
    }
}
