/*
 * Connects the Baidu mobile ads SDK to the host ad framework. Each AdData request is routed by its
 * type string to one of six per-format helpers. init must run first, because it creates the
 * helpers and every other entry point dereferences them. loadAdSource configures the SDK once per
 * process, and loadAD starts a request whose result a helper caches under the ad id. openAD takes
 * that cached ad out, reports a bid win when bidding, and shows it, while clearTimeOutAd drops
 * expired entries. openSplash is a separate path that loads and shows a splash straight into a
 * full-size overlay, without using the cache.
 */
package com.ads.baidu;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.cxt.skwfml.R;

import java.util.Objects;

import ad.baidu.feed.AdState;
import ad.baidu.feed.AdSdkInitListener;
import ad.baidu.feed.AdLayoutHolder;
import ad.baidu.feed.BaiduAdInitializer;
import ad.baidu.feed.BaiduFeedAdHandler;
import ad.baidu.feed.BiddingUtils;
import ad.baidu.feed.ExpressAdCache;
import ad.baidu.feed.ExpressAdLoader;
import ad.baidu.feed.ExpressAdManager;
import ad.baidu.feed.FullScreenAdManager;
import ad.baidu.feed.NativeAdHolder;
import ad.baidu.feed.RewardVideoManager;
import ad.baidu.feed.SplashAdManager;
import ad.baidu.feed.SplashListener;
import sdk.base.SocialManager;
import app.storage.LogUtils;
import app.storage.MainThreadHandler;
import app.config.remote.NoticeManager;
import app.ad.box.util.ReportHelper;
import ad.core.container.AdData;
import ad.core.container.ActivityHost;
import ad.core.container.AdManager2;
import ad.core.container.BaseAdController;
import ad.core.container.PayloadStore;
import adsdk.log.impl.platform.debug.print.Logger2;
import adsdk.text.codec.strings.decode.StringDecoder;
import adsdk.text.builder.append.StringBuilderHelper;

public class BaiduAdapter extends BaseAdController {

    private static final String adapterName = NativeStringDecoder.decodeString(new byte[]{}, 144);

    /**
     * Each helper below holds the loaded ads of one format, keyed by ad id, plus the callback
     * state for the ad being shown. All six are null until init assigns them.
     */
    private RewardVideoManager baiduRewardVideo;
    private SplashAdManager baiduSplash;
    private ExpressAdManager baiduPlaque;
    private boolean inited;
    public static String TAG = "ad-baidu";
    private ExpressAdCache baiduNativeModel;
    private NativeAdHolder baiduNative;
    private FullScreenAdManager baiduPlaqueVideo;

    /**
     * Removes an ad that has gone stale from the cache of the helper for its type. Types that
     * match no branch are ignored.
     */
    @Override
    public void clearTimeOutAd(AdData adItem) {
        String type = adItem.getType();
        // 65535 is the no-match marker. It is kept when the type's hash matches no case, or when
        // the hash matches but the equals check fails, so the second switch then does nothing.
        char c = 65535;
        // Hashing first and then confirming with equals is the usual string-switch pattern. The
        // same hash leads to the same helper in clearTimeOutAd, loadAD and openAD, but the numbers
        // given to c differ between these methods.
        switch (type.hashCode()) {
            case -985760068:
                if (type.equals(StringDecoder.decode(new byte[]{}, 106))) {
                    c = 0;
                }
                break;
            case -895866265:
                if (type.equals(NativeStringDecoder.decodeString(new byte[]{}, 225))) {
                    c = 2;
                }
                break;
            case 108417:
                if (type.equals(StringDecoder.decode(new byte[]{}, 28))) {
                    c = 3;
                }
                break;
            case 112202875:
                if (type.equals(NativeStringDecoder.decodeString(new byte[]{}, 2))) {
                    c = 5;
                }
                break;
            case 115328330:
                if (type.equals(NativeStringDecoder.decodeString(new byte[]{}, 153))) {
                    c = 4;
                }
                break;
            case 433879839:
                if (type.equals(NativeStringDecoder.decodeString(new byte[]{}, 163))) {
                    c = 1;
                }
                break;
        }
        switch (c) {
            case 0:
                // A local copy is taken so the helper's own cache can be handed back to its
                // clearExpired together with the item. This throws if init has not run.
                ExpressAdManager baiduPlaque = this.baiduPlaque;
                baiduPlaque.clearExpired(baiduPlaque.expressAds, adItem);
                break;
            case 1:
                FullScreenAdManager baiduPlaqueVideo = this.baiduPlaqueVideo;
                baiduPlaqueVideo.clearExpired(baiduPlaqueVideo.fullScreenAds, adItem);
                break;
            case 2:
                SplashAdManager baiduSplash = this.baiduSplash;
                baiduSplash.clearExpired(baiduSplash.cachedAds, adItem);
                break;
            case 3:
                NativeAdHolder baiduNative = this.baiduNative;
                // Fails fast with a NullPointerException when init has not created the holder.
                Objects.requireNonNull(baiduNative);
                // Bidding ads go through the helper's expiry handling, while non-bidding ads are
                // simply removed by ad id. For example, a non-bidding item with id "a1" just loses
                // its "a1" entry.
                if (adItem.isBidding()) {
                    baiduNative.clearExpired(baiduNative.nativeResponses, adItem);
                } else {
                    baiduNative.nativeResponses.remove(adItem.getAdId());
                }
                break;
            case 4:
                ExpressAdCache baiduNativeModel = this.baiduNativeModel;
                Objects.requireNonNull(baiduNativeModel);
                if (adItem.isBidding()) {
                    baiduNativeModel.clearExpired(baiduNativeModel.expressResponses, adItem);
                } else {
                    baiduNativeModel.expressResponses.remove(adItem.getAdId());
                }
                break;
            case 5:
                RewardVideoManager baiduRewardVideo = this.baiduRewardVideo;
                baiduRewardVideo.clearExpired(baiduRewardVideo.rewardAds, adItem);
                break;
        }
    }

    /**
     * Only the type matching the first check is closed through the AdData itself. Every other type
     * is only logged and left open.
     */
    @Override
    public void closeAD(AdData adItem) {
        String type = adItem.getType();
        if (type.equals(StringDecoder.decode(new byte[]{}, 121))) {
            Objects.requireNonNull(this.baiduNative);
            LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, 166));
            adItem.close();
        } else {
            Logger2.d(StringDecoder.decode(new byte[]{}, 55), NativeStringDecoder.decodeString(new byte[]{}, 158));
        }
    }

    /**
     * Starts a request for the ad's format. The results arrive later through the helper callbacks
     * and are stored under adParam's ad id so that openAD can find them. An unknown type reports a
     * load failure at once.
     */
    @Override
    public void loadAD(final AdData adParam) {
        final String type = adParam.getType();
        Logger2.d(TAG, NativeStringDecoder.decodeString(new byte[]{}, 128) + type);
        char c = 65535;
        switch (type.hashCode()) {
            case -985760068:
                if (type.equals(NativeStringDecoder.decodeString(new byte[]{}, 235))) {
                    c = 2;
                }
                break;
            case -895866265:
                if (type.equals(NativeStringDecoder.decodeString(new byte[]{}, 132))) {
                    c = 4;
                }
                break;
            case 108417:
                if (type.equals(NativeStringDecoder.decodeString(new byte[]{}, 224))) {
                    c = 0;
                }
                break;
            case 112202875:
                if (type.equals(StringDecoder.decode(new byte[]{}, 17))) {
                    c = 5;
                }
                break;
            case 115328330:
                if (type.equals(StringDecoder.decode(new byte[]{}, 244))) {
                    c = 1;
                }
                break;
            case 433879839:
                if (type.equals(StringDecoder.decode(new byte[]{}, 21))) {
                    c = 3;
                }
                break;
        }
        switch (c) {
            // The feed and express branches both build a BaiduNativeManager from the application
            // context and the placement id. Each passes a handler bound to its cache helper and to
            // this request, so results can be filed under the right ad.
            // downloadAppConfirmPolicy(3) is set the same way in both.
            case 0:
                NativeAdHolder baiduNative = this.baiduNative;
                Objects.requireNonNull(baiduNative);
                new BaiduNativeManager(AdManager2.getInstance().getApplication(), adParam.getPlacementId()).loadFeedAd(new RequestParameters.Builder().downloadAppConfirmPolicy(3).build(), new BaiduFeedAdHandler(baiduNative, adParam));
                return;
            case 1:
                ExpressAdCache baiduNativeModel = this.baiduNativeModel;
                Objects.requireNonNull(baiduNativeModel);
                new BaiduNativeManager(AdManager2.getInstance().getApplication(), adParam.getPlacementId()).loadExpressAd(new RequestParameters.Builder().downloadAppConfirmPolicy(3).build(), new ExpressAdLoader(baiduNativeModel, adParam));
                return;
            case 2:
                baiduPlaque.loadAd(adParam);
                return;
            case 3:
                // Full-screen video, splash and reward loads are posted to the main thread 500 ms
                // later. The caller returns at once, and any failure is reported through the
                // helpers' callbacks rather than from this method.
                MainThreadHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        baiduPlaqueVideo.loadAd(adParam);
                    }
                }, 500);
                return;
            case 4:
                MainThreadHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SplashAdManager baiduSplash = BaiduAdapter.this.baiduSplash;
                        // Stores the request on the splash helper so that its interaction listener
                        // can report events for this ad. A later splash load overwrites it.
                        baiduSplash.adItem = adParam;
                        // Asks for a 720 by 1280 splash, with four extra key-value pairs passed
                        // through to the SDK unchanged.
                        RequestParameters.Builder builder = new RequestParameters.Builder()
                                .setHeight(1280)
                                .setWidth(720)
                                .addExtra(StringDecoder.decode(new byte[]{}, 136), NativeStringDecoder.decodeString(new byte[]{}, 93))
                                .addExtra(StringDecoder.decode(new byte[]{}, 10), StringDecoder.decode(new byte[]{}, 227))
                                .addExtra(StringDecoder.decode(new byte[]{}, 70), StringDecoder.decode(new byte[]{}, 180))
                                .addExtra(StringDecoder.decode(new byte[]{}, 76), StringDecoder.decode(new byte[]{}, 205));
                        // Logs whether there is a current activity, because SplashAd is built from
                        // it and would get null if none is in front.
                        LogUtils.d(TAG, adParam.getPlacementId() + NativeStringDecoder.decodeString(new byte[]{}, 32) + (AdManager2.getInstance().getCurrentActivity() == null));
                        SplashAd ad = new SplashAd(AdManager2.getInstance().getCurrentActivity(), adParam.getPlacementId(), builder.build(), baiduSplash.interactionListener);
                        // The ad is cached before load() runs, so openAD can find it under this ad
                        // id even while the load is still in progress.
                        baiduSplash.cachedAds.put(adParam.getAdId(), ad);
                        ad.load();
                    }
                }, 500);
                return;
            case 5:
                MainThreadHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        baiduRewardVideo.requestAd(adParam);
                    }
                }, 500);
                return;
            default:
                // Reached when the type matches no branch. It fails with an empty code so the
                // caller can move to another source.
                adParam.onLoadFail("", NativeStringDecoder.decodeString(new byte[]{}, 113));
                return;
        }
    }

    /**
     * Initialises the Baidu SDK with the primary id from the payload. The static
     * AdState.initialized flag makes this happen at most once per process. A null primary returns
     * before the flag is set, so a later call with a real id can still initialise.
     */
    @Override
    public void loadAdSource(PayloadStore uploadData) {
        Logger2.d(TAG, StringDecoder.decode(new byte[]{}, 212));
        String primary = uploadData.getPrimary();
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendAndLog(new byte[]{}, 234, builder, primary, TAG);
        if (AdState.initialized || primary == null) {
            return;
        }
        AdState.initialized = true;
        // The config carries two extra parameters and a download dialog of type 0 with animation
        // style 1. AdSdkInitListener receives the result of the SDK's startup.
        BDAdConfig mConfig = new BDAdConfig.Builder()
                .setAppsid(primary)
                .putExtraParam(StringDecoder.decode(new byte[]{}, 195), StringDecoder.decode(new byte[]{}, 155))
                .putExtraParam(StringDecoder.decode(new byte[]{}, 199), StringDecoder.decode(new byte[]{}, 111))
                .setDialogParams(new BDDialogParams.Builder()
                        .setDlDialogType(0)
                        .setDlDialogAnimStyle(1)
                        .build())
                .setBDAdInitListener(new AdSdkInitListener())
                .build(AdManager2.getInstance().getApplication());

        if (mConfig != null) {
            mConfig.init();
        }
        LogUtils.d(TAG, NativeStringDecoder.decodeString(new byte[]{}, 0));

        try {
            // Registration with SocialManager is wrapped so that any Throwable, including a
            // missing class, is only logged. The permission settings below still run in that case.
            SocialManager.getInstance().registerWxConfigCallback(new BaiduAdInitializer(primary));
        } catch (Throwable th) {
            LogUtils.d(TAG, NativeStringDecoder.decodeString(new byte[]{}, 95));
        }
        // These four SDK permission flags are set only on the first successful initialisation,
        // after init() has been called.
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionLocation(true);
        MobadsPermissionSettings.setPermissionStorage(true);
        MobadsPermissionSettings.setPermissionAppList(true);
    }

    /**
     * Shows a previously loaded ad of the given type. The helper's current-ad field is set first
     * so its listener reports to this request. The cached entry is always removed, whether or not
     * it was found, so each load can be opened at most once.
     */
    @Override
    public void openAD(AdData extras, ActivityHost activityHost) {
        final String type = extras.getType();
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendDecoded(new byte[]{}, 180, builder, type);
        Logger2.d(TAG, builder.append(NativeStringDecoder.decodeString(new byte[]{}, 64)).append(extras.getAdId()).toString());
        char c = 65535;
        switch (type.hashCode()) {
            case -985760068:
                if (type.equals(StringDecoder.decode(new byte[]{}, 217))) {
                    c = 0;
                }
                break;
            case -895866265:
                if (type.equals(StringDecoder.decode(new byte[]{}, 41))) {
                    c = 3;
                }
                break;
            case 108417:
                if (type.equals(NativeStringDecoder.decodeString(new byte[]{}, 247))) {
                    c = 2;
                }
                break;
            case 112202875:
                if (type.equals(NativeStringDecoder.decodeString(new byte[]{}, 88))) {
                    c = 4;
                }
                break;
            case 433879839:
                if (type.equals(StringDecoder.decode(new byte[]{}, 160))) {
                    c = 1;
                }
                break;
        }
        switch (c) {
            case 0:
                ExpressAdManager baiduPlaque = this.baiduPlaque;
                baiduPlaque.currentAd = extras;
                ExpressInterstitialAd ad = baiduPlaque.expressAds.get(extras.getAdId());
                if (ad != null) {
                    // When bidding, a non-empty ECPM level is parsed as an int and passed through
                    // ReportHelper.randomDelayShort into the win notice. A non-numeric level would
                    // throw NumberFormatException here.
                    if (extras.isBidding() && !TextUtils.isEmpty(ad.getECPMLevel())) {
                        int ecpmLevel = Integer.valueOf(ad.getECPMLevel());
                        ad.biddingSuccess(BiddingUtils.buildBiddingParams(NativeStringDecoder.decodeString(new byte[]{}, 131), true, ReportHelper.randomDelayShort(ecpmLevel)), null);
                    }
                    // The interstitial needs the host's activity to show, so this branch assumes
                    // activityHost is not null.
                    ad.show(activityHost.getActivity());
                } else {
                    // Reached when nothing is cached under this id, for example because the load
                    // failed or the ad was already opened.
                    extras.onOpenFail(StringDecoder.decode(new byte[]{}, 91), NativeStringDecoder.decodeString(new byte[]{}, 255));
                }
                baiduPlaque.expressAds.remove(extras.getAdId());
                return;
            case 1:
                FullScreenAdManager baiduPlaqueVideo = this.baiduPlaqueVideo;
                baiduPlaqueVideo.currentAd = extras;
                FullScreenVideoAd fullScreenVideoAd = baiduPlaqueVideo.fullScreenAds.get(extras.getAdId());
                if (fullScreenVideoAd != null) {
                    // Same bidding step as above. Full-screen video shows without an activity
                    // argument.
                    if (extras.isBidding() && !TextUtils.isEmpty(fullScreenVideoAd.getECPMLevel())) {
                        int ecpmLevel = Integer.parseInt(fullScreenVideoAd.getECPMLevel());
                        fullScreenVideoAd.biddingSuccess(BiddingUtils.buildBiddingParams(NativeStringDecoder.decodeString(new byte[]{}, 239), true, ReportHelper.randomDelayShort(ecpmLevel)), null);
                    }
                    fullScreenVideoAd.show();
                } else {
                    extras.onOpenFail(NativeStringDecoder.decodeString(new byte[]{}, 123), StringDecoder.decode(new byte[]{}, 113));
                }
                baiduPlaqueVideo.fullScreenAds.remove(extras.getAdId());
                return;
            // Opening a native feed ad is a no-op here, and no open callback is fired.
            case 2:
                // 不做处理
                return;
            case 3:
                SplashAdManager baiduSplash = this.baiduSplash;
                baiduSplash.adCallback = extras;
                // A splash needs a host activity. Without one the open fails before the cache is
                // touched, so the loaded splash stays cached.
                if (activityHost == null || activityHost.getActivity() == null) {
                    LogUtils.d(TAG, NativeStringDecoder.decodeString(new byte[]{}, 122));
                    extras.onOpenFail("", NativeStringDecoder.decodeString(new byte[]{}, 221));
                    return;
                } else {
                    // The splash is taken out of the cache before the null check, so a missing
                    // entry stays missing on retry.
                    baiduSplash.splashAd = baiduSplash.cachedAds.get(extras.getAdId());
                    baiduSplash.cachedAds.remove(extras.getAdId());
                    if (baiduSplash.splashAd != null) {
                        if (extras.isBidding() && !TextUtils.isEmpty(baiduSplash.splashAd.getECPMLevel())) {
                            int ecpmLevel = Integer.parseInt(baiduSplash.splashAd.getECPMLevel());
                            SplashAd splashAd = baiduSplash.splashAd;
                            splashAd.biddingSuccess(BiddingUtils.buildBiddingParams(NativeStringDecoder.decodeString(new byte[]{}, 136), true, ReportHelper.randomDelayShort(ecpmLevel)), null);
                        }
                        LogUtils.d(TAG, NativeStringDecoder.decodeString(new byte[]{}, 117));
                        // A fresh container is inflated from the current activity and handed to
                        // the host through onViewEvent before the ad is drawn into it.
                        baiduSplash.container = (RelativeLayout) View.inflate(AdManager2.getInstance().getCurrentActivity(), R.layout.yy1, null);
                        activityHost.onViewEvent(baiduSplash.container, StringDecoder.decode(new byte[]{}, 22));
                        baiduSplash.splashAd.show(baiduSplash.container);
                        return;
                    }
                    LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, 166));
                    extras.onOpenFail("", NativeStringDecoder.decodeString(new byte[]{}, 156));
                    return;
                }
            case 4:
                // Same take-report-show-remove order as the interstitial branch, applied to the
                // reward cache.
                RewardVideoManager baiduRewardVideo = this.baiduRewardVideo;
                baiduRewardVideo.currentAd = extras;
                RewardVideoAd rewardVideoAd = baiduRewardVideo.rewardAds.get(extras.getAdId());
                if (rewardVideoAd != null) {
                    if (extras.isBidding() && !TextUtils.isEmpty(rewardVideoAd.getECPMLevel())) {
                        int ecpmLevel = Integer.valueOf(rewardVideoAd.getECPMLevel());
                        rewardVideoAd.biddingSuccess(BiddingUtils.buildBiddingParams(NativeStringDecoder.decodeString(new byte[]{}, 7), true, ReportHelper.randomDelayShort(ecpmLevel)), null);
                    }
                    rewardVideoAd.show();
                } else {
                    extras.onOpenFail(StringDecoder.decode(new byte[]{}, 245), StringDecoder.decode(new byte[]{}, 246));
                }
                baiduRewardVideo.rewardAds.remove(extras.getAdId());
                return;
            default:
                // Any type without an open branch, including the express cache type, ends here
                // with a failure.
                extras.onOpenFail("", StringDecoder.decode(new byte[]{}, 101));
                return;
        }
    }

    /**
     * Loads and shows a splash in a single step, outside the loadAD/openAD cache. It builds and
     * inits its own SDK config from appId every time, without checking AdState, and reports
     * through a SplashListener bound to the shared layout holder.
     */
    @Override
    public void openSplash(String adId, String appId, String extraInfo, String extraData) {
        Logger2.d(TAG, StringDecoder.decode(new byte[]{}, 91) + adId);
        // Relies on constructing an AdLayoutHolder to populate the static instance. If it does
        // not, requireNonNull below throws.
        if (AdLayoutHolder.instance == null) {
            new AdLayoutHolder();
        }
        AdLayoutHolder splash1 = AdLayoutHolder.instance;
        Objects.requireNonNull(splash1);
        BDAdConfig config = new BDAdConfig.Builder()
                .putExtraParam(NativeStringDecoder.decodeString(new byte[]{}, 28), NativeStringDecoder.decodeString(new byte[]{}, 253))
                .putExtraParam(NativeStringDecoder.decodeString(new byte[]{}, 39), StringDecoder.decode(new byte[]{}, 225))
                .setAppsid(appId).build(AdManager2.getInstance().getApplication());

        config.init();

        // The container is inflated and added to the ad container at match-parent size (-1, -1)
        // only once. Later calls reuse it.
        if (splash1.containerView == null) {
            splash1.containerView = (RelativeLayout) View.inflate(AdManager2.getInstance().getCurrentActivity(), R.layout.yy1, null);
            AdManager2.getInstance().getAdContainer(StringDecoder.decode(new byte[]{}, 67)).addView(splash1.containerView, new ViewGroup.LayoutParams(-1,-1));
        }

        // The overlay is looked up again on each call, and each call adds one more notice view to
        // it.
        splash1.overlayView = splash1.containerView.findViewById(R.id.fj7);
        splash1.overlayView.addView(NoticeManager.getInstance().createView(AdManager2.getInstance().getCurrentActivity(), false));
        // 设置视图可见
        splash1.overlayView.setVisibility(View.VISIBLE);
        splash1.containerView.setVisibility(View.VISIBLE);
        // 创建 RequestParameters 对象
        RequestParameters.Builder builder = new RequestParameters.Builder()
                .setHeight(1280)
                .setWidth(720)
                .addExtra(StringDecoder.decode(new byte[]{}, 237), NativeStringDecoder.decodeString(new byte[]{}, 4))
                .addExtra(NativeStringDecoder.decodeString(new byte[]{}, 98), NativeStringDecoder.decodeString(new byte[]{}, 125))
                .addExtra(NativeStringDecoder.decodeString(new byte[]{}, 131), NativeStringDecoder.decodeString(new byte[]{}, 244))
                .addExtra(StringDecoder.decode(new byte[]{}, 68), StringDecoder.decode(new byte[]{}, 41));

        // 创建开屏广告对象
        SplashAd splashAd = new SplashAd(AdManager2.getInstance().getCurrentActivity(), adId, builder.build(), new SplashListener(splash1, adId));

        // 加载并展示广告
        splashAd.loadAndShow(splash1.overlayView);
    }

    /**
     * Nothing is checked for this adapter.
     */
    @Override
    public void checkAD(AdData adItem) {
    }

    @Override
    public String getName() {
        return StringDecoder.decode(new byte[]{}, 52);
    }

    /**
     * Must run before any other entry point. It replaces all six helpers, which drops any ads they
     * had cached, then lets the base class keep the activity. It always returns true.
     */
    @Override
    public boolean init(Activity activity) {
        this.baiduNative = new NativeAdHolder();
        this.baiduSplash = new SplashAdManager();
        this.baiduPlaque = new ExpressAdManager();
        this.baiduRewardVideo = new RewardVideoManager();
        this.baiduPlaqueVideo = new FullScreenAdManager();
        this.baiduNativeModel = new ExpressAdCache();
        super.init(activity);
        return true;
    }

    /**
     * Returns false, so the adapter never consumes a back press.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }
}
