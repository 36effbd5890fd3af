// Stand-in for KevaBuilder of the ad SDK (package com.bytedance.sdk.component.keva), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.keva;

import android.content.Context;

public class KevaBuilder {
    private Object monitor;
    private Context context;
    public KevaBuilder() {
    }
    public static KevaBuilder getInstance() {
        return null;
    }
    public void setContext(Context context) {
        this.context = context;
    }
    public void setMonitor(Object monitor) {
        this.monitor = monitor;
    }
}
