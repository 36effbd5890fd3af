/*
 * Gathers device and environment facts (ABI, memory, screen, network, locale, night mode, memory
 * pressure) into an ordered key/value map and joins them into a header string, led by a prefix
 * when enabled. The map is filled on the first getHeaders call and reused afterwards, and the
 * default web user agent is likewise looked up once and cached. The enabled flag, set through
 * setEnabled, picks both the header lead and the getPrefix result.
 */
package com.kwad.sdk.core.header;

import android.app.ActivityManager;
import android.content.Context;
import android.net.NetworkInfo;
import android.os.Debug;
import android.os.LocaleList;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.kwad.sdk.components.device.DeviceInfo;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.AbiUtil;
import com.kwad.sdk.utils.DisplayUtils;
import com.kwad.sdk.utils.NetworkUtils;
import com.kwad.sdk.utils.SystemInfo;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public final class SystemInfoProvider implements InfoProvider {
    private static Locale defaultLocale;
    private boolean enabled = true;
    /**
     * Keeps insertion order, so the header lists keys in the order fillParams puts them.
     */
    private Map<String, String> params = new LinkedHashMap();
    private String userAgent;

    /**
     * Emits each entry as a decoded lead, the key, a decoded separator and the value; an empty map
     * gives an empty builder.
     */
    private StringBuilder joinParams() {
        StringBuilder appendTo = new StringBuilder();
        for (Map.Entry<String, String> entry : this.params.entrySet()) {
            appendTo.append(NativeStringDecoder.decode(new byte[]{}, 180));
            appendTo.append(entry.getKey());
            appendTo.append(StringDecoder.decode(new byte[]{}, 55));
            appendTo.append(entry.getValue());
        }
        return appendTo;
    }

    /**
     * Several entries are fixed decoded values rather than device readings; a repeated key would
     * replace its value without moving its position.
     */
    private void fillParams(Context context) {
        this.params.put(StringDecoder.decode(new byte[]{}, 58), StringDecoder.decode(new byte[]{}, 171));
        this.params.put(NativeStringDecoder.decode(new byte[]{}, 242), StringDecoder.decode(new byte[]{}, 31));
        int arm64 = AbiUtil.isArm64(context) ? 1 : 0;
        this.params.put(StringDecoder.decode(new byte[]{}, 175), String.valueOf(arm64));
        // Shifting right by 20 divides by 1,048,576 and rounds down.
        long totalMemoryMb = SystemInfo.getTotalMemory(context) >> 20;
        this.params.put(NativeStringDecoder.decode(new byte[]{}, 194), String.valueOf(totalMemoryMb));
        this.params.put(StringDecoder.decode(new byte[]{}, 200), StringDecoder.decode(new byte[]{}, 160));
        this.params.put(StringDecoder.decode(new byte[]{}, 184), StringDecoder.decode(new byte[]{}, 46));
        this.params.put(StringDecoder.decode(new byte[]{}, 143), NativeStringDecoder.decode(new byte[]{}, 145));
        this.params.put(NativeStringDecoder.decode(new byte[]{}, 234), String.valueOf(DeviceInfo.getDeviceCode(context)));
        this.params.put(StringDecoder.decode(new byte[]{}, 198), NativeStringDecoder.decode(new byte[]{}, 34));
        this.params.put(StringDecoder.decode(new byte[]{}, 241), getNetworkType(context));
        this.params.put(StringDecoder.decode(new byte[]{}, 44), String.valueOf(getDeviceLevel(context)));
        this.params.put(StringDecoder.decode(new byte[]{}, 204), String.valueOf(isNightMode(context)));
        int statusLevel = SystemInfo.getStatusLevel(context);
        // 1 only when the level lies within 1..14
        int inRange = statusLevel <= 0 || statusLevel >= 15 ? 0 : 1;
        this.params.put(NativeStringDecoder.decode(new byte[]{}, 144), String.valueOf(inRange));
        this.params.put(StringDecoder.decode(new byte[]{}, 81), getLanguageCode());
        this.params.put(StringDecoder.decode(new byte[]{}, 230), String.valueOf(DisplayUtils.getScreenHeight(context)));
        this.params.put(NativeStringDecoder.decode(new byte[]{}, 84), String.valueOf(DisplayUtils.getScreenWidth(context)));
        this.params.put(NativeStringDecoder.decode(new byte[]{}, 177), String.valueOf(DisplayUtils.getScreenDensity(context)));
        this.params.put(StringDecoder.decode(new byte[]{}, 210), StringDecoder.decode(new byte[]{}, 51));
        this.params.put(NativeStringDecoder.decode(new byte[]{}, 206), String.valueOf(isLowMemory(context)));
    }

    /**
     * Returns 1 when the system flags low memory, or when available memory does not exceed the
     * capped threshold plus a margin derived from this process's PSS.
     */
    private static int isLowMemory(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, 114));
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // Example: threshold 600,000,000 caps to 524,288,000; PSS 600,000 gives a margin of
        // 307,200,000; availMem must then exceed 831,488,000 to return 0.
        if (!memoryInfo.lowMemory && memoryInfo.availMem > capMemory(memoryInfo.threshold) + calcPssLimit(Debug.getPss())) {
            return 0;
        }
        return 1;
    }

    /**
     * Scales PSS by 1024 into a margin, in buckets of 512,000: PSS 300,000 gives a flat
     * 524,288,000; 600,000 gives 300,000 × 1024 = 307,200,000; 1,200,000 gives 400,000 × 1024 =
     * 409,600,000.
     */
    private static long calcPssLimit(long pss) {
        long bucket = pss / 512000;
        if (bucket == 0) {
            return 524288000;
        }
        if (bucket == 1) {
            return pss / 2 * 1024;
        }
        return pss / 3 * 1024;
    }

    /**
     * Caps at 524,288,000; e.g. 600,000,000 becomes 524,288,000 while 200,000,000 passes through.
     */
    private static long capMemory(long memory) {
        return memory > 524288000 ? 524288000 : memory;
    }

    private static int getDeviceLevel(Context context) {
        long totalMemoryMb = SystemInfo.getTotalMemory(context) >> 20;
        // Example: an arm64 device whose memory shifts to 6144 yields 0; any non-arm64 device, or
        // one at 4096 or less, yields 1.
        boolean lowEnd = !AbiUtil.isArm64(context) || totalMemoryMb <= 4096;
        if (lowEnd) {
            return 1;
        }
        return 0;
    }

    private static int isNightMode(Context context) {
        int i;
        try {
            // Masks the night bits of uiMode (48) and compares with the night-yes value (32); any
            // failure reads as 0.
            if ((context.getResources().getConfiguration().uiMode & 48) == 32) {
                i = 1;
            } else {
                i = 0;
            }
            return i;
        } catch (Throwable e) {
            Logger2.printStackTraceOnly(e);
            return 0;
        }
    }

    private static String getLanguageCode() {
        // Also overwrites the shared static field on each call; a null first locale falls back to
        // Chinese.
        defaultLocale = LocaleList.getDefault().get(0);
        if (defaultLocale == null) {
            defaultLocale = Locale.CHINESE;
        }
        return defaultLocale.getLanguage();
    }

    private static String getNetworkType(Context context) {
        if (context == null) {
            return StringDecoder.decode(new byte[]{}, 142);
        }
        NetworkInfo info = NetworkUtils.getNetworkInfo(context);
        if (info == null) {
            return NativeStringDecoder.decode(new byte[]{}, 66);
        }
        int type = info.getType();
        // Type 0 (mobile) reports the subtype name, or the type name when that is empty; type 1
        // (Wi-Fi) and every other type each map to a decoded label.
        if (type == 0) {
            String subtypeName = info.getSubtypeName();
            if (TextUtils.isEmpty(subtypeName)) {
                return info.getTypeName();
            }
            return subtypeName;
        } else if (type != 1) {
            return StringDecoder.decode(new byte[]{}, 189);
        } else {
            return StringDecoder.decode(new byte[]{}, 214);
        }
    }

    /**
     * Caches a non-empty agent; a null context returns an empty string without caching, and if the
     * lookup throws the field keeps its previous value.
     */
    private String loadUserAgent(Context context) {
        if (!TextUtils.isEmpty(this.userAgent)) {
            return this.userAgent;
        }
        if (context == null) {
            return "";
        }
        try {
            if (!TextUtils.isEmpty(this.userAgent)) {
                return this.userAgent;
            }
            this.userAgent = WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
        }
        return this.userAgent;
    }

    @Override
    public final String getPrefix() {
        // Chooses between two decoded strings by the enabled flag.
        return this.enabled ? StringDecoder.decode(new byte[]{}, 97) : StringDecoder.decode(new byte[]{}, 90);
    }

    @Override
    public final String getUserAgent(Context context) {
        return loadUserAgent(context);
    }

    @Override
    public final String getHeaders(Context context) {
        try {
            // Fills only while the map is empty, so later calls reuse the first readings; a throw
            // partway leaves the entries already put, and the now non-empty map is joined as is
            // next time.
            if (this.params.isEmpty()) {
                fillParams(context);
            }
            StringBuilder joinParams = joinParams();
            if (this.enabled) {
                // The lead uses the same decoded call as the null-context network value.
                joinParams.insert(0, StringDecoder.decode(new byte[]{}, 142));
            }
            return joinParams.toString();
        } catch (Throwable e) {
            // Any failure is logged as a warning with its message and yields an empty header.
            Logger2.w(NativeStringDecoder.decode(new byte[]{}, 42), new StringBuilder(StringDecoder.decode(new byte[]{}, 140)).append(e.getMessage()).toString());
            return "";
        }
    }

    @Override
    public final void setEnabled(boolean z) {
        this.enabled = z;
    }
}
