/*
 * Checks whether an asset can be opened and reads an asset as text through AssetVault.
 */
package app.storage;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public final class FileUtils {

    private FileUtils() {
    }

    public static boolean assetExists(String name, Context context) {
        // Opens the stream only to test that it exists and closes it at once; any IOException
        // counts as absent.
        try (InputStream ignored = context.getAssets().open(name)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns null when the asset cannot be read.
     */
    public static String readAssetFile(String name, Context context) {
        return AssetVault.readEntryContent(context, name);
    }
}
