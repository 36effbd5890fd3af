/*
 * Applies one named setting to a NativeExpressView; a single key is handled, and it sets the
 * view's loop count from a parameter clamped by AdActionHandler2.clampCount.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.express.video;

import com.Oo.oo.OOoO.O;
import com.bytedance.adsdk.ugeno.interaction.ExpressCallback;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.jsbridge.AdActionHandler2;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

public class ExpressVideoSettings {
    /**
     * Built from an empty array, so the set starts empty.
     */
    public static final HashSet<String> reservedKeys =
            new HashSet<>(Arrays.asList(new String[]{}));

    public static void applyExpressSetting(NativeExpressView expressView, AdModel adModel, String key, ExpressCallback.ConfigItem config) {
        if (config == null) {
            return;
        }
        if (expressView == null) {
            return;
        }
        Map<String, String> map = config.getParams();
        // key must be non-null here; any other key leaves the view unchanged.
        if (key.equals(O.o0oooO(new byte[]{}, 81))) {
            int loopTimes = 0;
            if (map != null) {
                try {
                    // A missing or non-numeric value makes parseInt throw NumberFormatException,
                    // and a null map skips parsing; either way the loop count is set to 0.
                    loopTimes = AdActionHandler2.clampCount(adModel, Integer.parseInt(map.get(o0oooO.o0oooO(new byte[]{}, 99))));
                } catch (NumberFormatException ignored) {
                }
            }
            expressView.setLoopTimes(loopTimes);
        }
    }
}
