// Stand-in for X500NameParser of the ad SDK (package com.bytedance.sdk.openadsdk.api.plugin.ssl), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.api.plugin.ssl;

import javax.security.auth.x500.X500Principal;

public class X500NameParser {
    public X500NameParser() {
    }
    public X500NameParser(X500Principal p0) {
    }
    public static String getCommonName(String p0) {
        return null;
    }
}
