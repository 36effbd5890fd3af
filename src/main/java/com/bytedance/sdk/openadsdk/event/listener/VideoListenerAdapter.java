/*
 * Turns SparseArray messages into ExpressVideoAdListener calls, reversing the encoding that
 * VideoEventDispatcher applies. handle wraps the array in ValueSetBuilder and switches on the id
 * at key -99999987. Only progress (152106) and error (152102) read arguments, from keys 0 and 1.
 * Id 152108 calls onClickRetry, although VideoEventDispatcher has no method that sends it. Unknown
 * ids are ignored, and the return value is null on every path.
 */
package com.bytedance.sdk.openadsdk.event.listener;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.function.Function;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

public class VideoListenerAdapter implements Function<SparseArray<Object>,Object> {

    private final TTNativeExpressAd.ExpressVideoAdListener listener;

    private final ValueSet values=ValueSetBuilder.EMPTY;

    public VideoListenerAdapter(TTNativeExpressAd.ExpressVideoAdListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(SparseArray<Object> sparseArray) {
        return handle(sparseArray);
    }

    public Object handle(SparseArray<Object> sparseArray){
        // A null listener makes every message a no-op.
        if(listener==null){
            return null;
        }
        ValueSetBuilder.SparseValueSet ved=(ValueSetBuilder.SparseValueSet) new ValueSetBuilder(sparseArray).build();
        // key -99999987 holds the event id
        switch (ved.intValue(-99999987)){
            case 152108:
                listener.onClickRetry();
                break;
            case 152105:
                listener.onVideoAdContinuePlay();
                break;
            case 152101:
                listener.onVideoLoad();
                break;
            case 152104:
                listener.onVideoAdPaused();
                break;
            case 152106:
                // Progress values are read as long. For example, onProgressUpdate(5000, 30000) in
                // the dispatcher arrives here as current 5000 and total 30000.
                long current=ved.longValue(0);
                long total=ved.longValue(1);
                listener.onProgressUpdate(current,total);
                break;
            case 152102:
                // The error code is read from key 0 and the extra code from key 1, the order in
                // which VideoEventDispatcher.onVideoError stores them.
                int code=ved.intValue(0);
                int line=ved.intValue(1);
                listener.onVideoError(code,line);
                break;
            case 152107:
                listener.onVideoAdComplete();
                break;
            case 152103:
                listener.onVideoAdStartPlay();
                break;

        }
        return null;
    }
}
