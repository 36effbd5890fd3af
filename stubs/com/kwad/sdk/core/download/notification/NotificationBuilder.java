// Stand-in for NotificationBuilder of the ad SDK (package com.kwad.sdk.core.download.notification), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.download.notification;

import android.content.Context;
import android.graphics.Bitmap;

public class NotificationBuilder {
    private String vStatus;
    private String vSize;
    private String vName;
    private String vInstallText;
    private Bitmap vIcon;
    public NotificationBuilder() {
    }
    public Object build() {
        return null;
    }
    public static com.kwad.sdk.core.download.notification.NotificationBuilder create(Context p0) {
        return null;
    }
    public void setIcon(Bitmap p0) {
        this.vIcon = p0;
    }
    public void setInstallText(String p0) {
        this.vInstallText = p0;
    }
    public void setName(String p0) {
        this.vName = p0;
    }
    public void setSize(String p0) {
        this.vSize = p0;
    }
    public void setStatus(String p0) {
        this.vStatus = p0;
    }
}
