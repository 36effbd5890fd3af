// Stand-in for OaidApi of the ad SDK (package com.bytedance.dr), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.dr;

import android.content.Context;

public interface OaidApi {
    String getName();
    default OaidApi.Result getOaid(Context p0) {
        return null;
    }
    boolean support(Context p0);
    public static class Result {
        public Object id;
        public boolean limitAdTracking;
        public Result() {
        }
    }
}
