package calvatra;

import com.google.gson.Gson;

/**
 * Object to JSON text, as the upload signature covers it.
 */
public final class JsonSerializer {
    private static final Gson GSON = new Gson();

    private JsonSerializer() {
    }

    public static String serialize(Object obj) {
        return GSON.toJson(obj);
    }
}
