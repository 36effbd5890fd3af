/*
 * Gathers device, app and environment facts from the Android framework and keeps generated
 * identifiers in one private preferences file. Most getters resolve a context lazily: the one
 * passed to initialize, otherwise AdManager's. Most lookups turn a missing context or an exception
 * into "", 0 or false instead of throwing. The identifier getters build on stored and
 * storedOrCreate, so the first non-empty value written for a key is returned on every later call.
 * getStableDeviceId chains these steps: the stored id, then DeviceId's UUID, then a name-based
 * UUID from the Android ID plus the build id, and finally a random UUID.
 */
package com.jalnerex.device;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.File;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.UUID;

import analytics.reporting.AdManager;
import com.Oo.oo.OOoO.NativeStringDecoder;
import device.identity2.DeviceId;

public class DeviceInfo {
    /**
     * Name of the preferences file, package-private so DeviceIds can open the same file.
     */
    static final String PREFS = NativeStringDecoder.decodeString(new byte[]{}, 62);
    /**
     * Key of the stable device id, which DeviceIds also reads.
     */
    static final String DEVICE_ID = NativeStringDecoder.decodeString(new byte[]{}, 139);
    /**
     * Application context set by initialize; until then it is null and lookups fall back to
     * AdManager.
     */
    private static Context context;

    private static Context context() {
        // This fallback lets getters work before initialize is called, provided AdManager already
        // has a context.
        return context != null ? context : AdManager.sharedInstance().getContext();
    }

    private static SharedPreferences prefs() {
        Context c = context();
        return c == null ? null : c.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String stored(String key) {
        SharedPreferences p = prefs();
        // A missing preferences file and a missing key both read as "".
        return p == null ? "" : p.getString(key, "");
    }

    /**
     * Acts as write-once: an existing non-empty value always wins, and an empty candidate is never
     * stored. For example, with nothing stored, storedOrCreate(k, "a") saves and returns "a", and
     * a later storedOrCreate(k, "b") still returns "a". Without preferences, the candidate is
     * returned but not kept, so each call may produce a new value.
     */
    private static String storedOrCreate(String key, String value) {
        String v = stored(key);
        if (TextUtils.isEmpty(v) && !TextUtils.isEmpty(value)) {
            SharedPreferences p = prefs();
            // apply writes to disk asynchronously, but later reads in this process already see the
            // new value.
            if (p != null) p.edit().putString(key, value).apply();
            v = value;
        }
        return v;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            // b & 0xff maps the signed byte to 0..255, so negative bytes print as two hex digits;
            // byte -1 gives "ff", and the 16 digest bytes give 32 characters.
            for (byte b : d) sb.append(String.format(Locale.US, "%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            // Any failure yields "" instead of a hash.
            return "";
        }
    }

    public static void initialize(Context c) {
        // Only the application context is kept, so an Activity passed here is not held in a static
        // field.
        if (c != null) context = c.getApplicationContext();
    }

    public static String getDeviceId() {
        String id = getStableDeviceId();
        return id == null ? "" : id;
    }

    @SuppressLint("HardwareIds")
    public static String getPersistedDeviceId() {
        Context c = context();
        // ANDROID_ID is read only when a context exists. A null value becomes "", so
        // storedOrCreate keeps any earlier value and stores nothing new.
        String androidId = c == null ? null : Settings.Secure.getString(c.getContentResolver(), Settings.Secure.ANDROID_ID);
        return storedOrCreate(NativeStringDecoder.decodeString(new byte[]{}, 14), androidId == null ? "" : androidId);
    }

    public static String getCachedUniqueId() {
        return stored(NativeStringDecoder.decodeString(new byte[]{}, 207));
    }

    public static String getCachedDeviceId() {
        return getCachedUniqueId();
    }

    public static String getStoredSerialNumber() {
        return stored(NativeStringDecoder.decodeString(new byte[]{}, 96));
    }

    public static String getStableDeviceId() {
        // The empty candidate makes this call a pure read of the stored id.
        String id = storedOrCreate(DEVICE_ID, "");
        if (TextUtils.isEmpty(id)) {
            String uuid = DeviceId.getInstance().getUuid();
            if (TextUtils.isEmpty(uuid)) {
                // The fallback seed is the Android ID, which getPersistedDeviceId itself stores on
                // first read.
                String seed = getPersistedDeviceId();
                // nameUUIDFromBytes is deterministic, so the same seed and build id always map to
                // the same id; the id is random only when there is no seed.
                uuid = TextUtils.isEmpty(seed) ? UUID.randomUUID().toString()
                        : UUID.nameUUIDFromBytes((seed + getBuildId()).getBytes()).toString();
            }
            // Going through storedOrCreate again means a value stored by another caller in the
            // meantime wins over this one.
            id = storedOrCreate(DEVICE_ID, uuid);
        }
        return id;
    }

    public static String getAppInstanceId() {
        // A new random UUID is made on every call, but only the first is stored and returned
        // afterwards, as long as preferences exist.
        return storedOrCreate(NativeStringDecoder.decodeString(new byte[]{}, 171), UUID.randomUUID().toString());
    }

    public static String getAdFingerprint() {
        // Hashes the device id, build id and model joined with no separators, so the result
        // changes if any of them changes.
        return md5(getDeviceId() + getBuildId() + Build.MODEL);
    }

    public static String getUserId() {
        return getDeviceId();
    }

    public static String getHashedId() {
        return DeviceId.getInstance().getHashedId();
    }

    public static String getHashedUuidId() {
        return DeviceId.getInstance().getUuid();
    }

    public static String getAdIdWithPermission() {
        return getStoredSerialNumber();
    }

    public static String getSafeStoredValue() {
        String v = getCachedUniqueId();
        return v == null ? "" : v;
    }

    public static String getSafeDeviceKey() {
        String v = getPersistedDeviceId();
        return v == null ? "" : v;
    }

    public static String getStoredSignature() {
        return stored(NativeStringDecoder.decodeString(new byte[]{}, 23));
    }

    public static String getStoredStatus() {
        return stored(NativeStringDecoder.decodeString(new byte[]{}, 188));
    }

    /**
     * Reads an int, and a missing key or missing context gives 0.
     */
    public static int getStoredFlag() {
        SharedPreferences p = prefs();
        return p == null ? 0 : p.getInt(NativeStringDecoder.decodeString(new byte[]{}, 105), 0);
    }

    public static void putExtraValue(String key, String value) {
        SharedPreferences p = prefs();
        // Writes into the same file as the identifiers, so a matching key here overwrites one of
        // them.
        if (p != null) p.edit().putString(key, value).apply();
    }

    public static String getStoredNetworkName() {
        return stored(NativeStringDecoder.decodeString(new byte[]{}, 233));
    }

    public static String signWithKey(String source, String key) {
        // Null parts count as empty, so ("a", null) hashes just "a".
        return md5((source == null ? "" : source) + (key == null ? "" : key));
    }

    public static String getBaseUrl(String scheme, String path) {
        return (scheme == null ? "" : scheme) + (path == null ? "" : path);
    }

    public static long getUptimeMillis() {
        return SystemClock.elapsedRealtime();
    }

    public static long getBootTime() {
        // Subtracting the time since boot from the wall clock estimates the boot moment in epoch
        // millis, and the result shifts if the wall clock is changed.
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }

    public static String getBuildId() {
        return Build.ID == null ? "" : Build.ID;
    }

    public static String getBrand() {
        return Build.BRAND == null ? "" : Build.BRAND;
    }

    public static String getBuildProperty(String name) {
        try {
            // android.os.SystemProperties is hidden from apps, so it is reached by reflection; any
            // failure, including a missing class, returns "".
            Object v = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, name);
            return v == null ? "" : v.toString();
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getSerialNumber() {
        try {
            // From API 26, getSerial is used, which throws without the required phone permission;
            // the catch turns that into "".
            return Build.VERSION.SDK_INT >= 26 ? Build.getSerial() : Build.SERIAL;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getSerialSuffix() {
        // Returns the whole Build.FINGERPRINT string.
        return Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
    }

    public static String getOrCreateVersionId() {
        return storedOrCreate(NativeStringDecoder.decodeString(new byte[]{}, 48), UUID.randomUUID().toString());
    }

    public static int getRootStatus() {
        // Looks for an su file only in these four directories, and the first hit returns 1.
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/vendor/bin/"}) {
            if (new File(dir + "su").exists()) return 1;
        }
        return 0;
    }

    public static boolean isSuspiciousEnv() {
        // True when either the su check or the emulator check flags the device.
        return getRootStatus() == 1 || "1".equals(getNativeEmulatorState());
    }

    public static String getNativeEmulatorState() {
        String fp = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        boolean emulator = fp.startsWith("generic") || fp.contains("emulator") || Build.MODEL.contains("Emulator")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
        // Returns the string "1" or "0", which isSuspiciousEnv compares against "1".
        return emulator ? "1" : "0";
    }

    public static int getNetworkType() {
        Context c = context();
        try {
            ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            // Returns 0 when disconnected, 1 for Wi-Fi and 2 for any other connected type, such as
            // mobile.
            if (info == null || !info.isConnected()) return 0;
            return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
        } catch (Exception e) {
            // A null context throws inside the try and also ends up as 0.
            return 0;
        }
    }

    @SuppressLint("MissingPermission")
    public static String getWifiSsid() {
        try {
            // Obtains WifiManager through the application context.
            WifiManager wm = (WifiManager) context().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wm.getConnectionInfo();
            return info == null || info.getSSID() == null ? "" : info.getSSID();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getPackageName() {
        Context c = context();
        return c == null ? "" : c.getPackageName();
    }

    public static String getAppLabel() {
        Context c = context();
        return c == null ? "" : String.valueOf(c.getApplicationInfo().loadLabel(c.getPackageManager()));
    }

    public static String getAppVersionName() {
        try {
            Context c = context();
            // Flags of 0 request only basic package info, which includes versionName.
            PackageInfo info = c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getCountryCode() {
        // Uses the country of the default locale, which can be "" when the locale has none.
        return Locale.getDefault().getCountry();
    }

    public static String getCountry2() {
        // Uppercases with a fixed locale so the result does not depend on the device language.
        return getCountryCode().toUpperCase(Locale.US);
    }

    public static int getAudioVolume() {
        try {
            AudioManager am = (AudioManager) context().getSystemService(Context.AUDIO_SERVICE);
            // Returns the music stream volume in device-specific steps, not a percentage.
            return am.getStreamVolume(AudioManager.STREAM_MUSIC);
        } catch (Exception e) {
            return 0;
        }
    }

    public static int getBatteryLevel() {
        try {
            BatteryManager bm = (BatteryManager) context().getSystemService(Context.BATTERY_SERVICE);
            // Returns the remaining charge as a percentage.
            return bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        } catch (Exception e) {
            return 0;
        }
    }

    public static long getFreeStorage() {
        try {
            StatFs fs = new StatFs(Environment.getDataDirectory().getPath());
            // Returns the bytes free on the data partition that are available to the app.
            return fs.getAvailableBytes();
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean openUri(String uri) {
        Context c = context();
        if (c == null || TextUtils.isEmpty(uri)) return false;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            // NEW_TASK is required because the context may be the application context rather than
            // an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            c.startActivity(intent);
            return true;
        } catch (Exception e) {
            // When no app can handle the URI, or the launch fails for any other reason, the result
            // is false.
            return false;
        }
    }

    public static boolean tryOpenStoreApp(String packageName) {
        return openUri("market://details?id=" + packageName);
    }

    public static boolean openAppStore(Activity activity, String packageName) {
        // As a side effect, this replaces the stored context with the activity's application
        // context before opening the store.
        if (activity != null) initialize(activity);
        return tryOpenStoreApp(packageName);
    }
}
