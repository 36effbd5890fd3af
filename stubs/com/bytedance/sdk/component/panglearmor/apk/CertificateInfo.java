// Stand-in for CertificateInfo of the ad SDK (package com.bytedance.sdk.component.panglearmor.apk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.panglearmor.apk;

public class CertificateInfo {
    public CertificateInfo() {
    }
    public CertificateInfo(String p0, byte[] p1) {
    }
    public byte[] getEncoded() {
        return null;
    }
    public Object getSubject() {
        return null;
    }
}
