// Stand-in for KeyInfo of the ad SDK (package com.bytedance.sdk.openadsdk.crypto), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.crypto;

public class KeyInfo {
    public CharSequence encryptedKey;
    public String iv;
    public String key;
    public KeyInfo() {
    }
}
