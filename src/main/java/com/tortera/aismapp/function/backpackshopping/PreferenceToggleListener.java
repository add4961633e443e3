/*
 * Saves a toggle's checked state to DataStoreRepository, picking the storage key from the integer
 * given at construction.
 */
package com.tortera.aismapp.function.backpackshopping;

import android.widget.CompoundButton;

import com.tortera.aismapp.function.me.setting.SettingActivity;
import com.star.common.utils.DataStoreRepository;

public final class PreferenceToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int switchId;

    public PreferenceToggleListener(int i) {
        this.switchId = i;
    }


    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Id 0 stores the boolean under "gift_voice"; any other id, for example 1, falls to
        // default and stores it under "gxh".
        switch (this.switchId) {
            case 0:
                int i = BottomPropsFragment.DEFAULT_VALUE;
                DataStoreRepository.INSTANCE.encodeData("gift_voice", z);
                return;
            default:
                int i2 = SettingActivity.defaultValue;
                DataStoreRepository.INSTANCE.encodeData("gxh", z);
                return;
        }
    }
}
