// Stand-in for qv of the ad SDK (package com.bytedance.sdk.openadsdk.core.p), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.p;

public class qv {
    public qv() {
    }
    public qv(Object p0, Object p1) {
    }
    public qv s(boolean p0) {
        return this;
    }
    public void cy() {
    }
    public void qv() {
    }
    public void vf(boolean p0) {
    }
    public void vf(String p0) {
    }
    public void vf(long p0) {
    }
    public void x() {
    }
}
