package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;

/** Stand-in for Mob SecVerify's PreVerifyCallback: result of the pre-check of one-click login. */
public abstract class PreVerifyCallback {
    public abstract void onComplete(Void data);

    public abstract void onFailure(VerifyException e);
}
