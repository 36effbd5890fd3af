/*
 * Keeps SDK settings in a key-value store and caches each value in a volatile field after its
 * first read. Every read and write goes through getString2, getInt2, getLong2, putString, putInt
 * or putLong, and these check AdConfigManager's remote flag on each call. When the flag is set,
 * the value goes through ProviderPrefs under a fixed authority; otherwise it goes to the private
 * SharedPreferences file opened in the constructor. Getters load a field only while it still holds
 * its sentinel (null for strings, -1 for ints), and most setters write only when the value
 * changes. SettingsEditor collects several string settings and persists them together in apply,
 * and timed entries carry their save time so getFreshString and getFreshValue can reject stale
 * ones.
 */
package com.bytedance.sdk.openadsdk.core.config3;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.cache.ProviderPrefs;
import com.bytedance.sdk.component.utils.CodecUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginPrefs;
import com.bytedance.sdk.openadsdk.core.config.AdSettings;
import com.bytedance.sdk.openadsdk.core.SdkContext;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One shared instance is reached through getInstance. The fields are volatile, so a value cached
 * on one thread is visible to others. The check-then-load in the getters is not atomic, so two
 * threads may both read storage and store the same result.
 */
public class AppPrefs {

    /**
     * Assigned once in the constructor and used only on the local path, when the remote flag is
     * off.
     */
    private volatile SharedPreferences prefs;
    public volatile String userId;
    public volatile String appName;
    public volatile String locale;
    public volatile String extraParam;
    public volatile String channel;
    public volatile String brandName;
    public volatile String cityCode;
    public volatile String countryCode;
    public volatile String secretHash;
    public volatile String oaid;
    private volatile String clientId;
    private volatile String serverUrl;
    private volatile String sdkKey;
    private volatile String deviceToken;
    private volatile String deviceCode;
    private volatile String region;
    private volatile String packageName;
    private volatile String modelName;
    private volatile String sessionKey;
    private volatile String adConfig;
    private volatile String tokenSalt;
    private volatile String appVersion;
    /**
     * An int field still at -1 means it has not been loaded yet, so its getter reads storage
     * again. Any stored -1 therefore never sticks in the cache.
     */
    private volatile int loginState = -1;
    /**
     * consent and personalized encode true as 1 and false as 2, which keeps -1 free as the
     * not-loaded mark.
     */
    private volatile int consent = -1;
    private volatile int personalized = -1;
    private volatile int cacheVersion = -1;
    private volatile int upgradeFlag = -1;
    private volatile int sortOrder = -1;
    /**
     * Stays null until stored text parses as a JSON array.
     */
    private volatile JSONArray cachedArray;

    /**
     * Delegates to InstanceHolder, so the instance is built on the first call.
     */
    public static AppPrefs getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Reads SdkContext.getContext() here, so the SDK context must be set up before the first
     * getInstance call.
     */
    public AppPrefs() {
        prefs = PluginPrefs.getSharedPreferences(SdkContext.getContext(),
                StringDecoder.decode(new byte[] {}, 126),
                Context.MODE_PRIVATE);
    }

    /**
     * With nothing stored, the null default leaves userId null, so every later call reads storage
     * again until a value exists.
     */
    public String getUserId() {
        if (userId == null) {
            userId = getString2(StringDecoder.decode(new byte[] {},
                    42),
                    null);
        }
        return userId;
    }

    /**
     * defVal matters only on the first successful load. For example, getRegion("a") with nothing
     * stored caches "a", and a later getRegion("b") still returns "a". A null defVal keeps the
     * field unloaded instead.
     */
    public String getRegion(String defVal) {
        if (region == null) {
            region = getString2(NativeStringDecoder.decodeString(new byte[] {},
                    171), defVal);
        }
        return region;
    }

    public String getPackageName() {
        if (packageName == null) {
            packageName = getString2(NativeStringDecoder.decodeString(new byte[] {},
                    105), null);
        }
        return packageName;
    }

    public String getTokenSalt() {
        if (tokenSalt == null) {
            tokenSalt = getString2(NativeStringDecoder.decodeString(new byte[] {},
                    152), null);
        }
        return tokenSalt;
    }

    public String getBrandName() {
        if (brandName == null) {
            brandName = getString2(StringDecoder.decode(new byte[] {},
                    170), null);
        }
        return brandName;
    }

    /**
     * Same caching rule as getRegion: once a non-null value or default is cached, later defVal
     * arguments are ignored.
     */
    public String getSessionKey(String defVal) {
        if (sessionKey == null) {
            sessionKey = getString2(StringDecoder.decode(new byte[] {},
                    244), defVal);
        }
        return sessionKey;
    }

    /**
     * A null id always passes the check and is written. It also resets the cache to null, so the
     * next getClientId reads storage again.
     */
    public void setClientId(String id) {
        if (id == null || !id.equals(clientId)) {
            clientId = id;
            putString(StringDecoder.decode(new byte[] {},
                    1), clientId);
        }
    }

    public String getCountryCode() {
        if (countryCode == null) {
            countryCode = getString2(NativeStringDecoder.decodeString(new byte[] {},
                    166), null);
        }
        return countryCode;
    }

    public void setDeviceToken(String token) {
        if (token == null || !token.equals(deviceToken)) {
            deviceToken = token;
            putString(NativeStringDecoder.decodeString(new byte[] {},
                    201), deviceToken);
        }
    }

    public String getLocale() {
        if (locale == null) {
            locale = getString2(StringDecoder.decode(new byte[] {},
                    207), null);
        }
        return locale;
    }

    /**
     * The default is an empty, non-null string, so after the first call the field is not reloaded
     * by this getter, even if nothing was stored.
     */
    public String getSdkKey() {
        if (sdkKey == null) {
            sdkKey = getString2(StringDecoder.decode(new byte[] {},
                    254), "");
        }
        return sdkKey;
    }

    /**
     * Null is ignored, so it cannot clear the cache. A new value is stored through putTimedString,
     * so storage holds a JSON wrapper with a timestamp rather than the plain text.
     */
    public void setAppVersion(String v) {
        if (v == null) {
            return;
        }
        if (!v.equals(appVersion)) {
            appVersion = v;
            putTimedString(NativeStringDecoder.decodeString(new byte[] {},
                    13), appVersion);
        }
    }

    /**
     * Same change check as setClientId: null is always written and empties the cache.
     */
    public void setSdkKey(String sdkKey) {
        if (sdkKey == null || !sdkKey.equals(this.sdkKey)) {
            this.sdkKey = sdkKey;
            putString(StringDecoder.decode(new byte[] {},
                    250), this.sdkKey);
        }
    }

    /**
     * Writes on every call, with no comparison against the cached value.
     */
    public void setRegion(String region) {
        this.region = region;
        putString(NativeStringDecoder.decodeString(new byte[] {},
                255), region);
    }

    public void setModelName(String modelName) {
        if (modelName == null || !modelName.equals(this.modelName)) {
            this.modelName = modelName;
            putString(NativeStringDecoder.decodeString(new byte[] {},
                    113), this.modelName);
        }
    }

    /**
     * Default "" is non-null, so the first read caches a value even when nothing is stored.
     */
    public String getClientId() {
        if (clientId == null) {
            clientId = getString2(StringDecoder.decode(new byte[] {},
                    13), "");
        }
        return clientId;
    }

    public String getServerUrl() {
        if (serverUrl == null) {
            serverUrl = getString2(StringDecoder.decode(new byte[] {},
                    51),
                    "");
        }
        return serverUrl;
    }

    public void setSessionKey(String sessionKey) {
        if (sessionKey == null || !sessionKey.equals(this.sessionKey)) {
            this.sessionKey = sessionKey;
            putString(StringDecoder.decode(new byte[] {},
                    51), this.sessionKey);
        }
    }

    public String getAppVersion() {
        if (appVersion == null) {
            appVersion = getString2(StringDecoder.decode(new byte[] {},
                    147), null);
        }
        return appVersion;
    }

    /**
     * Null is written and clears the cache; an unchanged non-null URL causes no write.
     */
    public void setServerUrl(String url) {
        if (url == null || !url.equals(serverUrl)) {
            serverUrl = url;
            putString(NativeStringDecoder.decodeString(new byte[] {}, 144), serverUrl);
        }
    }

    /**
     * An empty salt passes both checks and is cached, but putTimedString drops empty values. In
     * that case memory holds "" while storage keeps its old entry.
     */
    public void setTokenSalt(String salt) {
        if (salt == null) {
            return;
        }
        if (!salt.equals(tokenSalt)) {
            tokenSalt = salt;
            putTimedString(NativeStringDecoder.decodeString(new byte[] {},
                    164), tokenSalt);
        }
    }

    /**
     * The default 0 fills the cache when nothing is stored, so storage is read only once unless a
     * stored value is -1.
     */
    public int getLoginState() {
        if (loginState == -1) {
            loginState = getInt2(StringDecoder.decode(new byte[] {}, 138), 0);
        }
        return loginState;
    }

    /**
     * Calling with -1 writes -1 and puts the field back to its not-loaded state.
     */
    public void setLoginState(int loginState) {
        if (this.loginState == loginState) {
            return;
        }
        this.loginState = loginState;
        putInt(StringDecoder.decode(new byte[] {}, 179), this.loginState);
    }

    /**
     * Null is ignored; otherwise the value is written only when it differs from the cached one.
     */
    public void setPackageName(String pkg) {
        if (pkg == null) {
            return;
        }
        if (!pkg.equals(packageName)) {
            packageName = pkg;
            putString(StringDecoder.decode(new byte[] {}, 132), packageName);
        }
    }

    /**
     * The default i is cached. For example, with nothing stored, getSortOrderOrDefault(5) returns
     * 5, and a later getSortOrderOrDefault(8) still returns 5. Passing -1 keeps the sentinel, so
     * storage is read again next time.
     */
    public int getSortOrderOrDefault(int i) {
        if (sortOrder == -1) {
            sortOrder = getInt2(StringDecoder.decode(new byte[] {}, 57), i);
        }
        return sortOrder;
    }

    public String getModelName() {
        if (modelName == null) {
            modelName = getString2(NativeStringDecoder.decodeString(new byte[] {}, 179), "");
        }
        return modelName;
    }

    public void setDeviceCode(String id) {
        if (id == null || !id.equals(deviceCode)) {
            deviceCode = id;
            putString(NativeStringDecoder.decodeString(new byte[] {},
                    45), deviceCode);
        }
    }

    public String getDeviceCode(String defVal) {
        if (deviceCode == null) {
            deviceCode = getString2(NativeStringDecoder.decodeString(new byte[] {},
                    12), defVal);
        }
        return deviceCode;
    }

    /**
     * Skips the write when the value equals the cached field. A field still at -1 counts as a
     * value here, so setSortOrder(-1) before any load does nothing.
     */
    public void setSortOrder(int sort) {
        if (sort == sortOrder) {
            return;
        }
        sortOrder = sort;
        putInt(StringDecoder.decode(new byte[] {}, 67), sortOrder);
    }

    /**
     * Integer.MIN_VALUE is the default, not -1, so an absent value is cached as MIN_VALUE and
     * callers can tell that nothing was stored.
     */
    public int getCacheVersion() {
        if (cacheVersion == -1) {
            cacheVersion = getInt2(NativeStringDecoder.decodeString(new byte[] {},
                    119), Integer.MIN_VALUE);
        }
        return cacheVersion;
    }

    public void setCacheVersion(int version) {
        if (version == cacheVersion) {
            return;
        }
        cacheVersion = version;
        putInt(StringDecoder.decode(new byte[] {},
                88), cacheVersion);
    }

    /**
     * No caching: each call reads storage and returns -1 when the key is absent.
     */
    public int getSortOrder() {
        return getInt2(StringDecoder.decode(new byte[] {}, 197), -1);
    }

    public String getCityCode() {
        if (cityCode == null) {
            cityCode = getString2(StringDecoder.decode(new byte[] {}, 90), null);
        }
        return cityCode;
    }

    /**
     * If the stored text is not a valid JSON array, the error is logged and the field stays null,
     * so the next call tries to parse again.
     */
    public JSONArray getCachedArray() {
        if (cachedArray == null) {
            String array = getString2(StringDecoder.decode(new byte[] {},
                    66), null);
            if (array != null) {
                try {
                    cachedArray = new JSONArray(array);
                } catch (JSONException e) {
                    LogUtils.logException(e);
                }
            }
        }
        return cachedArray;
    }

    public String getDeviceToken(String defVal) {
        if (deviceToken == null) {
            deviceToken = getString2(StringDecoder.decode(new byte[] {},
                    45), defVal);
        }
        return deviceToken;
    }

    /**
     * Compares serialized text, so an equal array is not rewritten. For example, a cached [1,2]
     * followed by a new [1,2] produces no write. A null argument is ignored.
     */
    public void setCachedArray(JSONArray array) {
        if (array == null) {
            return;
        }
        String t = cachedArray == null ? null : cachedArray.toString();
        if (array.toString().equals(t)) {
            return;
        }
        cachedArray = array;
        putString(NativeStringDecoder.decodeString(new byte[] {},
                118), array.toString());
    }

    /**
     * Writes on every call, even when the value is unchanged, unlike setPersonalized.
     */
    public void setConsent(boolean consent) {
        this.consent = consent ? 1 : 2;
        putInt(StringDecoder.decode(new byte[] {}, 178), this.consent);
    }

    /**
     * def is used only when the field is unloaded and nothing is stored, and the result is then
     * cached. For example, isConsent(false) on empty storage caches 2 and returns false, and a
     * later isConsent(true) still returns false.
     */
    public boolean isConsent(boolean def) {
        if (consent == -1) {
            consent = getInt2(StringDecoder.decode(new byte[] {}, 210), def ? 1 : 2);
        }
        return consent == 1;
    }

    /**
     * Maps the flag to 1 or 2 and skips the write when that code is already cached.
     */
    public void setPersonalized(boolean persona) {
        int status = persona ? 1 : 2;
        if (personalized != status) {
            personalized = status;
            putInt(StringDecoder.decode(new byte[] {}, 184), status);
        }
    }

    /**
     * Same loading rule as isConsent: the first def is turned into 1 or 2 and cached when nothing
     * is stored.
     */
    public boolean isPersonalized(boolean def) {
        if (personalized == -1) {
            personalized = getInt2(NativeStringDecoder.decodeString(new byte[] {}, 182), def ? 1 : 2);
        }
        return personalized == 1;
    }

    /**
     * A pure check that reads no state. For example, 3 or 4 give true, and 2 gives false.
     */
    public boolean isSpecialStatus(int status) {
        return status == 3 || status == 4;
    }

    /**
     * The stored text is the encoded form written by SettingsEditor.withSecretHash through
     * CodecUtils.encode, and decoding here recovers the plain value. If decoding yields null, the
     * next call loads again.
     */
    public String getSecretHash() {
        if (secretHash == null) {
            secretHash = CodecUtils.decode(getString2(StringDecoder.decode(new byte[] {}, 245), null));
        }
        return secretHash;
    }

    /**
     * Writes on every call without touching any cached field.
     */
    public void setLegacyInt(int val) {
        putInt(StringDecoder.decode(new byte[] {}, 221), val);
    }

    /**
     * Returns the cached config when it is non-empty. Otherwise it parses the stored JSON record
     * and refreshes it from AdSettings when needed.
     */
    public String getAdConfig(int force) {
        if (TextUtils.isEmpty(adConfig)) {
            // Any failure, such as malformed stored JSON, is swallowed. The method then returns
            // adConfig as it stands, which may be null or empty.
            try {
                String r = getString2(NativeStringDecoder.decodeString(new byte[] {}, 41),
                        "");
                if (!TextUtils.isEmpty(r)) {
                    JSONObject obj = new JSONObject(r);
                    // optInt returns 0 when the version field is absent, so such a record also
                    // fails the 7010 check below and is re-saved.
                    int version = obj.optInt(NativeStringDecoder.decodeString(new byte[] {}, 21));
                    adConfig = obj.optString(StringDecoder.decode(new byte[] {}, 103));
                    // Refresh the stored value when it is missing or was saved by another version
                    if (version != 7010 || TextUtils.isEmpty(adConfig)) {
                        saveAdConfig();
                    }
                } else {
                    // Nothing stored yet, so the value is fetched from AdSettings and both cached
                    // and persisted.
                    saveAdConfig();
                }
            } catch (Exception ignored) {
            }
        }
        return adConfig;
    }

    /**
     * Caches the current AdSettings value first and then writes a JSON record with version 7010
     * beside it. If building the JSON fails, the field is still set but nothing is written.
     */
    private void saveAdConfig() {
        try {
            adConfig = AdSettings.getInstance().getAdConfig();
            JSONObject obj = new JSONObject();
            obj.put(NativeStringDecoder.decodeString(new byte[] {}, 123), 7010);
            obj.put(NativeStringDecoder.decodeString(new byte[] {}, 232), adConfig);
            putString(NativeStringDecoder.decodeString(new byte[] {}, 248), obj.toString());
        } catch (JSONException ignored) {
        }
    }

    public String getAppName() {
        if (appName == null) {
            appName = getString2(NativeStringDecoder.decodeString(new byte[] {},
                    195), null);
        }
        return appName;
    }

    public void setUpgradeFlag(int flag) {
        if (upgradeFlag == flag) {
            return;
        }
        upgradeFlag = flag;
        putInt(NativeStringDecoder.decodeString(new byte[] {}, 121), upgradeFlag);
    }

    public String getExtraParam(String defVal) {
        if (extraParam == null) {
            extraParam = getString2(NativeStringDecoder.decodeString(new byte[]{}, 70), defVal);
        }
        return extraParam;
    }

    /**
     * Returns the local file even while the remote flag is on, so callers editing it directly
     * bypass the provider path.
     */
    public SharedPreferences getPrefs() {
        return prefs;
    }

    /**
     * Edits the local file from getPrefs regardless of the remote flag. Cached fields are left as
     * they are, so getters keep returning their old values, and any Throwable is swallowed.
     */
    public void clearAll() {
        try {
            SharedPreferences.Editor editor = getPrefs().edit();
            editor.clear();
            editor.apply();
        } catch (Throwable th) {
        }
    }

    public String getOaid() {
        if (oaid == null) {
            oaid = getString2(NativeStringDecoder.decodeString(new byte[] {}, 169), null);
        }
        return oaid;
    }

    public String getChannel() {
        if (channel == null) {
            channel = getString2(NativeStringDecoder.decodeString(new byte[] {}, 28), null);
        }
        return channel;
    }

    /**
     * Builds the key by appending key to a fixed prefix and reads it uncached, returning def when
     * it is absent.
     */
    public String getPrefixedString(String key, String def) {
        return getString2(StringDecoder.decode(new byte[] {}, 88) + key, def);
    }

    /**
     * A builder: each with-method updates the shared instance's field at once and records the
     * storage key and value. Nothing is persisted until apply runs.
     */
    public static class SettingsEditor {

        /**
         * Putting the same key again replaces the earlier value. apply does not clear the map, so
         * a second apply writes the same entries again.
         */
        private Map<String, Object> params = new HashMap<String, Object>();

        /**
         * Null and unchanged values are skipped. If apply is never called, the new value lives
         * only in memory and is lost on restart.
         */
        public SettingsEditor withUserId(String id) {
            if (id == null) {
                return this;
            }
            if (id.equals(getInstance().userId)) {
                return this;
            }
            getInstance().userId = id;
            params.put(StringDecoder.decode(new byte[] {},
                    134), id);
            return this;
        }

        public SettingsEditor withChannel(String ch) {
            if (ch == null) {
                return this;
            }
            if (ch.equals(getInstance().channel)) {
                return this;
            }
            getInstance().channel = ch;
            params.put(StringDecoder.decode(new byte[] {}, 182), ch);
            return this;
        }

        public SettingsEditor withCountryCode(String code) {
            if (code == null) {
                return this;
            }
            if (code.equals(getInstance().countryCode)) {
                return this;
            }
            getInstance().countryCode = code;
            params.put(NativeStringDecoder.decodeString(new byte[] {}, 150), code);
            return this;
        }

        public SettingsEditor withBrandName(String brand) {
            if (brand == null) {
                return this;
            }
            if (brand.equals(getInstance().brandName)) {
                return this;
            }
            getInstance().brandName = brand;
            params.put(NativeStringDecoder.decodeString(new byte[] {}, 253), brand);
            return this;
        }

        public SettingsEditor withCityCode(String city) {
            if (city == null) {
                return this;
            }
            if (city.equals(getInstance().cityCode)) {
                return this;
            }
            getInstance().cityCode = city;
            params.put(StringDecoder.decode(new byte[] {}, 87), city);
            return this;
        }

        /**
         * The field caches the plain hash, while storage receives CodecUtils.encode(hash), which
         * getSecretHash decodes on load.
         */
        public SettingsEditor withSecretHash(String hash) {
            if (hash == null) {
                return this;
            }
            if (hash.equals(getInstance().secretHash)) {
                return this;
            }
            getInstance().secretHash = hash;
            params.put(StringDecoder.decode(new byte[] {}, 35),
                    CodecUtils.encode(hash));
            return this;
        }

        public SettingsEditor withLocale(String loc) {
            if (loc == null) {
                return this;
            }
            if (loc.equals(getInstance().locale)) {
                return this;
            }
            getInstance().locale = loc;
            params.put(StringDecoder.decode(new byte[] {}, 23), loc);
            return this;
        }

        public SettingsEditor withAppName(String name) {
            if (name == null) {
                return this;
            }
            if (name.equals(getInstance().appName)) {
                return this;
            }
            getInstance().appName = name;
            params.put(StringDecoder.decode(new byte[] {}, 21), name);
            return this;
        }

        public SettingsEditor withExtraParam(String extraParam) {
            if (extraParam == null) {
                return this;
            }
            if (extraParam.equals(getInstance().extraParam)) {
                return this;
            }
            getInstance().extraParam = extraParam;
            params.put(StringDecoder.decode(new byte[]{}, 23), extraParam);
            return this;
        }

        public SettingsEditor withOaid(String oaid) {
            if (oaid == null) {
                return this;
            }
            if (oaid.equals(getInstance().oaid)) {
                return this;
            }
            getInstance().oaid = oaid;
            params.put(NativeStringDecoder.decodeString(new byte[] {}, 41), oaid);
            return this;
        }

        /**
         * Picks the destination once per call using the remote flag. Any exception is logged
         * instead of thrown.
         */
        public void apply() {
            try {
                // Write through the multi-process provider when it is enabled
                if (AdConfigManager.getInstance().loadRemoteFlag()) {
                    // Each entry is sent to the provider separately, so a failure midway leaves
                    // earlier entries written and skips the rest.
                    String authority = NativeStringDecoder.decodeString(new byte[] {}, 95);
                    Set<Map.Entry<String, Object>> es = params.entrySet();
                    Iterator<Map.Entry<String, Object>> it = es.iterator();
                    while (it.hasNext()) {
                        Map.Entry<String, Object> entry = it.next();
                        String key = entry.getKey();
                        Object val = entry.getValue();
                        // Values of any other type fall through every branch and are skipped
                        // without notice.
                        if (val instanceof Boolean) {
                            ProviderPrefs.putBoolean(authority, key, (Boolean) val);
                        } else if (val instanceof Long) {
                            ProviderPrefs.putLong(authority, key, (Long) val);
                        } else if (val instanceof Float) {
                            ProviderPrefs.putFloat(authority, key, (Float) val);
                        } else if (val instanceof Integer) {
                            ProviderPrefs.putInteger(authority, key, (Integer) val);
                        } else if (val instanceof String) {
                            ProviderPrefs.putString(authority, key, (String) val);
                        }
                    }
                    // Returning here keeps the local file untouched while the provider path is
                    // active.
                    return;
                }
                // One editor and one apply cover all entries, so they are committed together.
                // SharedPreferences.apply writes to disk asynchronously.
                SharedPreferences.Editor editor = getInstance().getPrefs().edit();
                Set<Map.Entry<String, Object>> es = params.entrySet();
                Iterator<Map.Entry<String, Object>> it = es.iterator();
                while (it.hasNext()) {
                    Map.Entry<String, Object> entry = it.next();
                    String key = entry.getKey();
                    Object val = entry.getValue();
                    if (val instanceof Boolean) {
                        editor.putBoolean(key, (Boolean) val);
                    } else if (val instanceof Long) {
                        editor.putLong(key, (Long) val);
                    } else if (val instanceof Float) {
                        editor.putFloat(key, (Float) val);
                    } else if (val instanceof Integer) {
                        editor.putInt(key, (Integer) val);
                    } else if (val instanceof String) {
                        editor.putString(key, (String) val);
                    }
                }
                editor.apply();
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    }

    /**
     * The JVM runs this class's static initializer once, on first access, so the constructor runs
     * once even with concurrent first calls.
     */
    public static class InstanceHolder {

        private static AppPrefs instance = new AppPrefs();

        public static AppPrefs getInstance() {
            return instance;
        }
    }

    /**
     * The same routing as the readers, so a value written here is read back only while the remote
     * flag has the same setting. Any Throwable is swallowed, so a failed write goes unnoticed.
     */
    public void putString(String key, String value) {
        try {
            if (AdConfigManager.getInstance().loadRemoteFlag()) {
                ProviderPrefs.putString(
                        StringDecoder.decode(new byte[] {},
                                214), key, value);
                return;
            }
            SharedPreferences.Editor editor = getPrefs().edit();
            editor.putString(key, value);
            editor.apply();
        } catch (Throwable th) {
        }
    }

    /**
     * Same routing and silent failure as putString; the value is boxed for the provider call.
     */
    public void putLong(String key, long value) {
        try {
            if (AdConfigManager.getInstance().loadRemoteFlag()) {
                ProviderPrefs.putLong(NativeStringDecoder.decodeString(new byte[] {}, 206), key, Long.valueOf(value));
                return;
            }
            SharedPreferences.Editor editor = getPrefs().edit();
            editor.putLong(key, value);
            editor.apply();
        } catch (Throwable th) {
        }
    }

    // Stores the value as JSON together with the save time and a format version
    public void putTimedString(String key, String value) {
        // An empty key or value is skipped, so the previous stored entry stays in place.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        try {
            JSONObject obj = new JSONObject();
            obj.put(NativeStringDecoder.decodeString(new byte[] {},
                    189), value);
            obj.put(NativeStringDecoder.decodeString(new byte[] {},
                    221), System.currentTimeMillis());
            // The same format number 7010 that getAdConfig checks for its own record.
            obj.put(NativeStringDecoder.decodeString(new byte[] {}, 17), 7010);
            putString(key, obj.toString());
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Same routing and silent failure as putString.
     */
    public void putInt(String key, int value) {
        try {
            if (AdConfigManager.getInstance().loadRemoteFlag()) {
                ProviderPrefs.putInteger(
                        StringDecoder.decode(new byte[] {},
                                76), key, Integer.valueOf(value));
                return;
            }
            SharedPreferences.Editor editor = getPrefs().edit();
            editor.putInt(key, value);
            editor.apply();
        } catch (Throwable th) {
        }
    }

    /**
     * Returns def when the key is absent and also when the read throws, so a failure looks the
     * same as a missing value.
     */
    public String getString2(String key, String def) {
        try {
            if (AdConfigManager.getInstance().loadRemoteFlag()) {
                return ProviderPrefs.getString(
                        StringDecoder.decode(new byte[] {}, 230), key, def);
            }
            return getPrefs().getString(key, def);
        } catch (Throwable th) {
            return def;
        }
    }

    /**
     * Same routing and fallback to def as getString2.
     */
    public long getLong2(String key, long def) {
        try {
            if (AdConfigManager.getInstance().loadRemoteFlag()) {
                return ProviderPrefs.getLong(NativeStringDecoder.decodeString(new byte[] {}, 151), key, def);
            }
            return getPrefs().getLong(key, def);
        } catch (Throwable th) {
            return def;
        }
    }

    /**
     * Same routing and fallback to def as getString2. Callers that cache the result keep def until
     * the field returns to -1.
     */
    public int getInt2(String key, int def) {
        try {
            if (AdConfigManager.getInstance().loadRemoteFlag()) {
                return ProviderPrefs.getInt(
                        StringDecoder.decode(new byte[] {}, 204), key, def);
            }
            return getPrefs().getInt(key, def);
        } catch (Throwable th) {
            return def;
        }
    }

    // Returns the stored value only if it was saved no more than delta ms ago
    public String getFreshString(String key, long delta) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            String content = getString2(key, "");
            // An empty or absent entry falls through to null.
            if (!TextUtils.isEmpty(content)) {
                JSONObject cache = new JSONObject(content);
                long time = cache.getLong(NativeStringDecoder.decodeString(new byte[] {},
                        229));
                // Example: saved at 1000 ms, now 5000 ms, delta 3000 gives 4000 > 3000, so the
                // result is null; delta 5000 returns the value. A save time in the future gives a
                // negative age and passes.
                if (System.currentTimeMillis() - time <= delta) {
                    return cache.getString(StringDecoder.decode(new byte[] {}, 89));
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Same age check as getFreshString, using this method's own field names. A missing field makes
     * getLong or getString throw, and the result is null.
     */
    public String getFreshValue(String key, long delta) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            String content = getString2(key, "");
            if (!TextUtils.isEmpty(content)) {
                JSONObject cache = new JSONObject(content);
                long time = cache.getLong(NativeStringDecoder.decodeString(new byte[] {},
                        136));
                if (System.currentTimeMillis() - time <= delta) {
                    return cache.getString(NativeStringDecoder.decodeString(new byte[] {}, 60));
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * A static shortcut through the shared instance that returns null when the key is absent.
     */
    public static String getIpv4Json() {
        return getInstance().getString2(NativeStringDecoder.decodeString(new byte[] {}, 58), null);
    }
    /**
     * The default is turned into text first. For example, p1 = 5 returns the stored value or "5",
     * while a null p1 keeps a null default.
     */
    public static String getString(String p0, Object p1) {
        return getInstance().getString2(p0, p1 != null ? String.valueOf(p1) : null);
    }
}
