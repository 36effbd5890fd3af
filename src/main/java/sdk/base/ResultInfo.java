/*
 * Carries a numeric status code, a message and extra string pairs, and copies them into a caller's
 * map. The constants give 0 for success, -1 for failure and -2 for not logged in.
 */
package sdk.base;

import java.util.HashMap;
import java.util.Map;

public class ResultInfo {
    public static final int SUCCESS = 0;
    public static final int FAILED = -1;
    public static final int NOT_LOGGED_IN = -2;

    private final int code;
    private final String message;
    private final HashMap<String, String> data = new HashMap<>();

    public ResultInfo(int code, String message) {
        this.code = code;
        this.message = message == null ? "" : message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultInfo put(String key, String value) {
        data.put(key, value);
        return this;
    }

    /**
     * The extra pairs are added after code and message, so a key "code" or "message" given to put
     * replaces them in the map.
     */
    public void fillMap(Map<String, String> map) {
        map.put("code", String.valueOf(code));
        map.put("message", message);
        map.putAll(data);
    }
}
