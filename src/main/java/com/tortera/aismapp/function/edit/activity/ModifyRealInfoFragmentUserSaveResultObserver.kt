/*
 * On a non-null save response, broadcasts an info-status event with modelType and finishes the
 * fragment's activity.
 */
package com.tortera.aismapp.function.edit.activity

import com.tortera.aismapp.data.response.UserSaveResponse
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.view.dialog.DialogUtils
import org.json.JSONObject

class ModifyRealInfoFragmentUserSaveResultObserver(
    private val fragment: ModifyRealInfoFragment
) : Function1<UserSaveResponse?, Unit> {
    override fun invoke(it: UserSaveResponse?) {
        // The dismissal runs before the null check, so a null result also clears the dialog but
        // leaves the screen open.
        DialogUtils.getInstance().dismissDialog()
        if (it != null) {
            SimpleEventBus.dispatchEvent(
                fragment,
                "event_update_info_status",
                JSONObject().apply {
                    put("key_type", fragment.modelType)
                })
            fragment.activity?.finish()
        }
    }
}
