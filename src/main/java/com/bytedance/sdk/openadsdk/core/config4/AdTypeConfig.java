/*
 * Picks an AdType by comparing the user-agent string from EnvInfo against five decoded constants
 * in a fixed order, returning OTHER when none match. getAdType recomputes this on every call.
 * isEnabled defers to the SDK manager's config flag, and isAvailable keeps the parent's behaviour.
 */
package com.bytedance.sdk.openadsdk.core.config4;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.adtype.AdType;
import com.bytedance.sdk.openadsdk.adtype.AdTypeProvider;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.env.EnvInfo;

import textprotect.runtime.java.decoder.impl.StringDecoder;

public class AdTypeConfig extends AdTypeProvider {
    // Maps the value reported by EnvInfo to an AdType; anything unmatched falls back to OTHER.
    private AdType resolveAdType() {
        String ua = EnvInfo.getUserAgent();
        // The checks run top to bottom and the first equal constant wins. If getUserAgent returns
        // null, calling equals on it throws a NullPointerException rather than falling through to
        // OTHER.
        if (ua.equals(StringDecoder.decodeString(new byte[]{}, 62))) {
            return AdType.FIRST;
        } else if (ua.equals(StringDecoder.decodeString(new byte[]{}, 41))) {
            return AdType.SECOND;
        } else if (ua.equals(StringDecoder.decodeString(new byte[]{}, 164))) {
            return AdType.THIRD;
        } else if (ua.equals(NativeStringDecoder.decodeString(new byte[]{}, 156))) {
            return AdType.FOURTH;
        } else if (ua.equals(NativeStringDecoder.decodeString(new byte[]{}, 16))) {
            return AdType.FIFTH;
        }
        return AdType.OTHER;
    }

    @Override
    public boolean isAvailable() {
        return super.isAvailable();
    }

    @Override
    public AdType getAdType() {
        // Nothing is cached, so the user agent is re-read and re-compared on each call.
        return resolveAdType();
    }

    @Override
    public boolean isEnabled() {
        return AdSdkManager.getInstance().isConfigEnabled();
    }
}
