/*
 * Holds a single shared instance with three in-memory maps (general data, user info and
 * timestamped event records) and saves them as JSON strings in MmkvStore. Each load method parses
 * a stored JSON string and merges its top-level entries into a map, and each persist method writes
 * a whole map back but skips empty maps. recordEvent adds to recordMap and saves it at once, and
 * syncRecords later hands stored records to EventCache and then blanks a stored string. It also
 * provides usage-timing parameters, stored counters and defaults, device and network values, and
 * GZIP helpers for asset data.
 */
package app.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.jalnerex.device.DeviceInfo;
import com.umeng.commonsdk.UMConfigure;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import core.sdk.framework.app.context.AppContextHolder;
import analytics.reporting.EventReporter;
import app.storage.AesCipher;
import app.storage.MmkvStore;
import app.storage.FileUtils;
import app.storage.LogUtils;
import app.storage.HashUtils;
import app.storage.TimeSync;
import analytics.api.device.collector.EventTracker;
import app.sdk.analytics.api.config.ConfigDefaults;
import app.sdk.analytics.api.session.SessionState;
import app.db.EventCache;
import app.strings.builder.util.StringBuilderHelper;
import app.strings.codec.internal.decode.StringDecoder;

import org.json.JSONObject;

/**
 * Apart from incrementCounter, no method takes a lock, and the three maps are public HashMaps that
 * callers may read or change directly.
 */
public class DataStore {
    /**
     * Created on the first getInstance call, after which the same object is returned.
     */
    private static DataStore instance;

    /**
     * Filled by loadDataMap and loadJsonData and written back by persistDataMap.
     */
    public HashMap<String, Object> dataMap = new HashMap<>();
    /**
     * setUserInfo replaces its contents and persistUserMap saves it.
     */
    public HashMap<String, Object> userMap = new HashMap<>();
    /**
     * Keys are an action name followed by a millisecond timestamp, and each value is that event's
     * parameter map.
     */
    public HashMap<String, Map<String, Object>> recordMap = new HashMap<>();

    public static DataStore getInstance() {
        if (instance == null) {
            instance = new DataStore();
        }
        return instance;
    }

    private DataStore() {}

    /**
     * Copies only the top-level entries, so nested objects stay as JSONObject or JSONArray values.
     * For example, {"a":1,"b":{"c":2}} gives a=1 and b set to a JSONObject. If parsing fails, any
     * entries added before the failure are returned, which is usually an empty map.
     */
    private HashMap<String, Object> parseJsonToMap(String json) {
        HashMap<String, Object> map = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> keyIterator = jsonObject.keys();
            while (keyIterator.hasNext()) {
                String key = keyIterator.next();
                Object value = jsonObject.get(key);
                map.put(key, value);
            }
        } catch (Throwable tx) {
            tx.printStackTrace();
        }
        return map;
    }

    /**
     * Writes the current wall-clock time in milliseconds into the shared SessionState value.
     */
    public void updateLastTime() {
        SessionState.getInstance().value = System.currentTimeMillis();
    }

    /**
     * Returns the stored int, or 1 when the key has never been written.
     */
    public int getCountOne() {
        return MmkvStore.getInt(NativeStringDecoder.decodeString(new byte[]{}, 205), 1);
    }

    /**
     * Returns the stored int, or 30 when the key has never been written.
     */
    public int getCountThirty() {
        return MmkvStore.getInt(NativeStringDecoder.decodeString(new byte[]{}, 111), 30);
    }

    public HashMap<String, Object> buildUsageParams(String action, int second) {
        HashMap<String, Object> params = new HashMap<>();
        // This is the time since the last resume according to TimeSync's clock, cast to int. It is
        // clamped to 0 because it can be negative if lastResumeTime is later than TimeSync's
        // current date.
        int durationMs = (int) (TimeSync.getInstance().getCurrentDate().getTime() - EventTracker.getInstance().lastResumeTime);
        if (durationMs < 0) {
            durationMs = 0;
        }
        params.put(NativeStringDecoder.decodeString(new byte[]{}, 244), durationMs);

        // A second of 0 means the caller has no value, so elapsed seconds since EventReporter's
        // start time are used instead. The long difference is cast to int before dividing, so
        // 12,345 ms becomes 12.
        if (second == 0) {
            second = (int) (TimeSync.getInstance().getCurrentDate().getTime() - EventReporter.getStartTime()) / 1000;
        }
        // Values above 40 seconds are reported as 40
        if (second > 40) {
            // Example: 75 elapsed seconds puts 40 under two keys and adds a third entry that only
            // this capped branch writes.
            params.put(NativeStringDecoder.decodeString(new byte[]{}, 157), 40);
            params.put(StringDecoder.decodeBytes(new byte[]{}, 166), 40);
            params.put(NativeStringDecoder.decodeString(new byte[]{}, 135), NativeStringDecoder.decodeString(new byte[]{}, 31));
        } else {
            params.put(NativeStringDecoder.decodeString(new byte[]{}, 150), second);
            params.put(StringDecoder.decodeBytes(new byte[]{}, 95), second);
        }
        return params;
    }

    public void saveInt(String key , int value){
        MmkvStore.putInt(key, value);
    }

    /**
     * The asset file name is the HashUtils hash of the app instance id. Its bytes are gunzipped,
     * read as a String and decrypted with the given key. The method returns an empty string if the
     * asset is absent. If decompress returns null, the String constructor throws, and the catch
     * also leaves the result empty.
     */
    public String loadAssetValue(String key) {
        String fileName = HashUtils.hashWithKey(DeviceInfo.getAppInstanceId());
        byte[] compressBytes = null;
        String result = "";
        try {
            compressBytes = readAssetBytes(fileName, AppContextHolder.getInstance().getContext());
            if (compressBytes != null) {
                byte[] decompressBytes = decompress(compressBytes);
                result = AesCipher.decrypt(new String(decompressBytes), key);
            }
        } catch (Throwable tx) {
            tx.printStackTrace();
            LogUtils.log(StringDecoder.decodeBytes(new byte[]{}, 209), StringDecoder.decodeBytes(new byte[]{}, 13) + tx);
        }
        return result;
    }

    /**
     * Each top-level value is converted back to text and parsed with parseJsonToMap, then put into
     * recordMap under the same key. An exception partway through keeps the entries already added.
     */
    public void loadRecords() {
        try {
            String dataMapCache = MmkvStore.getString(NativeStringDecoder.decodeString(new byte[]{}, 225), "");
            if (!TextUtils.isEmpty(dataMapCache)) {
                LogUtils.log(StringDecoder.decodeBytes(new byte[]{}, 62),StringDecoder.decodeBytes(new byte[]{}, 19) + dataMapCache);
                JSONObject jsonObject = new JSONObject(dataMapCache);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    HashMap<String, Object> value = parseJsonToMap(jsonObject.get(key).toString());
                    if (recordMap != null) {
                        recordMap.put(key, value);
                    }
                }
            }
        } catch (Throwable tx) {
            tx.printStackTrace();
            LogUtils.log(StringDecoder.decodeBytes(new byte[]{}, 241),StringDecoder.decodeBytes(new byte[]{}, 144) + tx);
        }
    }

    public String getWifiIpAddress(Context context) {
        int ipAddress = 0;
        try {
            // getConnectionInfo packs the IPv4 address into an int with the first octet in the low
            // byte.
            WifiManager wifiManager = (WifiManager) context.getSystemService(NativeStringDecoder.decodeString(new byte[]{}, 70));
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            ipAddress = wifiInfo.getIpAddress();
            // Example: 0x0101A8C0 gives octets 192, 168, 1 and 1 in that order, with decoded
            // separators between them. The last term shifts before masking, and the 0xFF mask also
            // removes the sign bits that the arithmetic shift copies in. Any failure, such as a
            // null WifiManager, returns an empty string.
            return (ipAddress & 0xFF) + NativeStringDecoder.decodeString(new byte[]{}, 203) + ((ipAddress >> 8) & 0xFF) + NativeStringDecoder.decodeString(new byte[]{}, 84) + ((ipAddress >> 16) & 0xFF) + NativeStringDecoder.decodeString(new byte[]{}, 123) + (ipAddress >> 24 & 0xFF);
        } catch (Throwable tx) {
            tx.printStackTrace();
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 165), StringDecoder.decodeBytes(new byte[]{}, 232) + tx);
            return "";
        }
    }

    public String getStoredString() {
        return MmkvStore.getString(StringDecoder.decodeBytes(new byte[]{}, 183), "");
    }

    /**
     * Returns null when the asset does not exist or opening or reading throws an IOException. The
     * buffer is sized from available() and filled with a single read call.
     */
    public byte[] readAssetBytes(String fileName, Context context) {
        InputStream isr = null;
        byte[] len = null;
        if (FileUtils.assetExists(fileName, context)) {
            try {
                isr = context.getAssets().open(fileName);
                len = new byte[isr.available()];
                isr.read(len);
                isr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return len;
    }


    public void persistDataMap() {
        // Skipping an empty map means the stored copy is never replaced by an empty object.
        if (dataMap != null && dataMap.size() > 0) {
            JSONObject jsonObject = new JSONObject(dataMap);
            MmkvStore.putString(StringDecoder.decodeBytes(new byte[]{}, 199), jsonObject.toString());
        }
    }

    public boolean isEnabled() {
        return MmkvStore.getBoolean(NativeStringDecoder.decodeString(new byte[]{}, 61), false);
    }

    public String getStoredId() {
        // An empty or missing stored value falls back to ConfigDefaults.decryptedString02.
        String value = MmkvStore.getString(NativeStringDecoder.decodeString(new byte[]{}, 167), "");
        if (TextUtils.isEmpty(value)) {
            value = ConfigDefaults.decryptedString02;
        }
        return value;
    }

    public void recordEvent(String action, Map<String, Object> objectMap) {
        try {
            if (objectMap != null && objectMap.size() > 0) {
                if (recordMap != null) {
                    // The key is the action with the current millis appended, so action x at 1000
                    // becomes x1000. Two calls for the same action in the same millisecond replace
                    // the earlier record.
                    long time = System.currentTimeMillis();
                    // The caller's map is stored as given, and the whole recordMap is written out
                    // again on every call.
                    recordMap.put(action + time, objectMap);
                    JSONObject jsonObject = new JSONObject(recordMap);
                    MmkvStore.putString(NativeStringDecoder.decodeString(new byte[]{}, 143), jsonObject.toString());
                }
            }
            // Logged even when objectMap is null or empty and nothing was recorded.
            LogUtils.log(StringDecoder.decodeBytes(new byte[]{}, 203), StringDecoder.decodeBytes(new byte[]{}, 216) + action);
        } catch (Throwable tx) {
            tx.printStackTrace();
        }
    }

    public void setUserInfo(Map<String, Object> objectMap) {
        try {
            if (objectMap != null && objectMap.size() > 0) {
                LogUtils.log(StringDecoder.decodeBytes(new byte[]{}, 168),NativeStringDecoder.decodeString(new byte[]{}, 201) + objectMap);
                if (userMap != null) {
                    // Clearing first makes this a full replacement rather than a merge. Null or
                    // empty input leaves userMap and its stored copy unchanged.
                    userMap.clear();
                    userMap.putAll(objectMap);
                    persistUserMap();
                }
            }
        } catch (Throwable tx) {
            tx.printStackTrace();
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 222),NativeStringDecoder.decodeString(new byte[]{}, 157) + tx);
        }
    }

    public void loadDataMap() {
        try {
            String dataMapCache = MmkvStore.getString(NativeStringDecoder.decodeString(new byte[]{}, 249), "");
            if (!TextUtils.isEmpty(dataMapCache)) {
                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 78), NativeStringDecoder.decodeString(new byte[]{}, 10) + dataMapCache);
                JSONObject jsonObject = new JSONObject(dataMapCache);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    Object value = jsonObject.get(key);
                    // Stored values overwrite existing keys, and keys that exist only in memory
                    // are kept.
                    dataMap.put(key, value);
                }
            }
        } catch (Throwable tx) {
            tx.printStackTrace();
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 196),StringDecoder.decodeBytes(new byte[]{}, 25) + tx);
        }
    }

    public void persistUserMap() {
        // Like persistDataMap, this skips the write when the map is empty so a saved copy is not
        // blanked.
        if (userMap != null && userMap.size() > 0) {
            JSONObject jsonObject = new JSONObject(userMap);
            MmkvStore.putString(NativeStringDecoder.decodeString(new byte[]{}, 149), jsonObject.toString());
        }
    }

    public void loadUserMap() {
        try {
            String dataMapCache = MmkvStore.getString(NativeStringDecoder.decodeString(new byte[]{}, 249), "");
            if (!TextUtils.isEmpty(dataMapCache)) {
                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 133), NativeStringDecoder.decodeString(new byte[]{}, 26) + dataMapCache);
                JSONObject jsonObject = new JSONObject(dataMapCache);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    Object value = jsonObject.get(key);
                    // Merges into userMap the same way loadDataMap merges into dataMap.
                    userMap.put(key, value);
                }
            }
        } catch (Throwable tx) {
            tx.printStackTrace();
            LogUtils.log(StringDecoder.decodeBytes(new byte[]{}, 44),StringDecoder.decodeBytes(new byte[]{}, 151) + tx);
        }
    }


    public String getUmengZid(Context context) {
        // The cached value wins. UMConfigure is only asked when the cache is empty.
        String umengZid = MmkvStore.getString(NativeStringDecoder.decodeString(new byte[]{}, 43), "");
        try {
            if (TextUtils.isEmpty(umengZid)) {
                umengZid = UMConfigure.getUmengZID(context);
                if (TextUtils.isEmpty(umengZid)) {
                    // An empty result from UMConfigure is not cached, so the next call asks again.
                    return "";
                }
                MmkvStore.putString(NativeStringDecoder.decodeString(new byte[]{}, 124), umengZid);
            }
        } catch (Throwable tx) {
            // If UMConfigure or the write throws, the value read so far is still returned.
            tx.printStackTrace();
        }
        return umengZid;
    }

    /**
     * The method is synchronized on the instance, so concurrent calls through it do not lose
     * increments. Direct MmkvStore writes to the same key are not covered. A missing key starts at
     * 0, so stored 4 plus increment 3 writes and returns 7.
     */
    public synchronized int incrementCounter(String key, int increment) {
        int value = MmkvStore.getInt(key, 0);
        value += increment;
        MmkvStore.putInt(key, value);
        return value;
    }

    /**
     * originEvent and params must be non-null, because both are dereferenced before any check.
     */
    public void reportEvent(String originEvent, HashMap<String, String> params) {
        String action = "";
        HashMap<String, Object> parameters = new HashMap<>();
        // Maps the incoming event to its tracked action; stays empty for other events
        if (originEvent.equals(NativeStringDecoder.decodeString(new byte[]{}, 54))) {
            action = StringDecoder.decodeBytes(new byte[]{}, 156);
        } else if (originEvent.equals(NativeStringDecoder.decodeString(new byte[]{}, 136))) {
            action = StringDecoder.decodeBytes(new byte[]{}, 13);
        } else if (originEvent.equals(NativeStringDecoder.decodeString(new byte[]{}, 75))) {
            action = NativeStringDecoder.decodeString(new byte[]{}, 144);
        } else if (originEvent.equals(NativeStringDecoder.decodeString(new byte[]{}, 160))) {
            action = NativeStringDecoder.decodeString(new byte[]{}, 12);
        } else if (originEvent.equals(NativeStringDecoder.decodeString(new byte[]{}, 179))) {
            action = StringDecoder.decodeBytes(new byte[]{}, 178);
        } else if (originEvent.equals(StringDecoder.decodeBytes(new byte[]{}, 244))) {
            action = NativeStringDecoder.decodeString(new byte[]{}, 251);
        }
        // One key is skipped entirely. Keys containing a certain substring have non-empty values
        // parsed as integers, so "12" becomes 12, while "1.5" or "abc" stay strings through the
        // catch.
        for (String key : params.keySet()) {
            if (NativeStringDecoder.decodeString(new byte[]{}, 10).equals(key)) {
                continue;
            }
            String value = params.get(key);
            if (!key.contains(NativeStringDecoder.decodeString(new byte[]{}, 25)) || TextUtils.isEmpty(value)) {
                parameters.put(key, value);
            } else {
                try {
                    int num = Integer.valueOf(value);
                    parameters.put(key, num);
                } catch (Exception e) {
                    parameters.put(key, value);
                }
            }
        }
        // An unmapped event is forwarded unchanged under its own name with the converted
        // parameters. A mapped one is tracked only under the composed names below.
        if (action.length() > 0) {
            if (originEvent.equals(StringDecoder.decodeBytes(new byte[]{}, 41)) || originEvent.equals(NativeStringDecoder.decodeString(new byte[]{}, 245)) || originEvent.equals(StringDecoder.decodeBytes(new byte[]{}, 187))) {
                // This applies only to three specific origin events. If the looked-up parameter is
                // absent, string concatenation inserts the text null.
                EventTracker.getInstance().track(StringDecoder.decodeBytes(new byte[]{}, 64) + params.get(NativeStringDecoder.decodeString(new byte[]{}, 247)) + StringDecoder.decodeBytes(new byte[]{}, 86) + action, parameters);
            }
            String squareName = params.get(StringDecoder.decodeBytes(new byte[]{}, 179));
            // A second event name is built only when the action contains a certain substring. It
            // is assembled by StringBuilderHelper from a prefix, a parameter value, a decoded part
            // and the action.
            if (action.contains(NativeStringDecoder.decodeString(new byte[]{}, 101))) {
                String decodedPart = NativeStringDecoder.decodeString(new byte[]{}, 226);
                StringBuilder builder = new StringBuilder();
                builder.append(NativeStringDecoder.decodeString(new byte[]{}, 245));
                builder.append(params.get(NativeStringDecoder.decodeString(new byte[]{}, 30)));
                StringBuilderHelper.appendDecoded(new byte[]{49}, 39, builder, decodedPart);
                String eventName = StringBuilderHelper.buildDecoded(new byte[]{-59}, 117, builder, action);
                EventTracker.getInstance().track(eventName, parameters);
            }
        } else {
            EventTracker.getInstance().track(originEvent, parameters);
        }
    }

    /**
     * Each stored record is parsed and handed to EventCache keyed by one of its own fields.
     * Appending "" turns a missing field into the text null.
     */
    public void syncRecords() {
        try {
            String recordMapCache = MmkvStore.getString(StringDecoder.decodeBytes(new byte[]{}, 68), "");
            if (!TextUtils.isEmpty(recordMapCache)) {
                JSONObject jsonObject = new JSONObject(recordMapCache);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    HashMap<String, Object> value = parseJsonToMap(jsonObject.get(iterator.next()).toString());
                    EventCache.getInstance().addRecord(value.get(StringDecoder.decodeBytes(new byte[]{}, 236)) + "", new JSONObject(value).toString());
                }
                // This runs only after every record has been added. An exception earlier skips it,
                // so the same records are handed over again on the next call.
                MmkvStore.putString(NativeStringDecoder.decodeString(new byte[]{}, 32), "");
            }
        } catch (Throwable tx) {
            tx.printStackTrace();
        }
    }

    public String getStoredName() {
        // An empty or missing stored value falls back to a value from DeviceInfo.signWithKey.
        String value = MmkvStore.getString(StringDecoder.decodeBytes(new byte[]{}, 156), "");
        if (TextUtils.isEmpty(value)) {
            value = DeviceInfo.signWithKey(NativeStringDecoder.decodeString(new byte[]{}, 222), NativeStringDecoder.decodeString(new byte[]{}, 63));
        }
        return value;
    }

    public boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(NativeStringDecoder.decodeString(new byte[]{}, 22));
            // Returns true only when an active network exists and reports itself available.
            if (manager == null) return false;
            NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isAvailable();
        } catch (Throwable tx) {
            tx.printStackTrace();
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 196),NativeStringDecoder.decodeString(new byte[]{}, 44) + tx);
        }
        // Reached only when an exception was thrown, so a failing lookup reports the network as
        // available.
        return true;
    }

    public int getCountSixty() {
        return MmkvStore.getInt(NativeStringDecoder.decodeString(new byte[]{}, 235), 60);
    }

    public void loadJsonData(String json) {
        String tag = NativeStringDecoder.decodeString(new byte[]{}, 111);
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendDecodedWithTag(new byte[]{}, 49, builder, json, tag);
        try {
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    Object value = jsonObject.get(key);
                    // Values replace any existing entries with the same key.
                    dataMap.put(key, value);
                    LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 121),StringDecoder.decodeBytes(new byte[]{}, 166) + key + StringDecoder.decodeBytes(new byte[]{}, 13) + value);
                }
            }
            // Runs even when json is empty, and persistDataMap itself skips the write if dataMap
            // is still empty.
            persistDataMap();
        } catch (Throwable tx) {
            tx.printStackTrace();
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 117),StringDecoder.decodeBytes(new byte[]{}, 0) + tx);
        }
    }

    // Returns null when the data cannot be read as GZIP
    public static byte[] decompress(byte[] bytes) {
        // Reads the GZIP stream in 1024-byte chunks into a growing buffer.
        InputStream in = null;
        GZIPInputStream gunzip = null;
        ByteArrayOutputStream outputStream = null;
        byte[] result = null;
        try {
            in = new ByteArrayInputStream(bytes);
            gunzip = new GZIPInputStream(in);
            byte[] buffer = new byte[1024];
            int offset = -1;
            outputStream = new ByteArrayOutputStream();
            // offset holds the byte count of each read, and -1 marks the end of the stream.
            while ((offset = gunzip.read(buffer, 0, buffer.length)) != -1) {
                outputStream.write(buffer, 0, offset);
            }
            result = outputStream.toByteArray();
            outputStream.flush();
        } catch (Throwable ex) {
            // If logging itself throws, the streams are closed and that logging error is rethrown.
            // Otherwise the streams are closed and result is returned, still null when reading
            // failed.
            try {
                ex.printStackTrace();
                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 199), NativeStringDecoder.decodeString(new byte[]{}, 85) + ex);
            } catch (Throwable logEx) {
                try {
                    if (outputStream != null) outputStream.close();
                    if (gunzip != null) gunzip.close();
                    if (in != null) in.close();
                } catch (Throwable closeEx) {
                    closeEx.printStackTrace();
                    LogUtils.log(StringDecoder.decodeBytes(new byte[]{}, 197), StringDecoder.decodeBytes(new byte[]{}, 113) + closeEx);
                }
                throw logEx;
            }
            try {
                if (outputStream != null) outputStream.close();
                if (gunzip != null) gunzip.close();
                if (in != null) in.close();
            } catch (Throwable closeEx) {
                closeEx.printStackTrace();
                LogUtils.log(StringDecoder.decodeBytes(new byte[]{}, 92), StringDecoder.decodeBytes(new byte[]{}, 19) + closeEx);
            }
            return result;
        }
        // On success the streams are closed in reverse order of opening. A close failure is only
        // logged, and the decompressed bytes are still returned.
        try {
            outputStream.close();
            gunzip.close();
            in.close();
        } catch (Throwable ex) {
            ex.printStackTrace();
            LogUtils.log(StringDecoder.decodeBytes(new byte[]{}, 86), StringDecoder.decodeBytes(new byte[]{}, 168) + ex);
        }
        return result;
    }

    /**
     * Encodes text with the platform default charset, so a null text throws before the try.
     * Returns null on an IOException.
     */
    public byte[] compress(String text) {
        byte[] compressed = null;
        // Presized to the input length, since compressed output is usually no larger.
        ByteArrayOutputStream out = new ByteArrayOutputStream(text.getBytes().length);
        GZIPOutputStream gzipOutputStream = null;
        try {
            gzipOutputStream = new GZIPOutputStream(out);
            gzipOutputStream.write(text.getBytes());
            // Closing writes the GZIP trailer, so it must come before toByteArray; reading the
            // bytes earlier would give an incomplete stream.
            gzipOutputStream.close();
            compressed = out.toByteArray();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return compressed;
    }
}
