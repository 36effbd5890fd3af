/*
 * Delivers a successful load to every request waiting under the same request key, then empties
 * that list and removes the key from the queue; with no list, only the current request is served.
 * Each callback gets the result adapted to its request's load type. Type 3 swaps in the held
 * bytes, or disk-cached bytes if none are held and disk caching is on. Type 2 decodes byte data
 * into a bitmap, reporting code 2000 and stopping if decoding throws. Other types get the data
 * unchanged, wrapped by ResultBuilder with the response headers and the flag.
 */
package com.bytedance.sdk.component.x.flow;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.request.callback.Callback2;
import com.bytedance.sdk.component.image.RequestOptions;
import com.bytedance.sdk.component.net.request.Response2;
import com.bytedance.sdk.component.image.core.Request2;
import com.bytedance.sdk.component.image.core.RequestContext;
import com.bytedance.sdk.component.image.core.decode.Decoder;

import java.util.List;
import java.util.Map;

import guard.strings.codec.runtime.decode.StringDecoder;

public class ResultHandler<T> extends Handler2 {
    /**
     * A Bitmap or a byte[], depending on which step built this handler.
     */
    private T data;
    private Response2 response;
    private boolean fromCache;
    /**
     * Bytes behind data; filled from disk on the first type 3 delivery and reused for every later
     * request in the list.
     */
    private byte[] cachedBytes;

    public ResultHandler(T data, byte[] bytes, Response2 response2, boolean fromCache) {
        this.data = data;
        this.response = response2;
        this.fromCache = fromCache;
        cachedBytes = bytes;
    }

    private Map<String, String> getHeaders() {
        // Null for results built without a network response, such as memory or disk hits.
        return response != null ? response.getHeaders() : null;
    }

    @Override
    public void process(Request2 request) {
        String key = request.getRequestKey();
        Map<String, List<Request2>> queue = request.getContext().getRequestQueue();
        List<Request2> requests = queue.get(key);
        if (requests == null) {
            deliver(request);
        } else {
            synchronized (requests) {
                for (Request2 r : requests) {
                    deliver(r);
                }
                requests.clear();
                queue.remove(key);
            }
        }
    }

    private void deliver(Request2 request) {
        Callback2 callback = request.getCallback();
        int loadType = request.getLoadType();
        if (callback != null) {
            Object result = data;
            if (loadType == 3) {
                final RequestOptions options = request.getOptions();
                // Example: a bitmap from MemoryBitmapHandler carries no bytes, so the first type 3
                // request triggers one disk read and the rest of the list reuse its result.
                if (cachedBytes == null && options.isDiskCacheEnabled()) {
                    RequestContext ctx = request.getContext();
                    cachedBytes = ctx.getDiskCache(options).get(request.getDiskKey());
                }
                result = cachedBytes != null ? cachedBytes : data;
                if (!(result instanceof byte[])) {
                    callback.onError(2000, NativeStringDecoder.decodeString(new byte[]{}, 111),
                            new RuntimeException(StringDecoder.decodeString(new byte[]{}, 70)));
                }
            } else if (loadType == 2 && result instanceof byte[]) {
                try {
                    Decoder decoder = request.getContext().getDecoder(request);
                    // Decoding happens once per waiting request, so three type 2 requests sharing
                    // byte data decode the same bytes three times.
                    result = decoder.decode((byte[]) result);
                } catch (Throwable e) {
                    callback.onError(2000, StringDecoder.decodeString(new byte[]{}, 44), e);
                    return;
                }
            }

            ResultBuilder builder = new ResultBuilder();
            callback.onResult(builder.build(request, result, getHeaders(), fromCache));
        }
    }

    @Override
    public String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 116);
    }
}
