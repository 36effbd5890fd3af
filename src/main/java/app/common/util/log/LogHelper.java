package app.common.util.log;

import java.nio.charset.StandardCharsets;

public final class LogHelper {

    private LogHelper() {
    }

    public static StringBuilder appendAndLog(byte[] bytes, int key, StringBuilder builder, Object value1, Object value2) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value1).append(value2);
    }
}
