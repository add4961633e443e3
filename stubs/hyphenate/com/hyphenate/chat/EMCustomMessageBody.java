package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Hyphenate (Easemob) IM SDK's EMCustomMessageBody: an event name and string parameters. */
public class EMCustomMessageBody extends EMMessageBody {
    private String event;
    private Map<String, String> params = new HashMap<>();

    public EMCustomMessageBody(String event) {
        this.event = event;
    }

    public String event() {
        return event;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params != null ? params : new HashMap<>();
    }

    @Override
    public String toString() {
        return "custom:" + event + params;
    }
}
