// Stand-in for ArmorEncryptor of the ad SDK (package com.bytedance.sdk.component.panglearmor), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.panglearmor;

public class ArmorEncryptor {
    public ArmorEncryptor() {
    }
    public static byte[] encrypt(byte[] p0) {
        return null;
    }
    public static ArmorEncryptor getInstance() {
        return null;
    }
    public static boolean isAvailable() {
        return false;
    }
}
