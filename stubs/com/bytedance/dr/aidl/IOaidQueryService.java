// Stand-in for IOaidQueryService of the ad SDK (package com.bytedance.dr.aidl), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.dr.aidl;

public class IOaidQueryService {
    public static Object Stub;
    public IOaidQueryService() {
    }
    public static class Stub {
        public Stub() {
        }
    }
}
