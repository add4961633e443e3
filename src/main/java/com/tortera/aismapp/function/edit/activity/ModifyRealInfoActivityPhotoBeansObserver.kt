/*
 * Applies a map of picked photos, keyed by slot number, to the activity. Slots 1 to 3 each get
 * their photo stored and their clear button shown, and other keys are skipped. Afterwards the
 * perfection score is requested again and an info-status update event carrying the activity's type
 * is posted.
 */
package com.tortera.aismapp.function.edit.activity

import android.view.View
import com.tortera.aismapp.utils.SimpleEventBus
import com.star.common.db.entities.PhotoBean
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

internal class ModifyRealInfoActivityPhotoBeansObserver(private val activity: ModifyRealInfoActivity) : Lambda<Unit>(1),
    Function1<HashMap<Int, PhotoBean>?, Unit> {
    override fun invoke(it: HashMap<Int, PhotoBean>?) {
        // A null or empty map returns here, before both the score refresh and the event, so
        // nothing is posted.
        if (it.isNullOrEmpty()) return
        it.forEach { photo ->
            when (photo.key) {
                1 -> {
                    activity.avatarPhoto1 = it[photo.key]
                    activity.mBinding.ivClear1.visibility = View.VISIBLE
                }
                2 -> {
                    activity.avatarPhoto2 = it[photo.key]
                    activity.mBinding.ivClear2.visibility = View.VISIBLE
                }
                3 -> {
                    activity.avatarPhoto3 = it[photo.key]
                    activity.mBinding.ivClear3.visibility = View.VISIBLE
                }
            }
        }
        activity.mModel.getPerfectionScore()
        val params = JSONObject()
        params.put("key_type", activity.type)
        SimpleEventBus.postEvent(activity, "event_update_info_status", params)
    }
}
