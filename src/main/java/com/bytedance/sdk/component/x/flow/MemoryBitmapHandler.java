/*
 * Tries to answer a request with a bitmap already in memory. For load types 1 and 2 it reads
 * either the registered BitmapSources (on force refresh or source-only) or the bitmap cache under
 * the memory key; other types skip the lookup. A found bitmap goes straight to ResultHandler with
 * no bytes or response. Otherwise the request moves to DiskCacheHandler when disk caching is on,
 * or to FallbackHandler when it is not.
 */
package com.bytedance.sdk.component.x.flow;

import android.graphics.Bitmap;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.image.BitmapSource;
import com.bytedance.sdk.component.image.core.Request2;
import com.bytedance.sdk.component.image.core.RequestContext;

import java.util.Collection;

public class MemoryBitmapHandler extends Handler2 {
    @Override
    public void process(Request2 request) {
        Bitmap bitmap = null;
        int type = request.getLoadType();
        // For any other load type bitmap stays null, so the request always continues to the disk
        // or fallback step.
        if (type == 2 || type == 1) {
            if (request.isForceRefresh() || request.getOptions().isSourceOnly()) {
                bitmap = getBitmapFromSources(request);
            } else {
                bitmap = getMemoryBitmap(request);
            }
        }
        if (bitmap == null) {
            if (request.getOptions().isDiskCacheEnabled()) {
                request.setStep(new DiskCacheHandler());
            } else {
                request.setStep(new FallbackHandler());
            }
        } else {
            request.setStep(new ResultHandler<Bitmap>(bitmap, null, null, false));
        }
    }

    private Bitmap getMemoryBitmap(Request2 request) {
        return request.getContext().getBitmapCache(request.getOptions()).get(request.getMemoryKey());
    }

    private Bitmap getBitmapFromSources(Request2 request) {
        RequestContext ctx = request.getContext();
        Collection<BitmapSource> sources = ctx.getBitmapSources();
        if (sources == null) {
            return null;
        }

        Bitmap bitmap = null;
        String key = request.getMemoryKey();
        // The first source with a non-null bitmap wins; an empty collection gives null, the same
        // as a missing one.
        for (BitmapSource source : sources) {
            bitmap = source.get(key);
            if (bitmap != null) {
                break;
            }
        }
        return bitmap;
    }

    @Override
    public String getKey() {
       return NativeStringDecoder.decodeString(new byte[]{}, 57);
    }
}
