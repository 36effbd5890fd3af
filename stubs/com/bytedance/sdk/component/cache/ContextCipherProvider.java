// Stand-in for the ad SDK's CipherProvider implementation (registered for AutoService in META-INF/services): the stores
// are the SDK context's own SharedPreferences, written through apply(); no cipher is known, so files stay plain.
package com.bytedance.sdk.component.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.component.service.cipher.CacheConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;

public class ContextCipherProvider implements CipherProvider {
    @Override
    public void flush() {
    }

    @Override
    public CacheConfig getCipher(int version) {
        return null;
    }

    @Override
    public SharedPreferences getSharedPreferences(String name) {
        Context context = SdkContext.getContext();
        return context == null ? null : context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
