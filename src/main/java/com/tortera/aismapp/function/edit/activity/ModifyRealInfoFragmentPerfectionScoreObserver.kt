/*
 * Stores each non-null score response on the fragment and on PerfectionScoreService, then redraws
 * the profile-completeness panel from it. When AppConstant.Common.IS_SHARE is on, the overall
 * completed, recommended and reward scores drive the progress bar, the reward marker and the green
 * or amber styling. Each of the four section scores (photo, introduction, base info and circle
 * property) then sets its own "+n" label and hint. The run block reads the response back through
 * fragment.saveResponse, so the assignment must come first, and fragment.refreshPerfectScore is
 * called only after every section is drawn.
 */
package com.tortera.aismapp.function.edit.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.UserSaveResponse
import com.tortera.aismapp.function.me.service.PerfectionScoreService
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.spannable.SpannableUtils
import helper.UserSession

/**
 * Applies the server's profile-completeness scores to the fragment. The score views change only
 * when AppConstant.Common.IS_SHARE is set, but the photo score is shown for any non-null response.
 */
internal class ModifyRealInfoFragmentPerfectionScoreObserver(
    private val fragment: ModifyRealInfoFragment
) : (UserSaveResponse?) -> Unit {
    
    /**
     * A null response is dropped without being stored, so the previous scores and views stay as
     * they were.
     */
    override fun invoke(userSaveResponse: UserSaveResponse?) {
        userSaveResponse?.let {
            // Must stay above the run block below, which reads fragment.saveResponse rather than
            // the parameter.
            fragment.saveResponse = userSaveResponse
            // Kept on PerfectionScoreService as well as on the fragment.
            PerfectionScoreService.saveResponse = userSaveResponse

            if (AppConstant.Common.IS_SHARE) {
                // The response is the receiver here, so bare names such as completed_score and
                // photo_score are its fields.
                fragment.saveResponse?.run {
                    // Missing values fall back to 0 completed, 100 recommended and 70 reward
                    // points.
                    val finalCompletedScore = completed_score ?: 0
                    val finalRecommendScore = recommend_score ?: 100
                    val finalRewardScore = reward_score ?: 70

                    // Max is set before progress because ProgressBar clamps progress to its
                    // current max. Setting progress first could cut it to an older, smaller max.
                    fragment.mBinding.progressBar.max = finalRecommendScore
                    // A completed score above the recommended one is clamped to a full bar. For
                    // example, 120 against 100 fills the bar while the number text below still
                    // reads 120.
                    fragment.mBinding.progressBar.progress = finalCompletedScore

                    fragment.mBinding.perfectScoreNumText.text = finalCompletedScore.toString()

                    val layoutParams = fragment.mBinding.line2View.layoutParams as ConstraintLayout.LayoutParams
                    // Places the marker at reward/recommended of the bar width, e.g. 70 / 100 =
                    // 0.7. toFloat avoids integer division, which would give 0.
                    layoutParams.matchConstraintPercentWidth =
                        finalRewardScore.toFloat() / finalRecommendScore
                    fragment.mBinding.line2View.layoutParams = layoutParams

                    // At or above the reward score, the bar, number and badge switch to the
                    // completed style and the hint gives way to the recommendation text. Below it,
                    // the reverse happens.
                    if (finalCompletedScore >= finalRewardScore) {
                        fragment.mBinding.progressBar.progressDrawable = ResourceUtil.getDrawable(R.drawable.progress_modify_real_info_ok_bg)
                        fragment.mBinding.scoreNImage.setBackgroundResource(R.drawable.shape_5cd27d_oval)
                        fragment.mBinding.perfectScoreNumText.setTextColor(ResourceUtil.getColor(R.color.color_5CD27D))
                        fragment.mBinding.tvPerfectScoreHint.visibility = View.GONE
                        fragment.mBinding.ivPerfectScoreHint.visibility = View.GONE
                        fragment.mBinding.tvPerfectScoreHintDown.visibility = View.GONE
                        fragment.mBinding.tvPerfectScoreDes.visibility = View.VISIBLE
                        fragment.mBinding.tvPerfectScoreHintDown1.visibility = View.VISIBLE
                    } else {
                        fragment.mBinding.progressBar.progressDrawable = ResourceUtil.getDrawable(R.drawable.progress_modify_real_info_bg)
                        fragment.mBinding.perfectScoreNumText.setTextColor(ResourceUtil.getColor(R.color.color_FFB200))
                        fragment.mBinding.tvPerfectScoreHint.visibility = View.VISIBLE
                        fragment.mBinding.ivPerfectScoreHint.visibility = View.VISIBLE
                        fragment.mBinding.tvPerfectScoreHintDown.visibility = View.VISIBLE
                        fragment.mBinding.tvPerfectScoreDes.visibility = View.GONE
                        fragment.mBinding.tvPerfectScoreHintDown1.visibility = View.GONE
                        fragment.mBinding.scoreNImage.setBackgroundResource(R.drawable.shape_f1f1f1_oval)
                    }

                    // The same formatted points string goes into the recommendation sentence and
                    // is passed again as the text to highlight, so only that part of the sentence
                    // is colored.
                    val finalRecommendScoreDesStr = UserSession.appendResString(R.string.string_certification_circle_points, StringBuilder().append(finalRecommendScore))
                    fragment.mBinding.tvPerfectScoreDes.text = SpannableUtils.highlightText(
                        ResourceUtil.getColor(R.color.color_5CD27D),
                        ResourceUtil.getString(R.string.string_platform_recommendation, finalRecommendScoreDesStr),
                        finalRecommendScoreDesStr
                    )

                    // Built the same way as the recommended string above, but from the reward
                    // score.
                    val finalRewardScoreDesStr = UserSession.appendResString(R.string.string_certification_circle_points, StringBuilder().append(finalRewardScore))
                    // An empty string when the response has no reward info, so the format and the
                    // highlight still receive a value.
                    val finalRewardScoreDesStr1 = reward_info ?: ""

                    // Both the reward points text and reward_info are placed into the hint format
                    // and are both passed for highlighting.
                    fragment.mBinding.tvPerfectScoreHint.text = SpannableUtils.highlightTexts(
                        ResourceUtil.getColor(R.color.color_5CD27D),
                        ResourceUtil.getString(R.string.string_perfect_score_hint, finalRewardScoreDesStr, finalRewardScoreDesStr1),
                        finalRewardScoreDesStr, finalRewardScoreDesStr1
                    )

                    // 设置分数满时的背景
                    if (finalCompletedScore == 100) {
                        // Compared with the fixed 100, not with finalRecommendScore. With a
                        // recommended score of 120, a completed score of 110 keeps the grey badge.
                        fragment.mBinding.scoreOkImage.setBackgroundResource(R.drawable.shape_5cd27d_oval)
                    } else {
                        fragment.mBinding.scoreOkImage.setBackgroundResource(R.drawable.shape_f1f1f1_oval)
                    }
                    
                    // 更新各项分数
                    photo_score?.let {
                        // Defaults apply field by field, so a photo section that has only
                        // total_score still shows "+0", which the visibility check below then
                        // hides.
                        val photoCompletedScore = it.completed_score ?: 0
                        val photoTotalScore = it.total_score ?: 25
                        // The "+n" text is written even when it is zero; whether it shows is
                        // decided further down.
                        fragment.mBinding.tvPerfectScoreHint1Ok.text = "+$photoCompletedScore"
                        fragment.mBinding.tvPerfectScoreHint1.text = ResourceUtil.getString(R.string.string_perfect_score_hint1, photoTotalScore)
                        
                        // 设置头像分数
                        val avatarScore = photoTotalScore / 5
                        // Integer division, so a total of 25 gives "+5" on each of the four avatar
                        // labels. A total of 27 also gives "+5", with the remainder dropped.
                        fragment.mBinding.avatarScore1Text.text = "+$avatarScore"
                        fragment.mBinding.avatarScore2Text.text = "+$avatarScore"
                        fragment.mBinding.avatarScore3Text.text = "+$avatarScore"
                        fragment.mBinding.avatarScore4Text.text = "+$avatarScore"
                        
                        // 根据完成情况显示/隐藏提示文本
                        if (photoCompletedScore >= photoTotalScore) {
                            // The hint hides once the completed score reaches the total. For
                            // example, 25 of 25 hides it, while 20 of 25 keeps it shown.
                            fragment.mBinding.tvPerfectScoreHint1.visibility = View.GONE
                        } else {
                            fragment.mBinding.tvPerfectScoreHint1.visibility = View.VISIBLE
                        }
                        // The "+n" label shows whenever any points are earned, even while the
                        // section's hint is still visible.
                        fragment.mBinding.tvPerfectScoreHint1Ok.visibility = if (photoCompletedScore > 0) View.VISIBLE else View.GONE
                    }
                    
                    // Same pattern as the photo section, with a default total of 15 and the hint2
                    // string. There are no per-avatar labels here.
                    introduction_score?.let {
                        val introductionCompletedScore = it.completed_score ?: 0
                        val introductionTotalScore = it.total_score ?: 15
                        fragment.mBinding.tvPerfectScoreHint2Ok.text = "+$introductionCompletedScore"
                        // The total is passed as the format argument, so the hint names the points
                        // still on offer for this section.
                        fragment.mBinding.tvPerfectScoreHint2.text = ResourceUtil.getString(R.string.string_perfect_score_hint2, introductionTotalScore)
                        
                        // 根据完成情况显示/隐藏提示文本
                        if (introductionCompletedScore >= introductionTotalScore) {
                            fragment.mBinding.tvPerfectScoreHint2.visibility = View.GONE
                        } else {
                            fragment.mBinding.tvPerfectScoreHint2.visibility = View.VISIBLE
                        }
                        // Independent of the hint above, so at 10 of 15 both the "+10" label and
                        // the hint are visible.
                        fragment.mBinding.tvPerfectScoreHint2Ok.visibility = if (introductionCompletedScore > 0) View.VISIBLE else View.GONE
                    }
                    
                    // Base-info section, with a default total of 30. A missing base_info_score
                    // leaves its views as the last response drew them.
                    base_info_score?.let {
                        val baseInfoCompletedScore = it.completed_score ?: 0
                        val baseInfoTotalScore = it.total_score ?: 30
                        // Shows "+0" text until a positive completed score makes the label
                        // visible.
                        fragment.mBinding.tvPerfectScoreHint3Ok.text = "+$baseInfoCompletedScore"
                        // The base-info and circle sections reuse the hint1 string from the photo
                        // section, while introduction has its own hint2.
                        fragment.mBinding.tvPerfectScoreHint3.text = ResourceUtil.getString(R.string.string_perfect_score_hint1, baseInfoTotalScore)
                        
                        // 根据完成情况显示/隐藏提示文本
                        if (baseInfoCompletedScore >= baseInfoTotalScore) {
                            fragment.mBinding.tvPerfectScoreHint3.visibility = View.GONE
                        } else {
                            fragment.mBinding.tvPerfectScoreHint3.visibility = View.VISIBLE
                        }
                        // Visible only for a positive completed score, so "+0" never shows.
                        fragment.mBinding.tvPerfectScoreHint3Ok.visibility = if (baseInfoCompletedScore > 0) View.VISIBLE else View.GONE
                    }
                    
                    // Circle-property section, with the same default total of 30 as base info and
                    // the same hint1 format.
                    circle_property_score?.let {
                        val circlePropertyCompletedScore = it.completed_score ?: 0
                        val circlePropertyTotalScore = it.total_score ?: 30
                        fragment.mBinding.tvPerfectScoreHint4Ok.text = "+$circlePropertyCompletedScore"
                        fragment.mBinding.tvPerfectScoreHint4.text = ResourceUtil.getString(R.string.string_perfect_score_hint1, circlePropertyTotalScore)
                        
                        // 根据完成情况显示/隐藏提示文本
                        if (circlePropertyCompletedScore >= circlePropertyTotalScore) {
                            // At or above the total, for example 30 of 30, the hint hides.
                            fragment.mBinding.tvPerfectScoreHint4.visibility = View.GONE
                        } else {
                            fragment.mBinding.tvPerfectScoreHint4.visibility = View.VISIBLE
                        }
                        // As in the other sections, the label is shown for any score above zero,
                        // regardless of the hint.
                        fragment.mBinding.tvPerfectScoreHint4Ok.visibility = if (circlePropertyCompletedScore > 0) View.VISIBLE else View.GONE
                    }
                    
                    // 刷新完美分数
                    fragment.refreshPerfectScore()
                }
            }

            // Runs even when IS_SHARE is off.
            fragment.showPhotoScore(it.last_photo, it.photo_cnt)
        }
    }
}
