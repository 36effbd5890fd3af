// Stand-in for Validator of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import com.kwad.sdk.core.videocache.VideoCacheInfo;

public class Validator {
    public Validator() {
    }
    public static void checkNotEmpty(String p0) {
    }
    public static void checkNotNull(Context p0) {
    }
    public static void checkNotNull(SQLiteDatabase p0) {
    }
    public static void checkNotNulls(String p0, VideoCacheInfo p1) {
    }
}
