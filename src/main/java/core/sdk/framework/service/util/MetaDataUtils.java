/*
 * Reads one application meta-data entry as text. It returns an empty string for a null context or
 * key, for a missing bundle or entry, and for any exception thrown during the lookup.
 */
package core.sdk.framework.service.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class MetaDataUtils {

    private MetaDataUtils() {
    }

    public static String getMetaData(Context context, String key) {
        if (context == null || key == null) {
            return "";
        }
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = meta == null ? null : meta.get(key);
            // toString makes non-string entries readable as text, so an integer entry of 5 comes
            // back as "5".
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
