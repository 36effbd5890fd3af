/*
 * Builds a ROM version string for the device from Build fields and from property values read by
 * running an external command. getRomVersion tries detectors in a fixed order, some of them in
 * RomDetector, and returns the first match's format. If none match, it falls back to
 * Build.DISPLAY. Keyword tests lowercase their input with the default locale before a contains
 * check. Each execGetProp call starts a separate process.
 */
package com.bytedance.processmemory;

import android.os.Build;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;

import attachBaseContext.StringTools.BuilderFactory.Builders.StringBuilderHelper;
import attachBaseContext.StringTools.StringDecryptor.StringCrypt.StringDecoding.StringDecoder;

public class RomInfo {
    private static final CharSequence unusedKeyword = StringDecoder.decodeString(new byte[]{}, 38);
    /**
     * Matched by isDisplayKeyword against the lowercased Build.DISPLAY.
     */
    private static final CharSequence displayKeyword = NativeStringDecoder.decodeString(new byte[]{}, 228);
    /**
     * Matched by hasVersionKeyword against a lowercased property value.
     */
    private static final CharSequence versionKeyword = NativeStringDecoder.decodeString(new byte[]{}, 241);

    /**
     * Joins a prefix, a property value, a separator and Build.VERSION.INCREMENTAL. If execGetProp
     * returns null, StringBuilder appends the text "null".
     */
    public static String getIncrementalVersion() {
        if (RomDetector.hasMarkerClass()) {
            return new StringBuilder(StringDecoder.decodeString(new byte[]{}, 159)).append(execGetProp(StringDecoder.decodeString(new byte[]{}, 180))).append(NativeStringDecoder.decodeString(new byte[]{}, 158)).append(Build.VERSION.INCREMENTAL).toString();
        }
        return "";
    }

    /**
     * False for an empty or null property value. Otherwise only the value is lowercased before the
     * contains test.
     */
    public static boolean hasVersionKeyword() {
        boolean z = false;
        String str = execGetProp(NativeStringDecoder.decodeString(new byte[]{}, 63));
        if (!TextUtils.isEmpty(str)) {
            if (str.toLowerCase(Locale.getDefault()).contains(versionKeyword)) {
                z = true;
            }
        }
        return z;
    }

    /**
     * Guarded by hasPropValue, which runs its own property read, so this path starts two
     * processes.
     */
    public static String getPropVersionInfo() {
        if (hasPropValue()) {
            return new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 15)).append(execGetProp(StringDecoder.decodeString(new byte[]{}, 66))).append(NativeStringDecoder.decodeString(new byte[]{}, 153)).append(Build.DISPLAY).toString();
        }
        return "";
    }

    /**
     * Reads through RomDetector.readSystemProp rather than execGetProp. Returns "" when that value
     * is null or lacks the keyword.
     */
    public static String getSysVersionInfo() {
        String readSystemProp = RomDetector.readSystemProp();
        if (readSystemProp != null && readSystemProp.toLowerCase(Locale.getDefault()).contains(NativeStringDecoder.decodeString(new byte[]{}, 254))) {
            return StringBuilderHelper.createBuilder(readSystemProp).append(StringDecoder.decodeString(new byte[]{}, 249)).append(Build.DISPLAY).toString();
        }
        return "";
    }

    public static String getDisplayVersionInfo() {
        if (isManufacturerKeyword()) {
            return new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 213)).append(execGetProp(StringDecoder.decodeString(new byte[]{}, 51))).append(NativeStringDecoder.decodeString(new byte[]{}, 77)).append(Build.DISPLAY).toString();
        }
        return "";
    }

    /**
     * Manufacturer and brand are concatenated, so a keyword in either one, or one spanning the
     * join, gives true. Because each null field becomes the text "null", the empty check passes
     * only when both are empty.
     */
    public static boolean isManufacturerBrandMatch() {
        String str = Build.MANUFACTURER + Build.BRAND;
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        str = str.toLowerCase(Locale.getDefault());
        if (!str.contains(StringDecoder.decodeString(new byte[]{}, 4))) {
            if (!str.contains(NativeStringDecoder.decodeString(new byte[]{}, 199))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns Build.DISPLAY unchanged when it holds the keyword, otherwise "".
     */
    public static String getDisplayIfMatch() {
        String str = Build.DISPLAY;
        if (str != null) {
            if (str.toLowerCase(Locale.getDefault()).contains(StringDecoder.decodeString(new byte[]{}, 33))) {
                return str;
            }
        }
        return "";
    }

    public static boolean isManufacturerKeyword() {
        String str = Build.MANUFACTURER;
        if (!TextUtils.isEmpty(str)) {
            return str.toLowerCase(Locale.getDefault()).contains(StringDecoder.decodeString(new byte[]{}, 35));
        }
        return false;
    }

    /**
     * This method and the two after it apply no guard of their own, so callers check first, as
     * getRomVersion does.
     */
    public static String getCombinedProp() {
        return execGetProp(StringDecoder.decodeString(new byte[]{}, 211)) + NativeStringDecoder.decodeString(new byte[]{}, 254) + execGetProp(StringDecoder.decodeString(new byte[]{}, 218));
    }

    public static String getDisplayCombined() {
        return execGetProp(StringDecoder.decodeString(new byte[]{}, 34)) + StringDecoder.decodeString(new byte[]{}, 85) + Build.DISPLAY;
    }

    public static String getDisplayCombinedReversed() {
        return Build.DISPLAY + NativeStringDecoder.decodeString(new byte[]{}, 85) + execGetProp(StringDecoder.decodeString(new byte[]{}, 231));
    }

    public static boolean hasPropValue() {
        return !TextUtils.isEmpty(execGetProp(StringDecoder.decodeString(new byte[]{}, 237)));
    }

    /**
     * Earlier checks win, so a device that matches several detectors gets the first one's format.
     * The isCustomRom branch returns getDisplayIfMatch's result even when it is "". The two later
     * string steps fall through when the result is empty. For example, a manufacturer matching
     * isManufacturerKeyword never reaches getSysVersionInfo.
     */
    public static String getRomVersion() {
        if (RomDetector.hasMarkerClass()) {
            return getIncrementalVersion();
        }
        if (RomDetector.isCustomRom()) {
            return getDisplayIfMatch();
        }
        if (isManufacturerKeyword()) {
            return getDisplayVersionInfo();
        }
        String sysVersionInfo = getSysVersionInfo();
        if (!TextUtils.isEmpty(sysVersionInfo)) {
            return sysVersionInfo;
        }
        if (hasVersionKeyword()) {
            return getCombinedProp();
        }
        if (isDisplayKeyword()) {
            return getDisplayCombinedReversed();
        }
        if (isManufacturerBrandMatch()) {
            return getDisplayCombined();
        }
        sysVersionInfo = getPropVersionInfo();
        if (!TextUtils.isEmpty(sysVersionInfo)) {
            return sysVersionInfo;
        }
        return Build.DISPLAY;
    }

    public static boolean isDisplayKeyword() {
        String str = Build.DISPLAY;
        return !TextUtils.isEmpty(str) && str.toLowerCase(Locale.getDefault()).contains(displayKeyword);
    }

    // Runs the command for the given key and returns the first line of its output.
    private static String execGetProp(String str) {
        // Starts as "" so a failure before readLine returns "". When the command prints nothing,
        // readLine gives null, and null is returned.
        String obj = "";
        BufferedReader bufferedReader = null;
        try {
            // Runtime.exec(String) splits the combined string on whitespace and uses no shell, so
            // the key becomes a separate argument.
            Process exec = Runtime.getRuntime().exec(NativeStringDecoder.decodeString(new byte[]{}, 254).concat(String.valueOf(str)));
            bufferedReader = new BufferedReader(new InputStreamReader(exec.getInputStream()), 1024);
            obj = bufferedReader.readLine();
            // Only the first output line is read before the process is destroyed. Any further
            // output and the exit code are ignored.
            exec.destroy();
        } catch (Throwable th) {
            // return whatever was read so far
        }
        // Placed after the catch so the reader is closed on both the success and failure paths.
        IoUtils.closeQuietly(bufferedReader);
        return obj;
    }
}
