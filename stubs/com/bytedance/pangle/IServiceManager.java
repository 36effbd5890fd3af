// Stand-in for IServiceManager of the ad SDK (package com.bytedance.pangle), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle;

import android.os.IBinder;
import com.bytedance.dr.aidl.IOaidQueryService;
import com.bytedance.sdk.openadsdk.core.AdBridge;

public class IServiceManager {
    public IServiceManager() {
    }
    public static class Stub {
        public Stub() {
        }
        public IOaidQueryService asInterface(IBinder p0) {
            return null;
        }
        public static class Proxy {
            public Proxy() {
            }
            public AdBridge fromBinder(Object p0) {
                return null;
            }
        }
    }
}
