/*
 * Binds small profile widgets on text views (follow button, gender-and-age badge), builds a round
 * badge background, shortens large counts and masks phone numbers. Each follow binder sets
 * background or icon, text color and text in both branches, so switching state fully redraws the
 * view.
 */
package com.tortera.aismapp.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils

import androidx.appcompat.widget.AppCompatTextView

import com.tortera.aismapp.R

import java.text.DecimalFormat

object UIUtil {

    /**
     * 根据关注状态设置下颜色
     */
    fun setFollowState(isFollow: Boolean?, tvFollow: AppCompatTextView) {
        // Only true means followed; null and false both show the follow style.
        if (isFollow == true) {
            tvFollow.setBackgroundResource(R.drawable.shape_cccccc_r24_stroke)
            tvFollow.setTextColor(
                ResourceUtil.getColor(R.color.color_666666))
            tvFollow.text = ResourceUtil.getString(R.string.string_followed)
        } else {
            tvFollow.setBackgroundResource(R.drawable.shape_8a4cf9_r24)
            tvFollow.setTextColor(
                ResourceUtil.getColor(R.color.white))
            tvFollow.text = ResourceUtil.getString(R.string.string_follow)
        }
    }

    /**
     * 根据关注状态设置下颜色 iconResource
     */
    fun setFollowStateWithIcon(isFollow: Boolean?, tvFollow: AppCompatTextView) {
        if (isFollow == true) {
            // Passing 0 for every side clears any icon left from the unfollowed state.
            tvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            tvFollow.setTextColor(
                ResourceUtil.getColor(R.color.color_666666))
            tvFollow.text = ResourceUtil.getString(R.string.string_followed)
        } else {
            tvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.icon_profile_user_follow, 0, 0, 0
            )
            tvFollow.setTextColor(
                ResourceUtil.getColor(R.color.black))
            tvFollow.text = ResourceUtil.getString(R.string.string_follow)
        }
    }

    /**
     * 显示性别年龄
     * 1：男；2：女
     */
    @JvmStatic
    fun bindGenderAge(
        sex: Int?,
        age : Int?,
        view : AppCompatTextView,
        iconSize : Int = 8
    ) {
        // Only sex 1 gets the male style; 2, null and any other value get the female style. Only
        // iconSize 10 picks the larger icons; any other size uses the 8 set.
        when (sex) {
            1 -> {
                view.setBackgroundResource(R.drawable.shape_538dff_r24)
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    if (iconSize == 10) R.drawable.icon_user_man_normal_10 else R.drawable.icon_user_man_normal_8,
                    0,
                    0,
                    0
                )
            }
            else -> {
                view.setBackgroundResource(R.drawable.shape_ff59b3_50_r24)
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    if (iconSize == 10) R.drawable.icon_user_woman_normal_10 else R.drawable.icon_user_woman_normal_8,
                    0, 0, 0
                )
            }
        }
        // A null age leaves the text as it was; zero or a negative age clears it.
        age?.let { view.text = if(it<=0) "" else it.toString() }
    }

    /** Another name for bindGenderAge. */
    fun setGenderAge(sex: Int?, age: Int?, view: AppCompatTextView, iconSize: Int = 8) =
        bindGenderAge(sex, age, view, iconSize)

    /**
     * 生成一个红点的背景
     * @return Drawable
     */
    @JvmStatic
    fun createRedRoundDrawable(radius: Int): GradientDrawable {
        val gd = GradientDrawable()
        gd.shape = GradientDrawable.OVAL
        gd.cornerRadius = radius.toFloat()
        if (!TextUtils.isEmpty("#FF5959")) {
            gd.setColor(Color.parseColor("#FF5959"))
        }
        return gd
    }


    fun formatCount(count: Long?): String {
        if (count == null) return "0"
        // "0.0" always keeps one decimal: 1234 gives "1.2k", 9999 gives "10.0k", 15678 gives
        // "1.6w". Values under 1000, negatives included, are shown as they are, and null gives
        // "0".
        val df = DecimalFormat("0.0")
        return when {
            count < 1000 -> {
                count.toString()
            }

            count in 1000..9999 -> {
                df.format(count / 1000.0f) + "k"
            }

            count >= 10000 -> {
                df.format(count / 10000.0f) + "w"
            }

            else -> {
                "0"
            }
        }
    }

    /**
     * 隐藏手机号码中间几位 正则表达式
     * @param phoneNum 原号码
     * @return String 替换星号后的号码
     */
    fun maskPhoneNumber(phoneNum: String?): String {
        // Each run of 11 digits has its middle four replaced: "12345678901" becomes "123****8901".
        // Text with no such run comes back unchanged, and null gives an empty string.
        val regEx = "(\\d{3})\\d{4}(\\d{4})"
        phoneNum?.let {
            return it.replace(regEx.toRegex(), "$1****$2")
        }?: return ""
    }
}
