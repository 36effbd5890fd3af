// Stand-in for ResultTask of the ad SDK (package com.bytedance.sdk.component.executor), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.executor;

public class ResultTask<T, U> {
    private String vName;
    public ResultTask() {
    }
    public void setName(String p0) {
        this.vName = p0;
    }
}
