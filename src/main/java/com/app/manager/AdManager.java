/*
 * Keeps track of ad objects waiting to be shown and the views built for them, both indexed by ad
 * id, and picks a view class for each ad from its type, format and position. requestAd is the main
 * entry: it fetches the ad object from AdManager2, chooses or builds a view, then hands it to
 * configureAndShow either at once or after a short main-thread delay. configureAndShow registers
 * the view and installs a close listener that drops the ad's entries again, so an ad's id is the
 * shared key across both maps. A single splash view is held separately in activeAd, and
 * replaceActiveAd swaps it.
 */
package com.app.manager;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.SparseArray;

import ad.core.container.AdActionType;
import ad.core.container.AdInfo2;
import com.jalnerex.SplashAdActivity;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.List;

import ad.core.container.ActivityHost;
import ad.core.container.AdData;
import ad.core.container.AdManager2;
import app.ad.view.nativead.AdCloseListener;
import app.ad.view.nativead.AdViewCallback;
import ads.nativead.view.AdCardView;
import ads.nativead.view.AdLayoutView;
import ads.nativead.view.AdTemplateView;
import ads.nativead.view.ImageAdView;
import app.ad.view.nativead.floating.NativeAdView;
import ads.nativead.view.NativeAdView2;
import ads.nativead.view.NativeAdView3;
import ads.nativead.view.NativeAdView4;
import ads.nativead.view.NativeGifAdView;
import ads.nativead.view.NativeTemplateView;
import ads.nativead.view.SplashAdView;
import core.sdk.base.app.runtime.AppRuntime;
import app.storage.LogUtils;
import app.storage.MainThreadHandler;
import sdk.text.builder.helper.StringBuilderHelper;
import sdk.text.codec.string.decoder.StringDecoder;

public class AdManager {

    /**
     * Tag passed to every LogUtils call made through this field.
     */
    public String logTag = StringDecoder.decode(new byte[]{}, 81);
    /**
     * Ad objects indexed by ad id; putPendingAd keeps the first object stored for an id and
     * removePendingAd drops it.
     */
    private SparseArray<AdActionType> pendingAds = new SparseArray<>();
    /**
     * Views indexed by ad id, filled by configureAndShow through putAdView and emptied by the
     * close listener or removeAdView; negative ids are never stored.
     */
    private SparseArray<AdViewCallback> adViews = new SparseArray<>();
    /**
     * The current splash view set by replaceActiveAd; the close listener clears it only for ads
     * whose id is -1.
     */
    private SplashAdView activeAd;


    /**
     * Returns true when the lower-cased style differs from one fixed value, or early when the
     * tracking map holds a given key whose value matches a fixed value. If anything throws, the
     * value assigned so far is returned, so a throw from getStyle yields false.
     */
    private boolean checkAdEligibility(AdData ad) {
        boolean isValid = false;
        try {


            String style = ad.getStyle().toLowerCase();
            LogUtils.debug(logTag, StringDecoder.decode(new byte[]{48, 76, 110, 73, 106, 102, 75, 89, 55, 121, 108, 53, 101, 83, 114, 72, 54, 118, 84, 118, 67, 79, 49, 86, 108, 112, 81, 53, 81, 99, 99, 43, 80, 103, 61, 61, 10}, 222) + style);

            // Base result: any style other than this one value counts as eligible unless the
            // tracking check below overrides it.
            isValid = !TextUtils.equals(style, StringDecoder.decode(new byte[]{}, 40));

            ArrayMap<String, String> adTrackingInfo = ad.getTrackingInfo();
            // The size and null checks guard the lookup, so an ad with no tracking info keeps the
            // style-based result.
            if (adTrackingInfo != null && adTrackingInfo.size() > 0 && adTrackingInfo.containsKey(StringDecoder.decode(new byte[]{}, 201))) {
                String track = adTrackingInfo.get(NativeStringDecoder.decodeString(new byte[]{}, 108));
                LogUtils.debug(logTag, StringDecoder.decode(new byte[]{}, 78) + track);
                // 命中追踪值时直接视为有效
                if (TextUtils.equals(track, NativeStringDecoder.decodeString(new byte[]{}, 107))) {
                    return true;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.debug(logTag, NativeStringDecoder.decodeString(new byte[]{}, 147) + e);
        }
        return isValid;
    }

    private AdViewCallback findAdView(Context context, List<AdData> ads, List<AdInfo2> objs) {
        for(int i = 0; i < ads.size(); ++i) {
            if (!ads.get(i).getFormat().equals(StringDecoder.decode(new byte[]{}, 174))) {
                return null;
            }
        }

        return null;
    }

    /**
     * The listener is installed before the view is registered and shown, so a close fired during
     * showAd still finds the entries to remove.
     */
    private void configureAndShow(final AdData ad, ActivityHost activity, final AdViewCallback view) {
        view.setOnCloseListener(new AdCloseListener() {
            @Override
            public void onClose() {
                // Ads with a real id are removed from both maps; id -1 marks the splash view held
                // in activeAd, which putAdView would not have stored anyway.
                if (ad.getId() != -1) {
                    AdManager.this.removeAdView(ad.getId());
                    AdManager.this.removePendingAd(ad.getId());
                } else {
                    AdManager.this.activeAd = null;
                }

            }
        });
        this.putAdView(ad.getId(), view);
        // With no host, the view is shown with the listener AdManager2 builds for this ad.
        if (activity != null) {
            view.showAd(activity);
        } else {
            view.showAd(AdManager2.getInstance().createListener(ad));
        }

    }

    /**
     * Maps the format to a branch index with a hashCode switch followed by equals, then picks a
     * view class, using the position to refine two of the branches. A format matching no case
     * leaves the index at -1, and the method returns null.
     */
    private AdViewCallback createAdView(Context context, AdData ad, AdInfo2 adInfo) {
        AdViewCallback adView = null;
        String type = ad.getFormat();
        int pos = ad.getPosition();
        byte var8 = -1;
        // The equals check inside each case guards against a different string sharing the same
        // hash; on a mismatch the index stays -1.
        switch(type.hashCode()) {
            case -985760068:
                if (type.equals(NativeStringDecoder.decodeString(new byte[]{}, 87))) {
                    var8 = 3;
                }
                break;
            case -895866265:
                if (type.equals(StringDecoder.decode(new byte[]{}, 149))) {
                    var8 = 4;
                }
                break;
            case -1396342996:
                if (type.equals(NativeStringDecoder.decodeString(new byte[]{}, 196))) {
                    var8 = 2;
                }
                break;
            case 108417:
                if (type.equals(StringDecoder.decode(new byte[]{}, 122))) {
                    var8 = 1;
                }
                break;
            case 112202875:
                if (type.equals(StringDecoder.decode(new byte[]{}, 80))) {
                    var8 = 5;
                }
                break;
            case 3226745:
                if (type.equals(NativeStringDecoder.decodeString(new byte[]{}, 17))) {
                    var8 = 0;
                }
        }

        switch(var8) {
            case 0:
                adView = new NativeAdView(context, adInfo);
                break;
            case 1:
                adView = new NativeTemplateView(context, adInfo);
                break;
            case 2:
                // Position 5 gets an image view, positions 6 to 8 a GIF view, and every other
                // position NativeAdView2; for example position 7 gives NativeGifAdView.
                if (pos == 5) {
                    adView = new ImageAdView(context, adInfo);
                } else if (pos > 5 && pos < 9) {
                    adView = new NativeGifAdView(context, adInfo);
                } else {
                    adView = new NativeAdView2(context, adInfo);
                }
                break;
            case 3:
                switch(pos) {
                    case 16:
                    case 17:
                    case 18:
                        adView = new NativeAdView3(context, adInfo);
                        break;
                    case 27:
                        // Position 27 reads a list parameter and parses it: exactly two entries
                        // build an AdCardView from the raw parameter, fewer than two fall back to
                        // AdTemplateView, and more than two leave the view null.
                        String adList = ad.getParam(StringDecoder.decode(new byte[]{}, 15));
                        List<AdData> list = AdManager2.getInstance().parseAdList(adList);
                        if (!TextUtils.isEmpty(adList) && list.size() == 2) {
                            adView = new AdCardView(context, adList);
                        } else if (list != null && list.size() < 2) {
                            adView = new AdTemplateView(context, adInfo);
                        }
                        break;
                    default:
                        adView = new AdTemplateView(context, adInfo);
                }
                break;
            case 4:
                adView = new SplashAdView(context, adInfo);
                break;
            case 5:
                // This branch builds no view: it starts SplashAdActivity with the ad id as an
                // extra and returns null, which requestAd treats as handled for one format.
                Intent intent = new Intent(context, SplashAdActivity.class);
                intent.putExtra(NativeStringDecoder.decodeString(new byte[]{}, 120), ad.getId());
                intent.addFlags(268435456);
                context.startActivity(intent);
        }

        return adView;
    }

    /**
     * 分发广告事件
     * @param code 为 1 时触发点击
     */
    public void onAdEvent(int id, int code, Object ad) {
        // Only code 1 has an effect, forwarding a click to the view registered under this id.
        AdViewCallback adView = adViews.get(id);
        if (code == 1) {
            adView.onClick();
        }

    }

    /**
     * Wraps the ad object in an AdLayoutView built on the application context and shows it;
     * returns false only when building or showing throws.
     */
    public boolean loadAd(AdActionType adObj, ActivityHost activity) {
        boolean result = false;

        try {

            //建立广告，并显示广告
            configureAndShow(adObj.getAdData(), activity, new AdLayoutView(AppRuntime.getInstance().getApplication(), (AdInfo2)adObj));
            result = true;
        } catch (Throwable e) {
            e.printStackTrace();

        }

        return result;
    }

    public AdViewCallback getAdView(int id) {
        // Negative ids are never stored, so they return null without a lookup.
        return id >= 0 ? adViews.get(id) : null;
    }

    public void putPendingAd(int id, Object ad) {
        // A second put for the same id is ignored, so the first object stays until removePendingAd
        // clears it.
        if (id >= 0 && pendingAds.get(id) == null) {
            pendingAds.put(id, (AdActionType)ad);
        }

    }

    public Object getPendingAd(int id) {
        return id >= 0 ? pendingAds.get(id) : null;
    }

    /**
     * 强制关闭指定风格且已展示的广告
     */
    public void closeMatchingAd(String style) {
        // Scans the pending ads in index order and closes only the first whose style name matches
        // and which already has a registered view; pending ads without a view are skipped.
        int i = 0;

        try {
            while(i < pendingAds.size()) {
                AdActionType ad = pendingAds.valueAt(i);
                AdData adData = ad.getAdData();
                LogUtils.info(StringDecoder.decode(new byte[]{}, 57), NativeStringDecoder.decodeString(new byte[]{}, 208) + adData.getStyleName());
                if (TextUtils.equals(adData.getStyleName(), style) && this.adViews.get(adData.getId()) != null) {

                    LogUtils.warn(NativeStringDecoder.decodeString(new byte[]{}, 75), NativeStringDecoder.decodeString(new byte[]{}, 212) + adData.getId());
                    this.closeAdView(adData.getId());
                    break;
                }

                ++i;
            }
        } catch (Exception e) {
            // Any exception during the scan, including a failure inside closeAdView, is logged and
            // ends the scan.
            LogUtils.error(NativeStringDecoder.decodeString(new byte[]{}, 122), StringDecoder.decode(new byte[]{}, 49), e);
        }

    }

    /**
     * Unknown or negative ids do nothing.
     */
    public void closeAdView(int id) {
        AdViewCallback adView = this.getAdView(id);
        if (adView != null) {
            adView.closeAd();
        }

    }

    public void removePendingAd(int id) {
        LogUtils.info(this.logTag, NativeStringDecoder.decodeString(new byte[]{}, 69));
        // Logs the map size before and after removal so the log shows whether an entry was
        // dropped.
        if (pendingAds.get(id) != null) {
            StringBuilder builder = new StringBuilder();
            StringBuilderHelper.appendDecoded(new byte[]{}, 38, builder, id);
            LogUtils.info(this.logTag, builder.append(NativeStringDecoder.decodeString(new byte[]{}, 210)).append(pendingAds.size()).toString());
            pendingAds.remove(id);
            LogUtils.info(this.logTag, NativeStringDecoder.decodeString(new byte[]{}, 41) + pendingAds.size());
        } else {
            LogUtils.info(this.logTag, NativeStringDecoder.decodeString(new byte[]{}, 16) + id);
        }

    }

    public void removeAdView(int id) {
        if (id >= 0) {
            adViews.remove(id);
        }

    }

    public void putAdView(int id, AdViewCallback adView) {
        if (id >= 0) {
            adViews.put(id, adView);
        }

    }

    /**
     * Returns true once a view is scheduled for showing, or for the one format that needs no view;
     * returns false, and clears the pending entry on view failures, when no ad object exists, the
     * type is unknown, or no view could be built.
     */
    public boolean requestAd(final AdData ad, final ActivityHost activity) {
        LogUtils.debug(logTag,
                NativeStringDecoder.decodeString(new byte[]{}, 192) + ad
                        .getId());
        String type = ad.getType();
        AdActionType adObj = ((AdManager2) null).getInstance()
                .getAdObject(ad);
        Application context = ((AppRuntime) null).getInstance().getApplication();
        AdInfo2 adInfo = (AdInfo2) adObj;
        String adSource = ad.getStyle();
        AdViewCallback adView;

        // Without an ad object there is nothing to wrap, so no error is reported and the pending
        // entry is kept.
        if (adObj == null) {
            LogUtils.debug(logTag,
                    NativeStringDecoder.decodeString(new byte[]{}, 8));
            return false;
        }
        byte var8 = -1;
        // Same two-step hashCode then equals mapping as createAdView, here on the ad's type rather
        // than its format.
        switch (type.hashCode()) {
            case -1643404568:
                if (type.equals(NativeStringDecoder.decodeString(new byte[]{}, 152))) {
                    var8 = 1;
                }

                break;
            case 108417:
                if (type.equals(NativeStringDecoder.decodeString(new byte[]{}, 218))) {
                    var8 = 2;
                }

                break;
            case 115328330:
                if (type.equals(StringDecoder.decode(new byte[]{}, 124))) {
                    var8 = 0;
                }
        }

        switch (var8) {
            case 0:
                if (!ad.getFormat().equals(
                        StringDecoder.decode(new byte[]{}, 128))
                        && this.checkAdEligibility(ad)) {
                    // Before building NativeAdView4, one parameter is copied from another, and
                    // afterwards a third is set to a fixed value.
                    ad.putParam(NativeStringDecoder.decodeString(new byte[]{}, 146),
                            ad.getParam(NativeStringDecoder.decodeString(new byte[]{}, 97)));
                    adView = new NativeAdView4(context, (AdInfo2) adObj);
                    ad.putParam(NativeStringDecoder.decodeString(new byte[]{}, 227), StringDecoder.decode(new byte[]{}, 68));
                } else {
                    adView = this.createAdView(context, ad, adInfo);
                }
                break;
            case 1:
                adView = new SplashAdView(context, adInfo);
                break;
            case 2:
                adView = this.createAdView(context, ad, adInfo);
                // createAdView returns null after starting SplashAdActivity, so for this format a
                // null view still counts as success.
                if (adView == null && StringDecoder.decode(new byte[]{}, 115).equals(ad.getFormat())) {
                    return true;
                }
                break;
            default:
                ad.reportError(NativeStringDecoder.decodeString(new byte[]{}, 85),
                        NativeStringDecoder.decodeString(new byte[]{}, 40) + adSource);
                LogUtils.debug(this.logTag, StringDecoder.decode(new byte[]{}, 132) + adSource);
                this.removePendingAd(ad.getId());
                return false;
        }

        // Reached when a branch produced no view, for example position 27 with more than two list
        // entries.
        if (adView == null) {
            ad.reportError(StringDecoder.decode(new byte[]{}, 20),
                    StringDecoder
                            .decode(new byte[]{}, 46));
            LogUtils.debug(this.logTag,
                    NativeStringDecoder.decodeString(new byte[]{}, 137));
            this.removePendingAd(ad.getId());
            return false;
        }
        // One style is shown at once; every other style is shown 200 ms later on the main thread,
        // with the view captured in a final local for the Runnable.
        if (TextUtils.equals(ad.getStyle(),
                StringDecoder.decode(new byte[]{}, 124))) {
            this.configureAndShow(ad, activity, adView);
        } else {
            final AdViewCallback finalAdView1 = adView;
            ((MainThreadHandler) null).postDelayed(new Runnable() {
                @Override
                public void run() {
                    AdManager.this.configureAndShow(ad, activity, finalAdView1);
                }
            }, 200L);
        }

        return true;
    }

    /**
     * 替换当前的开屏广告
     */
    public void replaceActiveAd(AdActionType adObj) {
        // The previous splash view is closed before the field is overwritten, so at most one is
        // held.
        if (this.activeAd != null) {
            this.activeAd.closeAd();
        }

        AdData data = adObj.getAdData();
        this.activeAd = new SplashAdView(AppRuntime.getInstance().getApplication(), (AdInfo2)adObj);
        // The host passed here is the listener AdManager2 builds for the ad, so the view is shown
        // through it.
        this.configureAndShow(data, AdManager2.getInstance().createListener(data), this.activeAd);
    }

    /**
     * Looks the ad up by id in AdManager2, merges the new data into the stored ad, then closes any
     * view registered under that id; if the id is unknown, nothing changes.
     */
    public boolean updateAd(AdData newAd) {
        AdData findAd = AdManager2.getInstance()
                .getAdById(newAd.getId());
        if (findAd != null) {
            findAd.update(newAd);
            AdViewCallback adView = adViews.get(newAd.getId());
            if (adView != null) {
                adView.closeAd();
            }
        }

        return false;
    }
}
