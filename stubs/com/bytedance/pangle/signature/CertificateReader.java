// Stand-in for CertificateReader of the ad SDK (package com.bytedance.pangle.signature), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.signature;

public class CertificateReader {
    public CertificateReader() {
    }
    public static SignatureInfo read(String p0, boolean p1) {
        return null;
    }
}
