/*
 * Serves remote SDK configuration to the rest of the program through static accessors, most of
 * which read a typed item held in SdkConfigs and turn it into a flag, number, string or list. Many
 * int items count as on only when they equal 1. init must run once, off the main thread: it calls
 * SdkConfigs.init, initializes the per-format config classes, loads stored values from disk, loads
 * the cached SdkConfigData, and only then marks the manager loaded. Until that flag is set,
 * getConfigValue reads single items from disk on demand and schedules init in the background. The
 * SdkConfigData snapshot lives in one volatile field shared by getConfig, loadConfig and
 * setConfig.
 */
package com.kwad.sdk.core.config;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.ksad.annotation.invoker.ForInvoker;
import com.kwad.components.ad.base.AdConfig;
import com.kwad.components.ad.feed.config.FeedConfig;
import com.kwad.components.ad.fullscreen.config.FullscreenConfig;
import com.kwad.components.ad.interstitial.config.InterstitialConfig;
import com.kwad.components.ad.reward.config.RewardConfig;
import com.kwad.components.ad.splashscreen.config.SplashscreenConfig;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.components.DevelopMangerComponents;
import com.kwad.sdk.core.config.item.BooleanConfigItem;
import com.kwad.sdk.core.config.item.ConfigItem;
import com.kwad.sdk.core.config.item.DoubleConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;
import com.kwad.sdk.core.config.item.LongConfigItem;
import com.kwad.sdk.core.config.item.ReminderConfigItem;
import com.kwad.sdk.core.config.item.StringConfigItem;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.idc.model.IdcConfig;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.config2.RuleManager;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.AsyncTask2;
import com.kwad.sdk.utils.PrefsUtils;
import com.kwad.sdk.utils.ThreadUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import codec.strings.runtime.decoder.StringDecoder;

import org.json.JSONObject;

public final class SdkConfigManager {
    /**
     * Set to true only as the last step of init, so isLoaded reports true only after every init
     * step has run. Once set it is never cleared, so later init calls return at once.
     */
    private static final AtomicBoolean loaded = new AtomicBoolean(false);
    /**
     * Guards reads and writes of cachedConfig on worker threads in getConfig, and replacement in
     * setConfig. The main-thread branch of getConfig does not take it.
     */
    private static final Object mLock = new Object();
    /**
     * Volatile so a snapshot written by one thread is seen by the fast null check in getConfig on
     * another thread without locking. It stays null until loadConfig or setConfig assigns it.
     */
    private static volatile SdkConfigData cachedConfig;

    public static boolean isAiEnabled() {
        return SdkConfigs.intSetting56.getIntValue().intValue() == 1;
    }

    public static boolean isAkEnabled() {
        return SdkConfigs.intSetting57.getIntValue().intValue() == 1;
    }

    public static boolean isAlEnabled() {
        return SdkConfigs.intSetting55.getIntValue().intValue() == 1;
    }

    public static String getImei() {
        return SdkConfigs.itemSetting69.getImei();
    }

    public static String getOaid() {
        return SdkConfigs.itemSetting69.getOaid();
    }

    public static List<String> getAoList() {
        return SdkConfigs.listSetting37.getListValue();
    }

    public static boolean isApEnabled() {
        return SdkConfigs.intSetting81.getIntValue().intValue() == 1;
    }

    public static boolean isAqEnabled() {
        return SdkConfigs.boolSetting82.getBooleanValue();
    }

    public static boolean isArEnabled() {
        return SdkConfigs.intSetting84.getIntValue().intValue() == 1;
    }

    public static boolean isAtEnabled() {
        return SdkConfigs.boolSetting107.getBooleanValue();
    }

    public static boolean isAuEnabled() {
        return SdkConfigs.boolSetting108.getBooleanValue();
    }

    public static int getGoodIdcThresholdMs() {
        // Falls back to 200 while no SdkConfigData has been loaded or set. After that, the value
        // comes from the snapshot, whatever it parsed to.
        return cachedConfig != null ? cachedConfig.goodIdcThresholdMs : 200;
    }

    public static int getAwValue() {
        return SdkConfigs.intSetting110.getIntValue();
    }

    public static double getAxValue() {

        return SdkConfigs.floatSetting92.getFloatValue().floatValue();
    }

    public static boolean isAyEnabled() {
        return SdkConfigs.boolSetting130.getBooleanValue();
    }

    public static int getAuValue() {
        return SdkConfigs.intSetting3.getIntValue();
    }

    public static boolean isDevelopModeEnabled() {

        ComponentManager.get(DevelopMangerComponents.class);
        return SdkConfigs.intSetting8.getIntValue().intValue() == 1;
    }

    public static boolean isBcEnabled() {
        return SdkConfigs.boolSetting145.getBooleanValue();
    }

    @Deprecated
    public static int getBdValue() {
        return SdkConfigs.intSetting26.getIntValue();
    }

    public static boolean isBeEnabled() {
        return SdkConfigs.intSetting149.isEnabled();
    }

    public static boolean isBkEnabled() {
        return SdkConfigs.boolSetting168.getBooleanValue();
    }

    public static int getBlValue() {
        return SdkConfigs.intSetting169.getIntValue();
    }

    public static boolean isBmEnabled() {
        // Mode values 2 and 3 both turn this on, and isFuMode accepts 1 and 3. So 3 enables both
        // checks, 2 enables only this one, and 1 enables only isFuMode.
        int mode = SdkConfigs.intSetting170.getIntValue();
        return mode == 2 || mode == 3;
    }

    public static boolean isBsEnabled() {
        return SdkConfigs.intSetting160.isEnabled();
    }

    public static boolean isDuEnabled() {
        return SdkConfigs.intSetting13.getIntValue().intValue() == 1;
    }

    public static int getDvValue() {
        return SdkConfigs.intSetting14.getIntValue();
    }

    public static int getDwValue() {
        return SdkConfigs.intSetting15.getIntValue();
    }

    public static boolean hasDxValue() {
        // Counts as present for any positive value. Zero and negative values both give false.
        return SdkConfigs.intSetting17.getIntValue().intValue() > 0;
    }

    public static boolean isDyMode() {
        // Reads the same item as getDwValue, so this is true exactly when getDwValue returns 2.
        return SdkConfigs.intSetting15.getIntValue().intValue() == 2;
    }

    public static int getDzValue() {
        return SdkConfigs.intSetting16.getIntValue();
    }

    public static boolean isEaEnabled() {
        return SdkConfigs.intSetting77.getIntValue().intValue() == 1;
    }

    public static int getEbValue() {
        return SdkConfigs.intSetting78.getIntValue();
    }

    @NonNull
    public static SdkConfigData getConfig() {
        // Fast path that skips locking once any snapshot exists. Because the field is volatile, a
        // snapshot published by another thread is visible here.
        if (cachedConfig != null) {
            return cachedConfig;
        }
        // On the main thread the config is loaded without taking the lock.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Logger2.d(StringDecoder.decodeString(new byte[]{}, 114), NativeStringDecoder.decodeString(new byte[]{}, 171));
            cachedConfig = loadConfig();
        } else {
            // Double-checked on worker threads so only one thread at a time builds the snapshot. A
            // thread that finds it already set falls through and returns the shared instance.
            synchronized (mLock) {
                if (cachedConfig == null) {
                    // loadConfig has already assigned cachedConfig, so this returns the same
                    // object later callers will see.
                    return loadConfig();
                }
            }
        }
        return cachedConfig;
    }

    /**
     * Publishes an empty SdkConfigData in cachedConfig before parsing, so concurrent readers get a
     * non-null object while it is being filled. The JSON text comes from preferences for the
     * service-provider context.
     */
    private static SdkConfigData loadConfig() {
        cachedConfig = new SdkConfigData();
        String cache = PrefsUtils.readSdkConfig(ServiceProvider.getContext());
        // An empty or missing stored string leaves the freshly created default object in place and
        // only logs.
        if (!TextUtils.isEmpty(cache)) {
            // A malformed stored string is logged and swallowed. The object created above is still
            // returned and stays cached, holding whatever fields parseJson set before the
            // exception.
            try {
                JSONObject json = new JSONObject(cache);
                cachedConfig.parseJson(json);
            } catch (Exception e) {
                Logger2.printStackTrace(e);
            }
        } else {
            Logger2.d(NativeStringDecoder.decodeString(new byte[]{}, 114), StringDecoder.decodeString(new byte[]{}, 122));
        }
        return cachedConfig;
    }

    public static boolean isEeEnabled() {
        return SdkConfigs.intSetting23.getIntValue().intValue() == 1;
    }

    public static boolean isEfEnabled() {
        return SdkConfigs.intSetting24.getIntValue().intValue() == 1;
    }

    public static boolean isEgEnabled() {
        return SdkConfigs.boolSetting27.getBooleanValue();
    }

    public static boolean isEhEnabled() {
        return SdkConfigs.intSetting106.getIntValue().intValue() == 1;
    }

    public static int getEiValue() {
        return SdkConfigs.intSetting25.getIntValue();
    }

    public static int getEjValue() {
        return SdkConfigs.intSetting86.getIntValue();
    }

    public static int getEkValue() {
        return SdkConfigs.intSetting85.getIntValue();
    }

    public static boolean isElEnabled() {
        return SdkConfigs.intSetting87.getIntValue().intValue() == 1;
    }

    public static boolean isEmEnabled() {
        return SdkConfigs.boolSetting88.getBooleanValue();
    }

    public static float getEnRatio() {
        // Only ratios in (0, 1] are accepted. For example, 0.5 is returned as is, while 0, -0.2 or
        // 1.5 all fall back to 0.3.
        float ratio = SdkConfigs.floatSetting89.getFloatValue();
        return ratio > 0.0f && ratio <= 1.0f ? ratio : 0.3f;
    }

    public static float getEoRatio() {
        return SdkConfigs.floatSetting91.getFloatValue();
    }

    public static float getEpRatio() {
        return SdkConfigs.floatSetting90.getFloatValue();
    }

    public static boolean isEqEnabled() {
        return SdkConfigs.boolSetting93.getBooleanValue();
    }

    public static boolean isErEnabled() {
        return SdkConfigs.boolSetting97.getBooleanValue();
    }

    public static boolean hasEsValue() {
        return SdkConfigs.intSetting98.getIntValue().intValue() > 0;
    }

    public static boolean isEtEnabled() {
        return SdkConfigs.intSetting105.getIntValue().intValue() == 1;
    }

    public static long getEuValue() {
        return SdkConfigs.longSetting103.getLongValue();
    }

    public static boolean isEvEnabled() {
        return SdkConfigs.intSetting109.isEnabled();
    }

    public static IdcConfig getIdcConfig() {
        return SdkConfigs.itemSetting111.getValue();
    }

    public static int getExValue() {
        return SdkConfigs.intSetting112.getIntValue();
    }

    public static long getEyValue() {
        return SdkConfigs.longSetting113.getLongValue();
    }

    public static int getEzValue() {
        return SdkConfigs.intSetting114.getIntValue();
    }

    /**
     * Reads the same item as getEcValue. It is true when that value is at least 1.
     */
    public static boolean hasEaValue() {
        return SdkConfigs.intSetting21.getIntValue().intValue() > 0;
    }

    public static boolean isEbEnabled() {
        return SdkConfigs.intSetting22.getIntValue().intValue() == 1;
    }

    public static int getEcValue() {
        return SdkConfigs.intSetting21.getIntValue();
    }

    @ForInvoker(methodId = "initConfigList")
    private static void initConfigList() {
        AdConfig.init();
        FeedConfig.init();
        FullscreenConfig.init();
        InterstitialConfig.init();
        RewardConfig.init();
        SplashscreenConfig.init();
    }

    public static List<String> getEeList() {
        return SdkConfigs.listSetting39.getListValue();
    }

    @NonNull
    public static List<String> getEfList() {
        return SdkConfigs.listSetting38.getListValue();
    }

    public static int getEgValue() {
        return SdkConfigs.intSetting117.getIntValue();
    }

    public static int getEhValue() {
        return SdkConfigs.intSetting118.getIntValue();
    }

    public static String getEiString() {
        return SdkConfigs.stringSetting33.getValue();
    }

    public static String getEjString() {
        return SdkConfigs.stringSetting34.getValue();
    }

    public static boolean isEkEnabled() {
        return SdkConfigs.intSetting9.getIntValue().intValue() == 1;
    }

    public static int getElValue() {
        return SdkConfigs.intSetting10.getIntValue();
    }

    public static boolean isEmEnabledFlag() {
        return SdkConfigs.intSetting11.getIntValue().intValue() == 1;
    }

    public static int getEnValue() {
        return SdkConfigs.intSetting12.getIntValue();
    }

    public static int getEoValue() {
        return SdkConfigs.intSetting47.getIntValue();
    }

    public static int getEpValue() {
        return SdkConfigs.intSetting48.getIntValue();
    }

    public static int getEqValue() {
        return SdkConfigs.intSetting49.getIntValue();
    }

    public static long getErMillis() {
        // The item holds minutes, which are widened to long before multiplying so large values do
        // not overflow int. For example, 5 gives 300000 ms.
        return SdkConfigs.intSetting50.getIntValue().intValue() * 60000L;
    }

    public static boolean isEsEnabled() {
        return SdkConfigs.intSetting59.getIntValue().intValue() == 1;
    }

    public static boolean isEtFlag() {
        return SdkConfigs.intSetting60.getIntValue().intValue() == 1;
    }

    public static int getEuIndex() {
        return SdkConfigs.intSetting67.getIntValue();
    }

    public static boolean isEvFlag() {
        return SdkConfigs.boolSetting68.getBooleanValue();
    }

    public static boolean isLogEnabled() {
        // Delegates entirely to RuleManager and does not read any item in SdkConfigs.
        return RuleManager.isAllowed();
    }

    public static boolean isExEnabled() {
        // Goes through getConfigValue, so a call before init finishes reads this item from disk
        // and schedules init, unlike the accessors that read items directly.
        return getBooleanConfig(SdkConfigs.boolSetting74);
    }

    public static boolean isEyDisabled() {
        // Returns the negation of the stored boolean, so true here means the item is false.
        return !SdkConfigs.boolSetting75.getBooleanValue();
    }

    public static boolean isEzEnabled() {
        return getBooleanConfig(SdkConfigs.boolSetting73);
    }

    public static boolean isFaOne() {
        // Uses an exact float comparison, so only a stored value of exactly 1.0 gives true. A
        // value like 0.999 gives false.
        return SdkConfigs.floatSetting115.getFloatValue().floatValue() == 1.0f;
    }

    public static boolean isFbEnabled() {
        return SdkConfigs.intSetting116.isEnabled();
    }

    public static boolean isFcEnabled() {
        return SdkConfigs.intSetting119.isEnabled();
    }

    public static String getFdString() {
        return SdkConfigs.stringSetting120.getValue();
    }

    public static String getFeString() {
        return SdkConfigs.stringSetting121.getValue();
    }

    public static String getFfString() {
        return SdkConfigs.stringSetting122.getValue();
    }

    public static boolean isFgEnabled() {
        return SdkConfigs.boolSetting124.getBooleanValue();
    }

    public static int getFhValue() {
        return SdkConfigs.intSetting125.getIntValue();
    }

    public static int getFiValue() {
        return SdkConfigs.intSetting127.getIntValue();
    }

    public static boolean isFjEnabled() {
        return SdkConfigs.boolSetting132.getBooleanValue();
    }

    public static int getFkValue() {
        return SdkConfigs.intSetting133.getIntValue();
    }

    public static boolean isFlEnabled() {
        return SdkConfigs.intSetting157.isEnabled();
    }

    public static boolean isFmEnabled() {
        return SdkConfigs.intSetting159.isEnabled();
    }

    public static boolean isFnEnabled() {
        return SdkConfigs.boolSetting164.getBooleanValue();
    }

    public static int getFoValue() {
        return SdkConfigs.intSetting166.getIntValue();
    }

    public static int getFpValue() {
        return SdkConfigs.intSetting165.getIntValue();
    }

    public static long getFqMillis() {
        return SdkConfigs.longSetting19.getLongValue();
    }

    public static long getFrMillis() {
        return SdkConfigs.longSetting20.getLongValue();
    }

    public static boolean isFsEnabled() {
        return SdkConfigs.boolSetting1.getBooleanValue();
    }

    public static Long getFtLong() {
        return SdkConfigs.longSetting2.getLongValue();
    }

    public static boolean isFuMode() {
        int mode = SdkConfigs.intSetting170.getIntValue();
        return mode == 1 || mode == 3;
    }

    public static long getFvLong() {
        return SdkConfigs.longSetting171.getLongValue();
    }

    public static String getFwString() {
        return SdkConfigs.nullableSetting174.getValue();
    }

    public static JSONObject getJsonConfig(ReminderConfigItem config) {
        // getConfigValue already falls back to the item's default on null. The second fallback
        // here only repeats that check for this item type.
        JSONObject value = getConfigValue(config);
        if (value != null) {
            return value;
        }
        return config.getDefaultValue();
    }

    @WorkerThread
    public static synchronized void init(Context context) {
        if (loaded.get()) {
            return;
        }
        Logger2.d(NativeStringDecoder.decodeString(new byte[]{}, 90), NativeStringDecoder.decodeString(new byte[]{}, 250));
        SdkConfigs.init();
        initConfigList();
        ConfigManager.loadFromDisk(context);
        getConfig();
        loaded.set(true);
    }

    // Tests the given bits against the configured flag mask.
    public static boolean isFlagSet(long flag) {
        // True when any bit of flag is also set in the configured mask. For example, flag 4
        // (binary 100) against mask 6 (binary 110) gives 4, so the result is true. A flag of 0
        // always gives false.
        return (flag & SdkConfigs.longSetting28.getLongValue().longValue()) != 0;
    }

    public static <T> T getConfigValue(@NonNull ConfigItem<T> item) {
        // Before init completes, this item alone is loaded synchronously from disk so the caller
        // gets a stored value now. A background task is also queued to run the full init. Each
        // such call queues another task, but init returns early once loaded is set.
        if (!SdkConfigManager.isLoaded()){
            Context context = ServiceProvider.getContext();
            ConfigManager.loadItem(context, item);
            ThreadUtils.execute(new AsyncTask2() {
                @Override
                public final void doTask() {
                    init(context);
                }
            });
        }
        // A null item value falls back to the item's default. The result is null only when both
        // are null.
        T value = item.getValue();
        if (value != null) {
            return value;
        }
        return item.getDefaultValue();
    }

    public static int getPolicyIndex(String md5) {
        // Looks up the md5 string in the configured item and returns its index as that item
        // reports it.
        return SdkConfigs.itemSetting163.indexOf(md5);
    }

    public static int getIntByKey(String key) {
        Integer value = SdkConfigs.itemSetting44.getValue(key);
        // A key with no configured value yields 0 rather than null.
        return value != null ? value : 0;
    }

    /**
     * Replaces the snapshot under the lock, so a worker thread inside getConfig's locked block
     * sees either the old or the new object. Afterwards, getConfig returns this object without
     * reading preferences.
     */
    public static void setConfig(@NonNull SdkConfigData config) {
        synchronized (mLock) {
            cachedConfig = config;
        }
    }

    public static boolean isGsEnabled() {
        return SdkConfigs.boolSetting96.getBooleanValue();
    }

    public static String getLogObiwanData() {
        return SdkConfigs.nullableSetting102.getValue();
    }

    public static int getTKErrorDetailCount() {
        return SdkConfigs.intSetting158.getIntValue();
    }

    @NonNull
    public static List<String> getTKPreloadMemCacheTemplates() {
        return SdkConfigs.listSetting154.getListValue();
    }

    public static String getUserAgent() {
        return SdkConfigs.stringSetting83.getValue();
    }

    public static boolean isLoaded() {
        return loaded.get();
    }

    public static boolean isYkEnabled() {
        return SdkConfigs.boolSetting123.getBooleanValue();
    }

    public static int getIntConfig(IntConfigItem item) {
        Integer value = getConfigValue(item);
        // getConfigValue already applies the default, so the cast default here is reached only
        // when the resolved value is still null. If the default is also null, unboxing to int
        // throws.
        return value == null ? (Integer) item.getDefaultValue() : value;
    }

    public static long getLongConfig(LongConfigItem item) {
        Long value = getConfigValue(item);
        return value == null ? (Long) item.getDefaultValue() : value;
    }

    public static boolean isIntConfigPositive(IntConfigItem item) {
        Integer value = getConfigValue(item);
        // Positive means at least 1. Zero, negative and a null value with a non-positive default
        // give false.
        return value != null ? value > 0 : ((Integer) item.getDefaultValue()) > 0;
    }

    public static double getDoubleConfig(DoubleConfigItem item) {
        Double value = getConfigValue(item);
        return value == null ? (Double) item.getDefaultValue() : value;
    }

    public static boolean getBooleanConfig(BooleanConfigItem item) {
        Boolean value = getConfigValue(item);
        return value == null ? (Boolean) item.getDefaultValue() : value;
    }

    public static String getStringConfig(StringConfigItem item) {
        String value = getConfigValue(item);
        // Unlike the numeric wrappers, no unboxing is involved, so a null value with a null
        // default is returned as null.
        return value != null ? value : item.getDefaultValue();
    }

    public static boolean isAlwaysFalse() {
        // Returns a constant and reads no configuration.
        return false;
    }

    public static int getNsTaskConfigValue() {
        // All the accessors from here to the end go through the typed wrappers. They trigger an
        // on-demand disk read and a background init if called before init has finished.
        return getIntConfig(SdkConfigs.nsTaskConfig);
    }

    public static int getCountdownSeconds() {
        return getIntConfig(SdkConfigs.countdownSeconds);
    }

    public static int getMaterialPreloadSize() {
        return getIntConfig(SdkConfigs.materialPreloadSize);
    }

    public static int getVideoCacheType() {
        return getIntConfig(SdkConfigs.videoCacheType);
    }

    public static boolean isDelayedActionEnabled() {
        return getBooleanConfig(SdkConfigs.delayedActionEnabled);
    }

    public static String getArm64SoHost() {
        return getStringConfig(SdkConfigs.arm64SoHost);
    }

    public static String getDefaultSoHost() {
        return getStringConfig(SdkConfigs.defaultSoHost);
    }

    public static int getSmallAppCheckDelay() {
        return getIntConfig(SdkConfigs.smallAppCheckDelay);
    }

    public static boolean isEgidCacheIgnored() {
        return getBooleanConfig(SdkConfigs.egidCacheIgnored);
    }

    public static int getIntervalHour() {
        return getIntConfig(SdkConfigs.intervalHour);
    }

    public static int getMaxCountOneDay() {
        return getIntConfig(SdkConfigs.maxCountOneDay);
    }

    public static int getInstallCacheSwitch() {
        return getIntConfig(SdkConfigs.installCacheSwitch);
    }

    public static List<String> getHostKeywords() {
        // Calls getConfigValue directly without a typed wrapper, so it returns whatever the item
        // resolves to, including null when both value and default are null.
        return getConfigValue(SdkConfigs.hostKeywords);
    }

    public static boolean isPreloadEnabled() {
        return getBooleanConfig(SdkConfigs.preloadEnabled);
    }
}
