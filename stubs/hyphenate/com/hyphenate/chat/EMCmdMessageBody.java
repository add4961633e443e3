package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Hyphenate (Easemob) IM SDK's EMCmdMessageBody: a command action (not kept in conversations). */
public class EMCmdMessageBody extends EMMessageBody {
    private final String action;
    private final Map<String, String> params;

    public EMCmdMessageBody(String action) {
        this(action, new HashMap<>());
    }

    public EMCmdMessageBody(String action, Map<String, String> params) {
        this.action = action;
        this.params = params != null ? params : new HashMap<>();
    }

    public String action() {
        return action;
    }

    public Map<String, String> getParams() {
        return params;
    }

    @Override
    public String toString() {
        return "cmd:\"" + action + "\"";
    }
}
