// Stand-in for ProgressNotificationBuilder of the ad SDK (package com.kwad.sdk.core.download.notification), which no registry serves: the members its callers use;
// the notification's texts, built into a platform two-line view.
package com.kwad.sdk.core.download.notification;

import android.content.Context;
import android.graphics.Bitmap;

public class ProgressNotificationBuilder {
    private String status;
    private String size;
    private String percentNum;
    private String name;
    private Bitmap icon;
    private boolean controlBtnPaused;
    private final Context context;
    private ProgressNotificationBuilder(Context context) {
        this.context = context;
    }
    /**
     * Only name and status reach the view; icon, size, percent and paused state are stored but
     * unused.
     */
    public android.widget.RemoteViews build() {
        android.widget.RemoteViews views = new android.widget.RemoteViews(context.getPackageName(), android.R.layout.simple_list_item_2);
        views.setTextViewText(android.R.id.text1, name);
        views.setTextViewText(android.R.id.text2, status);
        return views;
    }
    public static com.kwad.sdk.core.download.notification.ProgressNotificationBuilder create(Context context, int p1, boolean p2) {
        return new ProgressNotificationBuilder(context);
    }
    public void setControlBtnPaused(boolean controlBtnPaused) {
        this.controlBtnPaused = controlBtnPaused;
    }
    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setPercentNum(String percentNum) {
        this.percentNum = percentNum;
    }
    /**
     * Ignores all three arguments, so progress is never recorded.
     */
    public void setProgress(int p0, int p1, boolean p2) {
    }
    public void setSize(String size) {
        this.size = size;
    }
    public void setStatus(String status) {
        this.status = status;
    }
}
