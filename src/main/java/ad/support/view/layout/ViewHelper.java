/*
 * Builds RelativeLayout parameters with a single rule added, and writes a decoded prefix plus a
 * value to the debug log under the given tag.
 */
package ad.support.view.layout;

import android.util.Log;
import android.widget.RelativeLayout;

import java.nio.charset.StandardCharsets;

public class ViewHelper {
    public static RelativeLayout.LayoutParams createLayoutParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule);
        return params;
    }

    public static void appendAndLog(byte[] bytes, int key, StringBuilder builder, String value, String tag) {
        // A null array gives an empty prefix and an empty array gives "#" plus the key. The
        // builder keeps the appended text after logging.
        String text = bytes == null ? "" : (bytes.length == 0 ? "#" + key : new String(bytes, StandardCharsets.UTF_8));
        Log.d(tag, builder.append(text).append(value).toString());
    }
}
