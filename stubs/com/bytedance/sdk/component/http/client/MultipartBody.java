// Stand-in for MultipartBody of the ad SDK (package com.bytedance.sdk.component.http.client), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.http.client;

import java.util.ArrayList;
import java.util.List;

public class MultipartBody {
    public static Object TYPE_FORM;
    private Object vType;
    private final List<Object[]> parts = new ArrayList<>();
    public MultipartBody() {
    }
    public static class Builder {
        private final MultipartBody body = new MultipartBody();
        public Builder() {
        }
        public MultipartBody.Builder setType(Object p0) {
            body.vType = p0;
            return this;
        }
        public MultipartBody.Builder addFormDataPart(String p0, String p1, Object p2) {
            body.parts.add(new Object[]{p0, p1, p2});
            return this;
        }
        public MultipartBody build() {
            return body;
        }
    }
}
