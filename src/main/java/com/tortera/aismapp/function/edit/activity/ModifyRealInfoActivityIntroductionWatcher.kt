/*
 * Copies each introduction text edit into the activity's request, then refreshes its score views.
 */
package com.tortera.aismapp.function.edit.activity

import android.text.Editable
import android.text.TextWatcher

class ModifyRealInfoActivityIntroductionWatcher(val activity: ModifyRealInfoActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // If request is null the text is dropped, but the refresh below still runs.
        activity.request?.introduction = s.toString()
        activity.refreshScoreViews()
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
