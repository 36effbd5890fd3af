/*
 * Adapts the TTAdSdk library to the host's BaseAdController contract. loadAD fetches or pre-caches
 * an ad by its type, openAD shows a cached ad or loads and shows it in one step, closeAD tears
 * down views and cache entries, and clearTimeOutAd drops stale cached ads after reporting a
 * bidding loss. Each of these methods turns AdData.getType() into a branch index through a
 * hash-code switch, and the string compare in each case rejects other strings with the same hash;
 * the same type gets a different index in each method. Cached SDK objects live in per-format
 * loader objects created by init, or in splash singletons, keyed by the AdData task id; open and
 * clear read those entries and remove them. openSplash is a separate path that loads a cold-start
 * splash without any AdData.
 */
package com.valnorio.ad.headline;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import ad.core.container.AdInfo2;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.jalnerex.device.DeviceInfo;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.cxt.skwfml.R;
import com.ixletro.view.RingCountdownTimerView;

import java.util.ArrayList;

import ad.feed.loader.AdCache;
import ad.feed.loader.AdSdkInitializer;
import ad.feed.loader.AppDownloadLogger;
import ad.feed.loader.DislikeCallback;
import ad.feed.loader.ExpressAdListener;
import ad.feed.loader.ExpressAdLoadListener;
import ad.feed.loader.ExpressAdRenderer;
import ad.feed.loader.ExpressDrawLoader;
import ad.feed.loader.ExpressLoadListener;
import ad.feed.loader.FeedAdListener;
import ad.feed.loader.FeedAdListener2;
import ad.feed.loader.FeedAdLoader;
import ad.feed.loader.FullScreenAdListener;
import ad.feed.loader.FullScreenVideoLoader;
import ad.feed.loader.NativeAdHandler;
import ad.feed.loader.NativeAdViewCache;
import ad.feed.loader.NativeExpressAdLoader;
import ad.feed.loader.NativeSplashAd;
import ad.feed.loader.NoOpClickListener;
import ad.feed.loader.RewardVideoListener;
import ad.feed.loader.RewardVideoLoader;
import ad.feed.loader.RewardVideoShowTask;
import ad.feed.loader.ScreenUtils2;
import ad.feed.loader.SplashAdHandler;
import ad.feed.loader.SplashAdListenerImpl;
import ad.feed.loader.SplashAdManager;
import ad.feed.loader.SplashFinishListener;
import ad.feed.loader.SplashScreenLoader;
import analytics.reporting.AdManager;
import ad.core.app.manager.config.AdConfigManager;
import app.storage.LogUtils;
import app.toast.AdViewRemover;
import ad.core.container.ActivityHost;
import ad.core.container.AdData;
import ad.core.container.AdManager2;
import ad.core.container.BaseAdController;
import ad.core.container.PayloadStore;
import ad.core.host.price.AdPriceHelper;
import app.ad.view.AdView;
import ad.text.codec.string.decode.StringDecoder;
import ad.text.builder.helper.StringBuilderHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 头条广告适配器
 * 统一处理头条各种类型的广告：开屏、插屏、信息流、激励、横幅、模板
 */
public class HeadlineAdAdapter extends BaseAdController {
    /**
     * Decoded once at class initialisation from a table index; getName decodes its own index
     * instead of returning this field.
     */
    public static final String adapterName = NativeStringDecoder.decodeString(new byte[]{}, 148);
    /**
     * Log tag for every log call in this adapter; it is a mutable static, so reassigning it
     * changes the tag for all instances.
     */
    public static String TAG = "ad-headline";
    /**
     * Native cache whose nativeAds, bitmaps and loaders maps are keyed by task id; it serves the
     * native splash, the feed-to-native load and the native show branches, and closeAD hands
     * layout removal to it.
     */
    private AdCache mHeadlineNative; // native ad
    /**
     * Full-screen video cache, with cachedAds keyed by task id; two type branches share it in
     * load, open, close and clear.
     */
    private FullScreenVideoLoader mHeadlinePlaqueVideo; // plaque video
    /**
     * Reward video cache, with adCache keyed by task id; openAD reads from it and closeAD and
     * clearTimeOutAd remove from it.
     */
    private RewardVideoLoader mHeadlineVideo; // video
    /**
     * Feed loader whose feedAds map clearTimeOutAd consults for a bidding loss before removing the
     * entry.
     */
    private FeedAdLoader mHeadlineMsgNative;
    /**
     * Express ad loader whose ads map is keyed by task id; loadAD sends one type branch here,
     * including the type that keeps the initial index.
     */
    private NativeExpressAdLoader headlineMsgModel; // message model
    /**
     * Created in init with the other loaders; the draw branch of loadAD builds its own
     * ExpressAdRenderer instead of going through this object.
     */
    private ExpressDrawLoader headlineDraw; // draw
    /**
     * Banner cache holding expressAds by task id, plus the primeRit and loadCount state that
     * bidding banner loads share.
     */
    private NativeAdViewCache headlineBanner; // banner
    private SharedPreferences sp;
    private SharedPreferences.Editor edit;

    /**
     * Drops the cached SDK ad of a timed-out AdData. For a bidding ad still in the cache it first
     * calls loss() with the price from AdPriceHelper.lossPrice, applied to an Integer read from
     * the ad's media extra info. It then removes the task-id entry whether or not bidding applied,
     * so for a non-bidding or already-removed ad only the remove runs.
     */
    @Override
    public void clearTimeOutAd(AdData gdtad) {
        String type = gdtad.getType();
        // Map the ad type to a branch index
        int index = 6;
        // The hash picks the bucket and equals confirms the string, so another string with the
        // same hash code goes to -1 instead of a wrong branch.
        switch (type.hashCode()) {
            case -1396342996:
                if (!type.equals(StringDecoder.decode(new byte[]{}, 41))) {
                    index = -1;
                    break;
                }
                index = 0;
                break;
            case -985760068:
                if (!type.equals(NativeStringDecoder.decodeString(new byte[]{}, 101))) {
                    index = -1;
                    break;
                }
                index = 1;
                break;
            case -895866265:
                if (!type.equals(NativeStringDecoder.decodeString(new byte[]{}, 206))) {
                    index = -1;
                    break;
                }
                index = 2;
                break;
            case 108417:
                if (!type.equals(StringDecoder.decode(new byte[]{}, 210))) {
                    index = -1;
                    break;
                }
                index = 3;
                break;
            case 112202875:
                if (!type.equals(NativeStringDecoder.decodeString(new byte[]{}, 33))) {
                    index = -1;
                    break;
                }
                index = 4;
                break;
            case 115328330:
                if (!type.equals(NativeStringDecoder.decodeString(new byte[]{}, 159))) {
                    index = -1;
                    break;
                }
                index = 5;
                break;
            case 433879839:
                if (!type.equals(NativeStringDecoder.decodeString(new byte[]{}, 24))) {
                    index = -1;
                }
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0: {
                NativeAdViewCache headlineBanner = this.headlineBanner;
                // Loss is reported only for bidding banners still cached; the cached object is
                // looked up three times, so it must stay in the map until the remove that follows.
                if (gdtad.isBidding() && headlineBanner.expressAds.get(gdtad.getTaskId()) != null) {
                    headlineBanner.expressAds.get(gdtad.getTaskId())
                            .loss((double) AdPriceHelper.lossPrice((Integer) headlineBanner.expressAds.get(gdtad.getTaskId())
                            .getMediaExtraInfo()
                            .get(StringDecoder.decode(new byte[]{}, 96))),
                            NativeStringDecoder.decodeString(new byte[]{}, 199), null);
                }
                // Removed even when not bidding, so openAD, which reads the same map, cannot
                // render a timed-out banner later.
                headlineBanner.expressAds.remove(gdtad.getTaskId());
                break;
            }
            case 1:
            case 6: {
                FullScreenVideoLoader plaqueVideo = this.mHeadlinePlaqueVideo;
                // Same loss-then-remove pattern for the full-screen video cache, reached by index
                // 1 and by the 433879839 type that keeps index 6.
                if (gdtad.isBidding() && plaqueVideo.cachedAds.get(gdtad.getTaskId()) != null) {
                    plaqueVideo.cachedAds.get(gdtad.getTaskId())
                            .loss((double) AdPriceHelper.lossPrice((Integer) plaqueVideo.cachedAds.get(gdtad.getTaskId())
                            .getMediaExtraInfo().get(NativeStringDecoder.decodeString(new byte[]{}, 212))),
                            StringDecoder.decode(new byte[]{}, 244), null);
                }
                plaqueVideo.cachedAds.remove(gdtad.getTaskId());
                break;
            }
            case 2: {
                // Splash ads are cached in the SplashAdManager singleton, not in a field of this
                // adapter, so this clear acts on state shared by every adapter instance.
                SplashAdManager splashAdManager = SplashAdManager.getInstance();
                if (gdtad.isBidding() && splashAdManager.splashAds.get(gdtad.getTaskId()) != null) {
                    splashAdManager.splashAds.get(gdtad.getTaskId())
                            .loss((double) AdPriceHelper.lossPrice((Integer) splashAdManager.splashAds.get(gdtad.getTaskId())
                            .getMediaExtraInfo().get(NativeStringDecoder.decodeString(new byte[]{}, 162))),
                            NativeStringDecoder.decodeString(new byte[]{}, 12), null);
                }
                splashAdManager.splashAds.remove(gdtad.getTaskId());
                break;
            }
            case 3: {
                FeedAdLoader msgNative = this.mHeadlineMsgNative;
                // Feed ads follow the same rule: loss only for bidding entries still present, then
                // an unconditional remove.
                if (gdtad.isBidding() && msgNative.feedAds.get(gdtad.getTaskId()) != null) {
                    msgNative.feedAds.get(gdtad.getTaskId())
                            .loss((double) AdPriceHelper.lossPrice((Integer) msgNative.feedAds.get(gdtad.getTaskId())
                            .getMediaExtraInfo()
                            .get(StringDecoder.decode(new byte[]{}, 70))),
                            StringDecoder.decode(new byte[]{}, 68), null);
                }
                msgNative.feedAds.remove(gdtad.getTaskId());
                break;
            }
            case 4: {
                RewardVideoLoader rewardVideo = this.mHeadlineVideo;
                // Reward videos follow the same rule against the reward loader's adCache.
                if (gdtad.isBidding() && rewardVideo.adCache.get(gdtad.getTaskId()) != null) {
                    rewardVideo.adCache.get(gdtad.getTaskId())
                            .loss((double) AdPriceHelper.lossPrice((Integer) rewardVideo.adCache.get(gdtad.getTaskId())
                            .getMediaExtraInfo()
                            .get(StringDecoder.decode(new byte[]{}, 95))),
                            NativeStringDecoder.decodeString(new byte[]{}, 228), null);
                }
                rewardVideo.adCache.remove(gdtad.getTaskId());
                break;
            }
            case 5: {
                NativeExpressAdLoader msgModel = this.headlineMsgModel;
                // Express ads from the model loader follow the same rule against its ads map.
                if (gdtad.isBidding() && msgModel.ads.get(gdtad.getTaskId()) != null) {
                    msgModel.ads.get(gdtad.getTaskId())
                            .loss((double) AdPriceHelper.lossPrice((Integer) msgModel.ads.get(gdtad.getTaskId())
                            .getMediaExtraInfo().get(NativeStringDecoder.decodeString(new byte[]{}, 157))),
                            NativeStringDecoder.decodeString(new byte[]{}, 234), null);
                }
                msgModel.ads.remove(gdtad.getTaskId());
                break;
            }
            default:
                break;
        }
    }

    /**
     * Tears down what a shown ad left behind and notifies the AdData. Branches differ in which
     * callbacks fire: several call onAdClosed directly, the banner and native branches hand
     * teardown to their cache objects, and the full-screen and reward branches only drop cache
     * entries.
     */
    @Override
    public void closeAD(AdData gdtad) {
        String type = gdtad.getType();
        String tag = TAG;
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendDecoded(new byte[]{}, 88, builder, type);
        // Initial 10 is kept only when the type falls in the 3091780 bucket and matches, which
        // selects the branch that only calls onAdClosed.
        int index = 10;
        LogUtils.log(tag,
                builder.append(NativeStringDecoder.decodeString(new byte[]{}, 163))
                .append(gdtad.getAdName()).toString());
        // Map the ad type to a branch index
        switch (type.hashCode()) {
            case -2143881299:
                if (type.equals(StringDecoder.decode(new byte[]{}, 232))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -1733298371:
                if (type.equals(NativeStringDecoder.decodeString(new byte[]{}, 63))) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -1643404568:
                if (type.equals(StringDecoder.decode(new byte[]{}, 178))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -1396342996:
                if (type.equals(NativeStringDecoder.decodeString(new byte[]{}, 115))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -985760068:
                if (type.equals(StringDecoder.decode(new byte[]{}, 92))) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case -895866265:
                if (type.equals(NativeStringDecoder.decodeString(new byte[]{}, 62))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 108417:
                if (type.equals(StringDecoder.decode(new byte[]{}, 211))) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 3091780:
                if (type.equals(StringDecoder.decode(new byte[]{}, 231))) {
                    break;
                }
                index = -1;
                break;
            case 112202875:
                if (type.equals(StringDecoder.decode(new byte[]{}, 248))) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case 115328330:
                if (type.equals(StringDecoder.decode(new byte[]{}, 135))) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 433879839:
                if (type.equals(StringDecoder.decode(new byte[]{}, 234))) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 2027751386:
                if (type.equals(StringDecoder.decode(new byte[]{}, 118))) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0: {
                // The splash manager removes its own layout for this ad before the AdData hears
                // onAdClosed.
                SplashAdManager.getInstance().removeSplash(gdtad);
                gdtad.onAdClosed();
                break;
            }
            case 1: {
                // onAdDismissed fires only if the native splash was marked shown, so closing one
                // that never displayed gives only onAdClosed.
                if (NativeSplashAd.getInstance().adShown) {
                    gdtad.onAdDismissed();
                }
                NativeSplashAd nativeSplashAd = NativeSplashAd.getInstance();
                // Clearing the flag also stops onBackPressed from reporting a showing native
                // splash.
                nativeSplashAd.adShown = false;
                AdViewRemover.removeFromParent(nativeSplashAd.rootLayout);
                RingCountdownTimerView ringCountdownTimerView = nativeSplashAd.countdownView;
                // The countdown may be absent if the view was never built; cancelling it stops its
                // timer after the layout has been detached.
                if (ringCountdownTimerView != null) {
                    ringCountdownTimerView.cancel();
                }
                // Drops the reference so the singleton keeps no detached root layout.
                nativeSplashAd.rootLayout = null;
                gdtad.onAdClosed();
                break;
            }
            case 2:
                // Banner teardown, including any AdData callback, is left to the banner cache.
                this.headlineBanner.releaseAd(gdtad);
                break;
            case 3:
                // Native layout removal is left to the native cache, which receives the AdData.
                this.mHeadlineNative.removeLayout(gdtad);
                break;
            case 4: {
                LogUtils.log(TAG, NativeStringDecoder.decodeString(new byte[]{}, 250));
                gdtad.onAdClosed();
                break;
            }
            case 5: {
                LogUtils.log(TAG, NativeStringDecoder.decodeString(new byte[]{}, 70));
                gdtad.onAdClosed();
                break;
            }
            case 6: {
                // This type gets both callbacks, dismissed before closed, with no cache work.
                gdtad.onAdDismissed();
                gdtad.onAdClosed();
                break;
            }
            case 7:
            case 8:
                // Full-screen close removes the cache entry and then finishes whichever activity
                // AdManager reports on top at close time.
                this.mHeadlinePlaqueVideo.cachedAds.remove(gdtad.getTaskId());
                AdManager.sharedInstance().getTopActivity().finish();
                break;
            case 9:
                // Reward close only drops the cache entry; this branch makes no AdData callback.
                this.mHeadlineVideo.adCache.remove(gdtad.getTaskId());
                break;
            case 10: {
                gdtad.onAdClosed();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Starts loading an ad of the given type. Inspent.setAdStyle records the code id and type
     * first. The type's branch then either asks a loader object to fetch and cache the ad, calls
     * the SDK directly with a listener that receives the result, or reports loaded at once when
     * the real fetch happens at open time. Types that match no bucket get onLoadFailed.
     */
    @Override
    public void loadAD(AdData gdtad) {
        String type = gdtad.getType();
        Inspent.setAdStyle(gdtad.getCodeId(), gdtad.getType());
        String tag = TAG;
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendDecoded(new byte[]{}, 36, builder, type);
        StringBuilder withTaskId = builder.append(NativeStringDecoder.decodeString(new byte[]{}, 145)).append(gdtad.getTaskId());
        // Initial 9 survives only for a matching type in the 115328330 bucket, which routes to the
        // express ad loader.
        int index = 9;
        LogUtils.log(tag,
                withTaskId.append(StringDecoder.decode(new byte[]{}, 178))
                .append(gdtad.isBidding()).toString());
        // Map the ad type to a branch index
        switch (type.hashCode()) {
            case -2143881299:
                if (!type.equals(StringDecoder.decode(new byte[]{}, 168))) {
                    index = -1;
                    break;
                }
                index = 0;
                break;
            case -1733298371:
                if (!type.equals(StringDecoder.decode(new byte[]{}, 96))) {
                    index = -1;
                    break;
                }
                index = 1;
                break;
            case -1643404568:
                if (!type.equals(NativeStringDecoder.decodeString(new byte[]{}, 20))) {
                    index = -1;
                    break;
                }
                index = 2;
                break;
            case -1396342996:
                if (!type.equals(StringDecoder.decode(new byte[]{}, 23))) {
                    index = -1;
                    break;
                }
                index = 3;
                break;
            case -985760068:
                if (!type.equals(StringDecoder.decode(new byte[]{}, 156))) {
                    index = -1;
                    break;
                }
                index = 4;
                break;
            case -895866265:
                if (!type.equals(NativeStringDecoder.decodeString(new byte[]{}, 212))) {
                    index = -1;
                    break;
                }
                index = 5;
                break;
            case 108417:
                if (!type.equals(NativeStringDecoder.decodeString(new byte[]{}, 223))) {
                    index = -1;
                    break;
                }
                index = 6;
                break;
            case 3091780:
                if (!type.equals(NativeStringDecoder.decodeString(new byte[]{}, 145))) {
                    index = -1;
                    break;
                }
                index = 7;
                break;
            case 112202875:
                if (!type.equals(NativeStringDecoder.decodeString(new byte[]{}, 24))) {
                    index = -1;
                    break;
                }
                index = 8;
                break;
            case 115328330:
                if (!type.equals(NativeStringDecoder.decodeString(new byte[]{}, 238))) {
                    index = -1;
                }
                break;
            case 433879839:
                if (!type.equals(StringDecoder.decode(new byte[]{}, 149))) {
                    index = -1;
                    break;
                }
                index = 10;
                break;
            case 2027751386:
                if (!type.equals(NativeStringDecoder.decodeString(new byte[]{}, 82))) {
                    index = -1;
                    break;
                }
                index = 11;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0: {
                // Nothing is fetched for this type at load time; reporting loaded lets openAD
                // fetch and show it in one request.
                gdtad.onAdLoaded();
                break;
            }
            // These two types return without any callback, so the caller gets neither loaded nor
            // failed from here.
            case 1:
            case 11:
                break;
            case 2: {
                AdCache nativeCache = this.mHeadlineNative;
                // The requested image size follows the application's orientation: portrait asks
                // for 1080x1920 and landscape for 1920x1080.
                AdSlot slot = (AdViewRemover.isPortrait(AdManager2.getInstance().getApplication())
                        ? new AdSlot.Builder().setCodeId(gdtad.getCodeId()).setSupportDeepLink(true)
                        .setImageAcceptedSize(1080, 1920)
                        : new AdSlot.Builder().setCodeId(gdtad.getCodeId()).setSupportDeepLink(true)
                        .setImageAcceptedSize(1920, 1080)).build();
                // The feed ad result goes to FeedAdListener together with the native cache and the
                // AdData.
                TTAdSdk.getAdManager().createAdNative(AdManager2.getInstance().getApplication())
                        .loadFeedAd(slot, new FeedAdListener(nativeCache, gdtad));
                break;
            }
            case 3: {
                NativeAdViewCache headlineBanner = this.headlineBanner;
                // Bidding banners are loaded now; the others are loaded when opened
                if (gdtad.isBidding()) {
                    // Screen size comes from the top activity's default display. In bannerMode 0
                    // the banner uses 13/32 of that width; any other mode uses the full width.
                    Activity activity = AdManager.sharedInstance().getTopActivity();
                    LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, 82) + gdtad.getCodeId());
                    AdManager2.getInstance().getApplication().getResources().getDisplayMetrics();
                    float density = AdManager2.getInstance().getApplication().getResources().getDisplayMetrics().density;
                    int bannerMode = AdConfigManager.getInstance().getBannerMode();
                    Point point = new Point();
                    activity.getWindowManager().getDefaultDisplay().getSize(point);
                    LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, 93) + point.x);
                    int viewWidth;
                    if (bannerMode == 0) {
                        int x = point.x;
                        // Integer arithmetic: a 1080-pixel-wide screen gives 1080*13/32 = 14040/32
                        // = 438, with the fraction dropped.
                        viewWidth = x * 13 / 32;
                        Math.round(x / 6.4F / 2.0F);
                        LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, 152));
                    } else {
                        LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, 79));
                        viewWidth = point.x;
                        Math.round(viewWidth / 6.4F);
                    }
                    LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, 36) + viewWidth);
                    // The width goes through NativeAdViewCache.dpToPx, and the result becomes the
                    // express view width; the height is fixed at 55.
                    int expressWidth = NativeAdViewCache.dpToPx(viewWidth);
                    LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, 189) + expressWidth);
                    // One ad per request with the PRELOAD load type; the builder stays open so
                    // prime-rit settings can be added before build.
                    AdSlot.Builder slotBuilder = new AdSlot.Builder().setCodeId(gdtad.getCodeId())
                            .setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize(expressWidth, 55.0F)
                            .setImageAcceptedSize(640, 100).setAdLoadType(TTAdLoadType.PRELOAD);
                    // Bid configuration arrives as a JSON string in the AdData extras; an absent
                    // or empty value leaves the slot without prime-rit settings.
                    String bidConfig = gdtad.getExtra(NativeStringDecoder.decodeString(new byte[]{}, 65));
                    if (!TextUtils.isEmpty(bidConfig)) {
                        try {
                            JSONObject config = new JSONObject(bidConfig);
                            // A missing mode key throws JSONException, which the outer catch
                            // handles, so no prime rit is applied at all.
                            int primeMode = config.getInt(StringDecoder.decode(new byte[]{}, 114));
                            int primeInterval;
                            try {
                                // A missing interval is treated as 0, which attaches the prime rit
                                // on every bidding load.
                                primeInterval = config.getInt(StringDecoder.decode(new byte[]{}, 229));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                primeInterval = 0;
                            }
                            if (primeMode == 1) {
                                // The first bidding banner's code id becomes the prime rit and
                                // stays in use for every later load on this cache.
                                if (headlineBanner.primeRit == null) {
                                    headlineBanner.primeRit = gdtad.getCodeId();
                                }
                                int loadCount;
                                // Attach the prime rit once every primeInterval loads
                                if (primeInterval == 0 || !gdtad.isBidding() || (loadCount = headlineBanner.loadCount + 1) >= primeInterval) {
                                    if (gdtad.isBidding()) {
                                        LogUtils.log(TAG,
                                                gdtad.getPlatformName() + NativeStringDecoder.decodeString(new byte[]{}, 108) + primeInterval);
                                    }
                                    slotBuilder.setPrimeRit(headlineBanner.primeRit);
                                    // Integer.valueOf on a missing or non-numeric sequence extra
                                    // throws NumberFormatException, which the catch handles. The
                                    // prime rit is then already on the builder, but the counter is
                                    // not stored.
                                    slotBuilder.setAdloadSeq(Integer.valueOf(gdtad.getExtra(NativeStringDecoder.decodeString(new byte[]{}, 202))));
                                    LogUtils.log(TAG,
                                            StringDecoder.decode(new byte[]{}, 200)
                                            + headlineBanner.primeRit + NativeStringDecoder.decodeString(new byte[]{}, 6)
                                            + gdtad.getExtra(NativeStringDecoder.decodeString(new byte[]{}, 216)));
                                    loadCount = 0;
                                }
                                // Stores either the incremented count or the reset 0 for the next
                                // bidding banner.
                                headlineBanner.loadCount = loadCount;
                            }
                        } catch (JSONException | NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    // The slot is built even when the JSON handling failed, so the banner still
                    // loads, just without prime settings.
                    AdSlot slot = slotBuilder.build();
                    // The banner result goes to ExpressLoadListener together with the banner cache
                    // and this AdData.
                    TTAdSdk.getAdManager().createAdNative(AdManager2.getInstance().getApplication())
                            .loadBannerExpressAd(slot, new ExpressLoadListener(headlineBanner, gdtad));
                    break;
                }
                // Non-bidding banners report loaded without any request; openAD does the fetch
                // once a host is available.
                gdtad.onAdLoaded();
                break;
            }
            case 4:
            case 10:
                // Two type branches share the full-screen video loader, matching the shared
                // branches in openAD and closeAD.
                this.mHeadlinePlaqueVideo.loadAd(gdtad);
                break;
            case 5:
                //splash
                SplashAdManager.getInstance().loadSplash(gdtad);
                break;
            case 6:
                this.mHeadlineMsgNative.loadAd(gdtad);
                break;
            case 7: {
                //hsm
                float deviceWidth = ScreenUtils2.getScreenWidthDp(AdManager2.getInstance().getApplication());
                // Draw ads fill the screen: the width comes from ScreenUtils2.getScreenWidthDp and
                // the height from the top activity's usable height, and both are passed as the
                // express view size.
                float deviceHeight = ScreenUtils2.getUsableScreenHeight(AdManager.sharedInstance().getTopActivity());
                LogUtils.log(TAG, NativeStringDecoder.decodeString(new byte[]{}, 208) + deviceWidth + NativeStringDecoder.decodeString(new byte[]{}, 50) + deviceHeight);
                AdSlot adSlot1 = new AdSlot.Builder().setCodeId(gdtad.getCodeId()).setExpressViewAcceptedSize(deviceWidth, deviceHeight).setAdCount(1).setAdLoadType(TTAdLoadType.PRELOAD).build();
                TTAdSdk.getAdManager().createAdNative(AdManager2.getInstance().getApplication())
                        .loadExpressDrawFeedAd(adSlot1, new ExpressAdRenderer(gdtad));
                break;
            }
            case 8:
                this.mHeadlineVideo.loadAd(gdtad);
                break;
            case 9:
                this.headlineMsgModel.loadAd(gdtad);
                break;
            default:
                // Types outside every known bucket end at -1 and fail at once, reporting the code
                // id.
                gdtad.onLoadFailed(gdtad.getCodeId(), StringDecoder.decode(new byte[]{}, 94));
                break;
        }
    }

    /**
     * Shows a loaded ad, or loads and shows in one step for types whose loadAD only reported
     * success. Bidding ads still in a cache get win() with the price from AdPriceHelper.winPrice
     * before display, and most branches remove the cached entry so an ad is shown once. A missing
     * host or host activity gives onShowFailed in the splash and banner branches, while the
     * full-screen and reward branches only write a file log.
     */
    @Override
    public void openAD(AdData gdtad, ActivityHost host) {
        String type = gdtad.getType();
        String tag = TAG;
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendDecodedPrefix(new byte[]{}, 255, builder, type);
        LogUtils.log(tag,
                builder.append(StringDecoder.decode(new byte[]{}, 136)).append(gdtad.getAdName()).toString());
        // Initial 10 is kept for a matching type in the 2027751386 bucket and has no case below,
        // so that type shows nothing; types mapped to 4 and 5 also fall to default.
        int index = 10;
        // Map the ad type to a branch index
        switch (type.hashCode()) {
            case -2143881299:
                if (type.equals(StringDecoder.decode(new byte[]{}, 118))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -1733298371:
                if (type.equals(NativeStringDecoder.decodeString(new byte[]{}, 66))) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -1643404568:
                if (type.equals(NativeStringDecoder.decodeString(new byte[]{}, 29))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -1396342996:
                if (type.equals(StringDecoder.decode(new byte[]{}, 139))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -985760068:
                if (type.equals(StringDecoder.decode(new byte[]{}, 32))) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case -895866265:
                if (type.equals(NativeStringDecoder.decodeString(new byte[]{}, 123))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 108417:
                if (type.equals(NativeStringDecoder.decodeString(new byte[]{}, 250))) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 112202875:
                if (type.equals(StringDecoder.decode(new byte[]{}, 238))) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case 115328330:
                if (type.equals(NativeStringDecoder.decodeString(new byte[]{}, 175))) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 433879839:
                if (type.equals(StringDecoder.decode(new byte[]{}, 74))) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 2027751386:
                if (type.equals(NativeStringDecoder.decodeString(new byte[]{}, 10))) {
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0: {
                SplashAdManager splashAdManager = SplashAdManager.getInstance();
                // This splash needs a host activity because its layout is handed to
                // host.onViewEvent.
                if (host != null && host.getActivity() != null) {
                    CSJSplashAd csjSplashAd = splashAdManager.splashAds.get(gdtad.getTaskId());
                    // Win is reported before any view work, and only for a bidding ad still in the
                    // splash cache.
                    if (gdtad.isBidding() && csjSplashAd != null) {
                        csjSplashAd.win((double) AdPriceHelper.winPrice((Integer) csjSplashAd.getMediaExtraInfo()
                                .get(NativeStringDecoder.decodeString(new byte[]{}, 251))));
                    }
                    // When no splash is cached for this task id, the branch ends with no callback.
                    if (csjSplashAd != null) {
                        SplashAdManager manager = SplashAdManager.getInstance();
                        RelativeLayout previousLayout = manager.splashLayout;
                        // Remove a splash that is still on screen
                        if (previousLayout != null) {
                            // Only one splash layout is live at a time: the old one is detached
                            // from its parent, and its AdData gets onAdClosed before the new ad
                            // becomes currentAd.
                            ViewGroup parent = (ViewGroup) previousLayout.getParent();
                            if (parent != null) {
                                parent.removeView(manager.splashLayout);
                            }
                            manager.splashLayout = null;
                            AdData previousAd = manager.currentAd;
                            if (previousAd != null) {
                                previousAd.onAdClosed();
                            }
                        }
                        boolean layoutMissing = true;
                        // State is set before inflating: isSplashShowing makes onBackPressed
                        // return true, and splashFinished false marks the new splash as running.
                        manager.isSplashShowing = true;
                        LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, 0));
                        manager.currentAd = gdtad;
                        manager.splashFinished = false;
                        // The inflated layout is assigned to splashLayout and also handed to the
                        // host with a decoded event name.
                        host.onViewEvent(manager.splashLayout = (RelativeLayout) View.inflate(AdManager2.getInstance()
                                .getApplication(), R.layout.ewe, null),
                                StringDecoder.decode(new byte[]{}, 152));
                        manager.splashContainer = (FrameLayout) manager.splashLayout.findViewById(R.id.fj7);
                        manager.splashLayout.setVisibility(View.VISIBLE);
                        manager.splashContainer.setVisibility(View.VISIBLE);
                        // Layouts are also kept per task id, so later calls can find the layout
                        // that belongs to a given ad.
                        manager.splashLayouts.put(manager.currentAd.getTaskId(), manager.splashLayout);
                        if (manager.splashLayout == null) {
                            String logTag = TAG;
                            StringBuilder builder1 = new StringBuilder();
                            StringBuilderHelper.appendDecodedFlag(new byte[]{}, 27, builder1, false);
                            LogUtils.log(logTag, builder1.append(manager.splashLayout != null ? false : layoutMissing).toString());
                        } else {
                            // The SDK's splash view replaces anything left in the container, and
                            // SplashAdListenerImpl receives the manager to handle the splash
                            // events.
                            View splashView = csjSplashAd.getSplashView();
                            manager.splashContainer.removeAllViews();
                            manager.splashContainer.addView(splashView);
                            csjSplashAd.setSplashAdListener(new SplashAdListenerImpl(manager));
                        }
                        // Removing the cache entry after attaching means a second open for the
                        // same task id finds nothing and ends silently.
                        splashAdManager.splashAds.remove(gdtad.getTaskId());
                    }
                    break;
                }
                LogUtils.log(TAG, NativeStringDecoder.decodeString(new byte[]{}, 78));
                gdtad.onShowFailed("", StringDecoder.decode(new byte[]{}, 171));
                break;
            }
            case 1: {
                AdCache nativeCache = this.mHeadlineNative;
                if (host != null && host.getActivity() != null) {
                    // Both the native ad and its bitmap must be cached. If either is missing
                    // nothing is shown and no callback fires, but both entries are still removed.
                    if (nativeCache.nativeAds.get(gdtad.getTaskId()) != null
                            && nativeCache.bitmaps.get(gdtad.getTaskId()) != null) {
                        NativeSplashAd nativeSplashAd = NativeSplashAd.getInstance();
                        TTNativeAd nativeAd = nativeCache.nativeAds.get(gdtad.getTaskId());
                        Bitmap bitmap = nativeCache.bitmaps.get(gdtad.getTaskId());
                        // When createSplashView returns false no view exists, so the AdData gets
                        // onShowFailed and then onAdClosed.
                        if (nativeSplashAd.createSplashView(AdManager.sharedInstance().getTopActivity(), host)) {
                            // adShown is set before binding so that closeAD dismisses this splash
                            // and onBackPressed reports it; splashCallback routes later splash
                            // events to this AdData.
                            nativeSplashAd.adShown = true;
                            nativeSplashAd.splashCallback = gdtad;
                            nativeSplashAd.bindAd(AdManager.sharedInstance().getTopActivity(), nativeAd, bitmap);
                        } else {
                            gdtad.onShowFailed("", StringDecoder.decode(new byte[]{}, 195));
                            gdtad.onAdClosed();
                        }
                    }
                    nativeCache.nativeAds.remove(gdtad.getTaskId());
                    nativeCache.bitmaps.remove(gdtad.getTaskId());
                    break;
                }
                LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, 49));
                gdtad.onShowFailed("", StringDecoder.decode(new byte[]{}, 130));
                break;
            }
            case 2: {
                NativeAdViewCache headlineBanner = this.headlineBanner;
                // Non-bidding banners are loaded only when opened
                if (!gdtad.isBidding()) {
                    Activity activity = AdManager.sharedInstance().getTopActivity();
                    LogUtils.log(TAG, NativeStringDecoder.decodeString(new byte[]{}, 57) + gdtad.getCodeId());
                    AdManager2.getInstance().getApplication().getResources().getDisplayMetrics();
                    float density = AdManager2.getInstance().getApplication().getResources().getDisplayMetrics().density;
                    int bannerMode = AdConfigManager.getInstance().getBannerMode();
                    Point point = new Point();
                    activity.getWindowManager().getDefaultDisplay().getSize(point);
                    LogUtils.log(TAG, NativeStringDecoder.decodeString(new byte[]{}, 129) + point.x);
                    int viewWidth;
                    if (bannerMode == 0) {
                        int x = point.x;
                        // Same width rule as in loadAD: in mode 0 a 720-pixel screen gives
                        // 720*13/32 = 9360/32 = 292.
                        viewWidth = x * 13 / 32;
                        Math.round(x / 6.4F / 2.0F);
                        LogUtils.log(TAG, NativeStringDecoder.decodeString(new byte[]{}, 108));
                    } else {
                        LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, 216));
                        viewWidth = point.x;
                        Math.round(viewWidth / 6.4F);
                    }
                    LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, 133) + viewWidth);
                    int expressWidth = NativeAdViewCache.dpToPx(viewWidth);
                    LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, 120) + expressWidth);
                    // Unlike the bidding preload, this slot sets no load type and no prime rit.
                    AdSlot slot = new AdSlot.Builder().setCodeId(gdtad.getCodeId()).setSupportDeepLink(true)
                            .setAdCount(1).setExpressViewAcceptedSize(expressWidth, 55.0F).setImageAcceptedSize(640, 100)
                            .build();
                    // ExpressAdLoadListener also receives the host, because this single request
                    // both loads and shows the banner.
                    TTAdSdk.getAdManager().createAdNative(AdManager2.getInstance().getApplication())
                            .loadBannerExpressAd(slot, new ExpressAdLoadListener(headlineBanner, gdtad, host));
                    break;
                }
                // Bidding banners were fetched in loadAD, so here they are only rendered from the
                // cache.
                if (host != null && host.getActivity() != null) {
                    LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, 202));
                    // When shouldSkipAd holds the show fails, and the cached banner stays in
                    // expressAds for clearTimeOutAd or a later open.
                    if (AdManager2.getInstance().shouldSkipAd()) {
                        gdtad.onShowFailed("", StringDecoder.decode(new byte[]{}, 66));
                        LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, 85));
                        break;
                    }
                    TTNativeExpressAd ttNativeExpressAd = headlineBanner.expressAds.get(gdtad.getTaskId());
                    if (ttNativeExpressAd != null && gdtad.isBidding()) {
                        ttNativeExpressAd.win((double) AdPriceHelper.winPrice((Integer) ttNativeExpressAd.getMediaExtraInfo()
                                .get(StringDecoder.decode(new byte[]{}, 214))));
                    }
                    // A banner whose AdData is already closed is not rendered, and its entry is
                    // not removed here.
                    if (ttNativeExpressAd != null && gdtad.getState() != AdData.STATE_CLOSED) {
                        // Listeners are attached before render() so that interaction and dislike
                        // events reach the banner cache and this AdData.
                        ttNativeExpressAd.setExpressInteractionListener(new ExpressAdListener(headlineBanner, gdtad, host));
                        ttNativeExpressAd.setDislikeCallback(host.getActivity(), new DislikeCallback(headlineBanner, gdtad));
                        ttNativeExpressAd.render();
                    }
                    break;
                }
                LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, 134));
                gdtad.onShowFailed("", StringDecoder.decode(new byte[]{}, 106));
                break;
            }
            case 3: {
                AdCache controller = this.mHeadlineNative;
                // Marks the native cache active before the request; NativeAdHandler receives the
                // host so it can display the ad once loading completes.
                controller.active = true;
                AdSlot adSlot = new AdSlot.Builder().setCodeId(gdtad.getCodeId()).setAdCount(1)
                        .setSupportDeepLink(true).setImageAcceptedSize(690, 690).build();
                TTAdSdk.getAdManager().createAdNative(AdManager2.getInstance().getApplication())
                        .loadNativeAd(adSlot, new NativeAdHandler(controller, gdtad, host));
                break;
            }
            case 6: {
                AdCache controller1 = this.mHeadlineNative;
                // The item is taken out of the cache before the checks, so a failed show consumes
                // it as well.
                AdInfo2 nativeItem = controller1.loaders.get(gdtad.getTaskId());
                controller1.loaders.remove(gdtad.getTaskId());
                String str;
                if (nativeItem != null) {
                    // Needs a host and a top activity; a cached item with either missing fails
                    // with a different message than a missing item.
                    if (host != null && AdManager.sharedInstance().getTopActivity() != null) {
                        int with = (int) (0 * 0.8);
                        AdView adView2 = new AdView(AdManager.sharedInstance().getTopActivity());
                        // renderView receives the width and controller1.lastIndex as its size
                        // values; SplashFinishListener reports the close control to this AdData.
                        adView2.renderView(nativeItem, with, controller1.lastIndex);
                        adView2.setClickCloseListener(new SplashFinishListener(gdtad));
                        ArrayList<View> arrayList = new ArrayList<>();
                        arrayList.add(adView2);
                        new FrameLayout.LayoutParams(with, controller1.lastIndex).gravity = Gravity.CENTER;
                        // adView2 is registered as the ad's view and as its only clickable view.
                        nativeItem.registerViews(adView2, arrayList, null);
                        break;
                    }
                    str = StringDecoder.decode(new byte[]{}, 119);
                } else {
                    str = StringDecoder.decode(new byte[]{}, 1);
                }
                gdtad.onShowFailed("", str);
                break;
            }
            case 7:
            case 8: {
                FullScreenVideoLoader controller2 = this.mHeadlinePlaqueVideo;
                TTFullScreenVideoAd fullScreenAd = controller2.cachedAds.get(gdtad.getTaskId());
                if (gdtad.isBidding() && fullScreenAd != null) {
                    fullScreenAd.win((double) AdPriceHelper.winPrice((Integer) fullScreenAd.getMediaExtraInfo()
                            .get(StringDecoder.decode(new byte[]{}, 85))));
                }
                String logTag;
                String message;
                // With no cached ad or no host activity, only a file log is written; this branch
                // gives the AdData no show-failed callback.
                if (fullScreenAd != null) {
                    if (host != null && host.getActivity() != null) {
                        // The listener is set before showing, and the ad is shown on AdManager's
                        // top activity rather than on the host's activity.
                        fullScreenAd.setFullScreenVideoAdInteractionListener(new FullScreenAdListener(controller2, gdtad));
                        fullScreenAd.showFullScreenVideoAd(AdManager.sharedInstance().getTopActivity());
                        break;
                    }
                    logTag = TAG;
                    message = StringDecoder.decode(new byte[]{}, 29);
                } else {
                    logTag = TAG;
                    message = StringDecoder.decode(new byte[]{}, 140);
                }
                LogUtils.logToFile(logTag, message);
                break;
            }
            case 9: {
                RewardVideoLoader feedAdLoader = this.mHeadlineVideo;
                // Reward ads follow the full-screen pattern: win for a cached bidding ad, then
                // show, or only a file log on failure.
                TTRewardVideoAd feedAd = feedAdLoader.adCache.get(gdtad.getTaskId());
                if (gdtad.isBidding() && feedAd != null) {
                    feedAd.win((double) AdPriceHelper.winPrice((Integer) feedAd.getMediaExtraInfo()
                            .get(StringDecoder.decode(new byte[]{}, 20))));
                }
                String logTag;
                String message;
                if (feedAd != null) {
                    if (host != null && host.getActivity() != null) {
                        LogUtils.logToFile(TAG, NativeStringDecoder.decodeString(new byte[]{}, 116));
                        // RewardVideoListener receives the loader, the AdData and the ad itself;
                        // downloads triggered from the ad are reported to AppDownloadLogger.
                        feedAd.setRewardAdInteractionListener(new RewardVideoListener(feedAdLoader, gdtad, feedAd));
                        feedAd.setDownloadListener(new AppDownloadLogger());
                        // Showing is posted to the top activity's UI thread through
                        // RewardVideoShowTask, so this call returns before the video starts.
                        AdManager.sharedInstance().getTopActivity().runOnUiThread(new RewardVideoShowTask(feedAd));
                        break;
                    }
                    logTag = TAG;
                    message = StringDecoder.decode(new byte[]{}, 239);
                } else {
                    logTag = TAG;
                    message = NativeStringDecoder.decodeString(new byte[]{}, 184);
                }
                LogUtils.logToFile(logTag, message);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Loads a cold-start splash outside the AdData flow. One splashType value uses the SDK splash
     * API through the SplashScreenLoader singleton with a 5000 ms timeout. Every other value
     * builds a native splash view and loads a single feed ad into it through NativeSplashAd. Both
     * paths initialise the SDK with appId before they request an ad.
     */
    @Override
    public void openSplash(String codeId, String appId, String adType, String splashType) {
        if (splashType.equals(NativeStringDecoder.decodeString(new byte[]{}, 254))) {
            if (SplashScreenLoader.instance == null) {
                // the constructor registers the shared instance
                new SplashScreenLoader();
            }
            SplashScreenLoader splashLoader = SplashScreenLoader.instance;
            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            StringBuilderHelper.appendDecodedPrefix(new byte[]{}, 152, builder, codeId);
            StringBuilderHelper.appendDecoded(new byte[]{}, 135, builder, appId);
            StringBuilderHelper.appendDecodedAndLog(new byte[]{}, 70, builder, adType, tag);
            // codeId and splashShown are reset so that SplashAdHandler sees a fresh attempt.
            splashLoader.codeId = codeId;
            splashLoader.splashShown = false;
            // A splash root already in the top activity is reused. Only when none is found is a
            // layout inflated and added full size (-1 is MATCH_PARENT) to the container that
            // AdManager2 finds by name.
            if ((splashLoader.rootLayout = (RelativeLayout) AdManager.sharedInstance().getTopActivity()
                    .findViewById(R.id.qit)) == null) {
                splashLoader.rootLayout = (RelativeLayout) View.inflate(AdManager.sharedInstance().getTopActivity(),
                        R.layout.ewe, null);
                AdManager2.getInstance().findContainer(StringDecoder.decode(new byte[]{}, 166))
                        .addView(splashLoader.rootLayout, new ViewGroup.LayoutParams(-1, -1));
            }
            splashLoader.container = (FrameLayout) splashLoader.rootLayout.findViewById(R.id.fj7);
            // An optional bottom view from AdConfigManager shares the container with the splash.
            View bottomView = AdConfigManager.getInstance()
                    .getSplashBottomView(AdManager.sharedInstance().getTopActivity(), false);
            if (bottomView != null) {
                splashLoader.container.addView(bottomView);
            }
            splashLoader.container.setVisibility(View.VISIBLE);
            // Setting a click listener makes the container clickable, so taps on it are consumed
            // and do not reach the views underneath.
            splashLoader.container.setOnClickListener(new NoOpClickListener());
            splashLoader.rootLayout.setVisibility(View.VISIBLE);
            AdSdkInitializer.getInstance().initSdk(appId);
            LogUtils.log(TAG, NativeStringDecoder.decodeString(new byte[]{}, 43));
            Activity activity = AdManager.sharedInstance().getTopActivity();
            ScreenUtils2.getScreenWidthDp(AdManager2.getInstance().getApplication());
            int widthPixels = AdManager2.getInstance().getApplication().getApplicationContext().getResources()
                    .getDisplayMetrics().widthPixels;
            Context application = AdManager2.getInstance().getApplication();
            float heightPixels = application.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
            // The height adds a ScreenUtils2 resource dimension to the display height; for example
            // 2340 plus 80 gives 2420, and the slot then asks for 2420 + 100 = 2520 pixels.
            int fullHeight = (int) (ScreenUtils2.getResourceDimension(application) + heightPixels);
            ScreenUtils2.px2dp(AdManager2.getInstance().getApplication(), fullHeight);
            AdSlot slot = new AdSlot.Builder().setCodeId(codeId).setImageAcceptedSize(widthPixels, fullHeight + 100)
                    .setAdLoadType(TTAdLoadType.LOAD).setSupportDeepLink(true).build();
            LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, 131));
            // 5000 is the load timeout in milliseconds passed to loadSplashAd; SplashAdHandler
            // receives the loader so it can place the result.
            TTAdSdk.getAdManager().createAdNative(activity)
                    .loadSplashAd(slot, new SplashAdHandler(splashLoader), 5000);
        } else {
            NativeSplashAd nativeSplashAd = NativeSplashAd.getInstance();
            LogUtils.log(StringDecoder.decode(new byte[]{}, 183), StringDecoder.decode(new byte[]{}, 218));
            // No ActivityHost exists outside the AdData flow, so null is passed; if the view
            // cannot be created the method does nothing.
            if (nativeSplashAd.createSplashView(AdManager.sharedInstance().getTopActivity(), null)) {
                nativeSplashAd.adShown = true;
                String tag2 = TAG;
                StringBuilder builder = new StringBuilder();
                StringBuilderHelper.appendDecoded(new byte[]{}, 33, builder, appId);
                StringBuilderHelper.appendDecodedAndLog(new byte[]{}, 66, builder, codeId, tag2);
                boolean valid = true;
                // A null or empty code id or app id ends the splash with finishSplash(false) and
                // reports failure to any AdData an earlier openAD left in splashCallback.
                if (codeId == null || codeId.length() == 0 || appId == null || appId.length() == 0) {
                    valid = false;
                    nativeSplashAd.finishSplash(false);
                }
                if (!valid) {
                    AdData adData = nativeSplashAd.splashCallback;
                    if (adData != null) {
                        adData.onShowFailed("", NativeStringDecoder.decodeString(new byte[]{}, 9));
                        nativeSplashAd.splashCallback.onAdClosed();
                    }
                    return;
                }
                AdSdkInitializer.getInstance().initSdk(appId);
                Activity activity = AdManager.sharedInstance().getTopActivity();
                AdSlot.Builder params;
                // isWideScreen selects a 1080x1920 image size, otherwise 1920x1080.
                if (nativeSplashAd.isWideScreen) {
                    params = new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setImageAcceptedSize(1080, 1920);
                } else {
                    params = new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setImageAcceptedSize(1920, 1080);
                }
                AdSlot creator = params.setAdCount(1).build();
                nativeSplashAd.codeId = codeId;
                // FeedAdListener2 receives the splash object, the code id and the activity so it
                // can bind the loaded feed ad.
                TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(creator, new FeedAdListener2(nativeSplashAd, codeId, activity));
            }
        }
    }

    /**
     * Performs no check for this SDK.
     */
    @Override
    public void checkAD(AdData gdtad) {
    }

    @Override
    public String getName() {
        // Decodes a table entry on every call instead of returning adapterName.
        return StringDecoder.decode(new byte[]{}, 202);
    }

    @Override
    public boolean onBackPressed() {
        // The non-short-circuit OR of both splash flags: true while either the SDK splash or the
        // native splash is marked showing.
        return SplashAdManager.getInstance().isSplashShowing | NativeSplashAd.getInstance().adShown;
    }

    /**
     * Creates every per-format cache before super.init. Load, open, close and clear all
     * dereference these fields without null checks, so they must only run after init. Returns true
     * in every case.
     */
    @Override
    public boolean init(Activity activity) {
        this.mHeadlineVideo = new RewardVideoLoader();
        this.mHeadlineMsgNative = new FeedAdLoader();
        this.mHeadlinePlaqueVideo = new FullScreenVideoLoader();
        this.mHeadlineNative = new AdCache();
        this.headlineMsgModel = new NativeExpressAdLoader();
        this.headlineDraw = new ExpressDrawLoader();
        this.headlineBanner = new NativeAdViewCache();
        super.init(activity);
        return true;
    }

    /**
     * Logs the persisted device id after a decoded prefix, then initialises the SDK with the
     * payload's primary value, the same initialisation openSplash performs with appId.
     */
    @Override
    public void loadAdSource(PayloadStore info) {
        String tag = TAG;
        StringBuilder sb = new StringBuilder();
        sb.append(NativeStringDecoder.decodeString(new byte[]{}, 166));
        sb.append(DeviceInfo.getPersistedDeviceId());
        LogUtils.log(tag, sb.toString());
        AdSdkInitializer.getInstance().initSdk(info.getPrimary());
    }

}
