// Stand-in for the Kuaishou ad SDK's download service: the stand-in downloads nothing and stops at once.
package com.kwad.sdk.api.proxy.app;

import android.content.Intent;

import com.kwad.sdk.api.proxy.BaseProxyService;

public class DownloadService extends BaseProxyService {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
