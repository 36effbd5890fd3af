/*
 * Caches device-level flags that initFlags reads once from system properties, a secure setting and
 * reflective calls, and reports derived booleans and 1-or-2 codes into a JSON payload. Before
 * initFlags runs, the cached fields are null, or 1 for the two int modes, so isAvailable and
 * isTrackingAllowed are false and fillDeviceInfo writes 2. initFlags does its lookups only when
 * isVendorA or isVendorB matches Build.BRAND or Build.MANUFACTURER; on other devices it only sets
 * limitTrack to false. A non-null limitTrack marks initFlags as done, so later calls do nothing.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;

import java.lang.reflect.Method;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public class DeviceUtils {
    private static String sysVendor;
    private static String sysFlag;
    private static String sysProp;
    private static String oaid;
    private static Boolean limitTrack;
    /**
     * Defaults to 1, so isTrackingAllowed stays false unless initFlags reads 0 from the secure
     * setting.
     */
    private static int adTrackingMode = 1;
    private static Boolean developerFlag;
    /**
     * Defaults to 1; only a reflective lookup in initFlags that returns 0 lets isAvailable pass
     * its last check.
     */
    private static int appOpsMode = 1;

    /**
     * True only when the developer flag is true, sysFlag starts with a fixed prefix while sysProp
     * is non-empty, and the app-ops mode read in initFlags is 0.
     */
    public static boolean isAvailable() {
        return isDeveloperMode() && hasPrefix(getSysFlag(), getOaid()) && getAppOpsMode() == 0;
    }

    /**
     * Returns the sysProp field, not the oaid field; getOaidRaw returns oaid.
     */
    public static String getOaid() {
        return sysProp;
    }

    public static String getSysVendor() {
        return sysVendor;
    }

    public static int getAdTrackingMode() {
        return adTrackingMode;
    }

    /**
     * Matches when the upper-cased Build.BRAND starts with one decoded prefix, or failing that,
     * when the upper-cased Build.MANUFACTURER starts with another; an empty brand or manufacturer
     * never matches.
     */
    public static boolean isVendorA() {
        String brand = Build.BRAND;
        if (TextUtils.isEmpty(brand) || !brand.toUpperCase().startsWith(NativeStringDecoder.decode(new byte[]{}, 15))) {
            String str = Build.MANUFACTURER;
            if (TextUtils.isEmpty(str) || !str.toUpperCase().startsWith(NativeStringDecoder.decode(new byte[]{}, 201))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isDeveloperMode() {
        if (developerFlag == null) {
            return false;
        }
        return developerFlag;
    }

    private static int getAppOpsMode() {
        return appOpsMode;
    }

    /**
     * Same brand-then-manufacturer test as isVendorA, with its own two prefixes.
     */
    public static boolean isVendorB() {
        String str = Build.BRAND;
        if (TextUtils.isEmpty(str) || !str.toUpperCase().startsWith(StringDecoder.decode(new byte[]{}, 249))) {
            String str2 = Build.MANUFACTURER;
            if (TextUtils.isEmpty(str2) || !str2.toUpperCase().startsWith(NativeStringDecoder.decode(new byte[]{}, 248))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isLimitTrack() {
        if (limitTrack == null) {
            return false;
        }
        return limitTrack;
    }

    public static String getOaidRaw() {
        return oaid;
    }

    /**
     * Needs both a secure-setting mode of 0 and every isAvailable condition, so it can be true
     * only after initFlags has run on a matching vendor.
     */
    public static boolean isTrackingAllowed() {
        return getAdTrackingMode() == 0 && isAvailable();
    }

    /**
     * Each lookup is wrapped on its own, so a missing class, method or setting leaves that field
     * at its default without stopping the rest; the property fields are filled only while they are
     * still null.
     */
    public static void initFlags() {
        if (limitTrack == null) {
            if (isVendorB() || isVendorA()) {
                try {
                    Class<?> amidcls = Class.forName(StringDecoder.decode(new byte[]{}, 166));
                    Method m = amidcls.getMethod(NativeStringDecoder.decode(new byte[]{}, 82));
                    // limitTrack is true only when the reflective call's result equals the decoded
                    // string; any failure sets it to false, which still marks initialization as
                    // done.
                    limitTrack = StringDecoder.decode(new byte[]{}, 166).equals(m.invoke(amidcls));
                } catch (Throwable th) {
                    limitTrack = false;
                }
                if (sysProp == null) {
                    sysProp = getSystemProp(NativeStringDecoder.decode(new byte[]{}, 181));
                }
                if (sysFlag == null) {
                    sysFlag = getSystemProp(StringDecoder.decode(new byte[]{}, 94));
                }
                if (oaid == null) {
                    oaid = getSystemProp(NativeStringDecoder.decode(new byte[]{}, 233));
                }
                if (sysVendor == null) {
                    sysVendor = getSystemProp(StringDecoder.decode(new byte[]{}, 172));
                }
                // Set to false before the check, so an exception from getProp leaves it false
                // rather than null.
                if (developerFlag == null) {
                    developerFlag = false;
                    try {
                        developerFlag = StringDecoder.decode(new byte[]{}, 128).equals(getProp(StringDecoder.decode(new byte[]{}, 183), StringDecoder.decode(new byte[]{}, 244))) && NativeStringDecoder.decode(new byte[]{}, 117).equals(getProp(StringDecoder.decode(new byte[]{}, 193), NativeStringDecoder.decode(new byte[]{}, 137)));
                    } catch (Exception exception) {
                    }
                }
                try {
                    // Falls back to 1 if the setting is absent; if the call throws, the earlier
                    // value, 1 by default, is kept.
                    adTrackingMode = Settings.Secure.getInt(SdkContext.getContext().getContentResolver(), StringDecoder.decode(new byte[]{}, 118), 1);
                } catch (Throwable th) {

                }
                try {
                    Class<?> opc = Class.forName(NativeStringDecoder.decode(new byte[]{}, 80));
                    Method op = opc.getMethod(StringDecoder.decode(new byte[]{}, 187), Integer.TYPE);
                    // Calls the looked-up method statically with this process's uid and stores its
                    // integer result; on any failure appOpsMode stays at 1, which keeps
                    // isAvailable false.
                    appOpsMode = ((Integer) op.invoke(opc, Process.myUid())).intValue();
                } catch (Throwable th) {
                }
            } else {
                limitTrack = false;

            }
        }
    }

    public static String getSysFlag() {
        return sysFlag;
    }

    /**
     * Returns the secure setting, with default 0, when a context is given, and 1 for a null
     * context.
     */
    private static int getLimitSetting(Context context) {
        if (context != null) {
            return Settings.Secure.getInt(context.getContentResolver(), NativeStringDecoder.decode(new byte[]{}, 129), 0);
        }
        return 1;
    }

    /**
     * Calls a two-argument static getter found by reflection; an Exception is logged and def is
     * returned, and any other Throwable returns def without logging.
     */
    private static String getProp(String key, String def) {
        String str = def;
        try {
            Class<?> gsk = Class.forName(NativeStringDecoder.decode(new byte[]{}, 225));
            Method get = gsk.getMethod(StringDecoder.decode(new byte[]{}, 245), String.class, String.class);
            return (String) get.invoke(gsk, key, NativeStringDecoder.decode(new byte[]{}, 122));
        } catch (Exception e) {
            LogUtils.logError(e);
            return str;
        } catch (Throwable th) {
            return str;
        }
    }

    /**
     * Calls a no-argument static method named by key on a class loaded by reflection and returns
     * its toString(); any failure, including a null result, yields null.
     */
    private static String getSystemProp(String key) {
        String str;
        String str2 = null;
        try {
            Class<?> pc = Class.forName(StringDecoder.decode(new byte[]{}, 90));
            Method m = pc.getMethod(key);
            str = m.invoke(pc).toString();
            str2 = str;
        } catch (Throwable th) {
            str = str2;
        }
        return str;
    }

    /**
     * True only for a non-null context whose secure setting reads 0, and only when the developer
     * flag is true.
     */
    public static boolean isContextReady(Context context) {
        return context != null && getLimitSetting(context) == 0 && isDeveloperMode();
    }

    /**
     * Writes 1 or 2 under two keys, the first from isTrackingAllowed and the second from
     * isAvailable; a null payload is ignored, and a failing put is swallowed, which can leave only
     * the first key written.
     */
    public static void fillDeviceInfo(JSONObject payload) {
        if (payload != null) {
            try {
                payload.put(NativeStringDecoder.decode(new byte[]{(byte) -128, (byte) -11, (byte) -123, (byte) -19, (byte) -70, (byte) -31, (byte) -99, (byte) 94, (byte) 31, (byte) 29, (byte) 76, (byte) -80, (byte) -100, (byte) -119, (byte) -122, (byte) 126, (byte) -102, (byte) 103}, 62), isTrackingAllowed() ? 1 : 2);
                payload.put(StringDecoder.decode(new byte[]{}, 157), isAvailable() ? 1 : 2);
            } catch (Throwable th) {

            }
        }
    }

    /**
     * key only has to be non-empty, while the prefix test applies to target alone; for example, an
     * empty target or a null key returns false before any prefix check.
     */
    private static boolean hasPrefix(String target, String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        if (TextUtils.isEmpty(target)) {
            return false;
        }
        if (!target.startsWith(StringDecoder.decode(new byte[]{}, 119))) {
            return false;
        }
        return true;
    }
}
