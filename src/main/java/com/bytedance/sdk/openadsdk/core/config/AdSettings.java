package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkVersion;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils2;

import stringguard.runtime.codec.impl.decoder.StringDecoder;

import org.json.JSONObject;

public class AdSettings {
    private boolean enabled = false;
    private ImageConfig imageConfig;
    private ShowConfig showConfig;
    private int version;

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

        public boolean hasUrl() {
            return !TextUtils.isEmpty(this.title);
        }

        public int getMaxCount() {
            return this.maxCount;
        }

        public boolean isClickable() {
            return this.clickableFlag == 1;
        }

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
                float ratio = (float) heightDp / widthDp;
                return ((float) this.maxRatio) <= ratio;
            }
            return true;
        }
    }

    public static class ShowConfig {
        public ItemConfig first;
        public ItemConfig second;

        public static class ItemConfig {
            public String url;
            public int sourceType;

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

        public int getPriority() {
            if (this.first != null) {
                return this.first.sourceType;
            }
            if (this.second != null) {
                return this.second.sourceType;
            }
            return 0;
        }

        public boolean hasContent() {
            if (this.second != null && this.second.hasUrl()) {
                return true;
            }
            if (this.first != null && this.first.hasUrl()) {
                return true;
            }
            return false;
        }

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

    public AdSettings(JSONObject obj) {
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

    public static int getVersion(AdSlotHolder ad) {
        if (ad == null) {
            return 0;
        }
        return ad.getAdSettings().version;
    }

    public static boolean isVersionSupported() {
        return (SdkVersion.versionCode >= 6322 && SdkVersion.versionCode < 6400) || SdkVersion.versionCode >= 6406;
    }
    public static String getAdConfig() {
        return null;
    }
    public com.bytedance.sdk.openadsdk.core.config.ApiResult getAdCore() {
        return null;
    }
    public static String getAppId() {
        return null;
    }
    public static String getAppId3() {
        return null;
    }
    public static String getAppName() {
        return null;
    }
    public static Object getAppVersion() {
        return null;
    }
    public static java.util.Set getCacheMimeTypes() {
        return null;
    }
    public static String getChannelName() {
        return null;
    }
    public static String[] getCheckClassNames() {
        return null;
    }
    public static org.json.JSONObject getConfigJson() {
        return null;
    }
    public static int getDailySwitchLimit() {
        return 0;
    }
    public static String getDeviceId() {
        return null;
    }
    public static com.bytedance.sdk.openadsdk.core.config.ExtraData getExtraData() {
        return null;
    }
    public static org.json.JSONObject getFrequencyConfig() {
        return null;
    }
    public static int getHandleMode() {
        return 0;
    }
    public static com.bytedance.sdk.openadsdk.core.config.AdSettings getInstance() {
        return null;
    }
    public Object getLaunchCount() {
        return null;
    }
    public static long getLoadInterval(String p0) {
        return 0;
    }
    public static int getLoadTime(int p0) {
        return 0;
    }
    public static int getLogMaxCount() {
        return 0;
    }
    public static long getLogTimeout() {
        return 0;
    }
    public static long getMaxResourceSizeMb() {
        return 0;
    }
    public static int getMaxThreshold() {
        return 0;
    }
    public static long getMaxUploadSizeMb() {
        return 0;
    }
    public int getMinFrames() {
        return 0;
    }
    public int getMinSdkVersion() {
        return 0;
    }
    public static int getMinThreshold() {
        return 0;
    }
    public static String getOriginKey() {
        return null;
    }
    public static String getOxValue() {
        return null;
    }
    public static String getPackageName() {
        return null;
    }
    public java.util.List getPendingUrls() {
        return null;
    }
    public static Object getPluginSettings() {
        return null;
    }
    public org.json.JSONObject getRawJson() {
        return null;
    }
    public static com.bytedance.sdk.openadsdk.core.settings.RemoteConfig getRemoteConfig() {
        return null;
    }
    public static org.json.JSONObject getSampleRates() {
        return null;
    }
    public String getSavedAccount() {
        return null;
    }
    public String getSavedToken() {
        return null;
    }
    public static Object getSettingValue() {
        return null;
    }
    public static Object getSettingsVersion() {
        return null;
    }
    public static String getSignature() {
        return null;
    }
    public static int getSplashStyle(int p0) {
        return 0;
    }
    public void getStoredCount() {
    }
    public static org.json.JSONObject getSwitchConfig() {
        return null;
    }
    public static int getSyncLoad() {
        return 0;
    }
    public static String getUploadHost() {
        return null;
    }
    public static int getUploadNetworkMode() {
        return 0;
    }
    public static int getUploadRetryCount() {
        return 0;
    }
    public Object getVersion() {
        return null;
    }
    public static int getVideoCacheType() {
        return 0;
    }
    public static int getVideoLoadMode(int p0) {
        return 0;
    }
    public static int getWebCacheSwitch() {
        return 0;
    }
    public static int getWifiOnly() {
        return 0;
    }
    public static int getZipMode() {
        return 0;
    }
    public static boolean isArchTagEnabled() {
        return false;
    }
    public static boolean isArmorBlocked() {
        return false;
    }
    public static boolean isAudioFocusEnabled() {
        return false;
    }
    public static boolean isBlockedPackage(String p0) {
        return false;
    }
    public static boolean isCustomDensity() {
        return false;
    }
    public static boolean isDatabaseCacheEnabled() {
        return false;
    }
    public static boolean isDebugMode() {
        return false;
    }
    public boolean isDefaultEnabled() {
        return false;
    }
    public boolean isDefaultMode() {
        return false;
    }
    public static boolean isDeviceInfoEnabled() {
        return false;
    }
    public static boolean isDeviceLevelEnabled() {
        return false;
    }
    public static boolean isDeviceReportEnabled() {
        return false;
    }
    public static boolean isDeviceScoreEnabled() {
        return false;
    }
    public static boolean isEventV3Enabled() {
        return false;
    }
    public static boolean isExtDataEnabled() {
        return false;
    }
    public static boolean isFrequencyEnabled() {
        return false;
    }
    public static boolean isHighPriority() {
        return false;
    }
    public static boolean isInitialized() {
        return false;
    }
    public boolean isLiveEnabled() {
        return false;
    }
    public static boolean isLogEnabled() {
        return false;
    }
    public static boolean isNetTypeEnabled() {
        return false;
    }
    public static boolean isNetworkBlocked() {
        return false;
    }
    public static boolean isPluginEnabled() {
        return false;
    }
    public static boolean isPreloadAllowed(String p0) {
        return false;
    }
    public static boolean isPreloadEnabled() {
        return false;
    }
    public static boolean isRealtimeSlot(String p0) {
        return false;
    }
    public static boolean isStatsEnabled() {
        return false;
    }
    public boolean isTypeOne() {
        return false;
    }
    public static boolean isVideoPreloadEnabled() {
        return false;
    }
    public static boolean isVideoPreloadSlot(String p0) {
        return false;
    }
    public static boolean isWifiOnly(String p0) {
        return false;
    }
    public static void refresh() {
    }
    public static void sendEvent(String p0, org.json.JSONObject p1) {
    }
    public static boolean shouldDropEvents() {
        return false;
    }
}
