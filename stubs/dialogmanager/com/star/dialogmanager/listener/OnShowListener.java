package com.star.dialogmanager.listener;

/** Stand-in for com.star.dialogmanager's OnShowListener: a managed dialog was shown. */
public interface OnShowListener {
    void onShow();
}
