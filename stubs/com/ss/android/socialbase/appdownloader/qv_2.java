// Stand-in for the download library of the ad SDK, which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import java.util.Collections;
import java.util.List;

public class qv_2 {
    private static final qv_2 INSTANCE = new qv_2();
    private com.ss.android.socialbase.downloader.qv.bj notificationHandler;
    public qv_2() {
    }
    public static qv_2 fc() {
        return INSTANCE;
    }
    public static boolean vf(Context p0, int p1) {
        return false;
    }
    public List<com.ss.android.socialbase.downloader.uv.m> s(Context p0) {
        return Collections.emptyList();
    }
    public void vf(com.ss.android.socialbase.downloader.qv.bj notificationHandler) {
        this.notificationHandler = notificationHandler;
    }
}
