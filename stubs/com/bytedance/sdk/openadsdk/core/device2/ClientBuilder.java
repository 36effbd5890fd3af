// Stand-in for ClientBuilder of the ad SDK (package com.bytedance.sdk.openadsdk.core.device2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.Context;
import com.bytedance.sdk.component.storage.prefs.PreferenceStore;

public class ClientBuilder {
    private int vMode;
    public ClientBuilder() {
    }
    public com.bytedance.sdk.openadsdk.core.device2.ClientBuilder.ClientBuilderRequest newRequest(String p0) {
        return null;
    }
    public static com.bytedance.sdk.openadsdk.core.device2.ClientBuilder setContext(Context p0) {
        return null;
    }
    public com.bytedance.sdk.openadsdk.core.device2.ClientBuilder.ClientBuilderSetMode setMaxCount(Object p0) {
        return null;
    }
    public com.bytedance.sdk.openadsdk.core.device2.ClientBuilder setMode(int p0) {
        this.vMode = p0;
        return this;
    }
    public static class ClientBuilderRequest {
        public ClientBuilderRequest() {
        }
        public static PreferenceStore build() {
            return null;
        }
    }
    public static class ClientBuilderSetMode {
        public ClientBuilderSetMode() {
        }
        public static com.bytedance.sdk.component.transport.client.ClientBuilder setDebug(boolean p0) {
            return null;
        }
    }
}
