// Stand-in for ArmorDecryptor of the ad SDK (package com.bytedance.sdk.component.panglearmor), whose native engine is not
// available: it decrypts nothing and answers null, which its callers treat as "no data".
package com.bytedance.sdk.component.panglearmor;

public class ArmorDecryptor {
    private static final ArmorDecryptor INSTANCE = new ArmorDecryptor();

    public static ArmorDecryptor getInstance() {
        return INSTANCE;
    }

    public String decrypt(String encoded) {
        return null;
    }
}
