// Stand-in for ZipFormatException of the ad SDK (package com.bytedance.sdk.component.panglearmor.zip), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.panglearmor.zip;

public class ZipFormatException {
    public ZipFormatException() {
    }
}
