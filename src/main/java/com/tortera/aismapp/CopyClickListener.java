/*
 * A single click-listener class serves nine behaviours, chosen by the int passed to the
 * constructor and fixed for the object's lifetime. Type 0 only calls the double-click check, and
 * type 1 does nothing. Type 2 brings up the voice-call screen. Every other type copies one id of
 * the cached user to the clipboard and shows a short success toast, but does neither when the
 * click counts as a double click.
 */
package com.tortera.aismapp;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tortera.aismapp.function.chat.im.voice.VoiceCallActivity;
import com.tortera.aismapp.function.me.NewMeFragment;
import com.tortera.aismapp.function.me.setting.LogActivity;
import com.tortera.aismapp.function.profile.MeRealFragment;
import com.tortera.aismapp.function.profile.MeVirtualFragment;
import com.tortera.aismapp.function.profile.RealFragment;
import com.tortera.aismapp.function.profile.VirtualFragment;
import com.tortera.aismapp.utils.ResourceUtil;
import com.tortera.aismapp.utils.ToastUtils;
import com.star.common.utils.DoubleClickUtil;
import com.star.common.utils.ShearPlateUtils;
import com.star.common.utils.userhelper.UserInfoCache;

public final class CopyClickListener implements View.OnClickListener {
    /**
     * Values 0 to 8 each have their own branch in onClick. Any other value, negative ones
     * included, falls to the default branch, which copies unique_id.
     */
    public final int type;

    public CopyClickListener(int type) {
        this.type = type;
    }

    // The static field reads below only make sure the owning class is initialized
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                MainActivity mainActivity = MainActivity.instance;
                // Type 0 returns right after this call, whatever the call returns.
                DoubleClickUtil.isDoubleClick();
                return;
            }
            case 1:
                return;
            case 2: {
                int defaultCode = VoiceCallActivity.DEFAULT_CODE;
                CCApplication.Companion companion = CCApplication.Companion;
                // The Intent is built from the context returned by CCApplication's companion, not
                // from the clicked view.
                Intent intent = new Intent(companion.getInstance(), VoiceCallActivity.class);
                // setFlags replaces all earlier flags, so it must come before addFlags. Swapping
                // the two lines would drop FLAG_ACTIVITY_NEW_TASK. REORDER_TO_FRONT brings an
                // existing VoiceCallActivity forward instead of stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // Starting an activity from a context that is not an Activity needs a new task,
                // which this flag supplies.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                companion.getInstance().startActivity(intent);
                return;
            }
            case 3: {
                int defaultState = NewMeFragment.DEFAULT_STATE;
                // When isDoubleClick reports true, the branch returns at once, so nothing is
                // copied and no toast is shown.
                if (!DoubleClickUtil.isDoubleClick()) {
                    ShearPlateUtils.copy(String.valueOf(UserInfoCache.getInstance().getUserInfo().getUnique_id()));
                    ToastUtils.show(Toast.LENGTH_SHORT, ResourceUtil.getString(R.string.string_copy_success));
                    return;
                }
                return;
            }
            case 4: {
                int defaultValue = LogActivity.DEFAULT_VALUE;
                if (!DoubleClickUtil.isDoubleClick()) {
                    // Unlike the other copy branches, this one copies the user's uid.
                    ShearPlateUtils.copy(String.valueOf(UserInfoCache.getInstance().getUserInfo().getUid()));
                    ToastUtils.show(Toast.LENGTH_SHORT, ResourceUtil.getString(R.string.string_copy_success));
                    return;
                }
                return;
            }
            case 5: {
                int defaultValue = LogActivity.DEFAULT_VALUE;
                if (!DoubleClickUtil.isDoubleClick()) {
                    // This branch copies the im_hx_id field instead of unique_id.
                    ShearPlateUtils.copy(String.valueOf(UserInfoCache.getInstance().getUserInfo().getIm_hx_id()));
                    ToastUtils.show(Toast.LENGTH_SHORT, ResourceUtil.getString(R.string.string_copy_success));
                    return;
                }
                return;
            }
            case 6: {
                // Cases 6, 7, 8 and the default branch all copy unique_id in the same way. They
                // differ only in which class's static field they read first.
                int initialTab = MeRealFragment.initialTab;
                if (!DoubleClickUtil.isDoubleClick()) {
                    ShearPlateUtils.copy(String.valueOf(UserInfoCache.getInstance().getUserInfo().getUnique_id()));
                    ToastUtils.show(Toast.LENGTH_SHORT, ResourceUtil.getString(R.string.string_copy_success));
                    return;
                }
                return;
            }
            case 7: {
                int noType = MeVirtualFragment.NO_TYPE;
                if (!DoubleClickUtil.isDoubleClick()) {
                    ShearPlateUtils.copy(String.valueOf(UserInfoCache.getInstance().getUserInfo().getUnique_id()));
                    ToastUtils.show(Toast.LENGTH_SHORT, ResourceUtil.getString(R.string.string_copy_success));
                    return;
                }
                return;
            }
            case 8: {
                int defaultType = RealFragment.DEFAULT_TYPE;
                if (!DoubleClickUtil.isDoubleClick()) {
                    ShearPlateUtils.copy(String.valueOf(UserInfoCache.getInstance().getUserInfo().getUnique_id()));
                    ToastUtils.show(Toast.LENGTH_SHORT, ResourceUtil.getString(R.string.string_copy_success));
                    return;
                }
                return;
            }
            // This branch handles 9 and every other value not listed above.
            default: {
                int defaultTab = VirtualFragment.DEFAULT_TAB;
                if (!DoubleClickUtil.isDoubleClick()) {
                    ShearPlateUtils.copy(String.valueOf(UserInfoCache.getInstance().getUserInfo().getUnique_id()));
                    ToastUtils.show(Toast.LENGTH_SHORT, ResourceUtil.getString(R.string.string_copy_success));
                    return;
                }
                return;
            }
        }
    }
}
