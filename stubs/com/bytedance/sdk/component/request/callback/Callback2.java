// Stand-in for Callback2 of the ad SDK (package com.bytedance.sdk.component.request.callback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.request.callback;

import android.graphics.Bitmap;
import com.bytedance.sdk.component.cache.disk.BaseRequest;
import com.bytedance.sdk.component.net.NetworkResponse;
import com.bytedance.sdk.component.request.CacheResponse;
import java.io.IOException;

public interface Callback2<T> extends com.bytedance.sdk.component.cache.callback.RequestCallback {
    default int getId() {
        return 0;
    }
    default void onError(int p0, String p1, RuntimeException p2) {
    }
    default void onError(int p0, String p1, Throwable p2) {
    }
    default void onFailed(int p0, String p1, Throwable p2) {
    }
    default void onFailure(int p0, String p1, Throwable p2) {
    }
    default void onResult(Object p0) {
    }
    default void onSuccess(BaseRequest p0, CacheResponse p1) {
    }
    default void onSuccess(NetworkResponse<Bitmap> p0) {
    }
    default Object value() {
        return null;
    }
}
