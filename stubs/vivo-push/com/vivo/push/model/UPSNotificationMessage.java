package com.vivo.push.model;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for vivo push's UPSNotificationMessage: a notification and its custom parameters. */
public class UPSNotificationMessage {
    private Map<String, String> params = new HashMap<>();

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params != null ? params : new HashMap<>();
    }
}
