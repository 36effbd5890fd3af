/*
 * Supplies a device identifier, caching it in MMKV so the telephony lookup is tried only while
 * nothing non-empty is stored. getImei first reads storage; on an empty result it calls
 * readImeiIfPermitted, which refuses on API 29+, on a null context, or without the runtime
 * permission, and otherwise calls fetchImei. Whatever comes back, even an empty string, is saved,
 * and getImei then returns a fresh read from storage. For example, on API 30 the read logs a
 * warning, "" is saved and returned, and every later call repeats the attempt because the stored
 * value is still empty.
 */
package app.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.base2.AppContext;
import app.core.api.AppStorage;
import app.util.text.codec.strings.StringDecoder;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.tencent.mmkv.MMKV;

public final class DeviceIdProvider {

    public static final DeviceIdProvider INSTANCE = new DeviceIdProvider();
    /**
     * Mirrors the last value loaded or saved; it is overwritten on each load and save.
     */
    private static String cachedImei = "";

    private DeviceIdProvider() {
    }

    private final String loadCachedImei() {
        MMKV mmkv = AppStorage.INSTANCE.getMmkv();
        String key = StringDecoder.decode(new byte[0], 119);
        String stored = mmkv.getString(key, "");
        // MMKV may hand back null, so it is normalised to "" and callers can test length without a
        // null check.
        String imei = stored == null ? "" : stored;
        cachedImei = imei;
        return imei;
    }

    private final String readImeiIfPermitted(Context context) {
        // The device id is not read on API 29 and above
        if (Build.VERSION.SDK_INT >= 29) {
            AppStorage.INSTANCE.getLogger().warn(NativeStringDecoder.decodeString(new byte[0], 222));
            return "";
        }
        if (context == null) {
            return "";
        }
        // A result other than 0 (PackageManager.PERMISSION_GRANTED) means the permission is
        // missing, so a warning is logged and "" returned.
        if (context.checkSelfPermission(StringDecoder.decode(new byte[0], 25)) != 0) {
            AppStorage.INSTANCE.getLogger().warn(StringDecoder.decode(new byte[0], 74));
            return "";
        }
        return fetchImei(context);
    }

    private final void saveImei(String imei) {
        MMKV mmkv = AppStorage.INSTANCE.getMmkv();
        String key = StringDecoder.decode(new byte[0], 182);
        mmkv.putString(key, imei);
        cachedImei = imei;
    }

    @SuppressLint({"MissingPermission", "NewApi"})
    private final String fetchImei(Context context) {
        if (context == null) {
            return "";
        }
        // Both Error and Exception are caught so that any failure in the service lookup or the
        // telephony calls, such as a SecurityException, is logged and turned into "".
        try {
            Object systemService = context.getSystemService(StringDecoder.decode(new byte[0], 211));
            if (systemService == null) {
                throw new NullPointerException(NativeStringDecoder.decodeString(new byte[0], 200));
            }
            TelephonyManager telephonyManager = (TelephonyManager) systemService;
            String imei = telephonyManager.getImei();
            // When getImei gives null or empty, getMeid is tried; its result can itself be null,
            // which getImei maps to "" before saving.
            if (TextUtils.isEmpty(imei)) {
                imei = telephonyManager.getMeid();
            }
            return imei;
        } catch (Error e) {
            AppStorage.INSTANCE.getLogger().error(e.getMessage());
            return "";
        } catch (Exception e2) {
            AppStorage.INSTANCE.getLogger().error(e2.getMessage());
            return "";
        }
    }

    // Reads the id once and keeps it in storage for later calls.
    public final String getImei() {
        if (loadCachedImei().length() == 0) {
            String imei = readImeiIfPermitted(AppContext.INSTANCE.getContext());
            saveImei(imei == null ? "" : imei);
        }
        return loadCachedImei();
    }
}
