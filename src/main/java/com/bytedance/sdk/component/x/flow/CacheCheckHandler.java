/*
 * Checks the request's memory key. When it is empty, the context's loader resolves the request URL
 * and supplies a step. In every case the request's step is then set to a QueueHandler.
 */
package com.bytedance.sdk.component.x.flow;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.image.Loader;
import com.bytedance.sdk.component.image.core.Request2;

public class CacheCheckHandler extends Handler2 {
    @Override
    public void process(Request2 request) {
        String memoryKey = request.getMemoryKey();
        if (TextUtils.isEmpty(memoryKey)) {
            Loader loader = request.getContext().getLoader();
            request.setUrl(loader.resolveUrl(request));
            request.setStep(loader.createStep(request));
        }
        request.setStep(new QueueHandler());
    }


    @Override
    public String getKey() {
        return NativeStringDecoder.decodeString(new byte[]{}, 195);
    }
}
