/*
 * Routes ad lifecycle requests (load, show, close, timeout clear, splash) from a shared
 * ad-container base class to per-format agents. Every dispatching method reads the ad's type
 * string, matches it first on its hash code and then with an exact equals check, and forwards the
 * ad to one agent or to a splash singleton. The agent fields are created in init, so init must run
 * before load, open, close or timeout calls reach an agent. loadAdSource sets the SDK's privacy
 * flag and then starts the SDK, and onBackPressed reports the splash singletons' state.
 */
package com.ads.gdt;

import android.app.Activity;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.HashMap;

import ad.banner.BannerAdController;
import ad.banner.InterstitialAdAdapter;
import ad.banner.InterstitialAdManager;
import ad.banner.GdtSdkInitializer;
import ad.banner.NativeAdManager;
import ad.banner.NativeExpressLoader;
import ad.banner.NativeSplashManager;
import ad.banner.RewardVideoManager;
import ad.banner.SplashAdController;
import app.storage.LogUtils;
import ad.core.container.ActivityHost;
import ad.core.container.AdData;
import ad.core.container.BaseAdController;
import ad.core.container.PayloadStore;
import adsdk.text.builder.util.BuilderStrings;
import adsdk.text.decode.impl.basic.StringDecoder;

public class GdtAdAdapter extends BaseAdController {
    public static final String TAG = NativeStringDecoder.decodeString(new byte[]{}, 102);
    private static final String adapterName = NativeStringDecoder.decodeString(new byte[]{}, 224);
    /**
     * The six agent fields stay null until init creates them; a matching type dispatched to an
     * agent before init throws NullPointerException, while the splash branches use singletons and
     * do not depend on init.
     */
    private RewardVideoManager mGDTVideoAgent;
    private BannerAdController mGDTBannerAgent;
    private NativeAdManager mGDTMsgNativeAgent;
    private NativeExpressLoader mGDTNativeExpressAgent;
    private InterstitialAdManager mGDTPlaqueAgent;
    private InterstitialAdAdapter mGDTPlaqueVideoAgent;

    @Override
    public void checkAD(AdData adData) {
    }

    @Override
    public void clearTimeOutAd(AdData adData) {
        LogUtils.log(StringDecoder.decode(new byte[]{}, 60), NativeStringDecoder.decodeString(new byte[]{}, 72));
        // The type must not be null, since the switch below calls hashCode on it and would throw
        // NullPointerException.
        String type = adData.getType();
        // Resolve the ad type to an agent index, then dispatch to that agent
        int index;
        // Switching on hashCode only narrows the candidates; the equals check in each case guards
        // against a different string with the same hash, which falls to -1 and is then ignored.
        switch (type.hashCode()) {
            case -1396342996:
                index = type.equals(StringDecoder.decode(new byte[]{}, 53)) ? 0 : -1;
                break;
            case -985760068:
                index = type.equals(StringDecoder.decode(new byte[]{}, 217)) ? 1 : -1;
                break;
            case -895866265:
                index = type.equals(StringDecoder.decode(new byte[]{}, 196)) ? 2 : -1;
                break;
            case 108417:
                index = type.equals(NativeStringDecoder.decodeString(new byte[]{}, 49)) ? 3 : -1;
                break;
            case 112202875:
                index = type.equals(StringDecoder.decode(new byte[]{}, 154)) ? 4 : -1;
                break;
            case 115328330:
                index = type.equals(StringDecoder.decode(new byte[]{}, 131)) ? 5 : -1;
                break;
            case 433879839:
                index = type.equals(NativeStringDecoder.decodeString(new byte[]{}, 101)) ? 6 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // Index numbers are local to this method: the same hash constant leads to a different
        // index in closeAD, loadAD and openAD, so each mapping must be edited in its own method.
        switch (index) {
            case 0:
                this.mGDTBannerAgent.requestBanner(adData);
                break;
            case 1:
                this.mGDTPlaqueAgent.destroyAd(adData);
                break;
            case 2:
                // The splash format has no agent field and goes to the SplashAdController
                // singleton instead.
                SplashAdController.getInstance().clearTimeOutAd(adData);
                break;
            case 3:
                this.mGDTMsgNativeAgent.removeAd(adData);
                break;
            case 4:
                this.mGDTVideoAgent.clearTimeOutAd(adData);
                break;
            case 5:
                this.mGDTNativeExpressAgent.releaseAd(adData);
                break;
            case 6:
                this.mGDTPlaqueVideoAgent.clearTimeOutAd(adData);
                break;
            // An unknown type, or a hash collision that failed equals, leaves index at -1 and
            // nothing is cleared.
            default:
                break;
        }
    }

    @Override
    public void closeAD(AdData adData) {
        String type = adData.getType();
        // The log message is the type with a decoded prefix, then a decoded separator and the ad
        // id, built in that order on one StringBuilder.
        StringBuilder builder = new StringBuilder();
        BuilderStrings.appendDecoded(new byte[]{}, 156, builder, type);
        String message = builder.append(NativeStringDecoder.decodeString(new byte[]{}, 153))
                .append(adData.getId()).toString();
        LogUtils.log(StringDecoder.decode(new byte[]{}, 66), message);
        int index;
        // Eleven types are recognised here, but only indices 0, 2, 5, 6 and 8 have a branch below.
        // The other recognised types are only logged, as are unknown ones.
        switch (type.hashCode()) {
            case -2143881299:
                index = type.equals(StringDecoder.decode(new byte[]{}, 135)) ? 3 : -1;
                break;
            case -1733298371:
                index = type.equals(NativeStringDecoder.decodeString(new byte[]{}, 161)) ? 7 : -1;
                break;
            case -1643404568:
                index = type.equals(NativeStringDecoder.decodeString(new byte[]{}, 101)) ? 1 : -1;
                break;
            case -1396342996:
                index = type.equals(StringDecoder.decode(new byte[]{}, 59)) ? 2 : -1;
                break;
            case -985760068:
                index = type.equals(NativeStringDecoder.decodeString(new byte[]{}, 146)) ? 6 : -1;
                break;
            case -895866265:
                index = type.equals(NativeStringDecoder.decodeString(new byte[]{}, 35)) ? 0 : -1;
                break;
            case 108417:
                index = type.equals(StringDecoder.decode(new byte[]{}, 188)) ? 5 : -1;
                break;
            case 112202875:
                index = type.equals(NativeStringDecoder.decodeString(new byte[]{}, 180)) ? 9 : -1;
                break;
            case 115328330:
                index = type.equals(StringDecoder.decode(new byte[]{}, 252)) ? 4 : -1;
                break;
            case 433879839:
                index = type.equals(StringDecoder.decode(new byte[]{}, 243)) ? 8 : -1;
                break;
            case 2027751386:
                index = type.equals(StringDecoder.decode(new byte[]{}, 74)) ? 10 : -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                SplashAdController.getInstance().finishAd(adData);
                break;
            case 2:
                this.mGDTBannerAgent.destroyBanner(adData);
                break;
            case 5:
                this.mGDTMsgNativeAgent.closeAd(adData);
                break;
            case 6:
                this.mGDTPlaqueAgent.closeAd(adData);
                break;
            case 8:
                this.mGDTPlaqueVideoAgent.closeAd(adData);
                break;
            default:
                break;
        }
    }

    @Override
    public String getName() {
        // The name is decoded again on every call rather than cached.
        return NativeStringDecoder.decodeString(new byte[]{}, 160);
    }

    @Override
    public boolean init(Activity activity) {
        // The base class init runs first, before any agent is created.
        super.init(activity);
        this.mGDTVideoAgent = new RewardVideoManager();
        this.mGDTNativeExpressAgent = new NativeExpressLoader();
        this.mGDTMsgNativeAgent = new NativeAdManager();
        this.mGDTPlaqueAgent = new InterstitialAdManager();
        this.mGDTPlaqueVideoAgent = new InterstitialAdAdapter();

        LogUtils.logInfo(NativeStringDecoder.decodeString(new byte[]{}, 76), NativeStringDecoder.decodeString(new byte[]{}, 97));
        this.mGDTBannerAgent = new BannerAdController();
        // Always reports success; no agent constructor result is checked.
        return true;
    }

    @Override
    public void loadAD(AdData adData) {
        String type = adData.getType();
        StringBuilder builder = new StringBuilder();
        // buildDecoded both fills the builder with the type and returns the finished message,
        // unlike closeAD and openAD, which append to the builder themselves.
        String message = BuilderStrings.buildDecoded(new byte[]{}, 42, builder, type);
        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 207), message);
        int index;
        switch (type.hashCode()) {
            case -1733298371:
                index = type.equals(NativeStringDecoder.decodeString(new byte[]{}, 216)) ? 0 : -1;
                break;
            case -1396342996:
                index = type.equals(NativeStringDecoder.decodeString(new byte[]{}, 64)) ? 1 : -1;
                break;
            case -985760068:
                index = type.equals(NativeStringDecoder.decodeString(new byte[]{}, 123)) ? 2 : -1;
                break;
            case -895866265:
                index = type.equals(NativeStringDecoder.decodeString(new byte[]{}, 41)) ? 3 : -1;
                break;
            case 108417:
                index = type.equals(NativeStringDecoder.decodeString(new byte[]{}, 168)) ? 4 : -1;
                break;
            case 3091780:
                index = type.equals(NativeStringDecoder.decodeString(new byte[]{}, 211)) ? 5 : -1;
                break;
            case 112202875:
                index = type.equals(StringDecoder.decode(new byte[]{}, 84)) ? 6 : -1;
                break;
            case 115328330:
                index = type.equals(NativeStringDecoder.decodeString(new byte[]{}, 173)) ? 7 : -1;
                break;
            case 433879839:
                index = type.equals(NativeStringDecoder.decodeString(new byte[]{}, 39)) ? 8 : -1;
                break;
            case 2027751386:
                index = type.equals(NativeStringDecoder.decodeString(new byte[]{}, 56)) ? 9 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // Several indices share an agent. For example, a type matching hash 433879839 gets index 8
        // and one matching -1733298371 gets index 0, and both reach the same interstitial-video
        // agent. Indices 4 and 5 both go to the native agent, and 6 and 9 both go to the
        // reward-video agent.
        switch (index) {
            case 0:
            case 8:
                this.mGDTPlaqueVideoAgent.loadAd(adData);
                break;
            case 1:
                this.mGDTBannerAgent.loadBanner(adData);
                break;
            case 2:
                this.mGDTPlaqueAgent.loadAd(adData);
                break;
            case 3:
                // For the splash type, loading means prefetching on the SplashAdController
                // singleton. Its shown state is what onBackPressed reads later.
                SplashAdController.getInstance().prefetch(adData);
                break;
            case 4:
            case 5:
                this.mGDTMsgNativeAgent.loadNativeAd(adData);
                break;
            case 6:
            case 9:
                this.mGDTVideoAgent.loadAd(adData);
                break;
            case 7:
                this.mGDTNativeExpressAgent.loadAd(adData);
                break;
            default:
                break;
        }
    }

    @Override
    public void loadAdSource(PayloadStore cacheFactory) {
        // A one-entry map whose single decoded key is set to false is passed to the SDK's
        // GlobalSetting privacy call.
        HashMap<String, Boolean> map = new HashMap<>();
        map.put(NativeStringDecoder.decodeString(new byte[]{}, 241), false);
        // The privacy setting is applied before initSdk, so the SDK is started with it already in
        // place.
        GlobalSetting.setAgreeReadPrivacyInfo(map);
        LogUtils.logInfo(NativeStringDecoder.decodeString(new byte[]{}, 114), NativeStringDecoder.decodeString(new byte[]{}, 130));
        // Only the store's primary entry is passed to the SDK initializer.
        GdtSdkInitializer.initSdk(cacheFactory.getPrimary());
    }

    @Override
    public boolean onBackPressed() {
        // Returns true while the splash controller is shown or the native splash manager is
        // loading, and false only when both flags are false.
        return SplashAdController.getInstance().shown | NativeSplashManager.getInstance().loading;

    }

    @Override
    public void openAD(AdData adData, ActivityHost adSlot) {
        String type = adData.getType();
        StringBuilder builder = new StringBuilder();
        // The message is built like the one in closeAD: the decoded prefix and type, then a
        // separator and the ad id.
        BuilderStrings.appendDecodedText(new byte[]{}, 144, builder, type);
        String message = builder.append(NativeStringDecoder.decodeString(new byte[]{}, 0))
                .append(adData.getId()).toString();
        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 156), message);
        int index;
        // Only seven types are recognised for showing. The native and native-express formats that
        // loadAD handles have no branch here, so they are only logged and never shown by this
        // method.
        switch (type.hashCode()) {
            case -1733298371:
                index = type.equals(StringDecoder.decode(new byte[]{}, 34)) ? 0 : -1;
                break;
            case -1396342996:
                index = type.equals(StringDecoder.decode(new byte[]{}, 156)) ? 1 : -1;
                break;
            case -985760068:
                index = type.equals(NativeStringDecoder.decodeString(new byte[]{}, 125)) ? 2 : -1;
                break;
            case -895866265:
                index = type.equals(StringDecoder.decode(new byte[]{}, 117)) ? 3 : -1;
                break;
            case 112202875:
                index = type.equals(StringDecoder.decode(new byte[]{}, 233)) ? 4 : -1;
                break;
            case 433879839:
                index = type.equals(NativeStringDecoder.decodeString(new byte[]{}, 14)) ? 5 : -1;
                break;
            case 2027751386:
                index = type.equals(StringDecoder.decode(new byte[]{}, 133)) ? 6 : -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
            case 5:
                // Two recognised types, indices 0 and 5, share the interstitial-video agent's
                // showAd. Indices 4 and 6 likewise share the reward-video agent. Every branch
                // passes the caller's ActivityHost slot through unchanged.
                this.mGDTPlaqueVideoAgent.showAd(adData, adSlot);
                break;
            case 1:
                this.mGDTBannerAgent.showBanner(adData, adSlot);
                break;
            case 2:
                this.mGDTPlaqueAgent.showAd(adData, adSlot);
                break;
            case 3:
                SplashAdController.getInstance().showAdIn(adData, adSlot);
                break;
            case 4:
            case 6:
                this.mGDTVideoAgent.showAd(adData, adSlot);
                break;
            default:
                break;
        }
    }

    @Override
    public void openSplash(String appId, String posId, String flag, String type) {
        // Only the one decoded type value selects the SplashAdController path. Any other non-null
        // type, including an unexpected one, goes to NativeSplashManager, and a null type throws
        // NullPointerException.
        if (type.equals(NativeStringDecoder.decodeString(new byte[]{}, 37))) {
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 39), NativeStringDecoder.decodeString(new byte[]{}, 236));
            // Both splash singletons take the position id before the app id, the reverse of this
            // method's own parameter order.
            SplashAdController.getInstance().show(posId, appId, flag);
        } else {
            LogUtils.log(StringDecoder.decode(new byte[]{}, 72), StringDecoder.decode(new byte[]{}, 186));
            NativeSplashManager.getInstance().loadAd(posId, appId, flag);
        }
    }
}
