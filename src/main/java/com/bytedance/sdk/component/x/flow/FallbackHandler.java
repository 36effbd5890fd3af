/*
 * Loads bytes for a request without the network. With force refresh or source-only options it asks
 * the registered ByteSources in order. Otherwise it reads the cache returned by getMemoryCache
 * under the disk key. Found bytes go to BytesHandler with a null response and, when disk caching
 * is on, are also written to the disk cache. When nothing is found, the request moves to
 * NetworkHandler.
 */
package com.bytedance.sdk.component.x.flow;

import com.bytedance.sdk.component.image.ByteSource;
import com.bytedance.sdk.component.image.Cache2;
import com.bytedance.sdk.component.image.RequestOptions;
import com.bytedance.sdk.component.image.core.Request2;
import com.bytedance.sdk.component.image.core.RequestContext;

import java.util.Collection;

import guard.strings.codec.runtime.decode.StringDecoder;

public class FallbackHandler extends Handler2 {

    private byte[] getDiskBytes(Request2 request, String key) {
        Cache2 diskCache = request.getContext().getMemoryCache(request.getOptions());
        if (diskCache == null) {
            return null;
        }
        return (byte[]) diskCache.get(key);
    }

    @Override
    public void process(Request2 request) {
        String key = request.getDiskKey();
        byte[] bytes;
        RequestOptions options = request.getOptions();
        // options must be non-null here, because isSourceOnly is called on it whenever force
        // refresh is off.
        if (request.isForceRefresh() || options.isSourceOnly()) {
            bytes = getMemoryBytes(request, key);
        } else {
            bytes = getDiskBytes(request, key);
        }
        if (bytes == null) {
            request.setStep(new NetworkHandler());
        } else {
            // The next step is chosen before the disk write, so an exception from put leaves
            // process after the step is already set.
            request.setStep(new BytesHandler(bytes, null));
            if (options.isDiskCacheEnabled()) {
                RequestContext ctx = request.getContext();
                ctx.getDiskCache(options).put(key, bytes);
            }
        }
    }

    private byte[] getMemoryBytes(Request2 request, String key) {
        RequestContext ctx = request.getContext();
        ctx.getMemoryCache(request.getOptions());
        Collection<ByteSource> sources = ctx.getByteSources();
        if (sources == null) {
            return null;
        }
        byte[] bytes = null;
        // Source order sets priority: if sources A and B both hold the key, A's bytes win and B is
        // never asked.
        for (ByteSource source : sources) {
            bytes = source.get(key);
            if (bytes != null) {
                return bytes;
            }
        }
        return null;
    }


    @Override
    public String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 233);
    }
}
