package com.tortera.aismapp.function.edit.activity

import androidx.media3.common.s_2
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.R
import com.tortera.aismapp.function.edit.dialog.ChargeClickListener
import com.tortera.aismapp.view.wheel.view.TimePickerView

// Height/weight and birthday picker callbacks for ModifyAIInfoFragment
class AiInfoPickerListener(val fragment: ModifyAIInfoFragment) :
    ChargeClickListener, TimePickerView.OnTimeSelectListener {

    /**
     * Index 0 is height and 1 is weight; other indices change nothing. A null or non-integer value
     * falls back to 180 for height or 75 for weight.
     */
    override fun onChargeSelected(index: Int, value: String?) {
        when (index) {
            0 -> {
                // For example, "172" gives 172, while "abc" or null gives 180.
                val height = value?.toIntOrNull() ?: 180
                fragment.height = height
                // The number is passed followed by a space, for example "180 ".
                s_2.u(
                    R.string.string_high_des, StringBuilder().append(height).append(' '),
                    fragment.mBinding.heightText
                )
            }

            1 -> {
                val weight = value?.toIntOrNull() ?: 75
                fragment.weight = weight.toDouble()
                s_2.u(
                    R.string.string_body_des, StringBuilder().append(weight).append(' '),
                    fragment.mBinding.weightText
                )
            }
        }
    }

    /**
     * Both birthday and age are stored, but only age is shown, as for example "25 ".
     */
    override fun onTimeSelect(age: Int, date: String?) {
        ApiEndpointClient.logger.debug("onTimeSelect :{}, age:{}", date, age)
        fragment.birthday = date
        fragment.age = age
        s_2.u(
            R.string.string_year, StringBuilder().append(age).append(' '),
            fragment.mBinding.ageText
        )
    }
}
