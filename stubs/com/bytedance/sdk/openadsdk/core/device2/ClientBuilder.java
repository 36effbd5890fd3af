// Stand-in for ClientBuilder of the ad SDK (package com.bytedance.sdk.openadsdk.core.device2), which no registry serves:
// holds the settings its caller chains and hands out the app's own named preference stores.
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.Context;
import com.bytedance.sdk.component.cache.SharedPrefsImpl;
import com.bytedance.sdk.component.storage.prefs.PreferenceStore;

public class ClientBuilder {
    private Context context;
    private int mode;
    private Object maxCount;
    private boolean debug;

    public ClientBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public ClientBuilder setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public ClientBuilder setMaxCount(Object maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public ClientBuilder setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public Request newRequest(String name) {
        return new Request(name);
    }

    public static class Request {
        private final String name;

        Request(String name) {
            this.name = name;
        }

        public PreferenceStore build() {
            return SharedPrefsImpl.getInstance(name);
        }
    }
}
