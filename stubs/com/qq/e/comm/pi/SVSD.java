// Stand-in for the GDT ad SDK's SVSD: the delegate the download service hands its lifecycle to.
package com.qq.e.comm.pi;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;

public interface SVSD {
    void onCreate();

    int onStartCommand(Intent intent, int flags, int startId);

    IBinder onBind(Intent intent);

    boolean onUnbind(Intent intent);

    void onRebind(Intent intent);

    void onTaskRemoved(Intent intent);

    void onConfigurationChanged(Configuration newConfig);

    void onLowMemory();

    void onTrimMemory(int level);

    void onDestroy();
}
