// Stand-in for ArmorCipher of the ad SDK (package com.bytedance.sdk.component.panglearmor), whose native engine is not
// available: it reports itself unavailable, and encrypts or decrypts nothing (null answers).
package com.bytedance.sdk.component.panglearmor;

public class ArmorCipher {
    private static final ArmorCipher INSTANCE = new ArmorCipher();

    public static ArmorCipher getInstance() {
        return INSTANCE;
    }

    public static boolean isAvailable() {
        return false;
    }

    public byte[] encrypt(byte[] data) {
        return null;
    }

    public byte[] decrypt(byte[] data) {
        return null;
    }

    public String decryptString(String data) {
        return null;
    }
}
