/*
 * Holds the text; toString quotes it.
 */
package com.hyphenate.chat;

/** Stand-in for the Hyphenate (Easemob) IM SDK's EMTextMessageBody. */
public class EMTextMessageBody extends EMMessageBody {
    private String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "txt:\"" + message + "\"";
    }
}
