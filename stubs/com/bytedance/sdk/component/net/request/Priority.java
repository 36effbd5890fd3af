// Stand-in for Priority of the ad SDK (package com.bytedance.sdk.component.net.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request;

public class Priority {
    private boolean noCache;
    public Priority() {
    }
    public boolean noCache() {
        return noCache;
    }
    public static class Builder {
        private boolean noCache;
        public Builder() {
        }
        public Builder noCache() {
            this.noCache = true;
            return this;
        }
        public Priority build() {
            Priority p = new Priority();
            p.noCache = noCache;
            return p;
        }
    }
}
