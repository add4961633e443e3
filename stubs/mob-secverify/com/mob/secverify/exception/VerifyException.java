package com.mob.secverify.exception;

/** Stand-in for Mob SecVerify's older VerifyException type, given to VerifyCallback. */
public class VerifyException extends com.mob.secverify.common.exception.VerifyException {
    public VerifyException(int code, String message) {
        super(code, message);
    }
}
