// Stand-in for CachedValue of the ad SDK (package com.bytedance.bdtracker), which no registry serves: computes its value
// once, from the first arguments given, and keeps it.
package com.bytedance.bdtracker;

public abstract class CachedValue<T> {
    private volatile boolean computed;
    private T value;

    public CachedValue() {
    }

    public abstract T compute(Object... args);

    public T get(Object... args) {
        if (!computed) {
            synchronized (this) {
                if (!computed) {
                    value = compute(args);
                    computed = true;
                }
            }
        }
        return value;
    }
}
