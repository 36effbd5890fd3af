// Stand-in for MultipartBody of the ad SDK (package com.bytedance.sdk.component.http.client), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.http.client;

public class MultipartBody {
    public static Object TYPE_FORM;
    public MultipartBody() {
    }
    public static class Builder {
        public Builder() {
        }
    }
}
