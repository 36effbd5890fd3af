// Stand-in for IServiceConnection of the ad SDK (package com.bytedance.pangle), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle;

import android.content.ComponentName;
import android.os.IBinder;

public class IServiceConnection {
    public IServiceConnection() {
    }
    public void connected(ComponentName p0, IBinder p1) {
    }
    public boolean getId() {
        return false;
    }
}
