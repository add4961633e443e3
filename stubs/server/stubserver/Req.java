/*
 * Stand-in for the app's backend server, written for local runs and tests (not the real service).
 * One parsed request: the query string, a JSON or form body, multipart parts, and the signed-in
 * user that the Authorization token names. Parameters are looked up in the body first, then in
 * the query string, then among the text parts.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Req {

    record Part(String name, String filename, String contentType, byte[] data) {
    }

    final String path;
    final Map<String, String> query;
    final JsonObject body;
    final Map<String, Part> parts;
    final Map<String, String> headers;
    final Store.User me;

    Req(String path, Map<String, String> query, JsonObject body, Map<String, Part> parts,
        Map<String, String> headers, Store.User me) {
        this.path = path;
        this.query = query;
        this.body = body;
        this.parts = parts;
        this.headers = headers;
        this.me = me;
    }

    JsonElement get(String key) {
        JsonElement e = body.get(key);
        if (e != null && !e.isJsonNull()) {
            return e;
        }
        if (query.containsKey(key)) {
            return new JsonPrimitive(query.get(key));
        }
        Part p = parts.get(key);
        if (p != null && p.filename() == null) {
            return new JsonPrimitive(new String(p.data(), StandardCharsets.UTF_8));
        }
        return JsonNull.INSTANCE;
    }

    boolean has(String key) {
        JsonElement e = get(key);
        return !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().isEmpty());
    }

    String str(String key) {
        JsonElement e = get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.isJsonNull() ? null : e.toString();
    }

    String str(String key, String def) {
        String v = str(key);
        return v == null ? def : v;
    }

    long num(String key, long def) {
        try {
            return has(key) ? (long) get(key).getAsDouble() : def;
        } catch (RuntimeException e) {
            return def;
        }
    }

    int integer(String key, int def) {
        return (int) num(key, def);
    }

    Integer intOrNull(String key) {
        return has(key) ? integer(key, 0) : null;
    }

    Double dbl(String key) {
        try {
            return has(key) ? get(key).getAsDouble() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A list parameter as strings; a JSON array, or one comma-separated value. */
    List<String> list(String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = get(key);
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (!x.isJsonNull()) {
                    out.add(x.getAsString());
                }
            }
        } else if (e.isJsonPrimitive()) {
            for (String s : e.getAsString().split(",")) {
                if (!s.isBlank()) {
                    out.add(s.trim());
                }
            }
        }
        return out;
    }

    JsonArray array(String key) {
        JsonElement e = get(key);
        return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    int page() {
        return Math.max(1, integer("page", 1));
    }

    int limit() {
        return Math.max(1, Math.min(100, integer("limit", 20)));
    }

    Part file() {
        for (Part p : parts.values()) {
            if (p.filename() != null) {
                return p;
            }
        }
        return null;
    }
}
