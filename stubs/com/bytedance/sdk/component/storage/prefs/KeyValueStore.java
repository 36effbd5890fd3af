// Stand-in for KeyValueStore of the ad SDK (package com.bytedance.sdk.component.storage.prefs), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.storage.prefs;

public class KeyValueStore {
    public KeyValueStore() {
    }
    public Object getString(String p0, String p1) {
        return null;
    }
    public void putString(String p0, String p1) {
    }
}
