package com.tortera.aismapp.data.response;

/**
 * The backend's envelope {code, msg, data}; code 200 means success (see HttpRequestUtil).
 */
public class HttpResponse<T> {
    private Integer code;
    private String msg;
    private T data;
    // Paging details some lists send next to data (e.g. sort_time); absent for most calls.
    private ExtraResponse extra;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public ExtraResponse getExtra() {
        return extra;
    }
}
