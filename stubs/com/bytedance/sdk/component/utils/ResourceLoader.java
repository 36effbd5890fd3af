// Stand-in for ResourceLoader of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import android.content.Context;

public class ResourceLoader {
    private Object callback;
    public ResourceLoader() {
    }
    public ResourceLoader(Context p0, int p1, Object p2) {
    }
    public boolean load(int p0) {
        return false;
    }
    public void release(int p0) {
    }
    public void setCallback(Object callback) {
        this.callback = callback;
    }
    public interface Callback<T, U> {
        void onComplete();
    }
}
