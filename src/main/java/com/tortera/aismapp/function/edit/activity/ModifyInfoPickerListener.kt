package com.tortera.aismapp.function.edit.activity

import androidx.media3.common.s_2
import com.tortera.aismapp.R
import com.tortera.aismapp.function.edit.dialog.ChargeClickListener
import com.tortera.aismapp.view.wheel.view.TimePickerView

// Birthday and height/weight picker callbacks for ModifyInfoActivity
class ModifyInfoPickerListener(
    val activity: ModifyInfoActivity,
) : TimePickerView.OnTimeSelectListener, ChargeClickListener {

    /**
     * Both birthday and age are stored, but only age reaches ageText, as for example "30 ".
     */
    override fun onTimeSelect(age: Int, date: String?) {
        activity.logger.debug("onTimeSelect :{}, age:{}", date, age)
        activity.birthday = date
        activity.age = age
        s_2.u(
            R.string.string_year,
            StringBuilder().append(age).append(' '),
            activity.mBinding.ageText,
        )
    }

    /**
     * Index 0 is height and 1 is weight; other indices are ignored. A null or non-integer value
     * falls back to 180 for height or 75 for weight.
     */
    override fun onChargeSelected(index: Int, value: String?) {
        when (index) {
            0 -> {
                // For example, "165" gives 165, while "" or null gives 180.
                val height = value?.toIntOrNull() ?: 180
                activity.height = height
                s_2.u(
                    R.string.string_high_des,
                    StringBuilder().append(height).append(' '),
                    activity.mBinding.heightText,
                )
            }

            1 -> {
                val weight = value?.toIntOrNull() ?: 75
                activity.weight = weight.toDouble()
                s_2.u(
                    R.string.string_body_des,
                    StringBuilder().append(weight).append(' '),
                    activity.mBinding.weightText,
                )
            }
        }
    }
}
