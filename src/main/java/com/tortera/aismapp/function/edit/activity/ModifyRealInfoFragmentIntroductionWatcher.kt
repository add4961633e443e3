/*
 * Copies the introduction text into the fragment's request on each edit and then refreshes the
 * perfection score; when the request is null, only the refresh happens.
 */
package com.tortera.aismapp.function.edit.activity

import android.text.Editable
import android.text.TextWatcher

class ModifyRealInfoFragmentIntroductionWatcher(
    val fragment: ModifyRealInfoFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.realInfoRequest?.introduction = s.toString()
        fragment.refreshPerfectScore()
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
