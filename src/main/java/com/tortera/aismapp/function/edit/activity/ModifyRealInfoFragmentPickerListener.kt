/*
 * Receives a height or weight picked in a dialog (type 0 or 1) and a date picked in a time picker.
 * Each value is written into the fragment's realInfoRequest when that request exists, and is shown
 * in the matching text view of the fragment's binding. refreshPerfectScore is then called so the
 * score reflects the change.
 */
package com.tortera.aismapp.function.edit.activity

import com.tortera.aismapp.utils.ResourceUtil
import androidx.appcompat.widget.AppCompatTextView

import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityModifyRealInfoBinding
import com.tortera.aismapp.function.edit.dialog.ChargeClickListener
import com.tortera.aismapp.view.wheel.view.TimePickerView

class ModifyRealInfoFragmentPickerListener(val fragment: ModifyRealInfoFragment) : TimePickerView.OnTimeSelectListener, ChargeClickListener {
    override fun onChargeSelected(type: Int, value: String?) {
        // Type 0 is height. A null or non-numeric value makes toInt throw, and the catch keeps
        // 180, so "172" gives 172 and "abc" gives 180.
        if (type == 0) {
            var h = 180
            try {
                h = value!!.toInt()
            } catch (e: Exception) {
            }
            if (fragment.realInfoRequest != null) fragment.realInfoRequest?.body_height = h
            val mBinding = fragment.mBinding as ActivityModifyRealInfoBinding?
            val view: AppCompatTextView = mBinding!!.heightText
            view.text = StringBuilder().append(h).append(' ').append(ResourceUtil.getString(R.string.string_high_des)).toString()
        } else if (type == 1) {
            // Type 1 is weight and falls back to 75 the same way. It is stored as a Double, so
            // "68" becomes 68.0 in the request while the label shows 68.
            var h = 75
            if (value != null) {
                try {
                    h = value!!.toInt()
                } catch (e: Exception) {
                }
            }
            if (fragment.realInfoRequest != null) fragment.realInfoRequest?.body_weight = h.toDouble()
            val mBinding = fragment.mBinding as ActivityModifyRealInfoBinding?
            val view: AppCompatTextView = mBinding!!.weightText
            view.text = StringBuilder().append(h).append(' ').append(ResourceUtil.getString(R.string.string_body_des)).toString()
        }
        fragment.refreshPerfectScore()
    }

    override fun onTimeSelect(age: Int, time: String?) {
        ApiEndpointClient.logger.debug("onTimeSelect :{}, age:{}", time, age)
        // The label shows the picked date string, while the request receives the separate age
        // number.
        fragment.birthday = time
        if (fragment.realInfoRequest != null) {
            fragment.realInfoRequest?.age = age
        }
        val mBinding = fragment.mBinding as ActivityModifyRealInfoBinding?
        mBinding!!.ageText.setText(fragment.birthday)
        fragment.refreshPerfectScore()
    }
}
