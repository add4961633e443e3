package com.hyphenate;

/** Stand-in for the Hyphenate (Easemob) IM SDK's EMError: the error codes this stand-in reports (same values as the SDK). */
public class EMError {
    public static final int EM_NO_ERROR = 0;
    public static final int GENERAL_ERROR = 1;
    public static final int INVALID_USER_NAME = 101;
    public static final int INVALID_PARAM = 110;
    public static final int USER_NOT_LOGIN = 201;
    public static final int MESSAGE_INVALID = 500;
    public static final int CHATROOM_INVALID_ID = 700;
}
