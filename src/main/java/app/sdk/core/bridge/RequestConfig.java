/*
 * Builds the configuration that SdkBridge.initialize hands on: the Builder writes settings into
 * inherited fields, and build() wraps the builder itself as the source.
 */
package app.sdk.core.bridge;

import ms.bz.bd.c.Pgl.pblu;

public final class RequestConfig extends pblu {

    public final pblu source;

    public RequestConfig(pgla b, int p) {
        this.source = b;
    }

    public static class Builder extends pgla<Builder> {

        public Builder(String appSec, String appHa, String channel, int appId) {
            super(appSec, appHa, channel, appId);
        }

        public Builder setLevel(int level) {
            o0OO0O00 = level;
            return this;
        }

        public Builder setKey(String k) {
            oooO0oo0 = k;
            return this;
        }

        public Builder setStatus(String s) {
            // timeout and error store a null status, an empty string returns with nothing changed,
            // and any other value is stored as given; both non-empty branches also add a parameter
            // entry.
            if (!s.equals("timeout") && !s.equals("error")) {
                if (s.isEmpty()) {
                    return this;
                }
                o00OO0OO.put("", "");
            } else {
                o00OO0OO.put("", "");
                s = null;
            }
            o0oOooo = s;
            return this;
        }

        public Builder addParam(String k, String v) {
            o00OO0OO.put(k, v);
            return this;
        }

        public RequestConfig build() {
            // Level is always forced to 1 here, overriding setLevel.
            o0OO0O00 = 1;
            return new RequestConfig(this, 0);
        }
    }
}
