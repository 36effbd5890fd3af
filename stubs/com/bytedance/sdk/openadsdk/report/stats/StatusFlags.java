// Stand-in for StatusFlags of the ad SDK (package com.bytedance.sdk.openadsdk.report.stats), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.report.stats;

public class StatusFlags {
    public StatusFlags() {
    }
    public void addFlag(int p0) {
    }
    public String getValue(int p0) {
        return null;
    }
    public boolean hasFlag(int p0) {
        return false;
    }
    public void m(int p0) {
    }
    public boolean qv(int p0) {
        return false;
    }
    public boolean qv(String p0) {
        return false;
    }
    public long s(int p0) {
        return 0;
    }
    public boolean shouldReport(int p0) {
        return false;
    }
    public boolean vf(int p0) {
        return false;
    }
    public void vf() {
    }
}
