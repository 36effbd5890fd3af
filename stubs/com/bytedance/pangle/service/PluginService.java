// Stand-in for PluginService of the ad SDK (package com.bytedance.pangle.service), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.service;

import android.content.Intent;
import android.os.IBinder;
import com.bytedance.pangle.plugin.Plugin;

public class PluginService {
    public PluginService() {
    }
    public void attach(Plugin p0) {
    }
    public IBinder onBind(Intent p0) {
        return null;
    }
    public void onCreate() {
    }
    public void onDestroy() {
    }
    public void onStartCommand(Intent p0, int p1, int p2) {
    }
    public void onUnbind(Intent p0) {
    }
}
