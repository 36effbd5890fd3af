/*
 * Checks URL strings by delegating to Android's URLUtil.isValidUrl.
 */
package app.base.util;

import android.webkit.URLUtil;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static boolean isValidUrl(String url) {
        return URLUtil.isValidUrl(url);
    }
}
