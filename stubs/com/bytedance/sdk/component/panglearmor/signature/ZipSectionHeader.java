// Stand-in for ZipSectionHeader of the ad SDK (package com.bytedance.sdk.component.panglearmor.signature), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.panglearmor.signature;

public class ZipSectionHeader {
    public ZipSectionHeader() {
    }
}
