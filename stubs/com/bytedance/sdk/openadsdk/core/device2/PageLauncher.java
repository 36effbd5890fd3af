// Stand-in for PageLauncher of the ad SDK (package com.bytedance.sdk.openadsdk.core.device2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.Context;
import java.util.Map;

public class PageLauncher {
    private Object vPlayerCallback;
    private boolean vJumpToPage;
    private Map vExtraParams;
    public PageLauncher() {
    }
    public Object getClickAction() {
        return null;
    }
    public static void launch(Context p0, Object p1, boolean p2, Object p3) {
    }
    public void setExtraParams(Map p0) {
        this.vExtraParams = p0;
    }
    public void setJumpToPage(boolean p0) {
        this.vJumpToPage = p0;
    }
    public void setPlayerCallback(Object p0) {
        this.vPlayerCallback = p0;
    }
}
