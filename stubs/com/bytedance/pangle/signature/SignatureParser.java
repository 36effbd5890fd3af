// Stand-in for SignatureParser of the ad SDK (package com.bytedance.pangle.signature), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.signature;

public class SignatureParser {
    public SignatureParser() {
    }
    public static SignatureInfo parse(String p0, int p1) {
        return null;
    }
    public static SignatureInfo parse(CharSequence p0, int p1) {
        return null;
    }
}
