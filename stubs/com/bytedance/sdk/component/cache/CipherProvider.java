// Stand-in for CipherProvider of the ad SDK (package com.bytedance.sdk.component.cache), which no registry serves: the
// service that hands out the SDK's encrypted stores; looked up through AutoService.
package com.bytedance.sdk.component.cache;

import android.content.SharedPreferences;

import com.bytedance.sdk.component.service.cipher.CacheConfig;

public interface CipherProvider {
    void flush();
    CacheConfig getCipher(int version);
    SharedPreferences getSharedPreferences(String name);
}
