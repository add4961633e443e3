package com.mob.secverify.common.exception;

/** Stand-in for Mob SecVerify's VerifyException: an error code and message. */
public class VerifyException extends Exception {
    private final int code;

    public VerifyException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
