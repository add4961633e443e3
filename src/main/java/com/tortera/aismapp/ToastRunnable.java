/*
 * Runs one of four fixed actions picked by the constructor's action value. Action 0 shows a
 * timeout toast. Actions 1 and 2 show the same call-refused toast and differ only in which class
 * they touch first. Any other value switches off AI result polling in UserService.
 */
package com.tortera.aismapp;

import android.widget.Toast;
import com.tortera.aismapp.function.chat.model.ConversationModel;
import com.tortera.aismapp.function.main.MainModel;
import com.tortera.aismapp.function.me.service.UserService;
import com.tortera.aismapp.utils.ResourceUtil;
import com.tortera.aismapp.utils.ToastUtils;

public final class ToastRunnable implements Runnable {
    public final int action;

    public ToastRunnable(int action) {
        this.action = action;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (action) {
            case 0:
                // This text is hard-coded, whereas cases 1 and 2 read theirs from string
                // resources.
                ToastUtils.show(Toast.LENGTH_SHORT, "超时未接听");
                return;
            case 1: {
                // Reading the static field makes sure the class is initialized
                int noId = ConversationModel.NO_ID;
                ToastUtils.show(Toast.LENGTH_SHORT, ResourceUtil.getString(R.string.string_im_wait_invite_call_refused));
                return;
            }
            case 2: {
                // Reading the static field makes sure the class is initialized
                int defaultIndex = MainModel.DEFAULT_INDEX;
                ToastUtils.show(Toast.LENGTH_SHORT, ResourceUtil.getString(R.string.string_im_wait_invite_call_refused));
                return;
            }
            // Catches 3 and every other value, negative ones included. This branch shows no toast.
            default:
                UserService.INSTANCE.setAiResultPolling(false);
                return;
        }
    }
}
