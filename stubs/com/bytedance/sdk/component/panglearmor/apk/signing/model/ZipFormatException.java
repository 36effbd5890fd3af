// Stand-in for ZipFormatException of the ad SDK (package com.bytedance.sdk.component.panglearmor.apk.signing.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.panglearmor.apk.signing.model;

public class ZipFormatException extends java.lang.RuntimeException {
    public ZipFormatException() {
    }
    public ZipFormatException(String p0) {
    }
}
