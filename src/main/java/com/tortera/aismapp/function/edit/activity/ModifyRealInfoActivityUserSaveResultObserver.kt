/*
 * The loading dialog is dismissed for every save result, but only a non-null response posts the
 * info-status event with the activity's type and finishes the activity, so a null one leaves the
 * screen open.
 */
package com.tortera.aismapp.function.edit.activity

import com.tortera.aismapp.data.response.UserSaveResponse
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.view.dialog.DialogUtils
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

internal class ModifyRealInfoActivityUserSaveResultObserver(private val activity: ModifyRealInfoActivity) : Lambda<Unit>(1),
    Function1<UserSaveResponse?, Unit> {
    override fun invoke(it: UserSaveResponse?) {
        DialogUtils.getInstance().dismissLoading()
        if (it != null) {
            val params = JSONObject()
            params.put("key_type", activity.type)
            SimpleEventBus.postEvent(activity, "event_update_info_status", params)
            activity.finish()
        }
    }
}
