/*
 * Decides whether a feature key passes its sample rate, read from the settings' sample-rate JSON;
 * missing config, an empty key, an out-of-range rate, a key in SkipList or any error counts as
 * enabled.
 */
package com.bytedance.sdk.openadsdk.core.tt;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.event.SkipList;
import com.bytedance.sdk.openadsdk.core.sampling.RateSampler;

import org.json.JSONObject;

public class AdConfigSwitch {

    public static boolean isFeatureEnabled(String parameter, double defaultValue) {
        JSONObject adConfig = SdkContext.getSettings().getSampleRates();
        if (adConfig == null || TextUtils.isEmpty(parameter)) {
            return true;
        }
        try {
            double value = adConfig.optDouble(parameter, defaultValue);
            // Rates of 1 or more, or below 0, bypass sampling, so 1.5 or -0.2 return true; only a
            // value in [0, 1) reaches the sampler, e.g. 0.3 is cast to float and sampled.
            if (value >= 1d || value < 0d) {
                return true;
            }
            if (SkipList.blockedKeys.contains(parameter)) {
                return true;
            }
            return RateSampler.isSampled((float) value, false);
        } catch (Throwable throwable) {
            LogUtils.logMessage(NativeStringDecoder.decodeString(new byte[]{}, 131) + throwable.getMessage());
        }
        return true;
    }
}
