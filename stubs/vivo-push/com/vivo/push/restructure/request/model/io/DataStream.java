package com.vivo.push.restructure.request.model.io;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for vivo push's DataStream: values written in order and read back in the same order, held in a
 * JSON array (so it can be sent as text).
 */
public class DataStream {
    private final JSONArray values;
    private int next;

    public DataStream() {
        this(new JSONArray());
    }

    public DataStream(JSONArray values) {
        this.values = values;
    }

    public void writeString(String value) {
        values.put(value == null ? JSONObject.NULL : value);
    }

    public void writeInt(int value) {
        values.put(value);
    }

    public void writeLong(long value) {
        values.put(value);
    }

    public String readString() throws JSONException {
        Object value = values.get(next++);
        return JSONObject.NULL.equals(value) ? null : value.toString();
    }

    public int readInt() throws JSONException {
        return values.getInt(next++);
    }

    public long readLong() throws JSONException {
        return values.getLong(next++);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
