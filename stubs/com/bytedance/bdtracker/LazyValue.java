// Stand-in for LazyValue of the ad SDK (package com.bytedance.bdtracker), which no registry serves: creates its value on
// first use, from the arguments given then, and keeps it.
package com.bytedance.bdtracker;

public abstract class LazyValue<T> {
    private volatile boolean created;
    private T value;

    public LazyValue() {
    }

    public abstract T create(Object... args);

    public T get(Object... args) {
        if (!created) {
            synchronized (this) {
                if (!created) {
                    value = create(args);
                    created = true;
                }
            }
        }
        return value;
    }
}
