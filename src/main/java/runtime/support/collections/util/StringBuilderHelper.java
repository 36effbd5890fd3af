/*
 * Supplies a new empty HashMap with key and value types inferred at the call site.
 */
package runtime.support.collections.util;

import java.util.HashMap;
import java.util.Map;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static <K, V> Map<K, V> newMap() {
        return new HashMap<>();
    }
}
