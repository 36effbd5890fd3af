// Stand-in for the download library of the ad SDK, which no registry serves: holds the context it is initialised with.
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

public class m {
    private static volatile Context vContext;
    public static void vf(Context context) {
        vContext = context == null ? null : context.getApplicationContext();
    }
    public static Context zg() {
        return vContext;
    }
}
