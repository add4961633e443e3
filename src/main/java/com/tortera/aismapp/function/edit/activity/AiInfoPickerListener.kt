/*
 * Applies height, weight and birthday picker results to a ModifyAIInfoFragment: each callback
 * stores the value in a fragment field, then rewrites the matching label as the number, a space
 * and a localized unit string.
 */
package com.tortera.aismapp.function.edit.activity

import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.R
import com.tortera.aismapp.function.edit.dialog.ChargeClickListener
import com.tortera.aismapp.view.wheel.view.TimePickerView

// Height/weight and birthday picker callbacks for ModifyAIInfoFragment
class AiInfoPickerListener(val fragment: ModifyAIInfoFragment) :
    ChargeClickListener, TimePickerView.OnTimeSelectListener {

    override fun onChargeSelected(index: Int, value: String?) {
        // Only index 0 (height) and index 1 (weight) are handled; any other index leaves the
        // fragment untouched.
        when (index) {
            0 -> {
                // A null or non-numeric value falls back to 180, so "172" gives 172 and "abc"
                // gives 180.
                val height = value?.toIntOrNull() ?: 180
                fragment.height = height
                fragment.mBinding.tvHeight.text = StringBuilder().append(height).append(' ').append(ResourceUtil.getString(R.string.string_high_des)).toString()
            }

            1 -> {
                val weight = value?.toIntOrNull() ?: 75
                // The weight is stored as a Double, so 75 becomes 75.0, while the label shows the
                // whole number.
                fragment.weight = weight.toDouble()
                fragment.mBinding.tvWeight.text = StringBuilder().append(weight).append(' ').append(ResourceUtil.getString(R.string.string_body_des)).toString()
            }
        }
    }

    override fun onTimeSelect(age: Int, date: String?) {
        ApiEndpointClient.logger.debug("onTimeSelect :{}, age:{}", date, age)
        fragment.birthday = date
        fragment.age = age
        fragment.mBinding.tvAge.text = StringBuilder().append(age).append(' ').append(ResourceUtil.getString(R.string.string_year)).toString()
    }
}
