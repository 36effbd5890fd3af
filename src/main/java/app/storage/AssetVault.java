/*
 * Reads bundled assets as UTF-8 text. loadAssetList lists a directory and reads each entry through
 * readEntryContent, which copies the stream into memory in 4 KB chunks. Entries that fail to open
 * or read give null and are skipped, so the list can be shorter than the directory listing.
 */
package app.storage;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class AssetVault {

    private AssetVault() {
    }

    public static List<String> loadAssetList(Context context, String dir) throws IOException {
        List<String> contents = new ArrayList<>();
        String[] names = context.getAssets().list(dir);
        // A null listing is treated as an empty directory.
        if (names == null) {
            return contents;
        }
        for (String name : names) {
            // An empty dir stands for the asset root, so the name is used without a leading slash;
            // dir "cfg" and name "a.json" give "cfg/a.json".
            String content = readEntryContent(context, dir.isEmpty() ? name : dir + "/" + name);
            if (content != null) {
                contents.add(content);
            }
        }
        return contents;
    }

    public static String readEntryContent(Context context, String path) {
        // try-with-resources closes the stream on success and on failure.
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Decodes all collected bytes at once, so a multi-byte character split across chunk
            // boundaries still decodes correctly.
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }
}
