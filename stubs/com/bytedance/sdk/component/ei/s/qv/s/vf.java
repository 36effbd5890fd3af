// Stand-in for vf of the ad SDK (package com.bytedance.sdk.component.ei.s.qv.s), which no registry serves: the retry policy of
// an event store; s() is how many events one read takes.
package com.bytedance.sdk.component.ei.s.qv.s;

public class vf {
    private final int limit;

    public vf(int limit) {
        this.limit = limit;
    }
    public static vf m() {
        return new vf(100);
    }
    public int s() {
        return limit;
    }
}
