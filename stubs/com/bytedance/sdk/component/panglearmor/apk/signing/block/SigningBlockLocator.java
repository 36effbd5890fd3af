// Stand-in for SigningBlockLocator of the ad SDK (package com.bytedance.sdk.component.panglearmor.apk.signing.block), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.panglearmor.apk.signing.block;

import com.bytedance.sdk.component.panglearmor.apk.ByteSource;
import com.bytedance.sdk.component.panglearmor.apk.signing.model.ZipSectionHeader;

public class SigningBlockLocator {
    public SigningBlockLocator() {
    }
    public static ZipSectionHeader locate(ByteSource p0) {
        return null;
    }
}
