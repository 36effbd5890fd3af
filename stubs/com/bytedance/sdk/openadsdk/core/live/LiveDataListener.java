// Stand-in for LiveDataListener of the ad SDK (package com.bytedance.sdk.openadsdk.core.live), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.live;

public class LiveDataListener {
    public LiveDataListener() {
    }
    public void onData(Object p0) {
    }
    public interface Listener {
        void onChanged(Object p0);
    }
}
