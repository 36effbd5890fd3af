// Stand-in for ExtraParamStore of the ad SDK (package com.bytedance.sdk.component.extra.store), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.extra.store;

public class ExtraParamStore {
    public ExtraParamStore() {
    }
    public static ExtraParamStore.ExtraParamStoreGet get(String p0) {
        return null;
    }
    public static ExtraParamStore getInstance() {
        return null;
    }
    public static class ExtraParamStoreGet {
        private String vJsonString;
        public ExtraParamStoreGet() {
        }
        public void setJsonString(String p0) {
            this.vJsonString = p0;
        }
    }
}
