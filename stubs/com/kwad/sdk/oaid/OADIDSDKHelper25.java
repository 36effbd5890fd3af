// Stand-in for OADIDSDKHelper25 of the ad SDK (package com.kwad.sdk.oaid), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.oaid;

import android.content.Context;

public class OADIDSDKHelper25 {
    public OADIDSDKHelper25() {
    }
    public static void getOAId(Context p0, Object p1) {
    }
    public static boolean isSupport() {
        return false;
    }
    public static class OaidCallback {
        public OaidCallback() {
        }
        public void onOaidResult(String p0) {
        }
    }
}
