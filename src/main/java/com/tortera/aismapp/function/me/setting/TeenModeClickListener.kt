/*
 * Click handler for TeenModeActivity. Mode 0 closes the activity, and any other mode opens
 * TeenModePasswordActivity. In both cases, a click DoubleClickUtil flags as a double click does
 * nothing.
 */
package com.tortera.aismapp.function.me.setting

import android.content.Intent
import android.view.View

import com.star.common.utils.DoubleClickUtil

/**
 * 小白-点击事件
 *
 */
internal class TeenModeClickListener(private val activity: TeenModeActivity, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> if (!DoubleClickUtil.isDoubleClick()) activity.finish()
            else -> if (!DoubleClickUtil.isDoubleClick()) {
                activity.startActivity(
                    Intent(
                        activity,
                        TeenModePasswordActivity::class.java
                    )
                )
            }
        }
    }
}
