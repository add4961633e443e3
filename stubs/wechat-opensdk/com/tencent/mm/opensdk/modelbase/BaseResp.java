package com.tencent.mm.opensdk.modelbase;

/** Stand-in for the WeChat OpenSDK's BaseResp: the WeChat client's answer (errCode 0 ok, -1 failed, -2 cancelled). */
public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;

    public abstract int getType();

    /** The errCode values that the app reads. */
    public interface ErrCode {
        int ERR_OK = 0;
    }
}
