/*
 * Static helpers that convert between dp and px, read screen size, orientation and locale, pack
 * ARGB colors, and pass network queries on to NetworkUtils. The dp/px conversions and the three
 * screen-size readers fall back to the runtime environment's context when given null; most other
 * helpers use the given context directly. The conversions all get their scale from getDensity,
 * which reads a dpi value through reflection when the flag is set and otherwise uses the resource
 * display metrics. getLanguage reads the first locale and always passes the result through
 * mapLanguageCode.
 */
package com.bytedance.sdk.component.adexpress.util;

import android.content.Context;
import android.os.LocaleList;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.runtime.core.AdRuntime;
import com.bytedance.sdk.component.utils.ContextUtils;

import java.lang.reflect.Method;
import java.util.Locale;

import guard.strings.runtime.decode.impl.StringDecoder;

public class DisplayUtils {

    /**
     * Defaults to false, so display metrics are used unless something sets it.
     */
    private static boolean useReflectionDensity;

    private static float getDensity(Context context) {

        // Reads the density through reflection when enabled, otherwise from the display metrics
        if (useReflectionDensity) {
            try {
                Class densityClass = context.getClassLoader().loadClass(NativeStringDecoder.decodeString(new byte[]{}, 77));
                Method densityMethod = densityClass.getDeclaredMethod(NativeStringDecoder.decodeString(new byte[]{}, 135));
                densityMethod.setAccessible(true);
                Object dpi = densityMethod.invoke(densityClass);
                // Divides the dpi by the 160 baseline, e.g. 480 gives 3.0; any exception falls
                // through to the display-metrics density.
                return ((Integer) dpi).intValue() / 160.0F;
            } catch (Exception ignored) {
            }
        }

        return context.getResources().getDisplayMetrics().density;
    }

    public static float dpToPx(Context context, float dpValue) {
        final float scale = getDensity(context != null ? context : AdRuntime.getInstance().getEnv().getContext());
        // Not rounded, e.g. 10dp at density 2.75 gives 27.5.
        return dpValue * scale;
    }

    public static int pxToDp(Context context, float pxValue) {
        final float scale = getDensity(context != null ? context : AdRuntime.getInstance().getEnv().getContext());
        // A non-positive scale is treated as 1 to avoid dividing by zero; adding 0.5 before
        // truncation rounds to nearest, e.g. 100px at 3.0 gives 33.33 + 0.5 = 33.
        return (int) (pxValue / (scale <= 0 ? 1 : scale) + 0.5f);
    }

    public static float dpToPxRounded(Context context, float dpValue) {
        float scale = getDensity(context != null ? context : AdRuntime.getInstance().getEnv().getContext());
        // The 0.5 is added but the result stays a float, so it only rounds once a caller truncates
        // it, e.g. 10dp at 1.5 gives 15.5, which becomes 15 as an int.
        return dpValue * scale + 0.5F;
    }

    public static int getRealScreenHeight(Context context) {
        context = context != null ? context : AdRuntime.getInstance().getEnv().getContext();
        final WindowManager manager = (WindowManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, 202));
        final Display display = manager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getRealMetrics counts the whole display, including areas taken by system decorations, so
        // this can exceed getScreenHeight.
        display.getRealMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static int getScreenHeight(Context context) {
        // Resource display metrics describe the area available to the app and can be smaller than
        // the real screen.
        DisplayMetrics displayMetrics = (context != null ? context : AdRuntime.getInstance().getEnv().getContext()).getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = (context != null ? context : AdRuntime.getInstance().getEnv().getContext()).getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    public static String getLanguage(Context context) {
        String language = "";
        try {
            // LocaleList needs API 24; the first entry is the highest-priority locale, and any
            // failure leaves the language as read so far, which is the empty string if nothing was
            // read.
            LocaleList localeList = ContextUtils.getResources(context).getConfiguration().getLocales();
            Locale locale = localeList.get(0);
            language = locale.getLanguage();
            String region = locale.getCountry();
            // A matching region replaces the language with a fixed code before mapping.
            if (region.equals(StringDecoder.decodeString(new byte[]{}, 176))) {
                language = StringDecoder.decodeString(new byte[]{}, 213);
            }
        } catch (Throwable th) {
            // keeps the code read so far
        }
        // The empty string is mapped too; it matches no case unless one of the compared values is
        // empty.
        return mapLanguageCode(language);
    }

    /**
     * Replaces certain language codes with their mapped form.
     */
    private static String mapLanguageCode(String language) {
        // Cases are checked in order and the first match wins; an unmatched code is returned
        // unchanged, and the input is never null when it comes from getLanguage.
        if (language.equals(StringDecoder.decodeString(new byte[]{}, 31))) {
            language = NativeStringDecoder.decodeString(new byte[]{}, 137);
        } else if (language.equals(StringDecoder.decodeString(new byte[]{}, 233))) {
            language = StringDecoder.decodeString(new byte[]{}, 176);
        } else if (language.equals(NativeStringDecoder.decodeString(new byte[]{}, 204))) {
            language = StringDecoder.decodeString(new byte[]{}, 187);
        } else if (language.equals(StringDecoder.decodeString(new byte[]{}, 229))) {
            language = StringDecoder.decodeString(new byte[]{}, 167);
        } else if (language.equals(StringDecoder.decodeString(new byte[]{}, 49))) {
            language = NativeStringDecoder.decodeString(new byte[]{}, 16);
        }
        return language;
    }

    public static int toArgb(float alpha, float red, float green, float blue) {
        // Channels are expected in 0..1, scaled to 0..255 and rounded, e.g. (1, 0.5, 0, 0) gives
        // 0xFF800000.
        return ((int) (alpha * 255.0f + 0.5f) << 24) | ((int) (red * 255.0f + 0.5f) << 16) | ((int) (green * 255.0f + 0.5f) << 8) | ((int) (blue * 255.0f + 0.5f));
    }
    public static int getConnectionCode(android.content.Context p0) {
        // Returns the NetworkUtils network type code unchanged.
        return com.bytedance.sdk.component.request.net.NetworkUtils.getNetworkType(p0);
    }
    public static String getDisplayInfo(android.content.Context p0) {
        // Returns the NetworkUtils network name, not display data.
        return com.bytedance.sdk.component.request.net.NetworkUtils.getNetworkName(p0);
    }
    public static int getOrientation(android.content.Context p0) {
        // A null context gives 0 instead of a Configuration orientation constant.
        return p0 == null ? 0 : p0.getResources().getConfiguration().orientation;
    }
    public static String getDisplayState(android.content.Context p0) {
        return null;
    }
    public static int getNetworkType(android.content.Context p0) {
        return com.bytedance.sdk.component.request.net.NetworkUtils.getNetworkType(p0);
    }
    public static int getScreenDensity(android.content.Context p0) {
        // Raw dpi such as 480; unlike the conversions, there is no fallback for a null context.
        return p0.getResources().getDisplayMetrics().densityDpi;
    }
    public static int getScreenState(android.content.Context p0) {
        return com.bytedance.sdk.component.request.net.NetworkUtils.getNetworkType(p0);
    }
    public static Object getState(android.content.Context p0) {
        return com.bytedance.sdk.component.request.net.NetworkUtils.getNetworkType(p0);
    }
    public static boolean is4G(android.content.Context p0) {
        // True only when NetworkUtils reports type 5.
        return com.bytedance.sdk.component.request.net.NetworkUtils.getNetworkType(p0) == 5;
    }
    public static boolean is5G(android.content.Context p0) {
        try {
            // getDataNetworkType needs phone-state permission, and a missing permission throws
            // SecurityException, which becomes false here.
            android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) p0.getSystemService(android.content.Context.TELEPHONY_SERVICE);
            return tm != null && tm.getDataNetworkType() == android.telephony.TelephonyManager.NETWORK_TYPE_NR;
        } catch (SecurityException e) {
            return false;
        }
    }
    public static boolean isAvailable(android.content.Context p0) {
        return com.bytedance.sdk.component.request.net.NetworkUtils.getNetworkType(p0) != 0;
    }
    public static boolean isFastNetwork(Object p0) {
        // The argument is cast to Context, so any other type throws ClassCastException; the result
        // is the same as isWifi.
        return isWifi((android.content.Context) p0);
    }
    public static boolean isFoldable(android.content.Context p0) {
        // A device counts as foldable when it declares the hinge-angle sensor feature.
        return p0.getPackageManager().hasSystemFeature(android.content.pm.PackageManager.FEATURE_SENSOR_HINGE_ANGLE);
    }
    public static boolean isHighSpeedNetwork(Object p0) {
        return is4G((android.content.Context) p0);
    }
    public static boolean isLandscape(android.content.Context p0) {
        return getOrientation(p0) == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }
    public static boolean isMobileNetwork(Object p0) {
        return com.bytedance.sdk.component.request.net.NetworkUtils.getNetworkType((android.content.Context) p0) == 3;
    }
    public static boolean isNetworkAvailable(android.content.Context p0) {
        return com.bytedance.sdk.component.request.net.NetworkUtils.getNetworkType(p0) != 0;
    }
    public static boolean isReady(android.content.Context p0) {
        return com.bytedance.sdk.component.request.net.NetworkUtils.isNetworkConnected(p0);
    }
    public static boolean isScreenOn(android.content.Context p0) {
        // isInteractive reports whether the device is ready for user interaction, not only whether
        // the backlight is on.
        return ((android.os.PowerManager) p0.getSystemService(android.content.Context.POWER_SERVICE)).isInteractive();
    }
    public static boolean isTablet(android.content.Context p0) {
        // Masks out the size bucket and accepts large or xlarge layouts.
        return (p0.getResources().getConfiguration().screenLayout & android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK) >= android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
    public static boolean isValidUrl(String p0) {
        // A null value gives false, and the whole string must match the WEB_URL pattern, not just
        // contain a URL.
        return p0 != null && android.util.Patterns.WEB_URL.matcher(p0).matches();
    }
    public static boolean isWebUrl(String p0) {
        // URLUtil accepts http and https URLs only.
        return android.webkit.URLUtil.isNetworkUrl(p0);
    }
    public static boolean isWifi(android.content.Context p0) {
        // Same test as isWifiConnected: NetworkUtils type 4.
        return com.bytedance.sdk.component.request.net.NetworkUtils.getNetworkType(p0) == 4;
    }
    public static boolean isWifiConnected(android.content.Context p0) {
        return com.bytedance.sdk.component.request.net.NetworkUtils.getNetworkType(p0) == 4;
    }
    public static int m(android.content.Context p0) {
        // Same result as getOrientation, including 0 for a null context.
        return getOrientation(p0);
    }
    public static class DisplayUtilsState {
        public DisplayUtilsState() {
        }
    }
}
