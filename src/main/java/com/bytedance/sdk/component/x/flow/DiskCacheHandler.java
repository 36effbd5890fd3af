/*
 * Looks up the request's bytes in the disk cache under its disk key. A hit goes to BytesHandler
 * with a null response, so later decode failures refetch from the network. A miss moves on to
 * FallbackHandler.
 */
package com.bytedance.sdk.component.x.flow;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.image.core.Request2;

public class DiskCacheHandler extends Handler2 {
    @Override
    public void process(Request2 request) {
        byte[] bytes = request.getContext().getDiskCache(request.getOptions()).get(request.getDiskKey());
        if (bytes == null) {
            request.setStep(new FallbackHandler());
        } else {
            request.setStep(new BytesHandler(bytes, null));
        }
    }

    @Override
    public String getKey() {
        return NativeStringDecoder.decodeString(new byte[]{}, 182);
    }
}
