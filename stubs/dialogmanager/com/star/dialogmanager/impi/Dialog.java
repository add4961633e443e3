package com.star.dialogmanager.impi;

import androidx.fragment.app.FragmentManager;

import com.star.dialogmanager.listener.OnDismissListener;
import com.star.dialogmanager.listener.OnShowListener;

/** Stand-in for com.star.dialogmanager's Dialog: what a dialog must offer to be queued by DialogManager (written from the app's BaseManagedDialog). */
public interface Dialog {
    void show(FragmentManager manager);

    void dismiss(boolean isCrowdOut);

    void setOnShowListener(OnShowListener listener);

    void setOnDismissListener(OnDismissListener listener);

    boolean isCanShow();

    boolean isDialogFragment();
}
