/*
 * Static helpers that share no state and need no call order. Converts a PayInfo into a PayParams,
 * reads a flag from the notice store, builds an uppercase hex digest over sorted parameters plus a
 * sign key, picks a device id from several sources by priority, reads an integer from a bundled
 * asset, and tests whether the caller runs on the main thread. Several steps log through LogUtils
 * with keys and messages built by StringDecoder or NativeStringDecoder.
 */
package com.core.device.util;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.jalnerex.device.DeviceIds;
import com.payment.params.model.PayParams;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import app.storage.HashUtils;
import app.storage.LogUtils;
import analytics.reporting.AdManager;
import app.config.remote.NoticeManager;
import app.sdk.pay.model.PayInfo;
import app.util.strings.codec.core.StringDecoder;
import app.util.text.builder.StringBuilderHelper;

public class DeviceInfo {
    /**
     * Returns null for null input. Phone becomes the result code and config the pay type, each
     * parsed with Integer.valueOf, so a non-numeric value throws NumberFormatException. An empty
     * phone gives 0, and an empty config gives -1; config "2" gives pay type 2.
     */
    public static PayParams toConfig(PayInfo deviceInfo) {
        if (deviceInfo == null) {
            return null;
        }
        PayParams cpayParams = new PayParams();
        String phone = deviceInfo.getPhone();
        String sign = deviceInfo.getSign();
        String config = deviceInfo.getConfig();
        cpayParams.setOrderNo(deviceInfo.getPayId());
        cpayParams.setResultCode(android.text.TextUtils.isEmpty(phone) ? 0 : Integer.valueOf(phone));
        cpayParams.setPayData(android.text.TextUtils.isEmpty(sign) ? "" : sign);
        cpayParams.setAmount(deviceInfo.getAmount());
        cpayParams.setPayInfo(deviceInfo.getProductName());
        cpayParams.setPayType(android.text.TextUtils.isEmpty(config) ? -1 : Integer.valueOf(config));
        cpayParams.setExtraData(NativeStringDecoder.decodeString(new byte[0], 103));
        cpayParams.setResultStatus(0);
        return cpayParams;
    }

    /**
     * Reads one notice-store string and logs it before testing it. Any non-empty value other than
     * the decoded constant returns false.
     */
    public static boolean isBlocked() {
        final String value = NoticeManager.getNoticeStore().getString(NativeStringDecoder.decodeString(new byte[0], 164));
        LogUtils.logToFile(StringDecoder.decode(new byte[0], 192), StringBuilderHelper.appendDecodedThenText(new byte[0], 223, new StringBuilder(), value));
        // A missing value also counts as blocked
        if (android.text.TextUtils.isEmpty(value)) {
            return true;
        }
        // Lowercasing the stored value makes the match ignore its case, so the constant is only
        // matched in its lowercase form.
        final String lowerCase = value.toLowerCase();
        return android.text.TextUtils.equals(StringDecoder.decode(new byte[0], 50), lowerCase);
    }

    public static String signParams(final HashMap<String, String> parameter) {
        final StringBuffer sb = new StringBuffer();
        // Parameters in key order; empty values and one excluded key are left out
        for (final Map.Entry<String, String> next : new TreeMap<String, String>(parameter).entrySet()) {
            if (next.getValue() != null && next.getValue().length() > 0 && !StringDecoder.decode(new byte[0], 230).equals(next.getKey())) {
                sb.append(next.getKey());
                // Each kept pair is written as key, separator, value, separator, so the digest
                // depends on both order and separators.
                sb.append(NativeStringDecoder.decodeString(new byte[0], 29));
                sb.append(next.getValue());
                sb.append(NativeStringDecoder.decodeString(new byte[0], 51));
            }
        }
        // The decoded suffix and the sign key from DeviceIds are appended after all pairs, then
        // hashed with HashUtils.digestHex and uppercased.
        return HashUtils.digestHex(sb.append(StringDecoder.decode(new byte[0], 16)).append(DeviceIds.getSignKey()).toString()).toUpperCase();
    }

    public static String getDeviceId() {
        // Tries each source in turn and returns the first non-empty id
        if (AdManager.sharedInstance().isDebugDevice()) {
            final String persistedId = DeviceIds.getPersistedDeviceId();
            if (!TextUtils.isEmpty(persistedId)) {
                return persistedId;
            }
            final String storedValue = DeviceIds.getStoredValueFromPrefs(AdManager.sharedInstance().getContext());
            if (!TextUtils.isEmpty(storedValue)) {
                return storedValue;
            }
            final String randomUuid = DeviceIds.getRandomUuid();
            if (!TextUtils.isEmpty(randomUuid)) {
                return randomUuid;
            }
            return "";
        }
        // On other devices the order is cached unique id, stored serial, persisted id, then random
        // UUID, and the preferences value is never consulted. An empty string comes back only when
        // every source is empty.
        final String cachedId = DeviceIds.getCachedUniqueId();
        if (!TextUtils.isEmpty(cachedId)) {
            return cachedId;
        }
        final String serialNumber = DeviceIds.getStoredSerialNumber();
        if (!TextUtils.isEmpty(serialNumber)) {
            return serialNumber;
        }
        final String persistedId = DeviceIds.getPersistedDeviceId();
        if (!TextUtils.isEmpty(persistedId)) {
            return persistedId;
        }
        final String randomUuid = DeviceIds.getRandomUuid();
        if (!TextUtils.isEmpty(randomUuid)) {
            return randomUuid;
        }
        return "";
    }

    public static int readAssetNumber(final Context context) {
        final StringBuilder sb = new StringBuilder();
        // The asset path is a decoded directory, the platform separator, then a decoded file name.
        sb.append(NativeStringDecoder.decodeString(new byte[0], 93)).append(File.separator);
        final String string = StringBuilderHelper.appendDecoded(new byte[0], 198, sb);
        int integer = 0;
        InputStream open = null;
        try {
            open = context.getAssets().open(string);
            // The buffer is sized from available() and filled by a single read call.
            final byte[] array = new byte[open.available()];
            open.read(array);
            final String s = new String(array, StringDecoder.decode(new byte[0], 9));
            LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[0], 64),
                    new StringBuilder().append(StringDecoder.decode(new byte[]{100, 104, 78, 106, 72, 88, 119, 116, 85, 97,
                            110, 57, 52, 47, 70, 86, 80, 81, 61, 61, 10}, 168)).append(s).toString());
            // Empty content returns 0 early, skipping the final log, while the finally block still
            // closes the stream.
            if (TextUtils.isEmpty(s)) {
                return 0;
            }
            // A decoded substring is removed and surrounding whitespace trimmed before parsing, so
            // " 42 " yields 42.
            integer = Integer.valueOf(s.replace(StringDecoder.decode(new byte[0], 12), "").trim());
        }
        catch (IOException ex) {
            LogUtils.logToFile(StringDecoder.decode(new byte[0], 229), NativeStringDecoder.decodeString(new byte[0], 90) + ex);
        }
        catch (NumberFormatException ex2) {
            LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[0], 76), StringDecoder.decode(new byte[0], 108) + ex2);
        }
        finally {
            if (open != null) {
                try {
                    open.close();
                }
                catch (IOException ex3) {
                    ex3.printStackTrace();
                }
            }
        }
        // Logs the number actually returned, which is 0 after any failure.
        final String message = StringBuilderHelper.appendDecodedThenNumber(new byte[0], 230, new StringBuilder(), integer);
        LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[0], 88), message);
        return integer;
    }

    public static boolean isMainThread() {
        // Compares thread ids, so it is true only when called on the thread of the main Looper.
        return Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId();
    }
}
