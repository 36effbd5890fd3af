/*
 * Decodes raw image bytes into a Bitmap and picks the request's next step from the outcome. On
 * success it queues a ResultHandler carrying the bitmap, bytes and response, then stores the
 * bitmap in the bitmap cache under the memory key. A null bitmap or any thrown error goes through
 * fail instead. When a listener is present, it is told state 10 before decoding and state 11
 * after, with the bitmap or null.
 */
package com.bytedance.sdk.component.x.flow;

import android.graphics.Bitmap;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.image.Listener;
import com.bytedance.sdk.component.net.request.Response2;
import com.bytedance.sdk.component.image.core.Request2;
import com.bytedance.sdk.component.image.core.RequestContext;
import com.bytedance.sdk.component.image.core.decode.Decoder;

import guard.strings.codec.runtime.decode.StringDecoder;

public class ByteArrayDecodeHandler extends Handler2 {
    /**
     * Bytes to decode; response is null when the caller read them locally, as DiskCacheHandler and
     * FallbackHandler do.
     */
    private byte[] bytes;
    private Response2 response;

    public ByteArrayDecodeHandler(byte[] bytes, Response2 response) {
        this.bytes = bytes;
        this.response = response;
    }

    @Override
    public void process(Request2 request) {
        RequestContext ctx = request.getContext();
        Decoder decoder = ctx.getDecoder(request);
        try {
            Listener listener = request.getListener();
            if (listener != null) {
                listener.onStateChanged(10, null);
            }
            Bitmap bitmap = decoder.decode(bytes);
            if (bitmap != null) {
                // The step is set before the cache put, so a failing put is caught below and fail
                // replaces this step.
                request.setStep(new ResultHandler<Bitmap>(bitmap, bytes, response, false));

                String key = request.getMemoryKey();
                ctx.getBitmapCache(request.getOptions()).put(key, bitmap);
            } else {
                fail(1002, StringDecoder.decodeString(new byte[]{}, 229), null, request);
            }

            if (listener != null) {
                listener.onStateChanged(11, bitmap);
            }
        } catch (Throwable e) {
            fail(1002,
                  new StringBuilder(StringDecoder.decodeString(new byte[]{}, 197)).append(e.getMessage()).toString(), e, request);
        }
    }

    private void fail(int code, String message, Throwable e, Request2 request) {
        // Without a response the bytes did not come from the network, so the request retries
        // through a network load rather than ending in an error.
        if (response == null) {
            request.setStep(new NetworkHandler());
        } else {
            request.setStep(new ErrorHandler(code, message, e));
        }
    }

    @Override
    public String getKey() {
        return NativeStringDecoder.decodeString(new byte[]{}, 15);
    }
}
