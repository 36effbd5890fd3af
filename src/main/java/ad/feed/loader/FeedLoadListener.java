/*
 * Handles the SDK's feed load result for one AdData request made by FeedAdLoader. On success it
 * stores the first ad in the loader's feedAds, copies its creative data into a new AdInfo2 and
 * picks a display mode from the image mode. It then attaches download, register and close
 * listeners. Finally it either reports the ad ready or, for bidding ads, sets a bidding price and
 * leaves readiness to FeedBiddingListener. SDK errors, empty lists, unsupported modes and bidding
 * ads without a price all end in AdData.onAdError.
 */
package ad.feed.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import ad.core.container.AdInfo2;
import com.jalnerex.device.DeviceInfo;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.cxt.skwfml.R;
import com.valnorio.ad.headline.HeadlineAdAdapter;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;
import java.util.List;

import app.storage.LogUtils;
import ad.core.container.AdData;
import ad.core.container.AdManager2;
import app.ad.nativeview.NativeAdViewHelper;
import ad.text.builder.helper.StringBuilderHelper;
import ad.text.codec.core.impl.StringDecoder;

public class FeedLoadListener implements TTAdNative.FeedAdListener {

    /**
     * The request this listener answers; the listeners created here reach it and the loader
     * through this object.
     */
    public final AdData adData;
    public final FeedAdLoader loader;

    public FeedLoadListener(FeedAdLoader loader,AdData adData) {
        this.loader=loader;
        this.adData = adData;

    }

    @Override
    public void onError(int code, String msg) {

        // The log line joins decoded text, the ad type, the code and the message; onAdError then
        // receives the code as a string and the message unchanged.
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(new byte[]{}, 140));
        builder.append(adData.getType());
        StringBuilderHelper.appendDecoded(new byte[]{}, 234, builder, code);
        LogUtils.logError(HeadlineAdAdapter.TAG, builder.append(NativeStringDecoder.decodeString(new byte[]{}, 183)).append(msg).toString());
        adData.onAdError(String.valueOf(code), msg);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> feedAdList) {
        // Only the first ad is used; an empty list or a null first element falls to the else
        // branch and reports an error.
        if (feedAdList.size() > 0 && feedAdList.get(0) != null) {
            LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 227) + adData.getType() + StringDecoder.decode(new byte[]{}, 99));
            TTFeedAd ad = feedAdList.get(0);
            // The ad is stored before the checks below, so an ad rejected for its image mode or a
            // missing bid price stays in feedAds until a loss or close removes it.
            loader.feedAds.put(adData.getSlotKey(), ad);
            adData.markLoaded();
            if (ad != null && ad.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 72)))) {
                adData.putExtra(StringDecoder.decode(new byte[]{}, 188), (String) ad.getMediaExtraInfo().get(NativeStringDecoder.decodeString(new byte[]{}, 175)));
            }
            if (adData.isBidding()) {
                // Bidding ads send the ad's own media-extra value, which becomes the string "null"
                // when the map is absent; other ads send the configured AdData price.
                Inspent.tjEvent(adData,  ""+(ad.getMediaExtraInfo() == null ? null : ad.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 72))));
            } else {
                Inspent.tjEvent(adData, "" + adData.getPrice());
            }

            AdInfo2 adInfo = new AdInfo2(AdManager2.getInstance().getApplication(), adData);
            adInfo.bindFeedAd(ad);


            Bitmap adLogo = ad.getAdLogo();
            // Falls back to the bundled logo drawable when the SDK gives none.
            if (adLogo == null) {
                adLogo = BitmapFactory.decodeResource(AdManager2.getInstance().getApplication().getResources(), R.drawable.tt_new_logo);
            }
            adInfo.setLogo(adLogo);
            adInfo.setTitle(ad.getTitle());
            adInfo.setDescription(ad.getDescription());
            adInfo.setButtonText(ad.getButtonText());
            adInfo.setIconUrl(ad.getIcon().getImageUrl());

            ArrayList<String> images = new ArrayList<>();
            // Null images are skipped, so this list can be shorter than the SDK's list.
            for (TTImage i : ad.getImageList()) {
                if (i != null) {
                    images.add(i.getImageUrl());
                }
            }
            adInfo.setImageList(images);

            LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 212) + ad.getImageMode());

            // Codes 15 and 5 get a video mode with the SDK-rendered view; 16, 2 and 3 share one
            // mode; 4 has its own. Any other code reports an error and returns before any listener
            // is attached.
            switch (ad.getImageMode()) {
                // video creatives: attach the player view and its listener
                case 15:
                case 5:
                    adInfo.setAdMode(NativeStringDecoder.decodeString(new byte[]{}, 154));
                    View adView = ad.getAdView();
                    // Video events from the SDK reach the AdInfo2's video listener through
                    // FeedVideoListener.
                    ad.setVideoAdListener(new FeedVideoListener(adInfo));

                    String height = StringDecoder.decode(new byte[]{}, 24) + adView.getHeight();
                    LogUtils.log(StringDecoder.decode(new byte[]{}, 79), height);
                    adInfo.setAdView(adView);
                    break;
                case 16:
                case 2:
                case 3:
                    adInfo.setAdMode(StringDecoder.decode(new byte[]{}, 215));
                    break;
                case 4:
                    adInfo.setAdMode(StringDecoder.decode(new byte[]{}, 211));
                    break;
                default:
                    adData.onAdError("", NativeStringDecoder.decodeString(new byte[]{}, 24));
                    return;
            }
            ad.setDownloadListener(new FeedDownloadListener(adInfo));
            // View registration waits until the host binds views; FeedRegisterListener then
            // reports bidding wins and wires click handling.
            adInfo.setRegisterCallback(new FeedRegisterListener(this, ad, adInfo));
            LogUtils.log(HeadlineAdAdapter.TAG, adData.getPlacement() + NativeStringDecoder.decodeString(new byte[]{}, 155) + DeviceInfo.getRootStatus());

            // Only placements that contain the decoded marker have their view bound here, with
            // index argument 0.
            if (adData.getPlacement().contains(StringDecoder.decode(new byte[]{}, 22))) {
                NativeAdViewHelper.bindView(adInfo, 0);
            }
            adData.setCloseListener(new FeedCloseListener(this,ad));


            LogUtils.logToFile(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 37) + (ad.getMediaExtraInfo() == null ? null : ad.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 39))));

            // Non-bidding ads are ready now; bidding ads become ready only in
            // FeedBiddingListener.onWin.
            if (!adData.isBidding()) {
                adData.onAdReady(adInfo);
            } else {
                adData.setBiddingCallback(new FeedBiddingListener(this,adInfo));
                // A bidding ad without a price in its media extra info is rejected with an error,
                // after its bidding callback has already been set.
                if (ad.getMediaExtraInfo() != null && ad.getMediaExtraInfo().get(NativeStringDecoder.decodeString(new byte[]{}, 92)) != null) {
                    adData.setBiddingPrice((Integer) ad.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 101)));
                } else {
                    adData.onAdError( "", NativeStringDecoder.decodeString(new byte[]{}, 145));
                    return;
                }
            }
        } else {
            LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 160) + adData.getSlotKey());
            adData.onAdError( "", StringDecoder.decode(new byte[]{}, 85));
        }
    }
}
