package ad.util.log.format;

import android.util.Log;

import java.nio.charset.StandardCharsets;

public class LogHelper {
    public static void logDecoded(byte[] bytes, int key, StringBuilder builder, Object value, String tag) {
        String text = bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
        Log.d(tag, builder.append(text).append(value).toString());
    }
}
