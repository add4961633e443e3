/*
 * Pushes picker choices into a ModifyRealInfoActivity's request object and labels, then calls
 * refreshScoreViews after every callback so the score view follows the change.
 */
package com.tortera.aismapp.function.edit.activity

import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.R
import com.tortera.aismapp.function.edit.dialog.ChargeClickListener
import com.tortera.aismapp.view.wheel.view.TimePickerView

// Height/weight and birthday picker callbacks for ModifyRealInfoActivity
class ModifyRealInfoPickerListener(
    val activity: ModifyRealInfoActivity
) : ChargeClickListener, TimePickerView.OnTimeSelectListener {

    override fun onChargeSelected(index: Int, value: String?) {
        when (index) {
            0 -> {
                val height = value?.toIntOrNull() ?: 180
                // With a null request the height is not stored, but the label still shows it. The
                // height defaults to 180 when the value is null or not a number.
                activity.request?.body_height = height
                activity.mBinding.heightText.text = StringBuilder().append(height).append(' ').append(ResourceUtil.getString(R.string.string_high_des)).toString()
            }

            1 -> {
                val weight = value?.toIntOrNull() ?: 75
                activity.request?.body_weight = weight.toDouble()
                activity.mBinding.weightText.text = StringBuilder().append(weight).append(' ').append(ResourceUtil.getString(R.string.string_body_des)).toString()
            }
        }
        // This runs for every index, including ones that neither branch handles.
        activity.refreshScoreViews()
    }

    override fun onTimeSelect(age: Int, date: String?) {
        activity.logger.debug("onTimeSelect :{}, age:{}", date, age)
        activity.birthday = date
        activity.request?.age = age
        // This label shows the birthday string, while the age only goes into the request.
        activity.mBinding.ageText.text = activity.birthday
        activity.refreshScoreViews()
    }
}
