// Stand-in for NetRequest of the ad SDK (package com.bytedance.sdk.component.net.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request;

public class NetRequest {
    public NetRequest() {
    }
    public boolean getBody() {
        return false;
    }
    public boolean getHeaders() {
        return false;
    }
    public Object getMethod() {
        return null;
    }
    public boolean getPriority() {
        return false;
    }
    public Object getTag() {
        return null;
    }
    public boolean getUrl() {
        return false;
    }
    public static class Builder {
        public Builder() {
        }
    }
}
