// Stand-in for ErrorFormatter of the ad SDK (package com.bytedance.sdk.component.bridge), which no registry serves: the members its callers use;
// an error becomes the JSON text the bridge sends back to the page (its code and message).
package com.bytedance.sdk.component.bridge;

import com.Oo.oo.OOoO.NativeStringDecoder;

public class ErrorFormatter {
    public ErrorFormatter() {
    }
    public static String formatError(Exception p0) {
        return JsonBuilder.builder()
                .put(NativeStringDecoder.decodeString(new byte[]{}, 1), p0 instanceof BridgeError ? ((BridgeError) p0).code : -1)
                .put(NativeStringDecoder.decodeString(new byte[]{}, 2), String.valueOf(p0.getMessage()))
                .build();
    }
    public static String formatError(BridgeError p0) {
        return formatError((Exception) p0);
    }
}
