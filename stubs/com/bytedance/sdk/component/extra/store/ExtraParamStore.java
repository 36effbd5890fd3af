// Stand-in for ExtraParamStore of the ad SDK (package com.bytedance.sdk.component.extra.store), which no registry serves:
// extra parameters held per key in memory and handed back; nothing is fetched or sent.
package com.bytedance.sdk.component.extra.store;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ExtraParamStore {
    private static final ExtraParamStore INSTANCE = new ExtraParamStore();
    private final Map<String, Map<String, Object>> params = new ConcurrentHashMap<>();
    public ExtraParamStore() {
    }
    public static ExtraParamStore getInstance() {
        return INSTANCE;
    }
    public Map<String, Object> get(String p0) {
        Map<String, Object> held = p0 == null ? null : params.get(p0);
        return held == null ? new HashMap<>() : new HashMap<>(held);
    }
    public void put(String p0, Map<String, Object> p1) {
        if (p0 != null && p1 != null) {
            params.put(p0, new HashMap<>(p1));
        }
    }
}
