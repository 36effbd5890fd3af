/*
 * Connects the host's ad container to KsAdSDK. init builds one agent per ad format, and
 * loadAdSource and openSplash call PermissionRequest.init with the host application and an app id.
 * loadAD, clearTimeOutAd, openAD and closeAD each turn the AdData type string into a method-local
 * index and act on the matching format. Loads hand each SDK request a listener bound to a format
 * agent and the AdData. Show, timeout and close then look the ad up by ad id in that agent's adMap
 * and remove it. init must run before the other calls, because they dereference the agent fields
 * without null checks.
 */
package com.app.analytics;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;

import ad.core.container.AdInfo2;
import com.jalnerex.device.DeviceInfo;
import com.kwad.components.ad.interstitial.b_2;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.KsGroupAgent;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.lang.reflect.Field;
import java.util.HashMap;

import adagent.platform.kuaishou.agent.ActivityTabLoader;
import adagent.platform.kuaishou.agent.AdContext;
import adagent.platform.kuaishou.agent.AdPlugin;
import adagent.platform.kuaishou.agent.ConfigFeedAdListener;
import adagent.platform.kuaishou.agent.DrawAdAgent;
import adagent.platform.kuaishou.agent.DrawAdLoadListener;
import adagent.platform.kuaishou.agent.FullScreenVideoInteractionListener;
import adagent.platform.kuaishou.agent.FullScreenVideoLoadListener;
import adagent.platform.kuaishou.agent.InterstitialInteractionListener;
import adagent.platform.kuaishou.agent.InterstitialLoadListener;
import adagent.platform.kuaishou.agent.Logger2;
import adagent.platform.kuaishou.agent.NativeAdLoadListener;
import adagent.platform.kuaishou.agent.PermissionRequest;
import adagent.platform.kuaishou.agent.RewardVideoInteractionListener;
import adagent.platform.kuaishou.agent.RewardVideoLoadListener;
import adagent.platform.kuaishou.agent.SplashLoadListener;
import adagent.platform.kuaishou.agent.SplashPreloadListener;
import adagent.platform.kuaishou.agent.TabHostActivity;
import adagent.platform.kuaishou.agent.getAgreedToPrivacy;

import ad.core.container.ActivityHost;
import ad.core.container.AdData;
import ad.core.container.AdManager2;
import ad.core.container.BaseAdController;
import ad.core.container.PayloadStore;
import app.ad.box.util.AdLayoutHelper;
import app.ad.box.util.ReportHelper;
import analytics.reporting.AdManager;
import app.storage.LogUtils;
import adcore.lang.builder.text.StringBuilderHelper;
import adcore.lang.text.codec.decode.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class KuaishouAdapter extends BaseAdController {
    public static String TAG = "ad-kuaishou";
    /**
     * Per-format agents, each holding an adMap keyed by ad id that the show, timeout and close
     * paths read; every init call replaces all of them, so ads still held by earlier agents are no
     * longer reachable from here.
     */
    private Logger2 ksSpalshAgent;
    private AdContext ksPlaqueAgent;
    private DrawAdAgent ksDrawAgent;
    private TabHostActivity ksMsgNativeAgent;
    private AdPlugin ksMsgModelAgent;
    private getAgreedToPrivacy ksVideoAgent;
    private ActivityTabLoader ksPlaqueVideoAgent;
    private static final String adapterName = NativeStringDecoder.decodeString(new byte[]{}, 241);

    @Override
    public void checkAD(AdData adData) {

    }

    @Override
    public void loadAD(AdData adData) {
        // The type is logged before the initialization check, so a request that is then dropped
        // still leaves a log line.
        LogUtils.log(TAG, NativeStringDecoder.decodeString(new byte[]{}, 27) + adData.getType());
        // When PermissionRequest.initialized is not set, the request ends here with no reportError
        // or other callback on adData, so the caller hears nothing back from this adapter.
        if (!PermissionRequest.initialized) {
            return;
        }
        // Runs for every type, including ones that later fall to the default branch and are
        // reported as errors.
        KsGroupAgent.setAdType(adData.getPlacementId(), adData.getType());
        String type = adData.getType();
        int typeIndex = -1;
        // Two-step dispatch: hashCode picks a candidate and equals confirms it, so a different
        // string with a colliding hash leaves typeIndex at -1. The numbering is local to each
        // method: hash -985760068 is 0 here but 2 in openAD and closeAD, and -895866265 is 1 here
        // but 0 there.
        switch (type.hashCode()) {
            case -985760068:
                if (type.equals(NativeStringDecoder.decodeString(new byte[]{}, 29))) {
                    typeIndex = 0;
                }
                break;
            case -895866265:
                if (type.equals(NativeStringDecoder.decodeString(new byte[]{}, 224))) {
                    typeIndex = 1;
                }
                break;
            case 108417:
                if (type.equals(NativeStringDecoder.decodeString(new byte[]{}, 154))) {
                    typeIndex = 2;
                }
                break;
            case 3091780:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 59))) {
                    typeIndex = 3;
                }
                break;
            case 112202875:
                if (type.equals(NativeStringDecoder.decodeString(new byte[]{}, 233))) {
                    typeIndex = 4;
                }
                break;
            case 115328330:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 142))) {
                    typeIndex = 5;
                }
                break;
            case 433879839:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 51))) {
                    typeIndex = 6;
                }
                break;
            case 2027751386:
                if (type.equals(StringDecoder.decodeString(new byte[]{}, 29))) {
                    typeIndex = 7;
                }
                break;
            default:
                break;
        }
        switch (typeIndex) {
            case 0: {
                // Every branch parses the placement id with Long.parseLong, so a non-numeric id
                // throws NumberFormatException out of loadAD. Only the splash and full-screen
                // branches trim first: " 123" loads there but throws here.
                long posId = Long.parseLong(adData.getPlacementId());
                KsScene scene = new KsScene.Builder(posId).build();
                KsAdSDK.getLoadManager().loadInterstitialAd(scene, new InterstitialLoadListener(ksPlaqueAgent, adData));
                break;
            }
            case 1: {
                KsScene scene = new KsScene.Builder(Long.parseLong(adData.getPlacementId().trim())).build();
                KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new SplashLoadListener(ksSpalshAgent, adData));
                break;
            }
            case 2: {
                // adNum(1) asks the SDK for exactly one native ad per request.
                KsScene scene = new KsScene.Builder(Long.parseLong(adData.getPlacementId())).adNum(1).build();
                KsAdSDK.getLoadManager().loadNativeAd(scene, new NativeAdLoadListener(ksMsgNativeAgent, adData));
                break;
            }
            case 3: {
                KsScene scene = new KsScene.Builder(Long.parseLong(adData.getPlacementId())).adNum(1).build();
                // Unlike the other branches, this listener is given only the AdData and no agent.
                KsAdSDK.getLoadManager().loadDrawAd(scene, new DrawAdLoadListener(adData));
                break;
            }
            case 4: {
                long posId = Long.parseLong(adData.getPlacementId());
                // The trade id and extra param are packed into JSON that travels, along with the
                // DeviceInfo user id, in the scene's rewardCallbackExtraData map. A JSONException
                // is only printed, and the request still goes out with whatever keys were put.
                JSONObject object = new JSONObject();
                try {
                    object.put("tradeId", adData.getTradeId());
                    object.put("", adData.getExtraParam());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("thirdUserId", DeviceInfo.getUserId());
                map.put("extraData", object.toString());
                LogUtils.log("SHLogUtil", DeviceInfo.getUserId() + "+++" + object.toString());
                KsScene scene = new KsScene.Builder(posId).rewardCallbackExtraData(map).build();
                KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new RewardVideoLoadListener(ksVideoAgent, adData));
                break;
            }
            case 5: {
                // The width arrives as a String in the params map, so a missing key or non-numeric
                // text makes Integer.valueOf throw. Only the exact value "0" takes the default;
                // "-5" is kept as is.
                int width = Integer.valueOf((String) adData.getParams().get("width"));
                // fall back to the screen width when no width was requested
                if (width == 0) {
                    width = AdLayoutHelper.loadDefaultWidth();
                }
                LogUtils.log(TAG, "trueWidth = " + width);
                KsScene scene = new KsScene.Builder(Long.parseLong(adData.getPlacementId())).width(width).adNum(1).build();
                // The AdInfo2 is created and given style "model" before the load, so the listener
                // receives both it and the AdData.
                AdInfo2 adInfo = new AdInfo2(AdManager2.getInstance().getApplication(), adData);
                adInfo.setAdStyle("model");
                KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new ConfigFeedAdListener(adData, adInfo));
                break;
            }
            case 6: {
                long posId = Long.parseLong(adData.getPlacementId().trim());
                // The orientation is asked of the agent with a null activity, because no host
                // activity exists at load time.
                KsScene scene = new KsScene.Builder(posId).screenOrientation(ksPlaqueVideoAgent.getOrientation(null))
                        .build();
                KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new FullScreenVideoLoadListener(ksPlaqueVideoAgent, adData));
                break;
            }
            // This type is matched on purpose, so it neither issues a request nor reports an
            // error.
            case 7:
                break;
            default:
                // Unmatched types end here and are the only load path that reports an error on
                // adData.
                adData.reportError("", NativeStringDecoder.decodeString(new byte[]{}, 222));
                break;
        }
    }

    @Override
    public void clearTimeOutAd(AdData adData) {
        String type = adData.getType();
        int typeIndex;
        // Only five types are matched here. Any other type, including the one with hash
        // 2027751386, falls to -1, and its adMap entry, if any, is left in place.
        switch (type.hashCode()) {
            case -985760068:
                typeIndex = type.equals(NativeStringDecoder.decodeString(new byte[]{}, 121)) ? 0 : -1;
                break;
            case -895866265:
                typeIndex = type.equals(NativeStringDecoder.decodeString(new byte[]{}, 21)) ? 1 : -1;
                break;
            case 108417:
                typeIndex = type.equals(StringDecoder.decodeString(new byte[]{}, 198)) ? 2 : -1;
                break;
            case 112202875:
                typeIndex = type.equals(NativeStringDecoder.decodeString(new byte[]{}, 199)) ? 3 : -1;
                break;
            case 433879839:
                typeIndex = type.equals(StringDecoder.decodeString(new byte[]{}, 199)) ? 4 : -1;
                break;
            default:
                typeIndex = -1;
                break;
        }
        // a bidding ad that timed out is reported as not exposed, then dropped
        switch (typeIndex) {
            case 0: {
                AdContext ksPlaqueAgent = this.ksPlaqueAgent;
                // For a bidding ad the entry must exist, since ad is dereferenced without a null
                // check. A non-bidding id is removed whether or not it was present.
                KsInterstitialAd ad = ksPlaqueAgent.adMap.get(adData.getAdId());
                if (adData.isBidding()) {
                    // failedReason is one object owned by the agent and reused, so each timeout
                    // overwrites winEcpm before passing it to reportAdExposureFailed with code 2.
                    ksPlaqueAgent.failedReason.winEcpm = ReportHelper.randomDelayShort(ad.getECPM());
                    ad.reportAdExposureFailed(2, ksPlaqueAgent.failedReason);
                }
                ksPlaqueAgent.adMap.remove(adData.getAdId());
                break;
            }
            case 1: {
                Logger2 ksSpalshAgent = this.ksSpalshAgent;
                KsSplashScreenAd ad = ksSpalshAgent.adMap.get(adData.getAdId());
                if (adData.isBidding()) {
                    // Here failedReason is read through the Logger2 class rather than the
                    // instance, so every Logger2 shares this one object, unlike the other agents'
                    // per-instance fields.
                    Logger2.failedReason.winEcpm = ReportHelper.randomDelayShort(ad.getECPM());
                    ad.reportAdExposureFailed(2, Logger2.failedReason);
                }
                ksSpalshAgent.adMap.remove(adData.getAdId());
                break;
            }
            case 2: {
                TabHostActivity ksMsgNativeAgent = this.ksMsgNativeAgent;
                if (adData.isBidding()) {
                    // The native ad is fetched from adMap twice, once for its ECPM and once to
                    // report, with no null check between the two lookups.
                    ksMsgNativeAgent.failedReason.winEcpm = ReportHelper.randomDelayShort(ksMsgNativeAgent.adMap.get(adData.getAdId())
                            .getECPM());
                    ksMsgNativeAgent.adMap.get(adData.getAdId()).reportAdExposureFailed(2, ksMsgNativeAgent.failedReason);
                }
                ksMsgNativeAgent.adMap.remove(adData.getAdId());
                break;
            }
            case 3: {
                getAgreedToPrivacy ksVideoAgent = this.ksVideoAgent;
                KsRewardVideoAd ad = ksVideoAgent.adMap.get(adData.getAdId());
                if (adData.isBidding()) {
                    ksVideoAgent.failedReason.winEcpm = ReportHelper.randomDelayShort(ad.getECPM());
                    ad.reportAdExposureFailed(2, ksVideoAgent.failedReason);
                }
                ksVideoAgent.adMap.remove(adData.getAdId());
                break;
            }
            case 4: {
                ActivityTabLoader ksPlaqueVideoAgent = this.ksPlaqueVideoAgent;
                KsFullScreenVideoAd ad = ksPlaqueVideoAgent.adMap.get(adData.getAdId());
                if (adData.isBidding()) {
                    ksPlaqueVideoAgent.failedReason.winEcpm = ReportHelper.randomDelayShort(ad.getECPM());
                    ad.reportAdExposureFailed(2, ksPlaqueVideoAgent.failedReason);
                }
                ksPlaqueVideoAgent.adMap.remove(adData.getAdId());
                break;
            }
            default:
                break;
        }

    }

    @Override
    public String getName() {
        return StringDecoder.decodeString(new byte[]{}, 125);
    }

    @Override
    public boolean init(Activity activity) {
        // All agents are rebuilt before super.init. Whatever the base class does, init always
        // returns true.
        ksVideoAgent = new getAgreedToPrivacy();
        ksPlaqueAgent = new AdContext();
        ksMsgModelAgent = new AdPlugin();
        ksDrawAgent = new DrawAdAgent();
        ksSpalshAgent = new Logger2();
        ksMsgNativeAgent = new TabHostActivity();
        ksPlaqueVideoAgent = new ActivityTabLoader();
        super.init(activity);
        return true;
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void loadAdSource(PayloadStore payloadStore) {
        // The store's primary value is used as the SDK app id and passed with the host
        // application. loadAD stays a no-op until PermissionRequest.initialized is set.
        String appId = payloadStore.getPrimary();
        PermissionRequest.init(AdManager2.getInstance().getApplication(), appId);
    }


    @Override
    public void openAD(AdData adData, ActivityHost activityHost) {
        LogUtils.log(TAG, NativeStringDecoder.decodeString(new byte[]{}, 250) + adData.getType());
        String type = adData.getType();
        int typeIndex;
        // No branch exists for index 1 or 5, and hashes 3091780 and 115328330 are not matched at
        // all, so those types reach default and openAD does nothing for them.
        switch (type.hashCode()) {
            case -985760068:
                typeIndex = type.equals(StringDecoder.decodeString(new byte[]{}, 12)) ? 2 : -1;
                break;
            case -895866265:
                typeIndex = type.equals(NativeStringDecoder.decodeString(new byte[]{}, 74)) ? 0 : -1;
                break;
            case 108417:
                typeIndex = type.equals(NativeStringDecoder.decodeString(new byte[]{}, 205)) ? 1 : -1;
                break;
            case 112202875:
                typeIndex = type.equals(NativeStringDecoder.decodeString(new byte[]{}, 81)) ? 4 : -1;
                break;
            case 433879839:
                typeIndex = type.equals(StringDecoder.decodeString(new byte[]{}, 56)) ? 3 : -1;
                break;
            case 2027751386:
                typeIndex = type.equals(NativeStringDecoder.decodeString(new byte[]{}, 215)) ? 5 : -1;
                break;
            default:
                typeIndex = -1;
                break;
        }
        switch (typeIndex) {
            case 0: {
                Logger2 ksSpalshAgent = this.ksSpalshAgent;
                // The splash is removed before the null check, so a given ad id can be shown at
                // most once; a second openAD finds null and reports failure.
                KsSplashScreenAd ad = ksSpalshAgent.adMap.get(adData.getAdId());
                ksSpalshAgent.adMap.remove(adData.getAdId());
                if (ad != null) {
                    if (adData.isBidding()) {
                        // For bidding ads the bid ECPM handed back to the SDK is
                        // ReportHelper.randomDelayShort applied to the ad's own ECPM; the same
                        // pattern recurs in each show branch.
                        ad.setBidEcpm(ReportHelper.randomDelayShort(ad.getECPM()));
                    }
                    // Showing goes through Logger2.getInstance(), not through the ksSpalshAgent
                    // instance that init created and that supplied the ad.
                    Logger2.getInstance().showSplash(adData, activityHost, ad);
                } else {
                    adData.reportFailure("", "ksSplashScreenAd is null");
                }
                break;
            }
            case 2: {
                // The interstitial is not removed from adMap when opened. It stays there for
                // closeAD, which needs it to find the dialog, or for clearTimeOutAd.
                KsInterstitialAd ad = ksPlaqueAgent.adMap.get(adData.getAdId());
                KsVideoPlayConfig.Builder builder = new KsVideoPlayConfig.Builder();
                // originType is dereferenced directly, so a null origin type throws here, before
                // the ad null check runs.
                String originType = adData.getOriginType();
                // interstitials shown from a video ad start muted
                boolean fromVideo = originType.equals("plaquevideo_plaque") || originType.equals("rewardvideo_plaque");
                KsVideoPlayConfig config = builder.videoSoundEnable(!fromVideo).build();
                if (ad != null) {
                    if (adData.isBidding()) {
                        ad.setBidEcpm(ReportHelper.randomDelayShort(ad.getECPM()));
                    }
                    ad.setAdInteractionListener(new InterstitialInteractionListener(adData));
                    // The host activity is only checked for presence, while the show itself uses
                    // AdManager's top activity. Without a host the ad is neither shown nor
                    // reported as failed, and it stays in adMap.
                    if (activityHost != null && activityHost.getActivity() != null) {
                        KsGroupAgent.tjShowEvent(adData);
                        LogUtils.logInfo(TAG,
                                StringBuilderHelper.newBuilder("KsInterstitialAdAgent show with Activity : ")
                                        .append(AdManager.getInstance().getTopActivity())
                                        .toString());
                        ad.showInterstitialAd(AdManager.getInstance().getTopActivity(), config);
                    } else {
                        LogUtils.log(TAG, "KsInterstitialAdAgent    container is null");
                    }
                } else {
                    LogUtils.logError(TAG, "KsInterstitialAdAgent    Video is null or is not enable");
                    adData.reportFailure("", "Video is null or is not enable");
                }
                break;
            }
            case 3: {
                ActivityTabLoader ksPlaqueVideoAgent = this.ksPlaqueVideoAgent;
                KsFullScreenVideoAd ad = ksPlaqueVideoAgent.adMap.get(adData.getAdId());
                // shownStates gets FALSE for this id before the null check, so an entry is written
                // even when no ad was found.
                ksPlaqueVideoAgent.shownStates.put(adData.getAdId(), Boolean.FALSE);
                ksPlaqueVideoAgent.adMap.remove(adData.getAdId());
                if (ad != null && ad.isAdEnable()) {
                    if (adData.isBidding()) {
                        ad.setBidEcpm(ReportHelper.randomDelayShort(ad.getECPM()));
                    }
                    ad.setFullScreenVideoAdInteractionListener(new FullScreenVideoInteractionListener(ksPlaqueVideoAgent,
                            adData));
                    KsGroupAgent.tjShowEvent(adData);
                    KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().videoSoundEnable(true)
                            .showLandscape(ksPlaqueVideoAgent.getOrientation(activityHost.getActivity()) == 2).build();
                    ad.showFullScreenVideoAd(activityHost.getActivity(), config);
                } else {
                    LogUtils.logError(TAG, "KSAgent     Full screen video is null or is not enable");
                    adData.reportFailure("", "Full screen video is null or is not enable");
                }
                break;
            }
            case 4: {
                getAgreedToPrivacy ksVideoAgent = this.ksVideoAgent;
                KsRewardVideoAd ad = ksVideoAgent.adMap.get(adData.getAdId());
                ksVideoAgent.adMap.remove(adData.getAdId());
                if (ad != null && ad.isAdEnable()) {
                    // The agent's rewarded flag is reset for each reward ad that passes the
                    // null-and-enabled check, before its interaction listener is attached.
                    ksVideoAgent.rewarded = false;
                    Configuration configuration = AdManager2.getInstance()
                            .getApplication().getResources().getConfiguration();
                    // prefer the showing activity's orientation over the application's
                    Configuration current = activityHost != null && activityHost.getActivity() != null
                            ? activityHost.getActivity().getResources().getConfiguration() : configuration;
                    // Configuration orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so a
                    // host activity in landscape shows the video landscape.
                    KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().showLandscape(current.orientation == 2)
                            .videoSoundEnable(true)
                            .build();
                    ad.setRewardAdInteractionListener(new RewardVideoInteractionListener(ksVideoAgent, adData));
                    // The ad has already been removed from adMap. If the host or its activity is
                    // missing, the ad is dropped with only a log line and no failure report.
                    if (activityHost != null && activityHost.getActivity() != null) {
                        if (adData.isBidding()) {
                            ad.setBidEcpm(ReportHelper.randomDelayShort(ad.getECPM()));
                        }
                        KsGroupAgent.tjShowEvent(adData);
                        ad.showRewardVideoAd(activityHost.getActivity(), config);
                    } else {
                        LogUtils.log(TAG, "KSAgent     container is null");
                    }
                } else {
                    LogUtils.logError(TAG, "KSAgent     Video is null or is not enable");
                    adData.reportFailure("", "Video is null or is not enable");
                }
                break;
            }
            default:
                break;
        }

    }

    @Override
    public void closeAD(AdData adData) {
        String type = adData.getType();
        LogUtils.log(TAG, NativeStringDecoder.decodeString(new byte[]{}, 18) + adData.getType());
        int typeIndex;
        // Only indices 1 and 2 act. Index 1 just calls onAdRelease and touches no agent; every
        // other matched type falls to default.
        switch (type.hashCode()) {
            case -985760068:
                typeIndex = type.equals(NativeStringDecoder.decodeString(new byte[]{}, 19)) ? 2 : -1;
                break;
            case -895866265:
                typeIndex = type.equals(StringDecoder.decodeString(new byte[]{}, 140)) ? 0 : -1;
                break;
            case 108417:
                typeIndex = type.equals(NativeStringDecoder.decodeString(new byte[]{}, 243)) ? 1 : -1;
                break;
            case 112202875:
                typeIndex = type.equals(StringDecoder.decodeString(new byte[]{}, 180)) ? 4 : -1;
                break;
            case 433879839:
                typeIndex = type.equals(StringDecoder.decodeString(new byte[]{}, 125)) ? 3 : -1;
                break;
            case 2027751386:
                typeIndex = type.equals(StringDecoder.decodeString(new byte[]{}, 104)) ? 5 : -1;
                break;
            default:
                typeIndex = -1;
                break;
        }
        switch (typeIndex) {
            case 1:
                adData.onAdRelease();
                break;
            case 2: {
                AdContext ksPlaqueAgent = this.ksPlaqueAgent;
                LogUtils.logInfo(TAG, "KsInterstitialAdAgent closeIntersitial");
                KsInterstitialAd ad = ksPlaqueAgent.adMap.get(adData.getAdId());
                // The entry is removed before the dismissal attempt, so if the dialog cannot be
                // found, adMap no longer holds the ad and neither onAdClose nor onAdRelease is
                // called.
                ksPlaqueAgent.adMap.remove(adData.getAdId());
                // the SDK offers no close call, so its dialog is read by reflection and dismissed
                if (ad instanceof b_2) {
                    Object dialog = null;
                    try {
                        // Reflection failures are only printed, which leaves dialog null so the
                        // instanceof check below skips the dismissal.
                        Field declaredField = b_2.class.getDeclaredField("");
                        declaredField.setAccessible(true);
                        dialog = declaredField.get(ad);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    }
                    if (dialog instanceof Dialog) {
                        ((Dialog) dialog).dismiss();
                        // onAdClose is sent before onAdRelease, and both are sent only after the
                        // dialog was actually dismissed.
                        adData.onAdClose();
                        adData.onAdRelease();
                    }
                }
                break;
            }
            default:
                break;
        }


    }


    @Override
    public void openSplash(String codeId, String appId, String appKey, String extra) {
        // The splash preload runs on the Logger2 singleton and sets its static moduleName to
        // codeId, independent of the agents created by init.
        final Logger2 ksSpalshAgent = Logger2.getInstance();
        LogUtils.log(TAG, "KSSpalsh   openSplash - id = " + codeId + " appId = " + appId);
        // Both codeId and appId must be non-null; otherwise only a log line is written and no
        // listener or callback is involved.
        if (codeId != null && appId != null) {
            LogUtils.log(TAG, "KSSpalsh   Start load Splash");
            Logger2.moduleName = codeId;
//            宿主获取全局application
            PermissionRequest.init(AdManager2.getInstance().getApplication(), appId);
            // codeId is parsed without trimming, so surrounding spaces or non-digits throw
            // NumberFormatException after the SDK init above has already run.
            KsScene scene = new KsScene.Builder(Long.parseLong(codeId)).build();
            // The preload listener gets only the singleton agent and no AdData.
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new SplashPreloadListener(ksSpalshAgent));
        } else {
            LogUtils.log(TAG, "KSSpalsh   appId or code is null");
        }

    }


}
