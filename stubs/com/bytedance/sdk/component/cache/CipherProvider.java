// Stand-in for CipherProvider of the ad SDK (package com.bytedance.sdk.component.cache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.cache;

import android.content.SharedPreferences;
import com.bytedance.sdk.component.service.cipher.CacheConfig;

public class CipherProvider {
    public CipherProvider() {
    }
    public static void flush() {
    }
    public CacheConfig getCipher(int p0) {
        return null;
    }
    public static SharedPreferences getSharedPreferences(String p0) {
        return null;
    }
}
