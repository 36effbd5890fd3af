// Stand-in for b_2 of the ad SDK (package com.kwad.sdk.core.network), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.network;

import org.json.JSONArray;

public class b_2 {
    public com.kwad.sdk.core.network.b_2.D d;
    public com.kwad.sdk.core.network.b_2.H_2 h_2;
    public b_2() {
    }
    public void addHeader(String p0, String p1) {
    }
    public void buildBaseBody() {
    }
    public void buildBaseHeader() {
    }
    public String getUrl() {
        return null;
    }
    public void putBody(String p0, String p1) {
    }
    public void putBody(String p0, JSONArray p1) {
    }
    public void putBody(String p0, int p1) {
    }
    public void putBody(String p0, Object p1) {
    }
    public static class D {
        public D() {
        }
        public void f(Class p0) {
        }
    }
    public static class H_2 {
        public H_2() {
        }
        public String Ab() {
            return null;
        }
    }
}
