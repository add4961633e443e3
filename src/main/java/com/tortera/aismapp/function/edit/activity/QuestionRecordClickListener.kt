/*
 * Handles clicks chosen by position: positions 0 and 1 close the activity, and any other position
 * starts the refresh layout's automatic refresh. Every branch is ignored when isDoubleClick
 * returns true.
 */
package com.tortera.aismapp.function.edit.activity

import android.view.View

import com.tortera.aismapp.databinding.ActivityQuestionRecordBinding
import com.star.common.utils.DoubleClickUtil

class QuestionRecordClickListener(private val activity: QuestionRecordActivity, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (position) {
            0 -> {
                if (!DoubleClickUtil.isDoubleClick()) activity.finish()
            }

            1 -> {
                if (!DoubleClickUtil.isDoubleClick()) activity.finish()
            }

            else -> {
                if (!DoubleClickUtil.isDoubleClick()) {
                    val mBinding = activity.mBinding as ActivityQuestionRecordBinding?
                    mBinding!!.refreshLayout.autoRefresh()
                }
            }
        }
    }
}
