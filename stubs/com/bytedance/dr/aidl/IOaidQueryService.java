// Stand-in for IOaidQueryService of the ad SDK (package com.bytedance.dr.aidl), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.dr.aidl;

import android.os.IBinder;

public class IOaidQueryService {
    public static IOaidQueryService.IOaidQueryServiceStub Stub;
    public IOaidQueryService() {
    }
    public static class IOaidQueryServiceStub {
        public IOaidQueryServiceStub() {
        }
        public IOaidQueryService asInterface(IBinder p0) {
            return null;
        }
    }
    public static class Stub {
        public Stub() {
        }
    }
}
