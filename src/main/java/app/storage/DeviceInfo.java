/*
 * Reports screen width and height in pixels and reads system properties through reflection.
 * getScreenSize prefers the default display's real metrics and falls back to the resources'
 * metrics when no window manager is available. getScreenResolution returns the same result.
 */
package app.storage;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Method;

public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static ScreenSize getScreenSize(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            metrics = context.getResources().getDisplayMetrics();
        }
        return new ScreenSize(metrics.widthPixels, metrics.heightPixels);
    }

    public static ScreenSize getScreenResolution(Context context) {
        return getScreenSize(context);
    }

    public static String getSystemProperty(String name) {
        try {
            // Looks up the SystemProperties class by name and calls its static get(String),
            // passing null as the receiver.
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class);
            Object value = get.invoke(null, name);
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
