/*
 * Creates empty ConcurrentHashMap instances, which allow concurrent access but reject null keys
 * and values.
 */
package shield.runtime.util.collections;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MapFactory {

    private MapFactory() {
    }

    public static <K, V> Map<K, V> newMap() {
        return new ConcurrentHashMap<>();
    }
}
