/*
 * Forwards each privacy row change from PrivacyListAdapter unchanged to
 * PrivacySettingActivity.updatePrivacy.
 */
package com.tortera.aismapp.function.me.setting

import com.tortera.aismapp.function.me.adapter.PrivacyListAdapter

class UpdateSelectListener(val activity: PrivacySettingActivity) :
    PrivacyListAdapter.OnUpdateSelectListener {
    override fun updatePrivacySetting(isSelected: Int, type: String) {
        activity.updatePrivacy(isSelected, type)
    }
}
