// Stand-in for SignatureVerifier of the ad SDK (package com.bytedance.sdk.component.panglearmor), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.panglearmor;

public class SignatureVerifier {
    public SignatureVerifier() {
    }
    public static boolean isValid(String p0) {
        return false;
    }
    public static int verify(String p0, String p1) {
        return 0;
    }
}
