/*
 * Shows a bottom sheet with up to three questions for the user whose id comes in the "uid"
 * argument, and collects one chosen answer for each. initViews fetches the questions with
 * userQuestion, sorts them by question id, and fills three title-and-list pairs. Each list has its
 * own adapter, whose select listener records the chosen answer id in the matching field. Confirm
 * only goes on once all three selected ids differ from DEFAULT_VALUE.
 */
package com.tortera.aismapp.view.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.AnswerBean
import com.tortera.aismapp.data.response.AllQuestionResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.databinding.DialogAnswerBinding
import com.tortera.aismapp.function.profile.adapter.SelectAnswerAdapter
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.star.common.base.BaseDialog

class AnswerDialog : BaseDialog<DialogAnswerBinding>() {

    /**
     * Read from the "uid" argument; 0 means no user was given, and the dialog closes at once.
     */
    private var userId : Long = 0L
    /**
     * Question ids filled from the server response after sorting; they stay DEFAULT_VALUE when
     * fewer questions come back or a question_id is null.
     */
    var firstQuestionId = DEFAULT_VALUE //第一个问题id
    var secondQuestionId = DEFAULT_VALUE //第二个问题id
    var thirdQuestionId = DEFAULT_VALUE  //第三个问题id
    /**
     * Answer ids chosen by the user; each one stays DEFAULT_VALUE until a row in the matching list
     * is tapped.
     */
    var firstSelectedAnswerId = DEFAULT_VALUE //第一个问题选择的答案id
    var secondSelectedAnswerId = DEFAULT_VALUE //第二个问题选择的答案id
    var thirdSelectedAnswerId = DEFAULT_VALUE //第三个问题选择的答案id

    /**
     * One adapter per question list. They are created only after a non-zero uid is found, so the
     * safe calls on them do nothing when the dialog closed early.
     */
    private var answerAdapter1 : SelectAnswerAdapter? = null
    private var answerAdapter2 : SelectAnswerAdapter? = null
    private var answerAdapter3 : SelectAnswerAdapter? = null

    override fun getContentViewId(): Int {
        return R.layout.dialog_answer
    }

    override fun initViews() {

        // If there are no arguments, or "uid" is missing, getLong falls back to 0. The dialog is
        // then dismissed, and the return skips building the lists and the request.
        userId = arguments?.getLong("uid") ?: 0L
        userId.let {
            if(it == 0L){dismiss(); return}
        }

        mBinding.rlA1.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rlA2.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rlA3.layoutManager = LinearLayoutManager(requireContext())

        answerAdapter1 = SelectAnswerAdapter()
        answerAdapter2 = SelectAnswerAdapter()
        answerAdapter3 = SelectAnswerAdapter()
        mBinding.rlA1.adapter = answerAdapter1
        mBinding.rlA2.adapter = answerAdapter2
        mBinding.rlA3.adapter = answerAdapter3

        ApiEndpointClient.getInstance().run {
            doJsonRequest(apiService.userQuestion(userId), object : DataResponse() {
                override fun onSuccess(result: Any?) {
                    // The result is cast without a check, and data is taken as a list of question
                    // responses. A null result, or null data, leaves the questions empty.
                    val httpResponse = result as HttpResponse<Any>?
                    if (HttpRequestUtil.isSuccess(httpResponse)){
                        httpResponse?.let {
                            val answerQuestionList = it.data as ArrayList<AllQuestionResponse>?
                            answerQuestionList?.let { list ->
                                if (list.size > 0){
                                    // Sorting by question_id fixes which question goes to which
                                    // slot. For example, ids [7, 3, 5] become 3, 5, 7, so 3 fills
                                    // the first title and list. Kotlin's sortBy places null ids
                                    // first.
                                    if (list.size > 1){
                                        list.sortBy { it1-> it1.question_id }
                                    }
                                    // Only indexes 0 to 2 are used. A fourth question or any later
                                    // one falls to the empty else branch and is not shown.
                                    list.forEachIndexed { index, response ->
                                        when(index){
                                            0 ->{
                                                response.question_id?.let { id ->
                                                    firstQuestionId = id
                                                }
                                                mBinding.tvQ1.text = response.question_name
                                                answerAdapter1?.setList(response.answer)
                                            }
                                            1 ->{
                                                response.question_id?.let { id ->
                                                    secondQuestionId = id
                                                }
                                                mBinding.tvQ2.text = response.question_name
                                                answerAdapter2?.setList(response.answer)
                                            }
                                            2 ->{
                                                response.question_id?.let { id ->
                                                    thirdQuestionId = id
                                                }
                                                mBinding.tvQ3.text = response.question_name
                                                answerAdapter3?.setList(response.answer)
                                            }
                                            else ->{}
                                        }
                                    }

                                }
                            }
                        }
                    }else{
                        // When the server reports failure, its message is shown as a long toast,
                        // but only if one was sent.
                        httpResponse?.let {
                            it.msg?.let { msg ->
                                ToastUtils.showFormattedToast(Toast.LENGTH_LONG, msg)
                            }
                        }
                    }
                }

                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                }

            })
        }
    }

    override fun initEvents() {
        mBinding.tvConfirm.setOnClickListener {
            // DEFAULT_VALUE marks a question with no answer. Any single unanswered list blocks
            // confirmation with a short toast.
            if (firstSelectedAnswerId == DEFAULT_VALUE ||
                secondSelectedAnswerId == DEFAULT_VALUE ||
                thirdSelectedAnswerId == DEFAULT_VALUE
            ){
                ToastUtils.showToast(Toast.LENGTH_SHORT, "Please answer all the questions before proceeding")
            }else{
                // Sends the answers; the dialog closes once they are accepted.
                AnswerDialogClickListener(this, 0).onClick(it)
            }
        }
        // Stores the tapped answer's id and marks that row as selected. An answer whose answer_id
        // is null changes neither the stored id nor the highlight, so the last valid choice stays.
        answerAdapter1?.setOnUpdateSelectListener(object : SelectAnswerAdapter.OnUpdateSelectListener{
            override fun onAnswerSelected(answerBean: AnswerBean, position: Int) {
                try {
                    answerBean.answer_id?.let {
                        firstSelectedAnswerId = it
                        answerAdapter1?.selectItem(position)
                    }
                }catch (e : Exception){

                }

            }

        })

        answerAdapter2?.setOnUpdateSelectListener(object : SelectAnswerAdapter.OnUpdateSelectListener{
            override fun onAnswerSelected(answerBean: AnswerBean, position: Int) {

                try {
                    answerBean.answer_id?.let {
                        secondSelectedAnswerId = it
                        answerAdapter2?.selectItem(position)
                    }
                }catch (e: Exception){

                }

            }

        })

        answerAdapter3?.setOnUpdateSelectListener(object : SelectAnswerAdapter.OnUpdateSelectListener{
            override fun onAnswerSelected(answerBean: AnswerBean, position: Int) {
                try {
                    answerBean.answer_id?.let {
                        thirdSelectedAnswerId = it
                        answerAdapter3?.selectItem(position)
                    }
                }catch (e: Exception){

                }

            }

        })
        mBinding.ivHelp.setOnClickListener {
        }
    }


    /**
     * Pins the dialog to the bottom edge at full width with no dim and a transparent background. A
     * tap outside the dialog closes it.
     */
    override fun setDialogStyle() {
        super.setDialogStyle()
        dialog?.run {
            setCanceledOnTouchOutside(true)
            window?.setDimAmount(0.0f)
            window?.setBackgroundDrawableResource(R.color.transparent)
            window?.decorView?.setPadding(0, 0, 0, 0)
            val layoutParams: WindowManager.LayoutParams? = window?.attributes
            layoutParams?.gravity = Gravity.BOTTOM
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window?.attributes = layoutParams
            layoutParams?.windowAnimations = R.style.DialogSlideBottomAnimation
        }
    }



    fun setOnAnswerSelectListener(listener : OnAnswerSelectListener){
    }

    interface OnAnswerSelectListener{

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object{
        /**
         * Zero is the "not set" value for both question ids and selected answer ids.
         */
        const val DEFAULT_VALUE = 0
    }
}
