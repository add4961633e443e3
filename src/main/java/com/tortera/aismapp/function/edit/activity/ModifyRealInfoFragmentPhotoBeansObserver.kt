/*
 * Copies a slot-keyed PhotoBean map into the fragment's three photo fields and shows each filled
 * slot's clear button. It then asks the edit model for the perfection score and broadcasts an
 * info-status event carrying modelType.
 */
package com.tortera.aismapp.function.edit.activity

import androidx.core.view.isVisible
import com.tortera.aismapp.utils.SimpleEventBus
import com.star.common.db.entities.PhotoBean
import org.json.JSONObject

class ModifyRealInfoFragmentPhotoBeansObserver(
    private val fragment: ModifyRealInfoFragment
) : Function1<HashMap<Int, PhotoBean>?, Unit> {
    override fun invoke(it: HashMap<Int, PhotoBean>?) {
        // A null or empty map does nothing: no slot, score request or event.
        if (it.isNullOrEmpty().not()) {
            for (key in it!!.keys) {
                // Other keys are skipped but still lead to the score request and event, and slots
                // absent from the map keep their old photo.
                when (key) {
                    1 -> {
                        fragment.firstPhoto = it[key]
                        fragment.mBinding.ivClear1.isVisible = true
                    }
                    2 -> {
                        fragment.secondPhoto = it[key]
                        fragment.mBinding.ivClear2.isVisible = true
                    }
                    3 -> {
                        fragment.thirdPhoto = it[key]
                        fragment.mBinding.ivClear3.isVisible = true
                    }
                    else -> {
                    }
                }
            }
            fragment.editModel.getPerfectionScore()
            SimpleEventBus.dispatchEvent(
                fragment,
                "event_update_info_status",
                JSONObject().apply {
                    put("key_type", fragment.modelType)
                })
        }
    }
}
