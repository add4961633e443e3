package com.tortera.aismapp.function.login.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Formats a phone number field as 3-4-4 digits ("138 1234 5678"); callers strip the spaces before
 * use. After each change the optional listener gets the field's text.
 */
class FormatTextWatcher @JvmOverloads constructor(
    private val editText: EditText,
    private val listener: TextChangedListener? = null
) : TextWatcher {

    interface TextChangedListener {
        fun onInputTextChanged(inputText: Editable)
    }

    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // The replace below re-enters this method; that nested call does nothing.
        if (formatting) return
        val digits = s.toString().replace(" ", "")
        val formatted = buildString {
            digits.forEachIndexed { index, c ->
                if (index == 3 || index == 7) append(' ')
                append(c)
            }
        }
        if (formatted != s.toString()) {
            formatting = true
            s.replace(0, s.length, formatted)
            formatting = false
            editText.setSelection(editText.text?.length ?: 0)
        }
        listener?.onInputTextChanged(s)
    }
}
