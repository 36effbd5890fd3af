/*
 * Resolves a string setting either from an asset file or from manifest metadata, and uses a
 * fallback when nothing is found.
 */
package app.storage;

import android.content.Context;
import android.text.TextUtils;

public final class AssetConfig {

    private AssetConfig() {
    }

    public static String resolveEndpoint(Context context, boolean fromAssets, String key, String fallback) {
        String value = fromAssets ? AssetVault.readEntryContent(context, key) : DeviceUtils.getMetaDataValue(context, key);
        // Null or empty results return the fallback untrimmed, and any other value is trimmed, so
        // " api " becomes "api".
        return TextUtils.isEmpty(value) ? fallback : value.trim();
    }
}
