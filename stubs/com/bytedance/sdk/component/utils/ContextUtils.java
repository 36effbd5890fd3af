// Stand-in for ContextUtils of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.LocaleList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class ContextUtils {
    public ContextUtils() {
    }
    public static int getColor(Context p0, String p1) {
        return 0;
    }
    public static Drawable getDrawable(Context p0, String p1) {
        return null;
    }
    public static Object getDrawable(Object p0, String p1) {
        return null;
    }
    public static String getLocalizedText(Context context, String p1) {
        return getString(context, p1);
    }
    public static Object getResource(Object p0, String p1) {
        return null;
    }
    public static ContextUtils.ContextUtilsResources getResources(Context p0) {
        return null;
    }
    public static String getString(Context context, String p1) {
        if (context == null || p1 == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(p1, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
    public static int getStringId(Context p0, String p1) {
        if (p0 == null || p1 == null) {
            return 0;
        }
        return p0.getResources().getIdentifier(p1, "string", p0.getPackageName());
    }
    public static void loadImage(Context p0, String p1, ImageView p2) {
    }
    public static void setDrawable(Context p0, String p1, View p2) {
    }
    public static void setDrawable(Context p0, String p1, ImageView p2) {
    }
    public static void setDrawable(Context p0, String p1, LinearLayout p2) {
    }
    public static void setDrawable(Context p0, String p1, RelativeLayout p2) {
    }
    public static class ContextUtilsConfiguration {
        public ContextUtilsConfiguration() {
        }
        public static LocaleList getLocales() {
            return null;
        }
    }
    public static class ContextUtilsResources {
        public ContextUtilsResources() {
        }
        public ContextUtils.ContextUtilsConfiguration getConfiguration() {
            return null;
        }
    }
}
