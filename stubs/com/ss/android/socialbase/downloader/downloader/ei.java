// Stand-in for the download library of the ad SDK, which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

public class ei {
    private Context context;
    private com.ss.android.socialbase.downloader.qv.fb settings;
    private com.ss.android.socialbase.downloader.v.b connectionFactory;
    public ei() {
    }
    public ei(Context context) {
        this.context = context;
    }
    public ei vf(com.ss.android.socialbase.downloader.qv.fb settings) {
        this.settings = settings;
        return this;
    }
    public ei vf(com.ss.android.socialbase.downloader.v.b connectionFactory) {
        this.connectionFactory = connectionFactory;
        return this;
    }
}
