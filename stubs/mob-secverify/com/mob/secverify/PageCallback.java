package com.mob.secverify;

/** Stand-in for Mob SecVerify's PageCallback: whether the one-click login page opened. */
public interface PageCallback {
    void pageCallback(int code, String message);
}
