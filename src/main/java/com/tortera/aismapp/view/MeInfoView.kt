/*
 * Builds a wrapping row of tag chips inside tagFlowLayout from a User's profile. The binding is
 * inflated once in init, and each bindUser call clears the flow layout before adding chips, so
 * calling it again replaces the chips instead of stacking them. Every chip inflates
 * item_tag_list_layout and gets the same background and text colour, with a different start icon.
 * Chips are added in a fixed order: height, weight and registration days always come first, and
 * the free-text attributes follow only when AppConstant.Common.IS_SHARE is true.
 */
package com.tortera.aismapp.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ViewMeInfoBinding
import com.tortera.aismapp.utils.ResourceUtil
import com.star.common.db.entities.User

/**
 * 个人信息页-标签信息视图
 */
class MeInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Set once in init. It is nullable, so every access below uses safe calls, and a null binding
     * would skip chip updates without any error.
     */
    var binding: ViewMeInfoBinding? = null

    init {
        // Passing true attaches the inflated root to this ConstraintLayout straight away, so the
        // caller does not add it.
        binding = ViewMeInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * A null user returns before the clear, so any chips from an earlier call stay on screen. A
     * null infoType falls back to 1 when the user info is picked.
     */
    fun bindUser(user: User?, infoType: Int?) {
        if (user == null) {
            return
        }
        val userInfo = user.getUserInfo(infoType ?: 1)
        // Clearing must happen before any addView. Without it, each rebind would append a
        // duplicate set of chips.
        binding?.tagFlowLayout?.removeAllViews()
        val headHeight = userInfo.body_height
        // Only a positive body_height makes a chip, so a height of 0 or less shows nothing.
        if (headHeight > 0) {
            // 头部信息-身高
            val itemView = View.inflate(context, R.layout.item_tag_list_layout, null)
            // The non-null assertion throws if the item layout ever loses the tag_info_ly view.
            itemView.findViewById<AppCompatTextView>(R.id.tag_info_ly)!!.apply {
                setBackgroundResource(R.drawable.shape_e8e8e8_r4_stroke)
                setTextColor(ResourceUtil.getColor(R.color.color_333333))
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.icon_me_info_height, 0, 0, 0
                )
                // For example, a body_height of 175 becomes "175 " followed by the string_high_des
                // text.
                val builder = StringBuilder().append(userInfo.body_height)
                text = builder.append(' ').append(ResourceUtil.getString(R.string.string_high_des))
            }
            binding?.tagFlowLayout?.addView(itemView)
        }
        // Weight is compared as a double, so any value above 0.0, even 0.4, passes this check.
        if (userInfo.body_weight > 0.0) {
            // 头部信息-体重
            val itemView = View.inflate(context, R.layout.item_tag_list_layout, null)
            itemView.findViewById<AppCompatTextView>(R.id.tag_info_ly)!!.apply {
                setBackgroundResource(R.drawable.shape_e8e8e8_r4_stroke)
                setTextColor(ResourceUtil.getColor(R.color.color_333333))
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.icon_me_info_weight, 0, 0, 0
                )
                // toInt truncates instead of rounding, so 62.8 is shown as "62" and 0.4 is shown
                // as "0".
                val builder = StringBuilder().append(userInfo.body_weight.toInt())
                text = builder.append(' ').append(ResourceUtil.getString(R.string.string_body_des))
            }
            binding?.tagFlowLayout?.addView(itemView)
        }
        // The registration day count is read from the user itself, not from the userInfo picked by
        // infoType.
        if (user.register_day > 0) {
            // 头部信息-注册时长
            val itemView = View.inflate(context, R.layout.item_tag_list_layout, null)
            itemView.findViewById<AppCompatTextView>(R.id.tag_info_ly)!!.apply {
                setBackgroundResource(R.drawable.shape_e8e8e8_r4_stroke)
                setTextColor(ResourceUtil.getColor(R.color.color_333333))
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.icon_me_info_day, 0, 0, 0
                )
                // register_day is passed as the format argument of string_register_day.
                text = ResourceUtil.getFormattedString(R.string.string_register_day, user.register_day)
            }
            binding?.tagFlowLayout?.addView(itemView)
        }
        // When this flag is false, the view shows at most three chips: height, weight and
        // registration days.
        if (AppConstant.Common.IS_SHARE) {
            if (!userInfo.bdsm.isNullOrEmpty()) {
                // 头部信息-BDSM
                val itemView = View.inflate(context, R.layout.item_tag_list_layout, null)
                itemView.findViewById<AppCompatTextView>(R.id.tag_info_ly)!!.apply {
                    setBackgroundResource(R.drawable.shape_e8e8e8_r4_stroke)
                    setTextColor(ResourceUtil.getColor(R.color.color_333333))
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.icon_me_info_day, 0, 0, 0
                    )
                    text = "${userInfo.bdsm}"
                }
                binding?.tagFlowLayout?.addView(itemView)
            }

            // Status and experience chips appear whenever their text is non-empty. Unlike the
            // fields after them, they are not compared with the secrecy text.
            if (!user?.circle_status.isNullOrEmpty()) {
                // 头部信息-圈内状态
                val itemView = View.inflate(context, R.layout.item_tag_list_layout, null)
                itemView.findViewById<AppCompatTextView>(R.id.tag_info_ly)!!.apply {
                    setBackgroundResource(R.drawable.shape_e8e8e8_r4_stroke)
                    setTextColor(ResourceUtil.getColor(R.color.color_333333))
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.icon_me_info_practical, 0, 0, 0
                    )
                    text = "${user?.circle_status}"
                }
                binding?.tagFlowLayout?.addView(itemView)
            }

            if (!user?.circle_experience.isNullOrEmpty()) {
                // 头部信息-圈龄
                val itemView = View.inflate(context, R.layout.item_tag_list_layout, null)
                itemView.findViewById<AppCompatTextView>(R.id.tag_info_ly)!!.apply {
                    setBackgroundResource(R.drawable.shape_e8e8e8_r4_stroke)
                    setTextColor(ResourceUtil.getColor(R.color.color_333333))
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.icon_me_info_circle_time, 0, 0, 0
                    )
                    text = "${user?.circle_experience}"
                }
                binding?.tagFlowLayout?.addView(itemView)
            }

            // The secrecy text is fetched once and shared by the next three checks.
            val secrecy = ResourceUtil.getString(R.string.string_secrecy)
            // The chip is hidden when the value is null, empty, or exactly equal to the secrecy
            // text. TextUtils.equals treats two nulls as equal and never throws on null.
            if (!user?.sexual.isNullOrEmpty()&& !TextUtils.equals(secrecy, user?.sexual)) {
                // 头部信息-性取向
                val itemView = View.inflate(context, R.layout.item_tag_list_layout, null)
                itemView.findViewById<AppCompatTextView>(R.id.tag_info_ly)!!.apply {
                    setBackgroundResource(R.drawable.shape_e8e8e8_r4_stroke)
                    setTextColor(ResourceUtil.getColor(R.color.color_333333))
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.icon_me_info_sexual, 0, 0, 0
                    )
                    text = "${user?.sexual}"
                }
                binding?.tagFlowLayout?.addView(itemView)
            }

            if (!user?.personal_attitude.isNullOrEmpty()&& !TextUtils.equals(secrecy, user?.personal_attitude)) {
                // 头部信息-个人态度
                val itemView = View.inflate(context, R.layout.item_tag_list_layout, null)
                itemView.findViewById<AppCompatTextView>(R.id.tag_info_ly)!!.apply {
                    setBackgroundResource(R.drawable.shape_e8e8e8_r4_stroke)
                    setTextColor(ResourceUtil.getColor(R.color.color_333333))
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.icon_me_info_personal_attitude, 0, 0, 0
                    )
                    text = "${user?.personal_attitude}"
                }
                binding?.tagFlowLayout?.addView(itemView)
            }

            // The purpose chip is the last one added, so it always ends up at the end of the flow.
            if (!user?.purpose.isNullOrEmpty()&& !TextUtils.equals(secrecy, user?.purpose)) {
                // 头部信息-目标
                val itemView = View.inflate(context, R.layout.item_tag_list_layout, null)
                itemView.findViewById<AppCompatTextView>(R.id.tag_info_ly)!!.apply {
                    setBackgroundResource(R.drawable.shape_e8e8e8_r4_stroke)
                    setTextColor(ResourceUtil.getColor(R.color.color_333333))
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.icon_me_info_purpose, 0, 0, 0
                    )
                    text = "${user?.purpose}"
                }
                binding?.tagFlowLayout?.addView(itemView)
            }
        }
    }

}
