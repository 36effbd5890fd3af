/*
 * Each newMap call returns a new, empty, unsynchronized HashMap.
 */
package guard.runtime.util.collections;

import java.util.HashMap;
import java.util.Map;

public final class BuilderFactory {

    private BuilderFactory() {
    }

    public static <K, V> Map<K, V> newMap() {
        return new HashMap<>();
    }
}
