/*
 * Writes every map entry as a string into a named private preferences file and does nothing for a
 * null map.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class PrefsMapWriter {

    private PrefsMapWriter() {
    }

    public static void saveMap(Context context, String name, Map<String, ?> map) {
        if (map == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            // String.valueOf turns each value into text, so a null value is stored as "null" and
            // numbers lose their type.
            editor.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        // apply updates memory at once and writes to disk asynchronously.
        editor.apply();
    }
}
