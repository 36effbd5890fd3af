/*
 * Answers several yes/no questions about the device's system build. It checks whether a marker
 * class can be loaded, whether Build.DISPLAY or Build.USER match fixed values, and whether a
 * system property, the brand or the manufacturer begin with fixed prefixes. The property is read
 * by running an external command and keeping the first line of its output. The command runner and
 * the brand check swallow every Throwable and return null or false.
 */
package com.bytedance.processmemory;

import android.os.Build;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.net.NetworkSender;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;

import guard.runtime.decode.core.impl.StringDecoder;

public class RomDetector {
    /**
     * Set after the first attempt whether or not the class loaded, so later calls skip
     * Class.forName.
     */
    private static boolean checked;

    /**
     * 检查标记类是否存在，只检查一次，结果保存在NetworkSender.available中
     */
    public static boolean hasMarkerClass() {

        // On failure only checked changes, so the result is whatever NetworkSender.available
        // already held. Later calls read that shared field directly, so a write to it elsewhere
        // also changes the answer.
        if (!checked) {
            try {
                Class.forName(NativeStringDecoder.decodeString(new byte[]{}, 239));
                NetworkSender.available = true;
                checked = true;
                return true;
            } catch (Exception e) {
                checked = true;
            }
        }
        return NetworkSender.available;
    }

    /**
     * 根据Build.DISPLAY和Build.USER判断ROM
     */
    public static boolean isCustomRom() {
        // Either test alone is enough: the DISPLAY text may appear anywhere, while USER must match
        // exactly.
        return Build.DISPLAY.contains(StringDecoder.decode(new byte[]{}, 71)) || Build.USER.equals(StringDecoder.decode(new byte[]{}, 254));
    }

    private static String runGetprop(String key) {
        String result = null;
        BufferedReader br = null;
        try {
            // The key is appended to a fixed decoded command prefix; String.valueOf turns a null
            // key into the text null.
            String cmd = NativeStringDecoder.decodeString(new byte[]{}, 150).concat(String.valueOf(key));
            Process proc = Runtime.getRuntime().exec(cmd);
            br = new BufferedReader(new InputStreamReader(proc.getInputStream()), 1024);
            // Only the first output line is kept; if the command prints nothing, readLine returns
            // null, the same result as a failure.
            result = br.readLine();
            br.close();
        } catch (Throwable ignored) {
        } finally {
            IoUtils.closeQuietly(br);
        }
        return result;
    }

    public static boolean matchesRomProp(String prop) {
        // A null or empty argument is replaced by the value from readSystemProp. Lowercasing uses
        // the default locale. If the prefix test fails, or no property is available, the answer
        // falls back to isVendorBrand.
        if (TextUtils.isEmpty(prop)) {
            prop = readSystemProp();
        }
        if (!TextUtils.isEmpty(prop) && prop.toLowerCase(Locale.getDefault()).startsWith(StringDecoder.decode(new byte[]{}, 131))) {
            return true;
        }

        return isVendorBrand();
    }

    public static String readSystemProp() {
        return runGetprop(NativeStringDecoder.decodeString(new byte[]{}, 0));
    }

    public static boolean isVendorBrand() {
        try {
            final String brand = Build.BRAND;
            // Brand is tested first, then manufacturer; a prefix match on either one is enough,
            // and an empty value just skips its test.
            if (!TextUtils.isEmpty(brand) && brand.toLowerCase(Locale.getDefault()).startsWith(NativeStringDecoder.decodeString(new byte[]{}, 59))) {
                return true;
            }

            final String manufacture = Build.MANUFACTURER;
            if (!TextUtils.isEmpty(manufacture) && manufacture.toLowerCase(Locale.getDefault()).startsWith(NativeStringDecoder.decodeString(new byte[]{}, 193))) {
                return true;
            }
        } catch (Throwable ignored) {
        }
        return false;
    }
}
