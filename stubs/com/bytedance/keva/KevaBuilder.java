// Stand-in for KevaBuilder (package com.bytedance.keva), which no registry serves: holds the context and monitor the
// store is set up with.
package com.bytedance.keva;

import android.content.Context;

public class KevaBuilder {
    private static final KevaBuilder INSTANCE = new KevaBuilder();
    private Context context;
    private KevaMonitor monitor;

    public static KevaBuilder getInstance() {
        return INSTANCE;
    }
    public void setContext(Context context) {
        this.context = context;
    }
    public void setMonitor(KevaMonitor monitor) {
        this.monitor = monitor;
    }
}
