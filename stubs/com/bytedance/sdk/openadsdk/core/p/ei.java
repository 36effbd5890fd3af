// Stand-in for ei of the ad SDK (package com.bytedance.sdk.openadsdk.core.p), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.p;

import org.json.JSONObject;

public class ei {
    public ei() {
    }
    public ei(String p0, Object p1, JSONObject p2) {
    }
    public void fc() {
    }
    public void m() {
    }
    public void n() {
    }
    public void q() {
    }
    public void qv() {
    }
    public void s(JSONObject p0) {
    }
    public void s() {
    }
    public void uv() {
    }
    public void v() {
    }
    public void vf(JSONObject p0, String p1, int p2) {
    }
    public void vf(boolean p0) {
    }
    public void vf(int p0, String p1) {
    }
    public void x() {
    }
}
