// Stand-in for FileDirUtils of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import android.content.Context;
import java.io.File;

public class FileDirUtils {
    public FileDirUtils() {
    }
    public static File getFallbackCacheDir(Context p0, Object p1, String p2) {
        return null;
    }
    public static File getPrimaryCacheDir(Context p0, Object p1, String p2) {
        return null;
    }
}
