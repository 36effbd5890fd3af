/*
 * Builds and sends live-room click reports for ads, and warms the cache for an ad's live
 * resources. A click report runs on a background task: it resolves the room and request ids from
 * the ad model and its live config, maps the ad type to an entry method and entry source, merges
 * in device and app parameters from buildCommonParams, and posts the JSON to the given URL. Every
 * path first checks isLiveMetricsEnabled, which needs both the SDK-level live switch and the
 * per-ad cache setting. The `vf` overloads and the two boolean wrappers pass through to the same
 * check and report method, only after type checks.
 */
package com.bytedance.sdk.openadsdk.core.video.metrics;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.android.metrics.ActionType;
import com.bytedance.android.metrics.EnterFromMerge;
import com.bytedance.android.metrics.EnterMethod;
import com.bytedance.android.metrics.LiveMetrics;
import com.bytedance.android.metrics.LiveMetricsBuilder;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.bdtracker.PackageUtils;
import com.bytedance.sdk.component.request.callback.Callback2;
import com.bytedance.sdk.component.net.NetworkResponse;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;
import com.bytedance.sdk.openadsdk.core.config.AdSettings;
import com.bytedance.sdk.openadsdk.core.info.AppInfo;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkVersion;
import com.bytedance.sdk.openadsdk.core.config.AdExtraInfo;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.VideoCacheConfig;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.device2.AppIdentity;
import com.bytedance.sdk.openadsdk.core.device2.RomInfo;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils2;
import com.bytedance.sdk.openadsdk.playback.NetworkUtils;
import com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import stringprotect.codec.runtime.decoder.impl.StringDecoder;

import org.json.JSONObject;

/**
 * 直播监测数据构建、上报及预下载工具
 */
public class LiveMetricsUtils {

    /**
     * 是否满足本地预下载（监测链接）开关
     */
    public static boolean isLiveMetricsEnabled(com.bytedance.sdk.openadsdk.core.config.AdSlotHolder addata) {

        // Both switches must be on; the SDK-wide check runs first, so the per-ad check is skipped
        // when live is off globally.
        return SdkVersion.isLiveEnabled() && VideoCacheConfig.isEnabledFor(addata);
    }

    /**
     * 直播点击事件上报
     */
    public static void reportLiveClick(final String eventUrl, final AdModel adModel, final long startTimeMs) {

        // The whole report runs inside this task, so the caller never blocks on building
        // parameters or on the network send.
        NetworkUtils.execute(
                new DelayedTask(StringDecoder.decode(new byte[]{}, 11)) {
                    @Override
                    public void run() {

                        // Any failure, including a room id that Long.parseLong cannot read, ends
                        // in the catch below and is only logged; nothing is sent.
                        try {
                            AdExtraInfo extraInfo = adModel.getLiveConfig();
                            // The model's own room id wins; the live config's id is only a
                            // fallback, and with neither the click is dropped silently.
                            String roomId = adModel.getRoomId();
                            if (TextUtils.isEmpty(roomId) && extraInfo != null) roomId = extraInfo.getRoomId();
                            if (TextUtils.isEmpty(roomId)) return;

                            // The request id takes the opposite order: the live config's value
                            // first, then the model's when the config is absent or its id is
                            // empty.
                            String requestId = extraInfo != null ? extraInfo.getRequestId() : null;
                            if (TextUtils.isEmpty(requestId)) requestId = adModel.getRequestId();

                            // The caller's startTimeMs goes into duration exactly as passed, with
                            // no subtraction here.
                            LiveMetricsBuilder builder = new LiveMetricsBuilder()
                                    .roomId(Long.parseLong(roomId))
                                    .anchorId(extraInfo != null ? extraInfo.getAnchorId() : "")
                                    .requestId(requestId)
                                    .enterFromMerge(enterFromMergeForAdType(AppEnvUtils.getAdType(adModel)))
                                    .enterMethod(enterMethodForAdType(AppEnvUtils.getAdType(adModel)))
                                    .actionType(ActionType.CLICK)
                                    .duration(startTimeMs);
                            // filterParam combines the built metrics with the common device map;
                            // the ad's report extra is added afterwards under its own key.
                            JSONObject jsonObject = LiveMetrics.filterParam(builder.build(), buildCommonParams(SdkContext.getContext()));
                            jsonObject.put(StringDecoder.decode(new byte[]{}, 116), adModel.getReportExtra());
                            AdSettings.sendEvent(eventUrl, jsonObject);
                        }catch (Throwable e) {
                            LogUtils.error(NativeStringDecoder.decodeString(new byte[]{}, 238),NativeStringDecoder.decodeString(new byte[]{}, 181), e);
                        }
                    }
                }
        );
    }

    /**
     * Maps an ad type to an entry method: 5 gives LIVE_CARD, 7, 8 and 9 all give LIVE_CELL, and
     * any other value, such as 6, gives NO_VALUE.
     */
    public static EnterMethod enterMethodForAdType(int adtype){
        switch (adtype) {
            case 5:
                return EnterMethod.LIVE_CARD;
            case 7:
            case 8:
            case 9:
                return EnterMethod.LIVE_CELL;
            default:
                return EnterMethod.NO_VALUE;
        }
    }

    /**
     * Unlike enterMethodForAdType, each of 7, 8 and 9 has its own entry source; 5 maps to the feed
     * source, and other values to NO_VALUE.
     */
    public static EnterFromMerge enterFromMergeForAdType(int adtype) {
        switch (adtype) {
            case 5:
                return EnterFromMerge.AD_UNION_FEED;
            case 7:
                return EnterFromMerge.AD_UNION_EXCITATION;
            case 8:
                return EnterFromMerge.AD_UNION_INSERT;
            case 9:
                return EnterFromMerge.AD_UNION_DRAW;
            default:
                return EnterFromMerge.NO_VALUE;
        }
    }

    /**
     * Collects device, locale, screen and app fields into a new HashMap on each call; a later put
     * with an equal key would replace an earlier one.
     */
    public static Map<String, String> buildCommonParams(Context ctx) {
        Map<String, String> params = new HashMap<>();

        params.put(NativeStringDecoder.decodeString(new byte[]{}, 176), AppInfo.getAppName());
        params.put(StringDecoder.decode(new byte[]{}, 151), SdkVersion.versionName);
        params.put(StringDecoder.decode(new byte[]{}, 6), StringDecoder.decode(new byte[]{}, 216));
        params.put(NativeStringDecoder.decodeString(new byte[]{}, 38), Build.VERSION.RELEASE);
        params.put(NativeStringDecoder.decodeString(new byte[]{}, 209),
                AppInfo.getVersionName());
        // Screen size is written height first, then the separator string, then width.
        params.put(NativeStringDecoder.decodeString(new byte[]{}, 45),
                ScreenUtils2.getScreenHeight(ctx) + StringDecoder.decode(new byte[]{}, 27) + ScreenUtils2.getScreenWidth(ctx));
        params.put(StringDecoder.decode(new byte[]{}, 83), Locale.getDefault().getLanguage());
        // This field holds whole hours from the raw offset, clamped to plus or minus 12, while the
        // field at 151 holds full seconds including daylight saving.
        params.put(StringDecoder.decode(new byte[]{}, 89), String.valueOf(getTimeZoneOffsetHours()));
        params.put(StringDecoder.decode(new byte[]{}, 30), DisplayUtils.getDisplayInfo(ctx));
        params.put(StringDecoder.decode(new byte[]{}, 93), AppInfo.getVersionCode());
        params.put(StringDecoder.decode(new byte[]{}, 211), NativeStringDecoder.decodeString(new byte[]{}, 173));
        params.put(NativeStringDecoder.decodeString(new byte[]{}, 4),
                com.bytedance.sdk.openadsdk.core.settings.AppConfig.getAppId());
        params.put(NativeStringDecoder.decodeString(new byte[]{}, 119),
                com.bytedance.sdk.openadsdk.core.settings.AppConfig.getSdkVersion());
        params.put(StringDecoder.decode(new byte[]{}, 191),
                AppEnvUtils.getEnvInfo());
        params.put(NativeStringDecoder.decodeString(new byte[]{}, 19), Locale.getDefault().getCountry());
        params.put(NativeStringDecoder.decodeString(new byte[]{}, 33),
                Calendar.getInstance().getTimeZone().getID());
        // getOffset includes daylight saving at the current instant; dividing by 1000 gives
        // seconds, so UTC+8 yields 28800.
        params.put(NativeStringDecoder.decodeString(new byte[]{}, 194),
                String.valueOf(Calendar.getInstance().getTimeZone().getOffset(System.currentTimeMillis()) / 1000));
        params.put(StringDecoder.decode(new byte[]{}, 48), getSystemVersionInfo());
        params.put(NativeStringDecoder.decodeString(new byte[]{}, 253),
                Build.MANUFACTURER);

        // This extra entry is added only when the package lookup returns a non-empty list; its
        // value is the manufacturer, not a package name.
        ArrayList<String> installedPkg = PackageUtils.getMatchingPackages(ctx, NativeStringDecoder.decodeString(new byte[]{}, 218));
        if (installedPkg != null && !installedPkg.isEmpty()) {
            params.put(NativeStringDecoder.decodeString(new byte[]{}, 202),
                    Build.MANUFACTURER);
        }

        // Density is written twice: here as a named bucket, and again at 166 as the raw dpi
        // number.
        params.put(StringDecoder.decode(new byte[]{}, 250), densityBucket(ScreenUtils2.getDensityDpi(ctx)));
        params.put(StringDecoder.decode(new byte[]{}, 35), String.valueOf(Build.VERSION.SDK_INT));

        params.put(NativeStringDecoder.decodeString(new byte[]{}, 145),
                String.valueOf(ScreenUtils2.getDensityDpi(ctx)));
        params.put(StringDecoder.decode(new byte[]{}, 154),
                Build.BRAND);
        params.put(NativeStringDecoder.decodeString(new byte[]{}, 127), AppInfo.getPackageName());

        params.put(NativeStringDecoder.decodeString(new byte[]{}, 1),
                AppEnvUtils.getBuildInfo());

        params.put(NativeStringDecoder.decodeString(new byte[]{}, 250),
                AppInfo.getChannel());
        params.put(StringDecoder.decode(new byte[]{}, 2), Build.CPU_ABI);

        params.put(NativeStringDecoder.decodeString(new byte[]{}, 164),
                AppIdentity.getId(false));

        return params;
    }

    /**
     * Only exact dpi constants get a named bucket; a value between them, such as 420, takes the
     * default string.
     */
    private static String densityBucket(int densityDpi) {
        switch (densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                return NativeStringDecoder.decodeString(new byte[]{}, 194);
            case DisplayMetrics.DENSITY_MEDIUM:
                return StringDecoder.decode(new byte[]{}, 244);
            case DisplayMetrics.DENSITY_HIGH:
                return NativeStringDecoder.decodeString(new byte[]{}, 43);
            case DisplayMetrics.DENSITY_XHIGH:
                return StringDecoder.decode(new byte[]{}, 193);
            case DisplayMetrics.DENSITY_XXHIGH:
                return StringDecoder.decode(new byte[]{}, 131);
            case DisplayMetrics.DENSITY_XXXHIGH:
                return NativeStringDecoder.decodeString(new byte[]{}, 234);
            default:
                return StringDecoder.decode(new byte[]{}, 185);
        }
    }

    private static int getTimeZoneOffsetHours() {
        // 获取当前时区并转换为小时数
        int offsetMinutes = TimeZone.getDefault().getRawOffset(); // 原始偏移（毫秒）
        // Integer division truncates toward zero, so +5:30 (19,800,000 ms) gives 5 and -3:30 gives
        // -3.
        int offsetHours = offsetMinutes / (1000 * 60 * 60); // 将毫秒转换为小时
        // 确保时区偏移量在允许的范围内
        if (offsetHours < -12) {
            offsetHours = -12;
        } else if (offsetHours > 12) {
            offsetHours = 12;
        }
        return offsetHours;
    }

    /**
     * Builds a ROM label followed by the incremental build string; the first two ROM checks are
     * exclusive, and the general path applies only when neither matches.
     */
    private static String getSystemVersionInfo() {
        StringBuilder sb = new StringBuilder();
        try {
            if (RomInfo.matchesPrimaryRom()) {
                sb.append(NativeStringDecoder.decodeString(new byte[]{}, 164));
            } else if (RomInfo.matchesSecondaryRom()) {
                sb.append(NativeStringDecoder.decodeString(new byte[]{}, 153));
            } else {
                final String rom = RomInfo.getRomName();
                // A known ROM name adds a fixed prefix; a non-empty name is then appended with a
                // separator, so an empty name adds nothing but the prefix can still be present.
                if (RomInfo.isKnownRomName(rom)) {
                    sb.append(NativeStringDecoder.decodeString(new byte[]{}, 96));
                }
                if (!TextUtils.isEmpty(rom)) {
                    sb.append(rom).append(NativeStringDecoder.decodeString(new byte[]{}, 136));
                }
            }
            sb.append(Build.VERSION.INCREMENTAL);
        } catch (Throwable th) {
            // On any error the partial text built so far is returned, so the result may lack the
            // build string or even be empty.
            return sb.toString();
        }
        return sb.toString();
    }

    /**
     * 预加载监测链接需要下载的内容
     */
    public static void preloadEventUrls(AdModel adModel) {
        // Nothing is loaded for a null model or when live metrics are off for it.
        if (adModel == null) return;
        if (!LiveMetricsUtils.isLiveMetricsEnabled(adModel)) return;
        String firstFileName = VideoCacheConfig.getFileName(adModel);
        String fallbackFileName = VideoCacheConfig.getSource(adModel);
        // The two resources load independently; both are requested when both names are present,
        // not just the second as a fallback.
        if (!TextUtils.isEmpty(firstFileName))
            ImageLoader.load(firstFileName).enqueue(
                    new Callback2() {
                        // The callbacks are empty, so a success or failure leaves no trace; the
                        // load only fills the loader's cache.
                        @Override
                        @ATSMethod(1)
                        public void onSuccess(NetworkResponse response) {
                        }

                        @Override
                        @ATSMethod(2)
                        public void onFailure(int n2, String exceptionMsg, Throwable throwable) {
                        }
                    }
            );
        if (!TextUtils.isEmpty(fallbackFileName))
            ImageLoader.load(fallbackFileName).enqueue(
                    new Callback2() {
                        @Override
                        @ATSMethod(1)
                        public void onSuccess(NetworkResponse response) {
                        }

                        @Override
                        @ATSMethod(2)
                        public void onFailure(int n2, String exceptionMsg, Throwable throwable) {
                        }
                    }
            );
    }
    /**
     * Returns the same live-metrics check as shouldSkip; the two differ only in name.
     */
    public static boolean isLiveAd(com.bytedance.sdk.openadsdk.core.config.AdModel p0) {
        return isLiveMetricsEnabled(p0);
    }
    public static boolean shouldSkip(com.bytedance.sdk.openadsdk.core.config.AdModel p0) {
        return isLiveMetricsEnabled(p0);
    }
    /**
     * Returns false for null or any object that is not an ad slot holder.
     */
    public static boolean vf(Object p0) {
        return p0 instanceof com.bytedance.sdk.openadsdk.core.config.AdSlotHolder && isLiveMetricsEnabled((com.bytedance.sdk.openadsdk.core.config.AdSlotHolder) p0);
    }
    /**
     * A click is reported only when the second argument is an AdModel; anything else, including
     * null, is ignored.
     */
    public static void vf(String p0, Object p1, long p2) {
        if (p1 instanceof AdModel) {
            reportLiveClick(p0, (AdModel) p1, p2);
        }
    }
}
