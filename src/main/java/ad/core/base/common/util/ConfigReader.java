/*
 * Reads every asset listed under a directory path and returns each file's full contents as UTF-8
 * text, in listing order, skipping any file whose open or read throws IOException.
 */
package ad.core.base.common.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ConfigReader {
    public static List<String> readEntries(Context context, String path) throws IOException {
        List<String> entries = new ArrayList<>();
        AssetManager assets = context.getAssets();
        // A null path lists the asset root; an IOException from listing is not caught here and
        // reaches the caller.
        String[] names = assets.list(path == null ? "" : path);
        if (names == null) {
            return entries;
        }
        for (String name : names) {
            // Example: path cfg and name a.json open cfg/a.json, while a null or empty path opens
            // the bare name.
            String file = path == null || path.isEmpty() ? name : path + "/" + name;
            try (InputStream in = assets.open(file)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                entries.add(out.toString("UTF-8"));
            } catch (IOException ignored) {
            }
        }
        return entries;
    }
}
