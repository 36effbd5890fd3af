/*
 * Gathers device and network state (screen on/off, brightness, accessibility, volume, battery,
 * signal strength, IPv4/IPv6 addresses, an identifier value and screen type) and keeps most of it
 * in static volatile fields with timestamps, so repeated reads within a time window skip system
 * calls. Broadcast receivers and a network listener, attached through the register methods, push
 * changes into that shared state. A connection change raises ipChanged and networkChanged, which
 * the IP and connection-type getters clear with getAndSet to force one fresh read. IP addresses
 * come from an interface scan that tries reflective field reads before getHostAddress, and
 * resolveIpAddresses layers the memory cache, stored JSON records with a one-hour limit, and a new
 * scan. refreshDeviceState fills every cache in one call.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.system.OsConstants;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoTdscdma;
import android.telephony.CellInfoWcdma;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import com.bytedance.sdk.component.panglearmor.sensor.UsageStore;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.utils.CipherUtils;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.MainThreadHandler;
import com.bytedance.sdk.component.utils.NetworkMonitor;
import com.bytedance.sdk.component.utils.TimeUtils;
import com.bytedance.vf.activitytrack.BatteryMonitor;
import com.bytedance.sdk.openadsdk.config.network.model.NetworkProfile;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.NetworkStateHelper;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.client.ClientInfo;
import com.bytedance.sdk.openadsdk.core.deeplink.ComplianceChecker;
import com.bytedance.sdk.openadsdk.core.info.AppInfo;
import com.bytedance.sdk.openadsdk.core.config3.AppPrefs;
import com.bytedance.sdk.openadsdk.core.thread.ThreadConfig;
import com.bytedance.sdk.openadsdk.core.task.ThreadTask;
import com.bytedance.sdk.openadsdk.playback.NetworkUtils;
import com.bytedance.sdk.openadsdk.crash.SettingsHelper;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import strings.decode.codec.runtime.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device state helper:
 * 1. Screen state
 * 2. Brightness
 * 3. Signal strength
 * 4. Accessibility mode
 * 5. Volume
 * 6. Battery state
 * 7. IP-Address
 */
public class DeviceInfo {
    /**
     * Raised by NetworkChangeListener on a connection-type change. While it is true,
     * isIpCacheValid reports the memory cache as stale. resolveIpAddresses clears it with
     * getAndSet and rescans.
     */
    private static AtomicBoolean ipChanged = new AtomicBoolean(false);
    /**
     * Raised together with ipChanged. getCachedConnectionType consumes it to recompute its cached
     * code once per change.
     */
    private static AtomicBoolean networkChanged = new AtomicBoolean(false);
    /**
     * Last type reported to the listener, -1 until the first callback. A callback carrying the
     * same type is ignored.
     */
    private static AtomicInteger connectionType = new AtomicInteger(-1);

    /**
     * Memory copy of the last resolved pair. It is reused for 30 minutes (1800000 ms) after
     * ipAddressTime while ipChanged is false and the IPv4 value is non-empty.
     */
    private static volatile String ipv4Address;
    private static volatile String ipv6Address;
    private static volatile long ipAddressTime;
    /**
     * Reused by getOaid for 30 minutes after oaidTime, but only when it is non-empty.
     */
    private static volatile String oaid;
    private static volatile long oaidTime;
    private static volatile long accessibilityCheckTime;
    /**
     * Per-type signal strings (type 0 and type 1), each reused for 60 s after its own timestamp.
     */
    private static volatile String wifiSignal;
    private static volatile String cellSignal;
    private static volatile long wifiSignalTime;
    private static volatile long cellSignalTime;
    /**
     * -2 means never read and -1 means the setting could not be read. Any other value is a 0..1
     * fraction with one decimal.
     */
    private static volatile float screenBrightness = -2f;
    private static volatile long screenBrightnessTime;
    /**
     * -1 until first read, then 1 for enabled or 0 for disabled, re-read after 60 s.
     */
    private static volatile int accessibilityState = -1;
    /**
     * -1 means unset in this process, so getUpdateId falls back to AppPrefs.
     */
    private static volatile long updateId = -1;
    private static volatile long launchTime = System.currentTimeMillis();
    /**
     * -1 until the first successful read. After that it changes only through setVolume, which the
     * volume broadcast path calls.
     */
    private static volatile int cachedVolume = -1;
    private static volatile SystemEventReceiver batteryReceiver;
    private static volatile boolean batteryReceiverRegistered;
    private static volatile ScreenStateReceiver screenReceiver;
    private static volatile boolean screenReceiverRegistered;
    /**
     * Assumed true until registerScreenReceiver polls PowerManager or a screen broadcast arrives.
     */
    private static volatile boolean screenOn = true;
    /**
     * Filled by scans and by stored records. getIpAddressPair returns this pair directly only when
     * both halves are non-empty.
     */
    private static volatile String cachedIpv4Address;
    private static String pendingDeviceTag;
    private static volatile String cachedIpv6Address;
    /**
     * elapsedRealtime of the last PowerManager poll in isScreenOn. It limits polling to once per
     * 10 s while the screen is believed off.
     */
    private static long screenCheckTime = 0;
    /**
     * -1 forces getCachedConnectionType to recompute.
     */
    private static volatile int cachedConnectionType = -1;
    /**
     * -1 until derived, then 3 for TV, 2 for large screens and 1 otherwise. It is kept for the
     * rest of the process once set.
     */
    private static volatile int screenType = -1;

    /**
     * Shared battery snapshot written by SystemEventReceiver. The getters ask BatteryMonitor to
     * refresh before reading the static fields, so they return whatever that call or the last
     * broadcast stored.
     */
    public static class BatteryState {
        public static float batteryLevel;
        /**
         * -1 unknown, 2 when the plugged flag is false, 1 or 0 for plugged states, as set in
         * handleBatteryIntent.
         */
        public static int batteryStatus = -1;

        public static float getBatteryLevel(Context context) {
            BatteryMonitor.refreshLevel(context);
            return batteryLevel;
        }

        public static int getBatteryStatus(Context context) {
            BatteryMonitor.refreshStatus(context);
            return batteryStatus;
        }

    }

    /**
     * Registers once on the application context, so the receiver is not tied to the caller's
     * lifetime. The flag is set only after registerReceiver succeeds, so a failed attempt can be
     * retried. Errors are swallowed.
     */
    public static void registerBatteryReceiver(Context context) {
        if (batteryReceiverRegistered) return;
        try {
            batteryReceiver = new SystemEventReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(NativeStringDecoder.decodeString(new byte[]{}, 142));
            filter.addAction(NativeStringDecoder.decodeString(new byte[]{}, 127));
            context.getApplicationContext().registerReceiver(batteryReceiver, filter);
            batteryReceiverRegistered = true;
        } catch (Throwable ignored) {
        }
    }

    /**
     * Uses the SDK's own context rather than a caller's. It does nothing when registration never
     * succeeded.
     */
    public static void unregisterBatteryReceiver() {
        if (!batteryReceiverRegistered) return;
        try {
            if (batteryReceiver != null) {
                SdkContext.getContext().getApplicationContext().unregisterReceiver(batteryReceiver);
            }
        } catch (Throwable th) {
            LogUtils.logException(th);
        }
    }

    /**
     * No registered flag guards this method, unlike the two receivers, so each call hands
     * NetworkMonitor another NetworkChangeListener.
     */
    public static void registerNetworkListener(Context context) {
        NetworkMonitor.register(new NetworkChangeListener(), context);
    }

    /**
     * Polls PowerManager first so isScreenOn is right before any broadcast arrives, then registers
     * ScreenStateReceiver for three actions. The separate try blocks let registration go ahead
     * even when the poll fails.
     */
    public static void registerScreenReceiver(Context context) {
        if (screenReceiverRegistered) return;
        try {
            PowerManager powerManager = (PowerManager) context.getSystemService(StringDecoder.decode(new byte[]{}, 171));
            if (powerManager != null) {
                screenOn = powerManager.isScreenOn();
            }
        } catch (Throwable th) {
            LogUtils.logException(th);
        }
        try {
            screenReceiver = new ScreenStateReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecoder.decode(new byte[]{}, 249));
            filter.addAction(NativeStringDecoder.decodeString(new byte[]{}, 12));
            filter.addAction(StringDecoder.decode(new byte[]{}, 39));
            context.getApplicationContext().registerReceiver(screenReceiver, filter);
            screenReceiverRegistered = true;
        } catch (Throwable th) {
            LogUtils.logException(th);
        }
    }

    public static void unregisterScreenReceiver() {
        if (!screenReceiverRegistered) return;
        try {
            if (screenReceiver != null) {
                SdkContext.getContext().getApplicationContext().unregisterReceiver(screenReceiver);
            }
        } catch (Throwable th) {
            LogUtils.logException(th);
        }
    }

    /**
     * Returns its argument so callers can use the call as a value. ScreenStateReceiver is the
     * caller shown here.
     */
    public static boolean setScreenOn(boolean screenOn) {
        DeviceInfo.screenOn = screenOn;
        return screenOn;
    }

    public static long getLaunchTime() {
        return launchTime;
    }

    /**
     * ScreenStateReceiver resets this on one of its actions. The value is therefore the time of
     * the latest such broadcast, or of class initialisation.
     */
    public static long setLaunchTime(long time) {
        launchTime = time;
        return time;
    }

    /**
     * -1 is treated as no id and ignored. An id equal to the current one skips the AppPrefs write.
     */
    public static void setUpdateId(long id) {
        if (id == -1) {
            return;
        }
        if (updateId == id) {
            return;
        }
        updateId = id;
        AppPrefs.getInstance().putLong(NativeStringDecoder.decodeString(new byte[]{}, 43), id);
    }

    /**
     * With nothing set in this process, it reads the stored long with default -1. The result is
     * not copied into updateId, so every such call reads AppPrefs again.
     */
    public static long getUpdateId() {
        if (updateId != -1) {
            return updateId;
        }
        return AppPrefs.getInstance().getLong2(NativeStringDecoder.decodeString(new byte[]{}, 249), -1);
    }

    /**
     * Recomputes when nothing is cached or a network change was flagged. When the cache is -1 the
     * || short-circuits and the flag stays set, so the next call recomputes once more.
     */
    public static int getCachedConnectionType() {
        if (cachedConnectionType == -1 || networkChanged.getAndSet(false)) {
            cachedConnectionType = DisplayUtils.getConnectionCode(SdkContext.getContext());
        }
        return cachedConnectionType;
    }

    /**
     * Only the off state is re-checked. While the screen is believed off, isInteractive is polled
     * at most every 10 s in case the on-broadcast was missed; while on, the cached true is
     * returned. Example: marked off at t=0, a call at t=4 s returns false without polling, and a
     * call at t=12 s polls.
     */
    public static boolean isScreenOn() {
        if (!screenOn) {
            if (SystemClock.elapsedRealtime() - screenCheckTime < 10000L) {
                return screenOn;
            }
            screenCheckTime = SystemClock.elapsedRealtime();
            try {
                PowerManager powerManager = (PowerManager) SdkContext.getContext().getSystemService(NativeStringDecoder.decodeString(new byte[]{}, 215));
                if (powerManager != null) {
                    screenOn = powerManager.isInteractive();
                }
            } catch (Throwable th) {
                LogUtils.logException(th);
            }
        }
        return screenOn;
    }

    /**
     * Returns {ipv4, ipv6}, with two empty strings when isAllowedByConfig refuses. When async mode
     * is on and both cached halves exist, it returns them at once and lets a background ThreadTask
     * rescan to refresh them. Otherwise the scan runs on the caller's thread.
     */
    public static String[] getIpAddressPair() {
        if (!isAllowedByConfig()) {
            return new String[]{"", ""};
        }
        if (ThreadConfig.isAsyncEnabled() && !TextUtils.isEmpty(cachedIpv4Address)
                && !TextUtils.isEmpty(cachedIpv6Address)) {
            new ThreadTask(NativeStringDecoder.decodeString(new byte[]{}, 96))
                    .setPriority(5).execute(new Runnable() {
                        @Override
                        public void run() {
                            getIpAddresses();
                        }
                    });
            return new String[]{cachedIpv4Address, cachedIpv6Address};
        }
        return scanIpAddresses();
    }

    /**
     * Walks every interface and address until one IPv4 and one IPv6 have been found. It first asks
     * extractAddress to read the address reflectively, and uses getHostAddress only when that read
     * fails. Any exception ends the scan and returns whatever was found so far, possibly two empty
     * strings.
     */
    private static String[] scanIpAddresses() {
        String[] result = new String[]{"", ""};
        try {
            boolean hasIpv4 = false;
            boolean hasIpv6 = false;
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : getInterfaceAddresses(networkInterface)) {
                    boolean isIpv4 = address instanceof Inet4Address;
                    // The has-flags are set only by the getHostAddress path, so after its first
                    // hit per family, later addresses of that family are skipped.
                    if ((isIpv4 && hasIpv4) || (!isIpv4 && hasIpv6)) {
                        continue;
                    }
                    // True means the address was dealt with, even if nothing was stored. The
                    // method then returns early once both slots are filled, or moves on.
                    boolean handled = extractAddress(isIpv4, address, result);
                    if (handled) {
                        if (!TextUtils.isEmpty(result[0]) && !TextUtils.isEmpty(result[1])) {
                            return result;
                        }
                        continue;
                    }
                    // getHostAddress fallback: empty strings and addresses starting with one fixed
                    // prefix are skipped.
                    String rawAddress = address.getHostAddress();
                    if (TextUtils.isEmpty(rawAddress) || rawAddress.startsWith(NativeStringDecoder.decodeString(new byte[]{}, 95)))
                        continue;
                    if (isIpv4) {
                        // Each fallback hit updates result, both static caches and an encrypted
                        // copy in AppPrefs before checking whether the other family is already
                        // done.
                        String encrypted = CipherUtils.encrypt(rawAddress);
                        AppPrefs.getInstance().setAppVersion(encrypted);
                        result[0] = rawAddress;
                        cachedIpv4Address = rawAddress;
                        ipv4Address = rawAddress;
                        if (hasIpv6) {
                            return result;
                        }
                        hasIpv4 = true;
                    } else {
                        // Drops the zone suffix before validation. For example, fe80::1%wlan0
                        // becomes fe80::1, which isIpv6Address then rejects because it starts with
                        // 'f'.
                        int zoneIdx = rawAddress.indexOf('%');
                        String cleanAddress = zoneIdx < 0 ? rawAddress : rawAddress.substring(0, zoneIdx);
                        if (isIpv6Address(cleanAddress)) {
                            String encrypted = CipherUtils.encrypt(cleanAddress);
                            AppPrefs.getInstance().setTokenSalt(encrypted);
                            result[1] = cleanAddress;
                            cachedIpv6Address = cleanAddress;
                            ipv6Address = cleanAddress;
                            if (hasIpv4) {
                                return result;
                            }
                            hasIpv6 = true;
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // ignore
        }
        return result;
    }

    /**
     * Prefers an array read reflectively from a field of the interface. It falls back to the
     * public getInetAddresses enumeration when that field is not an InetAddress array or the read
     * throws. A null interface gives an empty list.
     */
    private static List<InetAddress> getInterfaceAddresses(NetworkInterface networkInterface) {
        if (networkInterface == null) {
            return Collections.emptyList();
        }
        try {
            Object addrObj = ReflectionUtils.getFieldValue(networkInterface, StringDecoder.decode(new byte[]{}, 21), NativeStringDecoder.decodeString(new byte[]{}, 245), null);
            if (addrObj instanceof InetAddress[]) {
                return Arrays.asList((InetAddress[]) addrObj);
            }
        } catch (Throwable th) {
            // ignore
        }
        return Collections.list(networkInterface.getInetAddresses());
    }

    private static boolean resolveHostAddress(boolean isIpv4, InetAddress inetAddress, String[] outIps) {
        try {
            if (isIpv4) {
                if (!TextUtils.isEmpty(outIps[0])) return true;
            } else if (!TextUtils.isEmpty(outIps[1])) return true;
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, 146));
            Field f = clazz.getDeclaredField(StringDecoder.decode(new byte[]{}, 155));
            f.setAccessible(true);
            Object addressCache = f.get(clazz);
            Method getHost = addressCache.getClass().getMethod(NativeStringDecoder.decodeString(new byte[]{}, 230), InetAddress.class, int.class);
            getHost.setAccessible(true);
            Object host = getHost.invoke(addressCache, inetAddress, OsConstants.NI_NUMERICHOST);
            if (host == null) return false;
            String hostStr = (String) host;
            if (hostStr.startsWith(NativeStringDecoder.decodeString(new byte[]{}, 11))) {
                return true;
            }
            if (isIpv4) {
                outIps[0] = hostStr;
            } else {
                int zoneIdx = hostStr.indexOf('%');
                String ipv6 = zoneIdx < 0 ? hostStr : hostStr.substring(0, zoneIdx);
                if (isIpv6Address(ipv6)) {
                    outIps[1] = ipv6;
                }
            }
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Returns true when the family's slot is already filled, or when the reflective read completes
     * without throwing, whether or not it stored anything. Only an exception yields false, which
     * sends scanIpAddresses to its getHostAddress path.
     */
    private static boolean extractAddress(boolean isIpv4, InetAddress inetAddress, String[] outIps) {
        boolean isIfAddress = true;
        try {
            if (isIpv4) {
                if (!TextUtils.isEmpty(outIps[0])) return true;
            } else {
                if (!TextUtils.isEmpty(outIps[1])) return true;
            }
            Field addressField;
            if (isIpv4) {
                addressField = InetAddress.class.getDeclaredField(NativeStringDecoder.decodeString(new byte[]{}, 79));
            } else {
                addressField = Inet6Address.class.getDeclaredField(NativeStringDecoder.decodeString(new byte[]{}, 59));
            }
            addressField.setAccessible(true);
            Object addrValue = addressField.get(inetAddress);
            Class<?> addrClass = addrValue.getClass();
            if (isIpv4) {
                Field localAddrField = addrClass.getDeclaredField(NativeStringDecoder.decodeString(new byte[]{}, 96));
                localAddrField.setAccessible(true);
                Object localAddr = localAddrField.get(addrValue);
                int rawAddr;
                if (localAddr instanceof Integer) {
                    rawAddr = ((Integer) localAddr).intValue();
                } else {
                    rawAddr = 0;
                }
                byte[] rawBytes = {};
                String ipv4 = formatIpv4(rawBytes);
                if (rawBytes[0] != 127) {
                    outIps[0] = ipv4;
                }
            } else {
                // IPv6 path: a byte array read from the nested holder object is formatted by
                // formatIpv6. It is stored only when isIpv6Address accepts it.
                Field ipv6Field = addrClass.getDeclaredField(NativeStringDecoder.decodeString(new byte[]{}, 175));
                ipv6Field.setAccessible(true);
                Object ipv6Obj = ipv6Field.get(addrValue);
                if (ipv6Obj instanceof byte[]) {
                    String ipv6 = formatIpv6((byte[]) ipv6Obj);
                    if (isIpv6Address(ipv6)) {
                        outIps[1] = ipv6;
                    }
                }
            }
        } catch (Throwable th) {
            // Any missing field, null holder or cast failure ends up here.
            isIfAddress = false;
        }
        return isIfAddress;
    }

    /**
     * When the scan finds neither family, the stored IPv4 value in AppPrefs is overwritten with an
     * empty string.
     */
    private static String[] fetchIpAddresses() {
        String[] ips = getIpAddressPair();
        if (TextUtils.isEmpty(ips[0]) && TextUtils.isEmpty(ips[1])) {
            AppPrefs.getInstance().setAppVersion("");
        }
        return ips;
    }

    /**
     * Resolution order: the memory cache, then the stored JSON records (each a decrypted address
     * plus a time), then a scan. includeExpired returns stored values whatever their age. A
     * pending network change forces a rescan, falling back to the stored values if the scan finds
     * nothing. Otherwise stored entries older than one hour (3600000 ms) are dropped, and a scan
     * runs only when both are gone. The outcome is written to the memory cache with the current
     * time.
     */
    private static String[] resolveIpAddresses(boolean includeExpired) {
        if (isIpCacheValid()) {
            return new String[]{ipv4Address, ipv6Address};
        }
        String[] result = new String[]{"", ""};
        String cachedV4Json = AppPrefs.getInstance().getIpv4Json();
        String ipv4 = null;
        String ipv6 = null;
        long ipv4Time = 0;
        long ipv6Time = 0;
        // an unreadable IPv4 entry skips reading the IPv6 entry
        boolean ipv4Readable = true;
        // A missing record leaves that family null. A malformed or incomplete IPv4 record also
        // stops the IPv6 record from being read.
        if (cachedV4Json != null) {
            try {
                JSONObject ipv4Json = new JSONObject(cachedV4Json);
                ipv4 = CipherUtils.decrypt(ipv4Json.getString(NativeStringDecoder.decodeString(new byte[]{}, 253)));
                ipv4Time = ipv4Json.getLong(StringDecoder.decode(new byte[]{}, 80));
            } catch (JSONException ignored) {
                ipv4Readable = false;
            }
        }
        if (ipv4Readable) {
            String cachedV6Json = AppPrefs.getInstance().getTokenSalt();
            if (cachedV6Json != null) {
                try {
                    JSONObject ipv6Json = new JSONObject(cachedV6Json);
                    ipv6 = CipherUtils.decrypt(ipv6Json.getString(StringDecoder.decode(new byte[]{}, 220)));
                    ipv6Time = ipv6Json.getLong(NativeStringDecoder.decodeString(new byte[]{}, 59));
                } catch (JSONException ignored) {
                }
            }
        }
        // Without includeExpired this still publishes the stored values as cachedIpv*, which
        // getIpAddressPair may return. Either half may be null here.
        if (ipv4 != null || ipv6 != null) {
            result[0] = ipv4;
            cachedIpv4Address = ipv4;
            result[1] = ipv6;
            cachedIpv6Address = ipv6;
            if (includeExpired) {
                return result;
            }
        }
        // getAndSet clears the flag, so only one caller rescans for a given change.
        if (ipChanged.getAndSet(false)) {
            result = fetchIpAddresses();
            if (TextUtils.isEmpty(result[0]) && TextUtils.isEmpty(result[1])) {
                result[0] = ipv4 != null ? ipv4 : "";
                result[1] = ipv6 != null ? ipv6 : "";
            }
        } else {
            // Example: IPv4 stored 90 minutes ago and IPv6 20 minutes ago, with no pending change.
            // The IPv4 half is dropped, the result is {null, ipv6}, and no scan runs.
            if (ipv4 != null && System.currentTimeMillis() - ipv4Time > 3600000) {
                ipv4 = null;
            }
            if (ipv6 != null && System.currentTimeMillis() - ipv6Time > 3600000) {
                ipv6 = null;
            }
            if (TextUtils.isEmpty(ipv4) && TextUtils.isEmpty(ipv6)) {
                result = fetchIpAddresses();
            } else {
                result[0] = ipv4;
                result[1] = ipv6;
            }
        }
        ipv4Address = result[0];
        ipv6Address = result[1];
        ipAddressTime = System.currentTimeMillis();
        return result;
    }

    /**
     * All three conditions must hold. A device with only an IPv6 address never passes, so each
     * getter call goes on to resolveIpAddresses.
     */
    private static boolean isIpCacheValid() {
        return !ipChanged.get() && !isTimeExpired(ipAddressTime, 1800000) && !TextUtils.isEmpty(ipv4Address);
    }

    public static String getIpv6Address() {
        if (isIpCacheValid()) return ipv6Address;
        return resolveIpAddresses(false)[1];
    }

    public static String getIpv4Address() {
        if (isIpCacheValid()) return ipv4Address;
        return resolveIpAddresses(false)[0];
    }

    /**
     * Always scans on the calling thread and does not consult isAllowedByConfig. The background
     * refresh in getIpAddressPair uses this method.
     */
    public static String[] getIpAddresses() {
        return scanIpAddresses();
    }

    /**
     * Lists the colon-separated (IPv6) addresses of selected network interfaces.
     */
    public static JSONArray getIpv6InterfaceInfo() {
        // Returns an empty array when no interfaces exist or config disallows. Only interfaces
        // whose name equals one of two constants are visited, and only addresses containing ':'
        // are kept. One name emits every such address; the others must match a further name or a
        // given first segment. Each entry gets a fixed type field and the address upper-cased
        // without its zone suffix. An exception is logged and the entries collected so far are
        // returned.
        JSONArray result = new JSONArray();
        try {
            if (NetworkInterface.getNetworkInterfaces() == null) {
                return new JSONArray();
            }
            if (!isAllowedByConfig()) {
                return new JSONArray();
            }
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = networkInterface.getName();
                if (!NativeStringDecoder.decodeString(new byte[]{}, 172).equals(name)
                        && !StringDecoder.decode(new byte[]{}, 126).equals(name)) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    String hostAddress = address.getHostAddress();
                    if (TextUtils.isEmpty(hostAddress) || hostAddress.indexOf(':') < 0) {
                        continue;
                    }
                    int zoneIdx = hostAddress.indexOf('%');
                    if (NativeStringDecoder.decodeString(new byte[]{}, 170).equals(name)) {
                        JSONObject item = new JSONObject();
                        item.put(StringDecoder.decode(new byte[]{}, 206), StringDecoder.decode(new byte[]{}, 142));
                        String addressKey = StringDecoder.decode(new byte[]{}, 42);
                        if (zoneIdx >= 0) {
                            hostAddress = hostAddress.substring(0, zoneIdx);
                        }
                        item.put(addressKey, hostAddress.toUpperCase());
                        result.put(item);
                        continue;
                    }
                    // The first segment comes from splitting on a constant separator and is
                    // compared ignoring case.
                    if (!StringDecoder.decode(new byte[]{}, 22).equals(name)
                            && !StringDecoder.decode(new byte[]{}, 51)
                            .equalsIgnoreCase(hostAddress.split(NativeStringDecoder.decodeString(new byte[]{}, 30))[0])) {
                        continue;
                    }
                    JSONObject item = new JSONObject();
                    item.put(NativeStringDecoder.decodeString(new byte[]{}, 251), StringDecoder.decode(new byte[]{}, 44));
                    String addressKey = NativeStringDecoder.decodeString(new byte[]{}, 122);
                    if (zoneIdx >= 0) {
                        hostAddress = hostAddress.substring(0, zoneIdx);
                    }
                    item.put(addressKey, hostAddress.toUpperCase());
                    result.put(item);
                }
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return result;
    }

    /**
     * These three accessors hand the shared atomics to NetworkChangeListener, which mutates them
     * directly.
     */
    public static AtomicBoolean getNetworkChanged() {
        return networkChanged;
    }

    public static AtomicBoolean getIpChanged() {
        return ipChanged;
    }

    public static AtomicInteger getConnectionType() {
        return connectionType;
    }

    /**
     * Fills every cache in turn. resolveIpAddresses runs before getOaid(null), so when no stored
     * identifier exists, the IPv4 fallback inside getOaid can come from the freshly filled memory
     * cache.
     */
    public static void refreshDeviceState() {
        connectionType.set(DisplayUtils.getNetworkType(SdkContext.getContext()));
        getCachedConnectionType();
        getScreenBrightness();
        getAccessibilityState();
        getSignalStrength(0);
        getSignalStrength(1);
        resolveIpAddresses(false);
        getOaid(null);
    }

    /**
     * Reused for 30 s. Otherwise it reads an integer system setting on the 0..255 scale, divides
     * by 255 and rounds to one decimal. Example: 128 gives 0.502, times 10 is 5.02, rounded to 5,
     * so 0.5; 200 gives 0.8. An unreadable or missing setting stores -1, which is also reused for
     * 30 s.
     */
    public static float getScreenBrightness() {
        if (screenBrightness != -2f && !isTimeExpired(screenBrightnessTime, 30000)) {
            return screenBrightness;
        }
        int brightness = -1;
        try {
            Context context = SdkContext.getContext();
            if (context != null) {
                brightness = android.provider.Settings.System.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, 21), -1);
            }
        } catch (Throwable t) {
            LogUtils.logWarning(NativeStringDecoder.decodeString(new byte[]{}, 95), t.getMessage());
        }
        if (brightness < 0) {
            screenBrightness = -1;
        } else {
            screenBrightness = Math.round(((float) brightness / 255) * 10) / 10f;
        }
        screenBrightnessTime = System.currentTimeMillis();
        return screenBrightness;
    }

    /**
     * When the service is missing it returns -1 without touching the cache or its timestamp, so
     * the next call tries again.
     */
    public static int getAccessibilityState() {
        if (accessibilityState == -1 || isTimeExpired(accessibilityCheckTime, 60000)) {
            AccessibilityManager am = (AccessibilityManager) SdkContext.getContext().getSystemService(StringDecoder.decode(new byte[]{}, 244));
            if (am == null) {
                return -1;
            }
            accessibilityState = am.isEnabled() ? 1 : 0;
            accessibilityCheckTime = System.currentTimeMillis();
        }
        return accessibilityState;
    }

    /**
     * Once a non-negative value is cached it is returned until setVolume changes it. A missing
     * service or an exception returns 0 without caching.
     */
    public static int getVolume() {
        if (cachedVolume >= 0) {
            return cachedVolume;
        }
        try {
            AudioManager audioManager = (AudioManager) SdkContext.getContext().getSystemService(NativeStringDecoder.decodeString(new byte[]{}, 254));
            if (audioManager == null) {
                return 0;
            }
            cachedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        } catch (Exception e) {
            return 0;
        }
        return cachedVolume;
    }

    /**
     * A negative argument makes the next getVolume read the AudioManager again.
     */
    public static int setVolume(int vol) {
        cachedVolume = vol;
        return vol;
    }

    /**
     * Only types 0 and 1 are cached, each for 60 s, and only non-empty results are reused. Any
     * other type is queried on every call.
     */
    public static String getSignalStrength(int type) {
        if (type == 0 && !TextUtils.isEmpty(wifiSignal) && !isTimeExpired(wifiSignalTime, 60000)) {
            return wifiSignal;
        }
        if (type == 1 && !TextUtils.isEmpty(cellSignal) && !isTimeExpired(cellSignalTime, 60000)) {
            return cellSignal;
        }
        String signal = querySignalStrength(type);
        if (type == 0) {
            wifiSignal = signal;
            wifiSignalTime = System.currentTimeMillis();
        } else if (type == 1) {
            cellSignal = signal;
            cellSignalTime = System.currentTimeMillis();
        }
        return signal;
    }

    /**
     * With network type code 4, only a type-0 request whose profile has wifi enabled reads the
     * RSSI, and every other case returns a fixed string. For other codes, the profile must allow
     * cellular and mobile data, and only a type-1 request with cellular available reads a signal
     * level.
     */
    private static String querySignalStrength(int type) {
        int n = DisplayUtils.getNetworkType(SdkContext.getContext());
        NetworkProfile networkProfile = AdSdkManager.getInstance().getNetworkProfile();
        if (n == 4) {
            try {
                if (type != 0) return NativeStringDecoder.decodeString(new byte[]{}, 98);
                if (!networkProfile.isWifiEnabled()) return NativeStringDecoder.decodeString(new byte[]{}, 98);
                WifiInfo wifiInfo = NetworkStateHelper.getWifiInfo();
                if (wifiInfo == null)
                    return StringDecoder.decode(new byte[]{}, 92);
                return wifiInfo.getRssi() + NativeStringDecoder.decodeString(new byte[]{}, 225);
            } catch (Throwable th) {
                return StringDecoder.decode(new byte[]{}, 71);
            }
        } else {
            if (!networkProfile.isCellularEnabled() || !networkProfile.isMobileDataAllowed())
                return StringDecoder.decode(new byte[]{}, 225);
            try {
                if (type == 1) {
                    if (NetworkStateHelper.isCellularAvailable()) {
                        // Holds the API level: CellInfoNr and CellInfoTdscdma are tested only on
                        // API 29 or higher, where those classes exist.
                        int createSketch = Build.VERSION.SDK_INT;
                        TelephonyManager telephonyManager = NetworkStateHelper.getTelephonyManager();
                        if (telephonyManager == null) return NativeStringDecoder.decodeString(new byte[]{}, 55);
                        List<CellInfo> allCellInfo = telephonyManager.getAllCellInfo();
                        if (allCellInfo == null)
                            return StringDecoder.decode(new byte[]{}, 162);
                        // Only the first cell entry is read. An empty list throws, and the catch
                        // returns a fixed string.
                        CellInfo cellInfo = allCellInfo.get(0);
                        int dbm;
                        if (cellInfo instanceof CellInfoGsm) {
                            dbm = ((CellInfoGsm) cellInfo).getCellSignalStrength().getDbm();
                        } else if (cellInfo instanceof CellInfoCdma) {
                            dbm = ((CellInfoCdma) cellInfo).getCellSignalStrength().getDbm();
                        } else if (cellInfo instanceof CellInfoLte) {
                            dbm = ((CellInfoLte) cellInfo).getCellSignalStrength().getDbm();
                        } else if (cellInfo instanceof CellInfoWcdma) {
                            dbm = ((CellInfoWcdma) cellInfo).getCellSignalStrength().getDbm();
                        } else if (createSketch < 29 || !(cellInfo instanceof CellInfoNr)) {
                            if (createSketch < 29 || !(cellInfo instanceof CellInfoTdscdma)) {
                                return StringDecoder.decode(new byte[]{}, 197);
                            }
                            dbm = ((CellInfoTdscdma) cellInfo).getCellSignalStrength().getDbm();
                        } else {
                            dbm = ((CellInfoNr) cellInfo).getCellSignalStrength().getDbm();
                        }
                        // A dBm of Integer.MIN_VALUE gets a fixed string instead of a number.
                        if (Integer.MIN_VALUE != dbm)
                            return dbm + StringDecoder.decode(new byte[]{}, 172);
                        return StringDecoder.decode(new byte[]{}, 70);
                    }
                }
                return NativeStringDecoder.decodeString(new byte[]{}, 145);
            } catch (Throwable t) {
                return NativeStringDecoder.decodeString(new byte[]{}, 154);
            }
        }
    }

    /**
     * Uses wall-clock time with a strict comparison, so a timestamp of 0 always counts as expired.
     * A clock change shifts every expiry.
     */
    private static boolean isTimeExpired(long time, long maxAge) {
        return (System.currentTimeMillis() - time) > maxAge;
    }

    /**
     * Allows everything when the config feature is off. Otherwise it scans the config JSON array,
     * skipping non-object entries and entries whose checked field is null. The first entry whose
     * key equals a constant decides through its boolean flag, which defaults to true. A parse
     * failure or no match also returns true.
     */
    public static boolean isAllowedByConfig() {
        if (!SdkContext.getInstance().isConfigEnabled()) return true;
        String appConfig = AdSdkManager.getInstance().getConfigJson();
        try {
            JSONArray configArray = new JSONArray(appConfig);
            int arrayLength = configArray.length();
            for (int i = 0; i < arrayLength; i++) {
                JSONObject config = configArray.optJSONObject(i);
				if (config == null) continue;
				
				if (config.isNull(StringDecoder.decode(new byte[]{}, 163))) 
					continue;

                final String CheckB5 = NativeStringDecoder.decodeString(new byte[]{}, 21);
                String key = config.optString(StringDecoder.decode(new byte[]{}, 159));

				if (CheckB5.equals(key)) {
					boolean DecryptU9 = config.optBoolean(StringDecoder.decode(new byte[]{}, 103), true);

					return DecryptU9;
				}
            }
        } catch (JSONException ignore) {
        }
        return true;
    }

    /**
     * Order: memory cache, then, when readCache is set, a stored string still fresh within 30 days
     * (2592000000 ms), then a derivation. TV is checked before tablet, so a large-screen TV
     * reports 3. A value derived with readCache false is cached in memory but not written to
     * AppPrefs.
     */
    public static int getScreenType(Context context, boolean readCache) {
        if (screenType != -1) return screenType;
        if (readCache) {
            String screenTypeStr = AppPrefs.getInstance().getFreshValue(NativeStringDecoder.decodeString(new byte[]{}, 39), 2592000000L);
            try {
                if (!TextUtils.isEmpty(screenTypeStr)) {
                    screenType = Integer.parseInt(screenTypeStr);
                }
            } catch (Exception ignore) {
            }
            if (screenType != -1) return screenType;
        }
        if (isTvDevice(context)) {
            screenType = 3;
        } else if (isTabletDevice(context)) {
            screenType = 2;
        } else {
            screenType = 1;
        }
        if (readCache) {
            AppPrefs.getInstance().putTimedString(NativeStringDecoder.decodeString(new byte[]{}, 234), String.valueOf(screenType));
        }
        return screenType;
    }

    public static boolean isTvDevice(Context context) {
        try {
            // uiMode holds both type and night bits, so the type mask isolates the type before
            // comparing with the television constant.
            return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION;
        } catch (Throwable ignored) {
        }
        return false;
    }

    public static boolean isTabletDevice(Context context) {
        try {
            // LARGE and XLARGE both meet the >= test and count as tablet.
            return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        } catch (Throwable th) {
            // ignore
        }
        return false;
    }

    public static String getLanguageTag() {
        String languageTag = Locale.getDefault().toLanguageTag();
        if (!TextUtils.isEmpty(languageTag)) {
            return languageTag;
        }
        return "";
    }

    /**
     * Builds the JSON step by step. An exception skips the remaining keys and returns the partial
     * object. putDeviceIds catches its own errors, so a failure there does not stop later keys.
     * Client info is left out when AppPrefs reports a special status for switchKey.
     */
    public static JSONObject getDeviceInfo(final int switchKey) {
        JSONObject deviceInfo = new JSONObject();
        try {
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 233), AdSdkManager.getInstance().getSwitchState());
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 172), AdSdkManager.getInstance().getUserTag());
            putDeviceIds(deviceInfo);
            SettingsHelper.putGeoInfo(deviceInfo, switchKey);
            deviceInfo.put(NativeStringDecoder.decodeString(new byte[]{}, 51), AdSdkManager.getInstance().getTokenValue());

            if (!AppPrefs.getInstance().isSpecialStatus(switchKey)) {
                deviceInfo.put(StringDecoder.decode(new byte[]{}, 122), ClientInfo.getClientInfo());
            }

            deviceInfo.put(StringDecoder.decode(new byte[]{}, 154), AppInfo.getDeviceId());
            deviceInfo.put(NativeStringDecoder.decodeString(new byte[]{}, 15), ComplianceChecker.getInstance().getAvailableCode());
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 116), AppInfo.getAppName(SdkContext.getContext()));

        } catch (Exception ignore) {
        }
        return deviceInfo;
    }

    private static void putDeviceIds(JSONObject json) {
		try {
            json.put(StringDecoder.decode(new byte[]{}, 3), AppEnvUtils.getPackageName2());
            json.put(StringDecoder.decode(new byte[]{}, 235), AppEnvUtils.getVersionCode());
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 120), AppEnvUtils.getVersionName());
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * putOpt ignores null values, so identifier getters returning null add no key. The
     * limited-tracking flag chooses between the full identifier set and a single marker entry. The
     * brand is added in both cases.
     */
    public static void putDeviceExtras(JSONObject extras) throws JSONException {
        if (DeviceUtils.isLimitTrack()) {
		    extras.putOpt(StringDecoder.decode(new byte[]{}, 185), StringDecoder.decode(new byte[]{}, 44));
            extras.putOpt(StringDecoder.decode(new byte[]{}, 213), DeviceUtils.getOaid());
            extras.putOpt(StringDecoder.decode(new byte[]{}, 29), DeviceUtils.getSysFlag());
            extras.putOpt(StringDecoder.decode(new byte[]{}, 179), DeviceUtils.getOaidRaw());
		    extras.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 14), DeviceUtils.getSysVendor());
            extras.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 68), DeviceUtils.isContextReady(SdkContext.getContext()) ? 1 : 2);
        } else {
            extras.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 44), StringDecoder.decode(new byte[]{}, 68));
        }

        extras.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 246), Build.BRAND);
    }

    /**
     * Only the first two characters are checked: the first must be 2, 3 or 5 and the second a hex
     * digit. Example: 2001:db8::1 passes, while fe80::1 and ::1 fail, and a one-character string
     * fails the length check.
     */
    private static boolean isIpv6Address(String str) {
        if (TextUtils.isEmpty(str)) return false;
        char high = str.charAt(0);
        if (!(high == '2' || high == '3' || high == '5')) {
            return false;
        }
        if (str.length() < 2) {
            return false;
        }
        char lowHi = str.charAt(1);
        if (lowHi >= '0' && lowHi <= '9') {
            return true;
        }
        if (lowHi >= 'a' && lowHi <= 'f') {
            return true;
        }
        return lowHi >= 'A' && lowHi <= 'F';
    }

    private static String formatIpv4(byte[] rawAddress) {
        // Masking with 255 undoes sign extension, so the byte -64 prints as 192. Four bytes are
        // required.
        return (rawAddress[0] & 255) + StringDecoder.decode(new byte[]{}, 29) + (rawAddress[1] & 255) + StringDecoder.decode(new byte[]{}, 24) + (rawAddress[2] & 255) + StringDecoder.decode(new byte[]{}, 26) + (rawAddress[3] & 255);
    }

    /**
     * Needs at least 16 bytes, joined into eight 16-bit groups in lower-case hex with no leading
     * zeros and no :: compression. Example: bytes 0x20,0x01 give 2001 and 0x00,0x0a give a.
     */
    private static String formatIpv6(byte[] addressBytes) {
        StringBuilder sb = new StringBuilder(39);
        for (int i = 0; i < 8; i++) {
            int idx = i << 1;
            // Shifting the high byte and masking with 0xFF00 discards its sign bits, and the low
            // byte is masked with 255 before being OR-ed in.
            sb.append(Integer.toHexString(((addressBytes[idx] << 8) & 0xFF00) | addressBytes[idx + 1] & 255));
            if (i < 7) {
                sb.append(StringDecoder.decode(new byte[]{}, 32));
            }
        }
        return sb.toString();
    }

    /**
     * Order: a non-empty memory value younger than 30 minutes, then an AppPrefs value fresh within
     * 30 minutes (decrypted), then the argument, or the IPv4 address when the argument is null.
     * The chosen value is cached with a new time even when empty, but an empty value is never
     * reused.
     */
    public static String getOaid(String oaidFallback) {
        if (!TextUtils.isEmpty(oaid)) {
            if (!isTimeExpired(oaidTime, 1800000)) {
                return oaid;
            }
        }
        String oaidJson = AppPrefs.getInstance().getFreshValue(NativeStringDecoder.decodeString(new byte[]{}, 172), 1800000);
        if (TextUtils.isEmpty(oaidJson)) {
            oaid = oaidFallback == null ? getIpv4Address() : oaidFallback;
        } else {
            oaid = CipherUtils.decrypt(oaidJson);
        }
        oaidTime = System.currentTimeMillis();
        return oaid;
    }

    /**
     * Empty input is ignored. Otherwise an encrypted copy goes to timed storage and the plain
     * value becomes the memory cache with a fresh timestamp.
     */
    public static void setOaid(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        String encrypted = CipherUtils.encrypt(value);
        AppPrefs.getInstance().putTimedString(NativeStringDecoder.decodeString(new byte[]{}, 28), encrypted);
        oaid = value;
        oaidTime = System.currentTimeMillis();
    }

    /**
     * Each environment value is written to AppPrefs and mirrored into a static field of
     * AppEnvUtils. The string value is stored only when non-null. Without an SDK context nothing
     * is written.
     */
    public static void reportDeviceInfo() {
        Context context = SdkContext.getContext();
        if (context != null) {
            int param1 = AppEnvUtils.getCpuCount();
            AppPrefs.getInstance().putInt(StringDecoder.decode(new byte[]{}, 230), param1);
            AppEnvUtils.cachedSettingE = param1;

            int param2 = AppEnvUtils.readMaxCounter(AppEnvUtils.getCpuCount());
            AppPrefs.getInstance().putInt(NativeStringDecoder.decodeString(new byte[]{}, 53), param2);
            AppEnvUtils.cachedSettingD = param2;

            int param3 = AppEnvUtils.readMinCounter(AppEnvUtils.getCpuCount());
            AppPrefs.getInstance().putInt(StringDecoder.decode(new byte[]{}, 173), param3);
            AppEnvUtils.cachedSettingF = param3;

            final String param4 = AppEnvUtils.readFileValue(context, NativeStringDecoder.decodeString(new byte[]{}, 19));
            if (param4 != null) {
                AppPrefs.getInstance().putString(StringDecoder.decode(new byte[]{}, 226), param4);
                AppEnvUtils.cachedSettingH = param4;
            }

            final long param5 = AppEnvUtils.getDataPartitionSize();
            AppPrefs.getInstance().putLong(StringDecoder.decode(new byte[]{}, 216), param5);
            AppEnvUtils.cachedSettingA = param5;

            long param6 = TimeUtils.getUptime();
            AppPrefs.getInstance().putLong(NativeStringDecoder.decodeString(new byte[]{}, 150), param6);
            AppEnvUtils.cachedSettingC = param6;

            final long param9 = AppEnvUtils.getTotalStorageBytes();
            AppPrefs.getInstance().putLong(NativeStringDecoder.decodeString(new byte[]{}, 44), param9);
            AppEnvUtils.cachedSettingB = param9;

            int param7 = AppEnvUtils.hasRootMarkers() ? 1 : 0;
            AppPrefs.getInstance().putInt(NativeStringDecoder.decodeString(new byte[]{}, 232), param7);
            AppEnvUtils.cachedSettingG = param7;
        }
    }

    /**
     * Battery and volume change receiver
     */
    public static class SystemEventReceiver extends BroadcastReceiver {

        /**
         * Moves handling to the main-thread handler. A null intent is dropped before posting.
         */
        @Override
        public void onReceive(Context context, final Intent intent) {
            if (intent == null) {
                return;
            }
            MainThreadHandler.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    handleBatteryIntent(intent);
                }
            });
        }

        /**
         * Battery action: plugged flag false gives status 2, and a plugged flag with no plug extra
         * gives -1. Plug value 2 gives 1 and any other plug value gives 0. Level is
         * level*100/scale as a float, e.g. 45 and 50 give 90.0. Missing level and scale both give
         * (-100)/(-1)=100.0, and a zero scale gives Infinity.
         */
        private void handleBatteryIntent(Intent intent) {
            if (NativeStringDecoder.decodeString(new byte[]{}, 250).equals(intent.getAction())) {
                boolean isPlugged = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, 89), false);
                if (isPlugged) {
                    int chargePlug = intent.getIntExtra(StringDecoder.decode(new byte[]{}, 216), -1);
                    if (chargePlug == -1) {
                        BatteryState.batteryStatus = chargePlug;
                    } else if (chargePlug == 2) {
                        BatteryState.batteryStatus = 1;
                    } else {
                        BatteryState.batteryStatus = 0;
                    }
                } else {
                    BatteryState.batteryStatus = 2;
                }
                BatteryState.batteryLevel = (float) (intent.getIntExtra(NativeStringDecoder.decodeString(new byte[]{}, 235), -1) * 100) / intent.getIntExtra(StringDecoder.decode(new byte[]{}, 189), -1);

                if (!AdSdkManager.getInstance().isLocalMode()) {
                    // notify charge
                    BatteryMonitor.notifyCharging(isPlugged);
                }
            }
            // Every intent reaches this part, including the battery action, which normally carries
            // no stream extra and so keeps -1.
            int streamType = -1;
            try {
                streamType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, 63), -1);
            } catch (Exception ignored) {
            }
            // a change of the music stream refreshes the cached volume
            if (NativeStringDecoder.decodeString(new byte[]{}, 69).equals(intent.getAction()) && streamType == AudioManager.STREAM_MUSIC) {
                // The re-read is posted to the work handler rather than run on the main thread
                // where this handler executes.
                MainThreadHandler.getWorkHandler().post(new DelayedTask(NativeStringDecoder.decodeString(new byte[]{}, 212)) {
                    @Override
                    public void run() {
                        try {
                            AudioManager audioManager = (AudioManager) SdkContext.getContext().getSystemService(NativeStringDecoder.decodeString(new byte[]{}, 149));
                            if (audioManager == null) {
                                return;
                            }
                            DeviceInfo.setVolume(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
                        } catch (Exception ignored) {
                        }
                    }
                });
            }
        }
    }

    /**
     * Handles each intent on the background handler. One action marks the screen on and another
     * marks it off, which outside local mode also records the event through UsageStore on a posted
     * task. A third action resets the launch time.
     */
    public static class ScreenStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, final Intent intent) {
            MainThreadHandler.getBackgroundHandler().post(new Runnable() {
                @Override
                public void run() {
                    handleScreenIntent(intent);
                }
            });
        }

        private void handleScreenIntent(final Intent intent) {
            if (StringDecoder.decode(new byte[]{}, 91).equals(intent.getAction())) {
                DeviceInfo.setScreenOn(true);
                LogUtils.logInfo(StringDecoder.decode(new byte[]{}, 48), StringDecoder.decode(new byte[]{}, 153));
            } else if (NativeStringDecoder.decodeString(new byte[]{}, 114).equals(intent.getAction())) {
                DeviceInfo.setScreenOn(false);
                LogUtils.logInfo(NativeStringDecoder.decodeString(new byte[]{}, 163), StringDecoder.decode(new byte[]{}, 182));
                if (!AdSdkManager.getInstance().isLocalMode()) {
                    NetworkUtils.post(new DelayedTask(StringDecoder.decode(new byte[]{}, 141)) {
                        @Override
                        public void run() {
                            UsageStore.getInstance().recordEvent(intent.getAction());
                        }
                    });
                }
            } else if (StringDecoder.decode(new byte[]{}, 79).equals(intent.getAction())) {
                DeviceInfo.setLaunchTime(System.currentTimeMillis());
            }

        }
    }

    /**
     * A callback with the same type as last time is ignored, so the IP and network flags are
     * raised only on a real type change. The new state is recorded in UsageStore only outside
     * local mode.
     */
    public static class NetworkChangeListener implements NetworkMonitor.NetworkCallback {
        @Override
        public void onNetworkChanged(Context context, Intent intent, boolean isAvailable, int type) {
            if (DeviceInfo.getConnectionType().get() == type) {
                return;
            }

            DeviceInfo.getConnectionType().set(type);
            DeviceInfo.getIpChanged().set(true);
            DeviceInfo.getNetworkChanged().set(true);

            if (!AdSdkManager.getInstance().isLocalMode()) {
                UsageStore.getInstance().recordState(type);
            }
        }
    }
    public static String getBuildNumber() {
        return android.os.Build.VERSION.INCREMENTAL;
    }
    /**
     * p1 true uses the cached code, which honours networkChanged. False always queries
     * DisplayUtils with the given context and leaves the cache untouched.
     */
    public static int getConnectionStatus(android.content.Context p0, boolean p1) {
        return p1 ? getCachedConnectionType() : DisplayUtils.getConnectionCode(p0);
    }
    /**
     * Delegates to RomInfo's cached value.
     */
    public static String getRomInfo() {
        return RomInfo.getCachedVersion();
    }
}
