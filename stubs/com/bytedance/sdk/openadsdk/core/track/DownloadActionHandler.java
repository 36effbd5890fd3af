// Stand-in for DownloadActionHandler of the ad SDK (package com.bytedance.sdk.openadsdk.core.track), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.track;

import android.content.Context;
import org.json.JSONObject;

public interface DownloadActionHandler {
    void checkTasks();
    void handleCancel(JSONObject p0);
    void handleDownload(Context p0, JSONObject p1, String p2, int p3, boolean p4, boolean p5);
    void handleOpen(Context p0, JSONObject p1, String p2, String p3);
    void release();
    void resumeTask(JSONObject p0);
    void setMobileAllowed(boolean p0);
    void setPaused(boolean p0);
    void setTaskNotify(String p0, boolean p1);
    void startAll();
}
