/*
 * Full-screen question-setting screen that closes on the back icon. When the edit model reports a
 * user save result, it dismisses the dialog and, if the result is non-null, moves on to the main
 * screen.
 */
package com.tortera.aismapp.function.edit.activity

import android.os.Bundle
import android.view.View

import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivitySetQuestionBinding
import com.tortera.aismapp.function.edit.model.EditModel
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.view.dialog.DialogUtils
import com.star.common.base.BaseA
import com.star.common.utils.DoubleClickUtil
import com.star.common.viewmodel.ModelProvider

class QuestionActivity : BaseA<ActivitySetQuestionBinding>(), View.OnClickListener {

    override fun getContentViewId(): Int = R.layout.activity_set_question

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    override fun initViews() {
        statusHeight(mBinding!!.line)
    }

    override fun initDataObserver() {
        val editModel = ModelProvider.getModel(this, EditModel::class.java)
        // The dialog is dismissed on every emission, including null, so a failed save still clears
        // it. Only a non-null result opens the main screen.
        editModel.userSaveResult?.observe(this) { aSuccess ->
            DialogUtils.getInstance().dismissDialog()
            if (aSuccess != null) {
                ActivityUtil.startMain(this@QuestionActivity)
            }
        }
    }

    override fun initEvents() {
        addClick(this, R.id.iv_black, R.id.tv_next)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_black -> {
                // Taps that DoubleClickUtil flags as a double click are ignored, so rapid taps on
                // the back icon do not call finish repeatedly.
                if (DoubleClickUtil.isDoubleClick()) {
                    return
                }
                finish()
            }
        }
    }
}
