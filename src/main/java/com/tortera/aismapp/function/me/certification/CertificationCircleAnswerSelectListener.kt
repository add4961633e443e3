package com.tortera.aismapp.function.me.certification

import com.tortera.aismapp.function.me.adapter.CertificationQuestionAdapter

/**
 * An answer was chosen in the circle quiz: the navigation buttons follow the current question.
 */
class CertificationCircleAnswerSelectListener(val activity: CertificationCircleActivity) :
    CertificationQuestionAdapter.OnUpdateSelectListener {
    override fun onUpdate() {
        activity.notifyQuestionChanged(activity.mBinding.viewPager.currentItem)
    }
}
