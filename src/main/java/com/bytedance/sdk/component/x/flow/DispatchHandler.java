/*
 * Picks where a queued request starts loading, based on its options. A bitmap request first checks
 * memory through MemoryBitmapHandler. Otherwise an enabled memory cache sends it to
 * FallbackHandler, and null options or neither flag send it straight to NetworkHandler.
 */
package com.bytedance.sdk.component.x.flow;

import com.bytedance.sdk.component.image.RequestOptions;
import com.bytedance.sdk.component.image.core.Request2;

import guard.strings.codec.runtime.decode.StringDecoder;

public class DispatchHandler extends Handler2 {
    @Override
    public void process(Request2 request) {
        RequestOptions options = request.getOptions();
        if (options != null) {
            if (options.isBitmapRequest()) {
                request.setStep(new MemoryBitmapHandler());
                // Each early return keeps the final setStep from replacing the step just chosen.
                return;
            }
            if (options.isMemoryCacheEnabled()) {
                request.setStep(new FallbackHandler());
                return;
            }
        }
        request.setStep(new NetworkHandler());
    }

    @Override
    public String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 227);
    }
}
