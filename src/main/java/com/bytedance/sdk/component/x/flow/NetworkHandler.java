/*
 * Fetches the request URL through the context's Caller and routes on the status code. A 200 hands
 * the body bytes and response to BytesHandler, writes them to the disk cache when enabled, and
 * schedules a memory-cache put on the context executor. Any other code releases the context and
 * fails with that code and message, using the body as cause when it is a Throwable. An exception
 * anywhere in the call fails with code 1004. Because the response is passed along, later decode
 * failures end in an error instead of coming back here.
 */
package com.bytedance.sdk.component.x.flow;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.image.Caller;
import com.bytedance.sdk.component.image.RequestOptions;
import com.bytedance.sdk.component.net.request.Response2;
import com.bytedance.sdk.component.image.core.Request2;
import com.bytedance.sdk.component.image.core.RequestContext;
import com.bytedance.sdk.component.image.net.NetworkRequest;

import guard.strings.codec.runtime.decode.StringDecoder;

public class NetworkHandler extends Handler2 {

    @Override
    public void process(Request2 request) {
        RequestContext ctx = request.getContext();
        Caller caller = ctx.getCaller();

        // Cleared before the call, so the flag is false on every path out of this step, including
        // failures.
        request.setCacheEnabled(false);
        try {
            NetworkRequest xr = new NetworkRequest(request.getUrl(), request.getHeaders(),
                    request.getBody(), request.getListener());
            final Response2 response2 = caller.call(xr);
            int code = response2.getCode();
            request.setResponseHeaders(response2.getResponseHeaders());
            if (response2.getCode() == 200) {
                // The body is cast to byte[]; a body of any other type throws ClassCastException,
                // which the catch below turns into a 1004 failure.
                final byte[] bytes = (byte[]) response2.getBody();
                request.setStep(new BytesHandler(bytes, response2));

                String key = request.getDiskKey();
                final RequestOptions options = request.getOptions();
                if (options.isDiskCacheEnabled()) {
                    ctx.getDiskCache(request.getOptions()).put(key, bytes);
                }
                // The memory-cache write runs on the executor, so the next step may run before the
                // bytes land in that cache.
                ctx.getExecutor().submit(new Runnable() {
                    @Override
                    public void run() {
                        if (options.isMemoryCacheEnabled()) {
                            ctx.getMemoryCache(request.getOptions()).put(key, bytes);
                        }
                    }
                });
            } else {
                ctx.release();
                String.valueOf(response2);
                Object body = response2.getBody();
                Throwable e = null;
                if (body instanceof Throwable) {
                    e = (Throwable) body;
                }
                fail(code, response2.getMessage(), e, request);
            }
        } catch (Throwable e) {
            // Also covers a null response from the caller, since getCode would throw.
            fail(1004, NativeStringDecoder.decodeString(new byte[]{}, 77), e, request);
        }
    }

    private void fail(int code, String message, Throwable e, Request2 request) {
        request.setStep(new ErrorHandler(code, message, e));
    }

    @Override
    public String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 233);
    }
}
