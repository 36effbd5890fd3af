// Stand-in for ObjectPool of the ad SDK (package com.bytedance.sdk.component.thread3), which no registry serves: keeps up
// to a fixed number of released objects and hands them out again.
package com.bytedance.sdk.component.thread3;

import java.util.ArrayDeque;

public class ObjectPool<T> {
    private final int capacity;
    private final ArrayDeque<T> items = new ArrayDeque<>();

    public ObjectPool(int capacity) {
        this.capacity = capacity;
    }
    public static <T> ObjectPool<T> create(int capacity) {
        return new ObjectPool<>(capacity);
    }
    public synchronized T acquire() {
        return items.pollFirst();
    }
    public synchronized boolean release(T item) {
        if (item == null || items.size() >= capacity || items.contains(item)) {
            return false;
        }
        items.addLast(item);
        return true;
    }
}
