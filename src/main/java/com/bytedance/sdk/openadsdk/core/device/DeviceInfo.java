/*
 * Gathers a snapshot of device facts once, caches them as strings and a JSON array, and later
 * copies them into an outgoing JSON object. The single instance is filled by init, which runs the
 * private collectors in a fixed order; each collector stores its own field as a side effect, and
 * the return values are ignored. populateJson only reads those cached fields, so before a
 * successful init it writes the empty defaults set by the constructor. Both public entry points do
 * nothing useful while the SDK context reports it is disabled.
 */
package com.bytedance.sdk.openadsdk.core.device;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.EventParams;
import com.bytedance.sdk.openadsdk.core.device2.DeviceInfoReporter;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import codec.strings.runtime.internal.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceInfo {
    private static final DeviceInfo instance = new DeviceInfo();
    /**
     * Replaced by init on success, so a value passed to setExtraInfo earlier is overwritten; null
     * means the nested object is left out of populateJson.
     */
    private EventParams extraInfo;
    private boolean initialized;
    private String bootTime;
    private String totalMemory;
    private String totalStorage;
    private String ipv6Address;
    private JSONArray installedApps;

    /**
     * Empty strings and an empty array keep populateJson from writing nulls when init has not run
     * or has failed.
     */
    private DeviceInfo() {
        ipv6Address = "";
        totalStorage = "";
        totalMemory = "";
        bootTime = "";
        installedApps = new JSONArray();
    }

    private Long getTotalStorage() {
        // Total size in bytes of the external storage volume, not the free space.
        Long lTotalBytes = new StatFs(Environment.getExternalStorageDirectory().getPath()).getTotalBytes();
        totalStorage = lTotalBytes.toString();
        return lTotalBytes;
    }

    // Wall-clock time at which the device booted.
    private Long getBootTime() {
        // Subtracts time since boot from the current time; with a clock of 1,000,000 ms and
        // 400,000 ms since boot, the result is 600,000.
        long longValue = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        bootTime = String.valueOf(longValue);
        return longValue;
    }

    private String getIpv6Address() {
        String strSubstring = null;
        // When config disallows it, returns early and leaves ipv6Address unchanged, so it keeps
        // its empty default.
        if (!com.bytedance.sdk.openadsdk.core.device2.DeviceInfo.isAllowedByConfig()) {
            return null;
        }
        try {
            NetworkInterface networkInterfaceByName = NetworkInterface.getByName(NativeStringDecoder.decodeString(new byte[]{}, 202));
            if (networkInterfaceByName != null) {
                Enumeration<InetAddress> inetAddresses = networkInterfaceByName.getInetAddresses();
                if (inetAddresses != null) {
                    while (inetAddresses.hasMoreElements()) {
                        InetAddress inetAddressNextElement = inetAddresses.nextElement();
                        // Only link-local IPv6 addresses are considered; if several match the
                        // prefix below, the last one enumerated wins.
                        if ((inetAddressNextElement instanceof Inet6Address) && inetAddressNextElement.isLinkLocalAddress()) {
                            String hostAddress = inetAddressNextElement.getHostAddress();
                            if (hostAddress != null && hostAddress.startsWith(NativeStringDecoder.decodeString(new byte[]{}, 112))) {
                                strSubstring = hostAddress;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.printException(e);
        }
        // Stores an empty string rather than null so the JSON field is always present.
        this.ipv6Address = TextUtils.isEmpty(strSubstring) ? "" : strSubstring;
        return strSubstring;
    }

    public static DeviceInfo getInstance() {
        return instance;
    }

    public void init(Context context) {
        // Clearing the flag lets a later call collect again once the SDK is enabled.
        if (!SdkContext.get().isEnabled()) {
            initialized = false;
            return;
        }
        if (initialized) {
            return;
        }
        // If any step throws, initialized stays false and the next call retries every step; fields
        // set before the failure keep their new values.
        try {
            getIpv6Address();
            getBootTime();
            getTotalStorage();
            queryMemoryInfo(context);
            queryInstalledApps(context);
            extraInfo = DeviceInfoReporter.loadDeviceInfo();
            initialized = true;
        } catch (Exception e) {
            LogUtils.printException(e);
        }
    }

    // Collects install (and for some entries update) times of a fixed set of packages.
    private JSONArray queryInstalledApps(Context context) {
        JSONArray jSONArray = new JSONArray();
        try {
            // HashMap gives no fixed iteration order, so the order of entries in the output array
            // is not guaranteed.
            HashMap hashMap = new HashMap();
            hashMap.put(StringDecoder.decode(new byte[]{}, 2), StringDecoder.decode(new byte[]{}, 56));
            hashMap.put(StringDecoder.decode(new byte[]{}, 180), NativeStringDecoder.decodeString(new byte[]{}, 152));
            hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 216), NativeStringDecoder.decodeString(new byte[]{}, 36));
            hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 128), NativeStringDecoder.decodeString(new byte[]{}, 118));
            hashMap.put(StringDecoder.decode(new byte[]{}, 57), NativeStringDecoder.decodeString(new byte[]{}, 100));
            Set<Map.Entry> setEntrySet = hashMap.entrySet();
            PackageManager packageManager = context.getPackageManager();
            for (Map.Entry entry : setEntrySet) {
                // A package that is not installed makes getPackageInfo throw, which is caught here
                // so only that entry is skipped.
                try {
                    PackageInfo packageInfo = packageManager.getPackageInfo((String) entry.getKey(), 0);
                    long jLongValue = packageInfo.firstInstallTime;
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put(StringDecoder.decode(new byte[]{}, 175), entry.getValue());
                    jSONObject.put(StringDecoder.decode(new byte[]{}, 205), jLongValue);
                    // Only entries whose label equals one of two decoded values also get the last
                    // update time.
                    if (TextUtils.equals((CharSequence) entry.getValue(), NativeStringDecoder.decodeString(new byte[]{}, 165)) || TextUtils.equals((CharSequence) entry.getValue(), StringDecoder.decode(new byte[]{}, 143))) {
                        long j = packageInfo.lastUpdateTime;
                        jSONObject.put(StringDecoder.decode(new byte[]{}, 3), j);
                    }
                    jSONArray.put(jSONObject);
                } catch (Throwable unused) {
                }
            }
            // Reached only if the whole loop finishes; otherwise the previous array is kept.
            this.installedApps = jSONArray;
        } catch (Throwable unused2) {
        }
        return jSONArray;
    }

    private ActivityManager.MemoryInfo queryMemoryInfo(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(NativeStringDecoder.decodeString(new byte[]{}, 33))).getMemoryInfo(memoryInfo);
        // Total RAM in bytes as reported by ActivityManager.
        totalMemory = String.valueOf(memoryInfo.totalMem);
        return memoryInfo;
    }

    public void setExtraInfo(EventParams eventParams) {
        this.extraInfo = eventParams;
    }

    public void populateJson(JSONObject jSONObject) {
        if (!SdkContext.get().isEnabled()) {
            return;
        }
        try {
            EventParams eventParams = this.extraInfo;
            if (eventParams != null) {
                JSONObject jSONObjectJson = eventParams.toJson();
                // Adds a field set to 0 to the JSON built from extraInfo before nesting it.
                jSONObjectJson.put(NativeStringDecoder.decodeString(new byte[]{}, 113), 0);
                jSONObject.put(StringDecoder.decode(new byte[]{}, 212), jSONObjectJson);
            }
            // These values are the strings cached by init, or empty ones if it has not succeeded.
            jSONObject.put(StringDecoder.decode(new byte[]{}, 216), bootTime);
            jSONObject.put(StringDecoder.decode(new byte[]{}, 228), totalMemory);
            jSONObject.put(StringDecoder.decode(new byte[]{}, 169), totalStorage);
            jSONObject.put(StringDecoder.decode(new byte[]{}, 184), ipv6Address);
            jSONObject.put(StringDecoder.decode(new byte[]{}, 7), installedApps);
        } catch (Exception e) {
            LogUtils.printException(e);
        }
    }
}
