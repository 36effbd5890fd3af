/*
 * Thread-safe load counters keyed by a type string. getLoadCount returns 0 for a type that has
 * never been recorded.
 */
package ad.core.container;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class LoadStats {
    private static final LoadStats INSTANCE = new LoadStats();
    private final ConcurrentHashMap<String, AtomicInteger> loads = new ConcurrentHashMap<>();

    public static LoadStats getInstance() {
        return INSTANCE;
    }

    /**
     * putIfAbsent settles a race on a new type: the losing thread adopts the winner's counter, so
     * no increment is lost. A null type throws.
     */
    public void recordLoad(String type) {
        AtomicInteger count = loads.get(type);
        if (count == null) {
            AtomicInteger created = new AtomicInteger();
            count = loads.putIfAbsent(type, created);
            if (count == null) {
                count = created;
            }
        }
        count.incrementAndGet();
    }

    public int getLoadCount(String type) {
        AtomicInteger count = loads.get(type);
        return count == null ? 0 : count.get();
    }
}
