// Stand-in for KeyValueStore of the ad SDK (package com.bytedance.sdk.component.storage.prefs), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.storage.prefs;

import java.util.concurrent.ConcurrentHashMap;

public class KeyValueStore {
    private final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();
    public KeyValueStore() {
    }
    public String getString(String p0, String p1) {
        String v = p0 == null ? null : values.get(p0);
        return v != null ? v : p1;
    }
    public void putString(String p0, String p1) {
        if (p0 == null) return;
        if (p1 == null) values.remove(p0); else values.put(p0, p1);
    }
}
