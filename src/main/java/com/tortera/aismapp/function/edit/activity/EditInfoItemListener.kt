/*
 * Routes one list selection to one of five screens, chosen by kind. The selection is cast, stored
 * on the host and copied into the host's text views. For the structured cases, the host is then
 * told to recompute its score or submit state. Kinds 0 and 1 expect a String, and every other kind
 * expects a UserBdsmInfo.
 */
package com.tortera.aismapp.function.edit.activity

import com.tortera.aismapp.data.bean.UserBdsmInfo
import com.tortera.aismapp.view.listener.ItemClickListener

// Selection listener shared by ModifyAIInfoFragment, ModifyInfoActivity, ModifyRealInfoActivity,
// ModifyRealInfoFragment and RegistrationBdsmActivity; kind picks the host
class EditInfoItemListener(
    val target: Any,
    val kind: Int,
) : ItemClickListener {

    /**
     * A null selection clears the stored value and sets the shown texts to null. A target or
     * selection of the wrong class for the kind throws ClassCastException.
     */
    override fun onItemClick(selected: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as ModifyAIInfoFragment
                fragment.bdsm = selected as String?
                fragment.mBinding.tvBdsm.text = fragment.bdsm
            }

            1 -> {
                val activity = target as ModifyInfoActivity
                activity.bdsm = selected as String?
                activity.mBinding.tvBdsm.text = activity.bdsm
            }

            // Each field of the selection goes into its own text view before refreshScoreViews
            // runs, and bdsmInfo is assigned first, so the refresh works from the new selection.
            2 -> {
                val activity = target as ModifyRealInfoActivity
                activity.bdsmInfo = selected as UserBdsmInfo?
                activity.mBinding.bdsmText.text = activity.bdsmInfo?.bdsm
                activity.mBinding.ownStateText.text = activity.bdsmInfo?.circle_status
                activity.mBinding.experienceText.text = activity.bdsmInfo?.circle_experience
                activity.mBinding.sexualText.text = activity.bdsmInfo?.sexual
                activity.mBinding.personalAttitudeText.text = activity.bdsmInfo?.personal_attitude
                activity.mBinding.purposeText.text = activity.bdsmInfo?.purpose
                activity.refreshScoreViews()
            }

            // Does the same copy as kind 2 on the fragment's bindings and ends with
            // refreshPerfectScore instead.
            3 -> {
                val fragment = target as ModifyRealInfoFragment
                fragment.bdsmInfo = selected as UserBdsmInfo?
                fragment.mBinding.bdsmText.text = fragment.bdsmInfo?.bdsm
                fragment.mBinding.ownStateText.text = fragment.bdsmInfo?.circle_status
                fragment.mBinding.experienceText.text = fragment.bdsmInfo?.circle_experience
                fragment.mBinding.sexualText.text = fragment.bdsmInfo?.sexual
                fragment.mBinding.personalAttitudeText.text = fragment.bdsmInfo?.personal_attitude
                fragment.mBinding.purposeText.text = fragment.bdsmInfo?.purpose
                fragment.refreshPerfectScore()
            }

            else -> {
                // Any kind other than 0 to 3 lands here, so an unknown kind is treated as
                // RegistrationBdsmActivity. updateSubmitState runs after bdsmInfo is stored.
                val activity = target as RegistrationBdsmActivity
                val info = selected as UserBdsmInfo?
                activity.bdsmInfo = info
                activity.mBinding.tvBdsm.text = info?.bdsm
                activity.mBinding.tvOwnState.text = info?.circle_status
                // Here tvExperience shows circle_experience_value, while kinds 2 and 3 show
                // circle_experience.
                activity.mBinding.tvExperience.text = info?.circle_experience_value
                activity.mBinding.tvSexual.text = info?.sexual
                activity.mBinding.tvPersonalAttitude.text = info?.personal_attitude
                activity.mBinding.tvPurpose.text = info?.purpose
                activity.updateSubmitState()
            }
        }
    }
}
