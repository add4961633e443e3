/*
 * Runs a paged certification quiz for a circle. It loads questions through CertificationModel into
 * a ViewPager2 that cannot be swiped, and the previous and next buttons move the user through it.
 * Each page change stores the index in currentPage and redraws those two buttons from the shown
 * question's answer. On the last page, next gathers every answer into a CircleAnswerRequest for
 * submitCircleQuestion. The circleAnswerResult observer then swaps the question panel for a score
 * and analysis panel.
 */
package com.tortera.aismapp.function.me.certification

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.CircleAnswerBean
import com.tortera.aismapp.data.request.CircleAnswerRequest
import com.tortera.aismapp.data.response.CircleQuestionResponse
import com.tortera.aismapp.databinding.ActivityCertificationCircleBinding
import com.tortera.aismapp.function.me.adapter.CertificationQuestionAdapter
import com.tortera.aismapp.function.me.model.CertificationModel
import com.tortera.aismapp.utils.ResourceUtil
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil
import com.star.common.viewmodel.ModelProvider

/**
 * 认证-圈子
 */
class CertificationCircleActivity : BaseA<ActivityCertificationCircleBinding>(), View.OnClickListener {

    companion object {
        /**
         * Page the pager opens on, which is also the starting value of currentPage.
         */
        const val DEFAULT_POSITION = 0
    }

    private var viewModel: CertificationModel? = null

    /**
     * Quiz level: 1 selects the primary label and image, and 2 the advanced ones. The same value
     * is passed to getCircleQuestion and sent with the answers.
     */
    private var questionType: Int = 1

    /**
     * Index of the visible question. Only pageChangeCallback writes it, and the buttons read it to
     * step and to detect the last page.
     */
    private var currentPage: Int = DEFAULT_POSITION

    private var adapter: CertificationQuestionAdapter? = null

    /**
     * Buffer that is cleared and refilled on every submit, so answers from an earlier attempt
     * never carry over.
     */
    private val answers = ArrayList<CircleAnswerBean>()


    override fun getContentViewId(): Int {
        return R.layout.activity_certification_circle
    }

    override fun initDataObserver() {
        // The questions are requested with questionType as it stands when this runs. If initViews
        // has not yet read the intent, the default level 1 is fetched.
        viewModel = ModelProvider.getModel(this, CertificationModel::class.java)
        viewModel?.let {
            it.getCircleQuestion(questionType)
        }

        // A loaded list only reaches the pager if initViews has already created the adapter;
        // otherwise it is dropped.
        viewModel?.circleQuestion?.observe(this) { list ->
            list?.let {
                if (adapter != null) {
                    adapter!!.setList(list)
                }
            }
        }

        // Any non-null result hides the question panel and shows the result panel with the score
        // and analysis. Only passed == true picks the success layout, so false and null both show
        // the failure layout with its back button.
        viewModel?.circleAnswerResult?.observe(this) { response ->
            response?.let {
                mBinding.tvTitle.text = ResourceUtil.getString(R.string.string_circle_question_test_analyze)
                mBinding.tvScore.text = response.score?.toString()
                mBinding.clQuestion.visibility = View.GONE
                mBinding.clPassed.visibility = View.VISIBLE
                mBinding.tvAnalyze.text = response.analyze

                if (response.passed == true) {
                    mBinding.tvBlack.visibility = View.GONE
                    mBinding.ivPassed.visibility = View.VISIBLE
                    mBinding.clSuccessHint.visibility = View.VISIBLE
                    mBinding.tvResult.text = ResourceUtil.getString(R.string.string_circle_question_success)
                    mBinding.ivAnswer.setImageResource(R.drawable.icon_certification_circle_answer3)
                } else {
                    mBinding.tvBlack.visibility = View.VISIBLE
                    mBinding.ivPassed.visibility = View.GONE
                    mBinding.clSuccessHint.visibility = View.GONE
                    mBinding.tvResult.text = ResourceUtil.getString(R.string.string_circle_question_failed)
                    mBinding.ivAnswer.setImageResource(R.drawable.icon_certification_circle_answer4)
                }
            }
        }
    }

    override fun initEvents() {
        // Both back views, previous and next all route to onClick below.
        addClick(this, R.id.iv_black, R.id.tv_black, R.id.tv_upon, R.id.tv_next)

        // The select listener is attached only if the adapter already exists, that is, if
        // initViews ran before this.
        adapter?.setOnUpdateSelectListener(CertificationCircleAnswerSelectListener(this))
    }

    override fun initViews() {
        statusHeight(mBinding.line)

        // A missing intent or extra gives level 1. Any value other than 1 or 2 leaves the level
        // text and image as the layout defines them.
        questionType = intent?.getIntExtra("type", 1) ?: 1
        when (questionType) {
            1 -> {
                mBinding.tvLevel.text = ResourceUtil.getString(R.string.string_certification_circle_primary)
                mBinding.ivMe.setImageResource(R.drawable.icon_certification_circle_me)
            }
            2 -> {
                mBinding.tvLevel.text = ResourceUtil.getString(R.string.string_certification_circle_advanced)
                mBinding.ivMe.setImageResource(R.drawable.icon_certification_circle_me_h)
            }
        }

        adapter = CertificationQuestionAdapter()
        // Swiping is off, so pages change only through the buttons, one step at a time, and
        // currentPage always follows them.
        mBinding.viewPager.isUserInputEnabled = false
        mBinding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mBinding.viewPager.adapter = adapter
        mBinding.viewPager.setCurrentItem(currentPage, false)
        mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // Keeps up to ten pages on each side of the current one built, so answered pages keep
        // their views while the user steps back and forth.
        mBinding.viewPager.offscreenPageLimit = 10
    }

    /** An answer of question index changed: the buttons are redrawn when it is the one shown. */
    fun notifyQuestionChanged(index: Int) {
        // Answers on pages other than the shown one need no redraw, because updateNavigation runs
        // again when that page is selected.
        if (index == currentPage) updateNavigation(index)
    }

    /**
     * Sets the counter and progress to i + 1 and styles the buttons in three cases: first page,
     * last page, or middle page. Next is enabled only when the shown question has an answer. With
     * five questions, i = 4 shows "5", enables previous, and labels next as submit, turning it
     * green once answered.
     */
    fun updateNavigation(i: Int) {
        mBinding.tvNumber.text = (i + 1).toString()
        mBinding.progressBar.progress = i + 1
        // On the first page, previous is always greyed out and disabled, so onClick never steps to
        // index -1.
        if (i == 0) {
            mBinding.tvUpon.isEnabled = false
            mBinding.tvUpon.setBackgroundResource(R.drawable.shape_white_30_r24)
            mBinding.tvUpon.setTextColor(ResourceUtil.getColor(R.color.color_333333_30))

            // An answer counts only if the item is a CircleQuestionResponse with a non-null
            // answer; any other item type reads as unanswered.
            val any = adapter?.data?.get(i)
            val answer = if (any is CircleQuestionResponse) {
                any.answer
            } else {
                null
            }

            if (answer != null) {
                mBinding.tvNext.isEnabled = true
                mBinding.tvNext.setBackgroundResource(R.drawable.shape_ffed4a_ffdd00_r24)
                mBinding.tvNext.setTextColor(ResourceUtil.getColor(R.color.color_333333))
            } else {
                mBinding.tvNext.isEnabled = false
                mBinding.tvNext.setBackgroundResource(R.drawable.shape_white_30_r24)
                mBinding.tvNext.setTextColor(ResourceUtil.getColor(R.color.color_333333_30))
            }

            // Handles a one-question quiz, where page 0 is also the last page: next reads as
            // submit and turns green once answered.
            val isLast = i == (adapter?.data?.size ?: 0) - 1
            mBinding.tvNext.text = ResourceUtil.getString(if (isLast) R.string.string_question_submit else R.string.string_next_question)
            if (isLast && answer != null) {
                mBinding.tvNext.setBackgroundResource(R.drawable.shape_4fcbcd_5ce5b3_r24)
                mBinding.tvNext.setTextColor(ResourceUtil.getColor(R.color.white))
            }
        } else {

            // An absent adapter or data gives size 0, so no index matches the last-page test.
            val size = adapter?.data?.size ?: 0

            // Last page after the first: previous is enabled, and next becomes a submit button
            // that turns green once answered.
            if (i == size - 1) {

                mBinding.tvUpon.isEnabled = true
                mBinding.tvUpon.setBackgroundResource(R.drawable.shape_ffed4a_ffdd00_r24)
                mBinding.tvUpon.setTextColor(ResourceUtil.getColor(R.color.color_333333))

                mBinding.tvNext.text = ResourceUtil.getString(R.string.string_question_submit)

                val any = adapter?.data?.get(i)
                val answer = if (any is CircleQuestionResponse) {
                    any.answer
                } else {
                    null
                }

                if (answer != null) {
                    mBinding.tvNext.isEnabled = true
                    mBinding.tvNext.setBackgroundResource(R.drawable.shape_4fcbcd_5ce5b3_r24)
                    mBinding.tvNext.setTextColor(ResourceUtil.getColor(R.color.white))
                } else {
                    mBinding.tvNext.isEnabled = false
                    mBinding.tvNext.setBackgroundResource(R.drawable.shape_white_30_r24)
                    mBinding.tvNext.setTextColor(ResourceUtil.getColor(R.color.color_333333_30))
                }

            } else {

                // Middle page: both buttons use the yellow style, but next stays disabled until
                // this question is answered.
                mBinding.tvNext.text = ResourceUtil.getString(R.string.string_next_question)

                mBinding.tvUpon.isEnabled = true
                mBinding.tvUpon.setBackgroundResource(R.drawable.shape_ffed4a_ffdd00_r24)
                mBinding.tvUpon.setTextColor(ResourceUtil.getColor(R.color.color_333333))

                val any = adapter?.data?.get(i)
                val answer = if (any is CircleQuestionResponse) {
                    any.answer
                } else {
                    null
                }

                if (answer != null) {
                    mBinding.tvNext.isEnabled = true
                    mBinding.tvNext.setBackgroundResource(R.drawable.shape_ffed4a_ffdd00_r24)
                    mBinding.tvNext.setTextColor(ResourceUtil.getColor(R.color.color_333333))
                } else {
                    mBinding.tvNext.isEnabled = false
                    mBinding.tvNext.setBackgroundResource(R.drawable.shape_white_30_r24)
                    mBinding.tvNext.setTextColor(ResourceUtil.getColor(R.color.color_333333_30))
                }
            }

        }
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    /**
     * Each button first checks DoubleClickUtil and ignores the tap if it reports a repeat, so one
     * tap cannot move two pages or submit twice.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_black, R.id.iv_black -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                finish()
            }

            R.id.tv_upon -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                mBinding.viewPager.setCurrentItem(currentPage - 1, false)
            }

            R.id.tv_next -> {
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                val position = currentPage
                val size = adapter?.data?.size ?: 0

                // Only the last page submits. Earlier pages advance by one, and the pager callback
                // then updates currentPage and the buttons.
                if (position == size - 1) {

                    answers.clear()
                    adapter?.data?.let { list ->
                        for (response in list) {
                            if (response is CircleQuestionResponse) {
                                answers.add(CircleAnswerBean(response.question_id, response.answer))
                            }
                        }
                    }
                    viewModel?.let { model ->
                        val request = CircleAnswerRequest(questionType, answers)
                        model.submitCircleQuestion(request)
                    }
                } else {
                    mBinding.viewPager.setCurrentItem(currentPage + 1, false)
                }
            }

        }
    }

    /**
     * The only place currentPage changes, so the counter, progress and buttons stay in step with
     * the visible page.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentPage = position

            updateNavigation(position)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the page callback so the pager no longer reports changes to this activity once
        // it is destroyed.
        mBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }
}
