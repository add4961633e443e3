/*
 * Applies a profile save response to ModifyRealInfoActivity. It stores the response on the
 * activity and in PerfectionScoreService. When the channel flag is set, it redraws the
 * completeness score panel from the response. That redraw compares the completed score with the
 * reward threshold to switch colours and hints, then fills four per-section rows, each only when
 * that section's score is present. It then asks the activity to refresh its score views, and for
 * every non-null response it updates the photo item from last_photo and photo_cnt. A null response
 * changes nothing.
 */
package com.tortera.aismapp.function.edit.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.UserSaveResponse
import com.tortera.aismapp.function.me.service.PerfectionScoreService
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.spannable.SpannableUtils
import helper.UserSession

class ModifyRealInfoSaveObserver(private val activity: ModifyRealInfoActivity) : Observer<UserSaveResponse?> {
    override fun onChanged(response: UserSaveResponse?) {
        response?.let {
            // The response is stored on the activity first, so the activity.saveResponse read a
            // few lines below is already non-null.
            activity.saveResponse = it
            // 刷新评分相关
            PerfectionScoreService.saveResponse = it
            if (AppConstant.Common.isVivoChannel) {
                activity.saveResponse?.let {
                    // Missing values fall back to 0 completed, 100 recommended and 70 reward, so
                    // the panel can still be drawn from a partial response.
                    val completedScore: Int = it.completed_score ?: 0
                    val recommendScore: Int = it.recommend_score ?: 100
                    val rewardScore: Int = it.reward_score ?: 70
                    activity.mBinding.run {
                        progressBar.max = recommendScore // 平台建议分
                        progressBar.progress = completedScore
                        perfectScoreNumText.setText("$completedScore")
                        // The reward marker's width is the reward's share of the recommended
                        // score; with the defaults, 70 / 100 gives 0.7, so line2View spans 70% of
                        // its constrained width.
                        val percent = (rewardScore.toFloat() / recommendScore.toFloat())
                        (line2View.layoutParams as ConstraintLayout.LayoutParams).run {
                            // Setting layoutParams back on the view is what makes the changed
                            // percent take effect in the next layout pass.
                            matchConstraintPercentWidth = percent
                            line2View.layoutParams = this
                        }
                        // Reaching the threshold switches to the green bar and description,
                        // otherwise the amber bar and hints are shown; e.g. 65 completed against a
                        // 70 reward takes the else branch.
                        if (completedScore >= rewardScore) {
                            // 满足
                            progressBar.progressDrawable = ResourceUtil.getDrawable(R.drawable.progress_modify_real_info_ok_bg)
                            scoreNImage.setBackgroundResource(R.drawable.shape_5cd27d_oval)
                            perfectScoreNumText.setTextColor(ResourceUtil.getColor(R.color.color_5CD27D))
                            perfectScoreHintText.visibility = View.GONE
                            perfectScoreHintImage.visibility = View.GONE
                            perfectScoreHintDownImage.visibility = View.GONE
                            perfectScoreDesText.visibility = View.VISIBLE
                            perfectScoreHintDown1Image.visibility = View.VISIBLE
                        } else {
                            // 没满足
                            progressBar.progressDrawable = ResourceUtil.getDrawable(R.drawable.progress_modify_real_info_bg)
                            perfectScoreNumText.setTextColor(ResourceUtil.getColor(R.color.color_FFB200))
                            perfectScoreHintText.visibility = View.VISIBLE
                            perfectScoreHintImage.visibility = View.VISIBLE
                            perfectScoreHintDownImage.visibility = View.VISIBLE
                            perfectScoreDesText.visibility = View.GONE
                            perfectScoreHintDown1Image.visibility = View.GONE
                            scoreNImage.setBackgroundResource(R.drawable.shape_f1f1f1_oval)
                        }
                        val recommendScorePoints = UserSession.appendResString(R.string.string_certification_circle_points, StringBuilder().append(recommendScore))
                        // The same points label is passed both inside the formatted sentence and
                        // as the highlight target, so exactly that substring is coloured green.
                        perfectScoreDesText.text = SpannableUtils.highlightText(
                            ResourceUtil.getColor(R.color.color_5CD27D),
                            ResourceUtil.getFormattedString(R.string.string_platform_recommendation, recommendScorePoints),
                            recommendScorePoints
                        )
                        val RewardScorePoints = UserSession.appendResString(R.string.string_certification_circle_points, StringBuilder().append(rewardScore))
                        val RewardInfo = it.reward_info ?: ""
                        // Both the points label and the reward info are highlighted inside one
                        // formatted hint.
                        perfectScoreHintText.text = SpannableUtils.highlightTexts(
                            ResourceUtil.getColor(R.color.color_5CD27D),
                            ResourceUtil.getFormattedString(R.string.string_perfect_score_hint, RewardScorePoints, RewardInfo),
                            RewardScorePoints,
                            RewardInfo
                        )
                        // This dot turns green only at a completed score of exactly 100, whatever
                        // the recommended score is.
                        scoreOkImage.setBackgroundResource(if (completedScore == 100) R.drawable.shape_5cd27d_oval else R.drawable.shape_f1f1f1_oval)
                        // Inside these blocks `it` is the section score rather than the response,
                        // and a missing section leaves its row as it was.
                        it.photo_score?.let {
                            val photoScore = it.completed_score ?: 0
                            val photoScoreTotal = it.total_score ?: 25
                            perfectScoreHint1OkText.setText("+${photoScore}")
                            perfectScoreHint1Text.setText(ResourceUtil.getFormattedString(R.string.string_perfect_score_hint1, photoScoreTotal))
                            // The photo total is split evenly across the four avatar slots with
                            // integer division: 25 gives +5 each, and 24 would give +4.
                            val avatarScore = photoScoreTotal / 5
                            avatarScore1Text.setText("+${avatarScore}")
                            avatarScore2Text.setText("+${avatarScore}")
                            avatarScore3Text.setText("+${avatarScore}")
                            avatarScore4Text.setText("+${avatarScore}")
                            // The "how to earn" hint disappears once the section reaches its
                            // total; e.g. 10 of 25 keeps it visible.
                            if (photoScore >= photoScoreTotal) {
                                perfectScoreHint1Text.visibility = View.GONE
                            } else {
                                perfectScoreHint1Text.visibility = View.VISIBLE
                            }
                            // The earned-points label shows as soon as anything is earned, so 10
                            // of 25 shows both the hint and "+10".
                            perfectScoreHint1OkText.visibility = if (photoScore > 0) View.VISIBLE else View.GONE
                        }
                        // Introduction uses the same hide/show rules as photos, with a default
                        // total of 15.
                        it.introduction_score?.let {
                            val introductionScore = it.completed_score ?: 0
                            val introductionScoreTotal = it.total_score ?: 15
                            perfectScoreHint2OkText.setText("+${introductionScore}")
                            perfectScoreHint2Text.setText(ResourceUtil.getFormattedString(R.string.string_perfect_score_hint2, introductionScoreTotal))
                            if (introductionScore >= introductionScoreTotal) {
                                perfectScoreHint2Text.visibility = View.GONE
                            } else {
                                perfectScoreHint2Text.visibility = View.VISIBLE
                            }
                            perfectScoreHint2OkText.visibility = if (introductionScore > 0) View.VISIBLE else View.GONE
                        }
                        // Base info and circle property follow the same pattern, each defaulting
                        // to a total of 30.
                        it.base_info_score?.let {
                            val completedScore = it.completed_score ?: 0
                            val totalScore = it.total_score ?: 30
                            perfectScoreHint3OkText.setText("+${completedScore}")
                            perfectScoreHint3Text.setText(ResourceUtil.getFormattedString(R.string.string_perfect_score_hint1, totalScore))
                            if (completedScore >= totalScore) {
                                perfectScoreHint3Text.visibility = View.GONE
                            } else {
                                perfectScoreHint3Text.visibility = View.VISIBLE
                            }
                            perfectScoreHint3OkText.visibility = if (completedScore > 0) View.VISIBLE else View.GONE
                        }
                        it.circle_property_score?.let {
                            val completedScore = it.completed_score ?: 0
                            val totalScore = it.total_score ?: 30
                            perfectScoreHint4OkText.setText("+${completedScore}")
                            perfectScoreHint4Text.setText(ResourceUtil.getFormattedString(R.string.string_perfect_score_hint1, totalScore))
                            if (completedScore >= totalScore) {
                                perfectScoreHint4Text.visibility = View.GONE
                            } else {
                                perfectScoreHint4Text.visibility = View.VISIBLE
                            }
                            perfectScoreHint4OkText.visibility = if (completedScore > 0) View.VISIBLE else View.GONE
                        }
                    }
                    // This runs after all binding updates, so the activity's own score refresh
                    // sees the values set above.
                    activity.refreshScoreViews()
                }
            }
            // This runs outside the channel check, so the photo item is updated for every non-null
            // response.
            activity.updatePhotoItem(response.last_photo, response.photo_cnt)
        }
    }
}
