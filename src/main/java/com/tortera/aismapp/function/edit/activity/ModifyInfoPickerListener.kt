/*
 * Writes the birthday, age, height and weight chosen in pickers back into a ModifyInfoActivity's
 * fields and refreshes the matching labels. Nothing in this file recomputes a score or a submit
 * state.
 */
package com.tortera.aismapp.function.edit.activity

import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.R
import com.tortera.aismapp.function.edit.dialog.ChargeClickListener
import com.tortera.aismapp.view.wheel.view.TimePickerView

// Birthday and height/weight picker callbacks for ModifyInfoActivity
class ModifyInfoPickerListener(
    val activity: ModifyInfoActivity,
) : TimePickerView.OnTimeSelectListener, ChargeClickListener {

    /**
     * Both birthday and age are stored, but only age reaches tvAge, as for example "30 ".
     */
    override fun onTimeSelect(age: Int, date: String?) {
        activity.logger.debug("onTimeSelect :{}, age:{}", date, age)
        activity.birthday = date
        activity.age = age
        // The label is built from the age, a space and the localized year string.
        activity.mBinding.tvAge.text = StringBuilder().append(age).append(' ').append(ResourceUtil.getString(R.string.string_year)).toString()
    }

    override fun onChargeSelected(index: Int, value: String?) {
        // Indexes other than 0 and 1 are ignored.
        when (index) {
            0 -> {
                // A missing or non-numeric height defaults to 180, while "165" stays 165.
                val height = value?.toIntOrNull() ?: 180
                activity.height = height
                activity.mBinding.tvHeight.text = StringBuilder().append(height).append(' ').append(ResourceUtil.getString(R.string.string_high_des)).toString()
            }

            1 -> {
                val weight = value?.toIntOrNull() ?: 75
                // The weight is stored as a Double but shown as the parsed whole number, which
                // defaults to 75.
                activity.weight = weight.toDouble()
                activity.mBinding.tvWeight.text = StringBuilder().append(weight).append(' ').append(ResourceUtil.getString(R.string.string_body_des)).toString()
            }
        }
    }
}
