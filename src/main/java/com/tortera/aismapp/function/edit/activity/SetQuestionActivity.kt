/*
 * Lets the user choose three different questions from a list loaded through EditModel, pick one
 * answer for each, and submit the three pairs. initViews reads the "type" extra and builds six
 * vertical lists: a question picker and an answer list for each of the three slots.
 * initDataObserver starts the loads and fills the slots from the model's LiveData. When type is 1,
 * it pre-fills the slots with the user's saved questions. The listeners in initEvents and the
 * clicks in onClick write the six selected-id fields, where 0 means "not chosen", and tv_next
 * checks them and sends a SetQuestionRequest.
 */
package com.tortera.aismapp.function.edit.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.AnswerBean
import com.tortera.aismapp.data.bean.QuestionBean
import com.tortera.aismapp.data.request.SetQuestionRequest
import com.tortera.aismapp.data.response.AllQuestionResponse
import com.tortera.aismapp.databinding.ActivitySetQuestionBinding
import com.tortera.aismapp.function.edit.adapter.SetAnswerAdapter
import com.tortera.aismapp.function.edit.adapter.SetQuestionAdapter
import com.tortera.aismapp.function.edit.model.EditModel
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.view.dialog.DialogUtils
import com.star.common.base.BaseA
import com.star.common.base.BaseConfirmDialog
import com.star.common.utils.DoubleClickUtil
import com.star.common.utils.userhelper.UserUtils
import com.star.common.viewmodel.ModelProvider

/**
 * Registers itself as the click handler for the header and slot buttons in initEvents, so every
 * tap arrives in onClick.
 */
class SetQuestionActivity : BaseA<ActivitySetQuestionBinding>(), View.OnClickListener {

	/**
	 * Assigned in initDataObserver; loadAllQuestions reads it, so calling that earlier would throw
	 * UninitializedPropertyAccessException.
	 */
	lateinit var mModel: EditModel

	/**
	 * Last non-null list from allQuestions; stays null until the first emission, and the select
	 * handlers reload when it is null or empty.
	 */
	var questionList: ArrayList<AllQuestionResponse>? = null

	/**
	 * Pickers for slots 1–3; they are created in initViews, and the listeners in initEvents attach
	 * only if these are already non-null.
	 */
	var questionAdapter1: SetQuestionAdapter? = null
	var questionAdapter2: SetQuestionAdapter? = null
	var questionAdapter3: SetQuestionAdapter? = null

	var answerAdapter1: SetAnswerAdapter? = null
	var answerAdapter2: SetAnswerAdapter? = null
	var answerAdapter3: SetAnswerAdapter? = null

	/**
	 * 0 when the "type" extra is missing: shows the help dialog and opens the main screen after
	 * saving. 1 pre-fills the saved questions and shows the record button.
	 */
	var type = 0

	/**
	 * 0 means no question in that slot; tv_next rejects any 0, and the select filters exclude
	 * questions whose id matches any slot, unset ones included.
	 */
	var selectedQuestionId1 = 0
	var selectedQuestionId2 = 0
	var selectedQuestionId3 = 0

	/**
	 * 0 means no answer chosen; it is reset to 0 whenever the slot's question changes, because the
	 * old id belongs to the previous answer list.
	 */
	var selectedAnswerId1 = 0
	var selectedAnswerId2 = 0
	var selectedAnswerId3 = 0

	companion object {
		const val defaultValue = 0
	}

	override fun getContentViewId(): Int {
		return R.layout.activity_set_question
	}

	override fun initDataObserver() {
		// The model must exist before loadAllQuestions, which calls into it.
		mModel = ModelProvider.getModel(this, EditModel::class.java)
		loadAllQuestions()
		if (type == 1) {
			mModel.myQuestion()
		}
		// Null emissions are skipped, so an earlier list stays cached.
		mModel.allQuestions?.observe(this) {
			if (it != null) {
				questionList = it
			}
		}
		// Only indexes 0–2 fill slots and later entries are ignored. With two saved questions,
		// slot 3 stays 0 and tv_next keeps refusing until the user chooses one.
		mModel.myQuestions?.observe(this) { list ->
			if (list == null) return@observe
			list.forEachIndexed { index, allQuestionResponse ->
				when (index) {
					0 -> {
						allQuestionResponse.question_id?.let { selectedQuestionId1 = it }
						allQuestionResponse.answer_id?.let { selectedAnswerId1 = it }
						mBinding.tvQuestion1.text = allQuestionResponse.question_name
						mBinding.tvQuestion1.setTextColor(ResourceUtil.getColor(R.color.black))
						answerAdapter1?.setList(allQuestionResponse.answer)
						// Locates the saved answer in the fresh list; for answer ids [5, 8, 9]
						// with saved id 8 this is index 1. A missing id gives -1 and nothing is
						// highlighted.
						val selectAnswerIndex =
							allQuestionResponse.answer?.indexOfFirst { it.answer_id == selectedAnswerId1 }
						if (selectAnswerIndex != null && selectAnswerIndex != -1) answerAdapter1?.selectItem(
							selectAnswerIndex
						)

						// Shows the answer header and list for this slot.
						mBinding.tvSetQ1.visibility = View.VISIBLE
						mBinding.rlA1.visibility = View.VISIBLE
					}

					1 -> {
						allQuestionResponse.question_id?.let { selectedQuestionId2 = it }
						allQuestionResponse.answer_id?.let { selectedAnswerId2 = it }
						mBinding.tvQuestion2.text = allQuestionResponse.question_name
						mBinding.tvQuestion2.setTextColor(ResourceUtil.getColor(R.color.black))
						answerAdapter2?.setList(allQuestionResponse.answer)
						val selectAnswerIndex =
							allQuestionResponse.answer?.indexOfFirst { it.answer_id == selectedAnswerId2 }
						if (selectAnswerIndex != null && selectAnswerIndex != -1) answerAdapter2?.selectItem(
							selectAnswerIndex
						)

						mBinding.tvSetQ2.visibility = View.VISIBLE
						mBinding.rlA2.visibility = View.VISIBLE
					}

					2 -> {
						allQuestionResponse.question_id?.let { selectedQuestionId3 = it }
						allQuestionResponse.answer_id?.let { selectedAnswerId3 = it }
						mBinding.tvQuestion3.text = allQuestionResponse.question_name
						mBinding.tvQuestion3.setTextColor(ResourceUtil.getColor(R.color.black))
						answerAdapter3?.setList(allQuestionResponse.answer)
						val selectAnswerIndex =
							allQuestionResponse.answer?.indexOfFirst { it.answer_id == selectedAnswerId3 }
						if (selectAnswerIndex != null && selectAnswerIndex != -1) answerAdapter3?.selectItem(
							selectAnswerIndex
						)

						mBinding.tvSetQ3.visibility = View.VISIBLE
						mBinding.rlA3.visibility = View.VISIBLE
					}
				}
			}
		}
		// Ends the loading dialog started by tv_next. `it!!` throws on a null emission. A false
		// result leaves the screen open with no message.
		mModel.setQuestionResult?.observe(this) {
			DialogUtils.getInstance().dismissLoading()
			if (it!!) {
				if (type == 0) {
					// In first-time mode the current user is re-initialised before the main screen
					// opens; the activity finishes in both modes.
					UserUtils.initCurrentUser()
					ActivityUtil.startMain(this)
				}
				finish()
			}
		}
	}

	override fun initEvents() {
		addClick(
			this,
			R.id.iv_black,
			R.id.iv_help,
			R.id.tv_select_q1,
			R.id.tv_select_q2,
			R.id.tv_select_q3,
			R.id.tv_next,
			R.id.tv_record
		)
		// The answer id is cleared before the null check on question_id. A bean without an id
		// therefore clears the answer but keeps the old question.
		questionAdapter1?.setOnUpdateSelectListener(object :
			SetQuestionAdapter.OnUpdateSelectListener {
			override fun onItemSelected(bean: AllQuestionResponse, position: Int) {
				try {
					selectedAnswerId1 = 0
					selectedQuestionId1 = bean.question_id ?: return
					questionAdapter1?.selectItem(position)
					mBinding.tvQuestion1.text = bean.question_name
					mBinding.tvQuestion1.setTextColor(ResourceUtil.getColor(R.color.black))
					// Collapses the picker once a question is chosen, then loads that question's
					// answers into the slot's answer list.
					mBinding.rlQ1.visibility = View.GONE
					answerAdapter1?.setList(bean.answer)
					mBinding.tvSetQ1.visibility = View.VISIBLE
					mBinding.rlA1.visibility = View.VISIBLE
				} catch (e: Exception) {
				}
			}
		})
		questionAdapter2?.setOnUpdateSelectListener(object :
			SetQuestionAdapter.OnUpdateSelectListener {
			override fun onItemSelected(bean: AllQuestionResponse, position: Int) {
				try {
					selectedAnswerId2 = 0
					selectedQuestionId2 = bean.question_id ?: return
					questionAdapter2?.selectItem(position)
					mBinding.tvQuestion2.text = bean.question_name
					mBinding.tvQuestion2.setTextColor(ResourceUtil.getColor(R.color.black))
					mBinding.rlQ2.visibility = View.GONE
					answerAdapter2?.setList(bean.answer)
					mBinding.tvSetQ2.visibility = View.VISIBLE
					mBinding.rlA2.visibility = View.VISIBLE
				} catch (e: Exception) {
				}
			}
		})
		questionAdapter3?.setOnUpdateSelectListener(object :
			SetQuestionAdapter.OnUpdateSelectListener {
			override fun onItemSelected(bean: AllQuestionResponse, position: Int) {
				try {
					selectedAnswerId3 = 0
					selectedQuestionId3 = bean.question_id ?: return
					questionAdapter3?.selectItem(position)
					mBinding.tvQuestion3.text = bean.question_name
					mBinding.tvQuestion3.setTextColor(ResourceUtil.getColor(R.color.black))
					mBinding.rlQ3.visibility = View.GONE
					answerAdapter3?.setList(bean.answer)
					mBinding.tvSetQ3.visibility = View.VISIBLE
					mBinding.rlA3.visibility = View.VISIBLE
				} catch (e: Exception) {
				}
			}
		})

		// An answer with a null id is ignored, so the previous choice and highlight remain.
		answerAdapter1?.setOnUpdateSelectListener(object : SetAnswerAdapter.OnUpdateSelectListener {
			override fun onItemSelected(bean: AnswerBean, position: Int) {
				try {
					selectedAnswerId1 = bean.answer_id ?: return
					answerAdapter1?.selectItem(position)
				} catch (e: Exception) {
				}
			}
		})
		answerAdapter2?.setOnUpdateSelectListener(object : SetAnswerAdapter.OnUpdateSelectListener {
			override fun onItemSelected(bean: AnswerBean, position: Int) {
				try {
					selectedAnswerId2 = bean.answer_id ?: return
					answerAdapter2?.selectItem(position)
				} catch (e: Exception) {
				}
			}
		})
		answerAdapter3?.setOnUpdateSelectListener(object : SetAnswerAdapter.OnUpdateSelectListener {
			override fun onItemSelected(bean: AnswerBean, position: Int) {
				try {
					selectedAnswerId3 = bean.answer_id ?: return
					answerAdapter3?.selectItem(position)
				} catch (e: Exception) {
				}
			}
		})
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	override fun isFullActivity(): Boolean {
		return true
	}

	override fun initViews() {
		statusHeight(mBinding.line)
		// Reads 0 when there is no intent or no extra.
		type = intent?.getIntExtra("type", 0) ?: 0
		if (type == 0) {
			showHelpDialog()
			mBinding.ivHelp.visibility = View.VISIBLE
			mBinding.tvRecord.visibility = View.GONE
		} else {
			mBinding.ivHelp.visibility = View.GONE
			mBinding.tvRecord.visibility = View.VISIBLE
		}
		// All six lists stack vertically; the adapters are created here, before any observer or
		// listener uses them.
		mBinding.rlQ1.layoutManager = LinearLayoutManager(this)
		mBinding.rlQ2.layoutManager = LinearLayoutManager(this)
		mBinding.rlQ3.layoutManager = LinearLayoutManager(this)
		mBinding.rlA1.layoutManager = LinearLayoutManager(this)
		mBinding.rlA2.layoutManager = LinearLayoutManager(this)
		mBinding.rlA3.layoutManager = LinearLayoutManager(this)
		questionAdapter1 = SetQuestionAdapter()
		mBinding.rlQ1.adapter = questionAdapter1
		questionAdapter2 = SetQuestionAdapter()
		mBinding.rlQ2.adapter = questionAdapter2
		questionAdapter3 = SetQuestionAdapter()
		mBinding.rlQ3.adapter = questionAdapter3

		answerAdapter1 = SetAnswerAdapter()
		mBinding.rlA1.adapter = answerAdapter1
		answerAdapter2 = SetAnswerAdapter()
		mBinding.rlA2.adapter = answerAdapter2
		answerAdapter3 = SetAnswerAdapter()
		mBinding.rlA3.adapter = answerAdapter3
	}

	/**
	 * Shows the question explanation; the confirm button gets an empty click action.
	 */
	fun showHelpDialog() {
		BaseConfirmDialog.Builder().with(this).setTitle(ResourceUtil.getString(R.string.friends_question))
			.setRightBtnFill().setContentText(ResourceUtil.getString(R.string.friends_question_des))
			.setContentCenter(false)
			.setRightBtnText(ResourceUtil.getString(R.string.string_confirm)) { }
			.show()
	}

	/**
	 * Results arrive asynchronously through the allQuestions observer, not as a return value.
	 */
	fun loadAllQuestions() {
		mModel.allQuestion()
	}

	override fun onClick(v: View?) {
		// `v!!` throws if a null view is passed.
		when (v!!.id) {
			R.id.iv_black -> {
				// Each branch first drops taps that DoubleClickUtil reports as a repeat.
				if (DoubleClickUtil.isDoubleClick()) {
					return
				}
				finish()
			}

			R.id.iv_help -> {
				if (DoubleClickUtil.isDoubleClick()) {
					return
				}
				showHelpDialog()
			}

			R.id.tv_select_q1 -> {
				if (DoubleClickUtil.isDoubleClick()) {
					return
				}
				// A local copy allows the smart cast. When the list is empty, a reload is
				// triggered but nothing opens, so the user must tap again after the data arrives.
				val list = questionList
				if (list.isNullOrEmpty()) {
					loadAllQuestions()
				} else {
					// Hides questions already used in any slot, this one included. With slots
					// holding 3, 7 and 0 and ids 1–5 available, the picker shows 1, 2, 4 and 5.
					list.filter { allQuestionResponse ->
						allQuestionResponse.question_id != selectedQuestionId1 && allQuestionResponse.question_id != selectedQuestionId2
								&& allQuestionResponse.question_id != selectedQuestionId3
					}.also {
						// Only one picker is open at a time; the other two are hidden.
						mBinding.rlQ1.visibility = View.VISIBLE
						mBinding.rlQ2.visibility = View.GONE
						mBinding.rlQ3.visibility = View.GONE
						questionAdapter1?.setList(it)
					}
				}
			}

			R.id.tv_select_q2 -> {
				if (DoubleClickUtil.isDoubleClick()) {
					return
				}
				val list = questionList
				if (list.isNullOrEmpty()) {
					loadAllQuestions()
				} else {
					// Same filter as slot 1, so the three slots can never share a question.
					list.filter { allQuestionResponse ->
						allQuestionResponse.question_id != selectedQuestionId1 && allQuestionResponse.question_id != selectedQuestionId2
								&& allQuestionResponse.question_id != selectedQuestionId3
					}.also {
						questionAdapter2?.setList(it)
						mBinding.rlQ2.visibility = View.VISIBLE
						mBinding.rlQ1.visibility = View.GONE
						mBinding.rlQ3.visibility = View.GONE
					}
				}
			}

			R.id.tv_select_q3 -> {
				if (DoubleClickUtil.isDoubleClick()) {
					return
				}
				val list = questionList
				if (list.isNullOrEmpty()) {
					loadAllQuestions()
				} else {
					// Same filter; the adapter is filled before the list is made visible.
					list.filter { allQuestionResponse ->
						allQuestionResponse.question_id != selectedQuestionId1 && allQuestionResponse.question_id != selectedQuestionId2
								&& allQuestionResponse.question_id != selectedQuestionId3
					}.also {
						questionAdapter3?.setList(it)
						mBinding.rlQ3.visibility = View.VISIBLE
						mBinding.rlQ1.visibility = View.GONE
						mBinding.rlQ2.visibility = View.GONE
					}
				}
			}

			R.id.tv_next -> {
				if (DoubleClickUtil.isDoubleClick()) {
					return
				}
				// Questions are checked before answers, so a missing question is reported even
				// when answers are also missing.
				if (selectedQuestionId1 == 0 || selectedQuestionId2 == 0 || selectedQuestionId3 == 0) {
					ToastUtils.showResourceToast(R.string.please_select_question, Toast.LENGTH_SHORT)
					return
				}
				if (selectedAnswerId1 == 0 || selectedAnswerId2 == 0 || selectedAnswerId3 == 0) {
					ToastUtils.showResourceToast(R.string.please_correct_answer, Toast.LENGTH_SHORT)
					return
				}
				// The loading dialog is closed only in the setQuestionResult observer.
				DialogUtils.getInstance().showLoading(this, false)
				// Pairs are sent in slot order 1, 2, 3, each question with its own answer.
				val questionAnswerList: ArrayList<QuestionBean> = arrayListOf()
				questionAnswerList.add(
					QuestionBean(
						selectedQuestionId1,
						selectedAnswerId1
					)
				)
				questionAnswerList.add(
					QuestionBean(
						selectedQuestionId2,
						selectedAnswerId2
					)
				)
				questionAnswerList.add(
					QuestionBean(
						selectedQuestionId3,
						selectedAnswerId3
					)
				)
				mModel.setQuestion(SetQuestionRequest(questionAnswerList))
			}

			R.id.tv_record -> {
				if (DoubleClickUtil.isDoubleClick()) {
					return
				}
				// The button is visible only when type is 1, as set in initViews.
				startActivity(Intent(this, QuestionRecordActivity::class.java))
			}
		}
	}
}
