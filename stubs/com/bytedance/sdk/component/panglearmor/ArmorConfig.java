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
        public Builder(android.content.Context context, Object version, String key) {
            this.context = context;
            this.version = version;
            this.key = key;
        }
        public SparseArray build() {
            return null;
        }
        public void setCallback(Object callback) {
            this.callback = callback;
        }
        public ArmorConfig.Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }
    }
}
