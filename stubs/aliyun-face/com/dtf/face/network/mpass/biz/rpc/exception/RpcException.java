package com.dtf.face.network.mpass.biz.rpc.exception;

/** Stand-in for the face SDK's RpcException: a failed call to the verification service, with its code. */
public class RpcException extends RuntimeException {
    private final int code;

    public RpcException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
