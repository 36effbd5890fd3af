/*
 * Parses a JSON settings object into typed views and serves as the process-wide source of
 * configuration values. The constructor keeps the raw object and pulls out four things: an enabled
 * flag, a nested image config (ImageConfig), a nested display config (ShowConfig) and a version
 * number. Static helpers that take an AdModel or AdSlotHolder read the AdSettings each ad carries.
 * A lazily created singleton, built from a JSON string stored in AppPrefs, backs the many static
 * getters. Each of those looks up one key in the singleton's raw object through settings() and
 * falls back to the org.json defaults (0, false, empty string, null) when the key or the whole
 * object is missing. refresh() rebuilds the singleton from storage, so values read afterwards come
 * from the newest stored string.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkVersion;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils2;

import stringguard.runtime.codec.impl.decoder.StringDecoder;

import org.json.JSONObject;

public class AdSettings {
    /**
     * Gate read by isShowable; it stays false when the constructor gets a null object or the key
     * is absent.
     */
    private boolean enabled = false;
    private ImageConfig imageConfig;
    private ShowConfig showConfig;
    private int version;
    /**
     * Kept exactly as given, possibly null; json() substitutes an empty object so lookups never
     * run on null.
     */
    private JSONObject rawJson;
    /**
     * Declared volatile so that both the double-checked locking in getInstance and the unlocked
     * swap in refresh publish a fully built object to other threads.
     */
    private static volatile AdSettings instance;

    /**
     * Image constraints read from a nested object. With a null object every field keeps its Java
     * default, so maxCount is 0 rather than the 2 used when only its key is absent.
     */
    public static class ImageConfig {
        private int clickableFlag;
        private String description;
        private int maxCount;
        private int maxRatio;
        private int minHeight;
        private int minWidth;
        private String title;
        private int type;
        private String url;

        public ImageConfig(JSONObject obj) {
            if (obj == null) {
                return;
            }
            this.type = obj.optInt(NativeStringDecoder.decodeString(new byte[]{}, 249));
            this.url = obj.optString(StringDecoder.decode(new byte[]{}, 87));
            this.title = obj.optString(NativeStringDecoder.decodeString(new byte[]{}, 6));
            this.clickableFlag = obj.optInt(StringDecoder.decode(new byte[]{}, 101), 0);
            this.minHeight = obj.optInt(NativeStringDecoder.decodeString(new byte[]{}, 96), 0);
            this.minWidth = obj.optInt(NativeStringDecoder.decodeString(new byte[]{}, 46), 0);
            this.maxRatio = obj.optInt(NativeStringDecoder.decodeString(new byte[]{}, 52), 0);
            this.description = obj.optString(StringDecoder.decode(new byte[]{}, 182));
            // The default 2 applies only when the object exists but lacks this key.
            this.maxCount = obj.optInt(NativeStringDecoder.decodeString(new byte[]{}, 134), 2);
        }

        public String getTitle() {
            return this.title;
        }

        public int getType() {
            return this.type;
        }

        public String getUrl() {
            return this.url;
        }

        public String getDescription() {
            return this.description;
        }

        /**
         * Tests the title field, not url; hasImage relies on this result.
         */
        public boolean hasUrl() {
            return !TextUtils.isEmpty(this.title);
        }

        public int getMaxCount() {
            return this.maxCount;
        }

        /**
         * Only the exact value 1 counts as clickable; a missing key reads as 0.
         */
        public boolean isClickable() {
            return this.clickableFlag == 1;
        }

        /**
         * Takes pixel sizes and converts them to dp with the SDK context before comparing them
         * against the dp limits. A zero minWidth or minHeight turns that check off. When both dp
         * sizes are non-zero, height/width must be at least maxRatio: for 360x640 dp the ratio is
         * about 1.78, so maxRatio 1 passes and maxRatio 2 fails. If either dp size is zero, the
         * ratio check is skipped and the size is allowed.
         */
        public boolean isSizeAllowed(int width, int height) {
            int widthDp = ScreenUtils2.pxToDp(SdkContext.getContext(), width);
            int heightDp = ScreenUtils2.pxToDp(SdkContext.getContext(), height);
            if (this.minWidth != 0 && widthDp < this.minWidth) {
                return false;
            }
            if (this.minHeight != 0 && heightDp < this.minHeight) {
                return false;
            }
            if (widthDp != 0 && heightDp != 0) {
                // Casting before dividing makes 640/360 give 1.78 instead of the integer 1;
                // widthDp is known to be non-zero here.
                float ratio = (float) heightDp / widthDp;
                return ((float) this.maxRatio) <= ratio;
            }
            return true;
        }
    }

    /**
     * Holds two candidate display items. The constructor builds both first and second whenever it
     * gets a non-null object, even if their nested objects are missing; with a null object both
     * stay null.
     */
    public static class ShowConfig {
        public ItemConfig first;
        public ItemConfig second;

        public static class ItemConfig {
            public String url;
            public int sourceType;

            /**
             * A null object leaves url null and sourceType 0, so hasUrl is false.
             */
            public ItemConfig(JSONObject obj) {
                if (obj == null) {
                    return;
                }
                this.url = obj.optString(StringDecoder.decode(new byte[]{}, 252));
                this.sourceType = obj.optInt(NativeStringDecoder.decodeString(new byte[]{}, 49));
            }

            public boolean hasUrl() {
                return !TextUtils.isEmpty(this.url);
            }
        }

        public ShowConfig(JSONObject obj) {
            if (obj == null) {
                return;
            }
            this.first = new ItemConfig(obj.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 222)));
            this.second = new ItemConfig(obj.optJSONObject(StringDecoder.decode(new byte[]{}, 12)));
        }

        /**
         * With items built by the constructor, either both exist or neither does. This therefore
         * returns first's sourceType (0 if its key is missing), and 0 for a ShowConfig built from
         * null.
         */
        public int getPriority() {
            if (this.first != null) {
                return this.first.sourceType;
            }
            if (this.second != null) {
                return this.second.sourceType;
            }
            return 0;
        }

        /**
         * True when either item has a non-empty url; the order of the checks does not change the
         * result.
         */
        public boolean hasContent() {
            if (this.second != null && this.second.hasUrl()) {
                return true;
            }
            if (this.first != null && this.first.hasUrl()) {
                return true;
            }
            return false;
        }

        /**
         * Picks one url. With master true, the first item wins if it has a url; otherwise the
         * second item is preferred and the first is the fallback. Example: with first "a" and
         * second "b", master true gives "a" and master false gives "b"; if second is empty, both
         * give "a". Returns "" when neither item has a url, never null.
         */
        public String getContent(boolean master) {
            if (master && this.first != null && this.first.hasUrl()) {
                return this.first.url;
            }
            if (this.second != null && this.second.hasUrl()) {
                return this.second.url;
            }
            if (this.first != null && this.first.hasUrl()) {
                return this.first.url;
            }
            return "";
        }
    }

    /**
     * rawJson is stored before the null check so that getRawJson and json() see exactly what was
     * passed. imageConfig and showConfig are created only when their outer objects exist. Each is
     * then built from an inner object that may be null, which yields an all-default config.
     */
    public AdSettings(JSONObject obj) {
        this.rawJson = obj;
        if (obj == null) {
            return;
        }
        this.enabled = obj.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 242), false);
        JSONObject specImgCfg = obj.optJSONObject(StringDecoder.decode(new byte[]{}, 96));
        if (specImgCfg != null) {
            this.imageConfig = new ImageConfig(specImgCfg.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 157)));
        }
        JSONObject showCfg = obj.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 13));
        if (showCfg != null) {
            this.showConfig = new ShowConfig(showCfg.optJSONObject(StringDecoder.decode(new byte[]{}, 106)));
        }
        this.version = obj.optInt(NativeStringDecoder.decodeString(new byte[]{}, 187));
    }

    /**
     * All three must hold: the ad carries settings, the enabled flag is true, and the display
     * config has at least one non-empty url.
     */
    public static boolean isShowable(AdModel ad) {
        if (ad == null) {
            return false;
        }
        AdSettings settings = ad.getAdSettings();
        if (settings == null) {
            return false;
        }
        if (!settings.enabled) {
            return false;
        }
        return settings.showConfig != null && settings.showConfig.hasContent();
    }

    /**
     * Delegates to ImageConfig.hasUrl, which tests the title field.
     */
    public static boolean hasImage(AdModel ad) {
        if (ad == null) {
            return false;
        }
        AdSettings settings = ad.getAdSettings();
        if (settings == null) {
            return false;
        }
        return settings.imageConfig != null && settings.imageConfig.hasUrl();
    }

    public static ShowConfig getShowConfig(AdModel ad) {
        if (ad == null) {
            return null;
        }
        AdSettings settings = ad.getAdSettings();
        if (settings == null) {
            return null;
        }
        return settings.showConfig;
    }

    public static ImageConfig getImageConfig(AdModel ad) {
        if (ad == null) {
            return null;
        }
        AdSettings settings = ad.getAdSettings();
        if (settings == null) {
            return null;
        }
        return settings.imageConfig;
    }

    /**
     * Returns the image config's description value. The result is null when the holder, its
     * settings or the image config is missing.
     */
    public static String getImageUrl(AdSlotHolder ad) {
        if (ad == null) {
            return null;
        }
        AdSettings settings = ad.getAdSettings();
        if (settings == null) {
            return null;
        }
        if (settings.imageConfig != null) {
            return settings.imageConfig.getDescription();
        }
        return null;
    }

    /**
     * A null holder gives 0, and a version key missing from the parsed JSON also reads as 0.
     */
    public static int getVersion(AdSlotHolder ad) {
        if (ad == null) {
            return 0;
        }
        return ad.getAdSettings().version;
    }

    /**
     * Accepts version codes from 6322 up to 6399 and from 6406 upward. For example, 6350 and 6406
     * pass, while 6403 and 6300 fail.
     */
    public static boolean isVersionSupported() {
        return (SdkVersion.versionCode >= 6322 && SdkVersion.versionCode < 6400) || SdkVersion.versionCode >= 6406;
    }
    /**
     * Static getters from here on read the singleton's raw object via settings(), so the first
     * call loads from AppPrefs. Non-static getters such as getAdCore read this instance's own raw
     * object through json(). In both cases a missing key yields the org.json default.
     */
    public static String getAdConfig() {
        return settings().optString(NativeStringDecoder.decodeString(new byte[]{}, 125));
    }
    /**
     * Never returns null: an absent nested object produces a fresh ApiResult.
     */
    public com.bytedance.sdk.openadsdk.core.config.ApiResult getAdCore() {
        JSONObject obj = json().optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 28));
        return obj != null ? ApiResult.fromJson(obj) : new ApiResult();
    }
    public static String getAppId() {
        return settings().optString(NativeStringDecoder.decodeString(new byte[]{}, 23));
    }
    public static String getAppId3() {
        return settings().optString(NativeStringDecoder.decodeString(new byte[]{}, 94));
    }
    public static String getAppName() {
        return settings().optString(NativeStringDecoder.decodeString(new byte[]{}, 161));
    }
    public static Object getAppVersion() {
        return settings().optString(NativeStringDecoder.decodeString(new byte[]{}, 80));
    }
    /**
     * Copies the array's strings into a HashSet, so duplicates collapse; an absent array gives an
     * empty set.
     */
    public static java.util.Set getCacheMimeTypes() {
        return new java.util.HashSet<>(strings(settings().optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 155))));
    }
    public static String getChannelName() {
        return settings().optString(NativeStringDecoder.decodeString(new byte[]{}, 114));
    }
    /**
     * An absent array gives an empty array, not null.
     */
    public static String[] getCheckClassNames() {
        return strings(settings().optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 133))).toArray(new String[0]);
    }
    public static org.json.JSONObject getConfigJson() {
        return settings().optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 68));
    }
    public static int getDailySwitchLimit() {
        return settings().optInt(NativeStringDecoder.decodeString(new byte[]{}, 223));
    }
    public static String getDeviceId() {
        return settings().optString(NativeStringDecoder.decodeString(new byte[]{}, 70));
    }
    /**
     * Returns null when the nested object is absent. Otherwise it wraps that same object; wrap
     * stores the reference.
     */
    public static com.bytedance.sdk.openadsdk.core.config.ExtraData getExtraData() {
        JSONObject obj = settings().optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 41));
        return obj != null ? ExtraData.wrap(obj) : null;
    }
    public static org.json.JSONObject getFrequencyConfig() {
        return settings().optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 248));
    }
    public static int getHandleMode() {
        return settings().optInt(NativeStringDecoder.decodeString(new byte[]{}, 227));
    }
    /**
     * Uses double-checked locking. The unlocked check keeps later calls cheap, and the second
     * check inside the lock stops two threads that both saw null from building two instances. If
     * nothing is stored or parsing fails, load returns null and the instance serves defaults for
     * every key.
     */
    public static com.bytedance.sdk.openadsdk.core.config.AdSettings getInstance() {
        if (instance == null) {
            synchronized (AdSettings.class) {
                if (instance == null) {
                    instance = new AdSettings(load());
                }
            }
        }
        return instance;
    }
    public Object getLaunchCount() {
        return json().optInt(NativeStringDecoder.decodeString(new byte[]{}, 218));
    }
    /**
     * Looks up p0 inside a nested object; the result is 0 when either the object or the key is
     * missing.
     */
    public static long getLoadInterval(String p0) {
        JSONObject obj = settings().optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 141));
        return obj != null ? obj.optLong(p0) : 0;
    }
    /**
     * The int argument is turned into its decimal string to index a nested object, so 3 reads key
     * "3". Missing entries give 0.
     */
    public static int getLoadTime(int p0) {
        JSONObject obj = settings().optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 108));
        return obj != null ? obj.optInt(String.valueOf(p0)) : 0;
    }
    public static int getLogMaxCount() {
        return settings().optInt(NativeStringDecoder.decodeString(new byte[]{}, 167));
    }
    public static long getLogTimeout() {
        return settings().optLong(NativeStringDecoder.decodeString(new byte[]{}, 46));
    }
    public static long getMaxResourceSizeMb() {
        return settings().optLong(NativeStringDecoder.decodeString(new byte[]{}, 177));
    }
    public static int getMaxThreshold() {
        return settings().optInt(NativeStringDecoder.decodeString(new byte[]{}, 160));
    }
    public static long getMaxUploadSizeMb() {
        return settings().optLong(NativeStringDecoder.decodeString(new byte[]{}, 43));
    }
    public int getMinFrames() {
        return json().optInt(NativeStringDecoder.decodeString(new byte[]{}, 66));
    }
    public int getMinSdkVersion() {
        return json().optInt(NativeStringDecoder.decodeString(new byte[]{}, 149));
    }
    public static int getMinThreshold() {
        return settings().optInt(NativeStringDecoder.decodeString(new byte[]{}, 148));
    }
    public static String getOriginKey() {
        return settings().optString(NativeStringDecoder.decodeString(new byte[]{}, 111));
    }
    public static String getOxValue() {
        return settings().optString(NativeStringDecoder.decodeString(new byte[]{}, 22));
    }
    public static String getPackageName() {
        return settings().optString(NativeStringDecoder.decodeString(new byte[]{}, 57));
    }
    /**
     * Returns an empty list, not null, when the array is absent.
     */
    public java.util.List getPendingUrls() {
        return strings(json().optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 72)));
    }
    public static Object getPluginSettings() {
        return settings().optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 115));
    }
    /**
     * May return null, unlike json(), which substitutes an empty object.
     */
    public org.json.JSONObject getRawJson() {
        return rawJson;
    }
    public static com.bytedance.sdk.openadsdk.core.settings.RemoteConfig getRemoteConfig() {
        return com.bytedance.sdk.openadsdk.core.settings.RemoteConfig.parse(settings().optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 170)));
    }
    public static org.json.JSONObject getSampleRates() {
        return settings().optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 157));
    }
    public String getSavedAccount() {
        return json().optString(NativeStringDecoder.decodeString(new byte[]{}, 188));
    }
    public String getSavedToken() {
        return json().optString(NativeStringDecoder.decodeString(new byte[]{}, 55));
    }
    /**
     * opt returns the stored value in whatever JSON type it has, or null when absent.
     */
    public static Object getSettingValue() {
        return settings().opt(NativeStringDecoder.decodeString(new byte[]{}, 254));
    }
    public static Object getSettingsVersion() {
        return settings().opt(NativeStringDecoder.decodeString(new byte[]{}, 193));
    }
    public static String getSignature() {
        return settings().optString(NativeStringDecoder.decodeString(new byte[]{}, 240));
    }
    /**
     * Same keyed lookup as getLoadTime, over a different nested object.
     */
    public static int getSplashStyle(int p0) {
        JSONObject obj = settings().optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 187));
        return obj != null ? obj.optInt(String.valueOf(p0)) : 0;
    }
    public void getStoredCount() {
    }
    public static org.json.JSONObject getSwitchConfig() {
        return settings().optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 18));
    }
    public static int getSyncLoad() {
        return settings().optInt(NativeStringDecoder.decodeString(new byte[]{}, 165));
    }
    public static String getUploadHost() {
        return settings().optString(NativeStringDecoder.decodeString(new byte[]{}, 228));
    }
    public static int getUploadNetworkMode() {
        return settings().optInt(NativeStringDecoder.decodeString(new byte[]{}, 255));
    }
    public static int getUploadRetryCount() {
        return settings().optInt(NativeStringDecoder.decodeString(new byte[]{}, 230));
    }
    /**
     * Returns the parsed int boxed as an Integer.
     */
    public Object getVersion() {
        return version;
    }
    public static int getVideoCacheType() {
        return settings().optInt(NativeStringDecoder.decodeString(new byte[]{}, 73));
    }
    /**
     * Same decimal-string keyed lookup as getLoadTime.
     */
    public static int getVideoLoadMode(int p0) {
        JSONObject obj = settings().optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 152));
        return obj != null ? obj.optInt(String.valueOf(p0)) : 0;
    }
    public static int getWebCacheSwitch() {
        return settings().optInt(NativeStringDecoder.decodeString(new byte[]{}, 3));
    }
    public static int getWifiOnly() {
        return settings().optInt(NativeStringDecoder.decodeString(new byte[]{}, 122));
    }
    public static int getZipMode() {
        return settings().optInt(NativeStringDecoder.decodeString(new byte[]{}, 173));
    }
    public static boolean isArchTagEnabled() {
        return settings().optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 12));
    }
    public static boolean isArmorBlocked() {
        return settings().optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 199));
    }
    public static boolean isAudioFocusEnabled() {
        return settings().optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 206));
    }
    /**
     * Tests membership in a string array, so an absent array means no package matches. Elements
     * pass through optString, so a numeric entry 5 matches the string "5".
     */
    public static boolean isBlockedPackage(String p0) {
        return strings(settings().optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 209))).contains(p0);
    }
    public static boolean isCustomDensity() {
        return settings().optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 64));
    }
    public static boolean isDatabaseCacheEnabled() {
        return settings().optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 75));
    }
    public static boolean isDebugMode() {
        return settings().optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 226));
    }
    public boolean isDefaultEnabled() {
        return json().optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 181));
    }
    public boolean isDefaultMode() {
        return json().optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 52));
    }
    public static boolean isDeviceInfoEnabled() {
        return settings().optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 143));
    }
    public static boolean isDeviceLevelEnabled() {
        return settings().optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 182));
    }
    public static boolean isDeviceReportEnabled() {
        return settings().optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 89));
    }
    public static boolean isDeviceScoreEnabled() {
        return settings().optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 232));
    }
    public static boolean isEventV3Enabled() {
        return settings().optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 147));
    }
    public static boolean isExtDataEnabled() {
        return settings().optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 74));
    }
    public static boolean isFrequencyEnabled() {
        return settings().optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 189));
    }
    public static boolean isHighPriority() {
        return settings().optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 92));
    }
    /**
     * Does not trigger loading. It is true only after getInstance or refresh has run and the
     * stored string parsed into an object.
     */
    public static boolean isInitialized() {
        return instance != null && instance.rawJson != null;
    }
    public boolean isLiveEnabled() {
        return json().optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 87));
    }
    public static boolean isLogEnabled() {
        return settings().optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 158));
    }
    public static boolean isNetTypeEnabled() {
        return settings().optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 225));
    }
    public static boolean isNetworkBlocked() {
        return settings().optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 144));
    }
    public static boolean isPluginEnabled() {
        return settings().optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 219));
    }
    public static boolean isPreloadAllowed(String p0) {
        return strings(settings().optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 178))).contains(p0);
    }
    public static boolean isPreloadEnabled() {
        return settings().optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 197));
    }
    public static boolean isRealtimeSlot(String p0) {
        return strings(settings().optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 132))).contains(p0);
    }
    public static boolean isStatsEnabled() {
        return settings().optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 31));
    }
    /**
     * Only the exact value 1 counts; a missing key reads as 0.
     */
    public boolean isTypeOne() {
        return json().optInt(NativeStringDecoder.decodeString(new byte[]{}, 134)) == 1;
    }
    public static boolean isVideoPreloadEnabled() {
        return settings().optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 105));
    }
    public static boolean isVideoPreloadSlot(String p0) {
        return strings(settings().optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 56))).contains(p0);
    }
    public static boolean isWifiOnly(String p0) {
        return strings(settings().optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 35))).contains(p0);
    }
    /**
     * Replaces the singleton without taking the lock. The volatile field lets other threads see
     * the new object, while code already holding the old instance keeps reading the old values.
     */
    public static void refresh() {
        instance = new AdSettings(load());
    }
    /**
     * Forwards both arguments unchanged to EventSender.
     */
    public static void sendEvent(String p0, org.json.JSONObject p1) {
        com.bytedance.sdk.openadsdk.core.track.EventSender.sendEvent(p0, p1);
    }
    public static boolean shouldDropEvents() {
        return settings().optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 26));
    }
    /**
     * Returning a new empty object lets every getter call opt methods without null checks;
     * anything written to that object is not kept.
     */
    private JSONObject json() {
        return rawJson != null ? rawJson : new JSONObject();
    }
    /**
     * Goes through getInstance, so the first use loads the stored settings.
     */
    private static JSONObject settings() {
        return getInstance().json();
    }
    /**
     * Reads the stored settings string. Catching Throwable turns a missing preference, malformed
     * JSON or any other failure into null instead of an exception.
     */
    private static JSONObject load() {
        try {
            String saved = com.bytedance.sdk.openadsdk.core.config3.AppPrefs.getInstance().getString2(NativeStringDecoder.decodeString(new byte[]{}, 205), null);
            return saved != null ? new JSONObject(saved) : null;
        } catch (Throwable e) {
            return null;
        }
    }
    /**
     * A null array gives an empty list. Each element passes through optString, so non-string
     * values arrive as their text form.
     */
    private static java.util.List<String> strings(org.json.JSONArray array) {
        java.util.List<String> list = new java.util.ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optString(i));
            }
        }
        return list;
    }
}
