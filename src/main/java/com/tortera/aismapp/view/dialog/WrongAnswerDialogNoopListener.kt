package com.tortera.aismapp.view.dialog

/**
 * Implements WrongAnswerDialog.OnClickListener with an empty onConfirm, so confirming does
 * nothing.
 */
class WrongAnswerDialogNoopListener : WrongAnswerDialog.OnClickListener {
    override fun onConfirm() {
    }
}
