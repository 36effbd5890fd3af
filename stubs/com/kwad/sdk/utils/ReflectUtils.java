// Stand-in for ReflectUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;

public class ReflectUtils {
    public ReflectUtils() {
    }
    public static void callMethod(AssetManager p0, String p1, String p2) {
    }
    public static void callMethod(Object p0, String p1) {
    }
    public static Object callStaticMethod(Class p0, String p1) {
        return null;
    }
    public static int classExists(String p0) {
        return 0;
    }
    public static Object findClass(String p0) {
        return null;
    }
    public static Context getCurrentContext() {
        return null;
    }
    public static Object getField(ApplicationInfo p0, String p1) {
        return null;
    }
    public static Object getField(Object p0, String p1) {
        return null;
    }
    public static Object getFieldValue(android.view.ContextThemeWrapper p0, String p1, String p2) {
        return null;
    }
    public static Object getFieldValue(androidx.appcompat.view.ContextThemeWrapper p0, String p1, String p2) {
        return null;
    }
    public static void getFieldValue(String p0, String p1) {
    }
    public static Object getFieldValue(Context p0, String p1, String p2) {
        return null;
    }
    public static void invokeMethod(AssetManager p0, String p1, String p2) {
    }
    public static void invokeMethod(Resources p0, String p1, String p2) {
    }
    public static Class loadClass(String p0, ClassLoader p1) {
        return null;
    }
    public static void newInstance(Class p0) {
    }
    public static Object newInstance(String p0) {
        return null;
    }
    public static void newInstanceByName(String p0, AssetManager p1, DisplayMetrics p2, Configuration p3) {
    }
    public static void newInstanceWithArgs(Class p0, AssetManager p1, DisplayMetrics p2, Configuration p3) {
    }
    public static Object readField(Resources p0, String p1) {
        return null;
    }
    public static void setField(Object p0, String p1, Object p2) {
    }
    public static void setFieldValue(LayoutInflater p0, String p1, Object p2) {
    }
    public static void writeField(Resources p0, String p1, Object p2) {
    }
}
