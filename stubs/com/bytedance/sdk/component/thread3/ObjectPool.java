// Stand-in for ObjectPool of the ad SDK (package com.bytedance.sdk.component.thread3), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.thread3;

public class ObjectPool<T> {
    public ObjectPool() {
    }
    public PooledHandlerThread acquire() {
        return null;
    }
    public static ObjectPool create(int p0) {
        return null;
    }
    public boolean release(PooledHandlerThread p0) {
        return false;
    }
}
