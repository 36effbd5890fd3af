// Stand-in for ArmorConfig of the ad SDK (package com.bytedance.sdk.component.panglearmor), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.panglearmor;

import android.util.SparseArray;

public class ArmorConfig {
    public ArmorConfig() {
    }
    public static class Builder {
        private boolean enabled;
        private Object callback;
        public Builder() {
        }
        private android.content.Context context;
        private Object version;
        private String key;
        public Builder(android.content.Context p0, Object p1, String p2) {
            this.context = p0;
            this.version = p1;
            this.key = p2;
        }
        public SparseArray build() {
            return null;
        }
        public void setCallback(Object p0) {
            this.callback = p0;
        }
        public ArmorConfig.Builder setEnabled(boolean p0) {
            this.enabled = p0;
            return this;
        }
    }
}
