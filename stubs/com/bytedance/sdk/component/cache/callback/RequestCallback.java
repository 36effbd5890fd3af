// Stand-in for RequestCallback of the ad SDK (package com.bytedance.sdk.component.cache.callback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.cache.callback;

import com.bytedance.sdk.component.cache.disk.BaseRequest;
import com.bytedance.sdk.component.cache.disk.HttpCall;
import com.bytedance.sdk.component.request.CacheResponse;
import java.io.IOException;

public class RequestCallback {
    public RequestCallback() {
    }
    public void onConfirm() {
    }
    public void onConfirmed() {
    }
    public void onDismissed(boolean p0) {
    }
    public void onFailure(HttpCall p0, IOException p1) {
    }
    public void onFailure(HttpCall p0, Object p1) {
    }
    public void onFailure(BaseRequest p0, IOException p1) {
    }
    public void onFinish() {
    }
    public void onResponse(HttpCall p0, CacheResponse p1) {
    }
    public void onResponse(BaseRequest p0, CacheResponse p1) {
    }
    public void onResult(boolean p0) {
    }
}
