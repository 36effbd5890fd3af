/*
 * Process-wide string-to-string store kept in one eagerly created instance. It is backed by a
 * ConcurrentHashMap, so puts from several threads need no extra locking.
 */
package base.common.infra.support.data.store.kv;

import java.util.concurrent.ConcurrentHashMap;

public final class FragmentStoreHolder {
    private static final FragmentStoreHolder INSTANCE = new FragmentStoreHolder();

    private final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    private FragmentStoreHolder() {
    }

    public static FragmentStoreHolder getInstance() {
        return INSTANCE;
    }

    public void put(String key, String value) {
        // ConcurrentHashMap rejects null keys and values, so this check silently drops such pairs
        // instead of throwing.
        if (key != null && value != null) {
            values.put(key, value);
        }
    }
}
