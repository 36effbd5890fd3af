/*
 * Creates a new empty HashMap; the caller chooses the key and value types by inference.
 */
package protect.runtime.protect.decode;

import java.util.HashMap;
import java.util.Map;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static <K, V> Map<K, V> createMap() {
        return new HashMap<>();
    }
}
