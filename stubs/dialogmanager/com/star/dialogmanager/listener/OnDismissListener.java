package com.star.dialogmanager.listener;

/** Stand-in for com.star.dialogmanager's OnDismissListener: a managed dialog went away, closed or pushed out by a more urgent one. */
public interface OnDismissListener {
    void onDismiss(boolean isCrowdOut);
}
