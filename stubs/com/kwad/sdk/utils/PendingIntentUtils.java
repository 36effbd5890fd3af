// Stand-in for PendingIntentUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import android.app.PendingIntent;

import android.content.Context;
import android.content.Intent;
import java.io.File;

public class PendingIntentUtils {
    public PendingIntentUtils() {
    }
    public static PendingIntent getBroadcastIntent(Context p0, int p1, Intent p2) {
        return null;
    }
    public static PendingIntent getInstallIntent(Context p0, File p1, int p2, boolean p3) {
        return null;
    }
    public static PendingIntent getLaunchIntent(Context p0, String p1, int p2) {
        return null;
    }
}
