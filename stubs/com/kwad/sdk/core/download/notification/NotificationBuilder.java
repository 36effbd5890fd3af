// Stand-in for NotificationBuilder of the ad SDK (package com.kwad.sdk.core.download.notification), which no registry serves: the members its callers use;
// the notification's texts, built into a platform two-line view.
package com.kwad.sdk.core.download.notification;

import android.content.Context;
import android.graphics.Bitmap;

public class NotificationBuilder {
    private String status;
    private String size;
    private String name;
    private String installText;
    private Bitmap icon;
    private final Context context;
    private NotificationBuilder(Context context) {
        this.context = context;
    }
    /**
     * Only name and status reach the view, as its first and second line; icon, size and install
     * text are kept but never shown.
     */
    public android.widget.RemoteViews build() {
        android.widget.RemoteViews views = new android.widget.RemoteViews(context.getPackageName(), android.R.layout.simple_list_item_2);
        views.setTextViewText(android.R.id.text1, name);
        views.setTextViewText(android.R.id.text2, status);
        return views;
    }
    public static com.kwad.sdk.core.download.notification.NotificationBuilder create(Context context) {
        return new NotificationBuilder(context);
    }
    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }
    public void setInstallText(String installText) {
        this.installText = installText;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setSize(String size) {
        this.size = size;
    }
    public void setStatus(String status) {
        this.status = status;
    }
}
