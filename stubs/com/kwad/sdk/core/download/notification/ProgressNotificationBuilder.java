// Stand-in for ProgressNotificationBuilder of the ad SDK (package com.kwad.sdk.core.download.notification), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.download.notification;

import android.content.Context;
import android.graphics.Bitmap;

public class ProgressNotificationBuilder {
    private String vStatus;
    private String vSize;
    private String vPercentNum;
    private String vName;
    private Bitmap vIcon;
    private boolean vControlBtnPaused;
    public ProgressNotificationBuilder() {
    }
    public Object build() {
        return null;
    }
    public static com.kwad.sdk.core.download.notification.ProgressNotificationBuilder create(Context p0, Object p1, Object p2) {
        return null;
    }
    public void setControlBtnPaused(boolean p0) {
        this.vControlBtnPaused = p0;
    }
    public void setIcon(Bitmap p0) {
        this.vIcon = p0;
    }
    public void setName(String p0) {
        this.vName = p0;
    }
    public void setPercentNum(String p0) {
        this.vPercentNum = p0;
    }
    public void setProgress(int p0, int p1, boolean p2) {
    }
    public void setSize(String p0) {
        this.vSize = p0;
    }
    public void setStatus(String p0) {
        this.vStatus = p0;
    }
}
