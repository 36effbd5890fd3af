// Stand-in for ArmorConfig of the ad SDK (package com.bytedance.sdk.component.panglearmor), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.panglearmor;

import android.util.SparseArray;

public class ArmorConfig {
    public ArmorConfig() {
    }
    public static class Builder {
        private boolean vEnabled;
        private Object vCallback;
        public Builder() {
        }
        private android.content.Context vContext;
        private Object vVersion;
        private String vKey;
        public Builder(android.content.Context p0, Object p1, String p2) {
            this.vContext = p0;
            this.vVersion = p1;
            this.vKey = p2;
        }
        public SparseArray build() {
            return null;
        }
        public void setCallback(Object p0) {
            this.vCallback = p0;
        }
        public ArmorConfig.Builder setEnabled(boolean p0) {
            this.vEnabled = p0;
            return this;
        }
    }
}
