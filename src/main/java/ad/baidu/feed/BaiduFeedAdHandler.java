/*
 * Turns the first result of a Baidu native feed request into an AdInfo2 for one ad slot, building
 * its text, images, optional video view and optional shake overlay. The loaded NativeResponse is
 * kept in the holder's nativeResponses map under the slot key until the ad is registered for
 * display or a lost bid clears it. For bidding slots the AdInfo2 reaches the slot only through
 * onWin, after the eCPM price is set; other slots get it at once. Load failures and no-fill both
 * report the SDK code and message to the slot.
 */
package ad.baidu.feed;

import static com.ads.baidu.BaiduAdapter.TAG;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ad.core.container.AdActionType;
import ad.core.container.AdInfo2;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.baidu.mobads.sdk.internal.Inspent;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.cxt.skwfml.R;
import com.pay.widget.holder.ViewHolder;

import ad.core.container.AdManager2;
import app.storage.BitmapUtil;
import app.storage.LogUtils;
import ad.core.container.AdData;
import analytics.reporting.AdManager;
import app.ad.box.util.ReportHelper;
import ad.support.text.codec.decode.StringDecoder;
import ad.support.view.layout.ViewHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Each instance serves one slot request; adSlot and adCache are captured by the callbacks created
 * in onNativeLoad, and those callbacks run after onNativeLoad returns.
 */
public class BaiduFeedAdHandler implements BaiduNativeManager.FeedAdListener {
    /**
     * Holder whose nativeResponses map keeps loaded responses by slot key; this handler adds
     * entries on load and removes them on registration or through clearExpired.
     */
    public final NativeAdHolder adCache;
    public final AdData adSlot;

    public BaiduFeedAdHandler(NativeAdHolder cache, AdData adSlot) {
        this.adCache = cache;
        this.adSlot = adSlot;
    }

    @Override
    public void onNativeLoad(List<NativeResponse> list) {
        // This runs before the list is checked, so a null or empty result marks the request
        // started but reports no error and sets no ad.
        adSlot.onRequestStart();
        // Only the first response is used: a list of three yields one ad and the other two are
        // dropped.
        if (list != null && list.size() > 0 && list.get(0) != null) {
            NativeResponse nativeResponse = list.get(0);

            // 统计
            if (adSlot.isBidding()) {
                // Bidding slots report the SDK's eCPM level string, and non-bidding slots report
                // their own price as a string; a blank eCPM level is only logged here and is
                // rejected later, when the price would be set.
                if (!TextUtils.isEmpty(nativeResponse.getECPMLevel())) {
                    Inspent.tjEvent(adSlot, nativeResponse.getECPMLevel());
                } else {
                    LogUtils.w(TAG, NativeStringDecoder.decode(new byte[]{}, 31));
                }
            } else {
                Inspent.tjEvent(adSlot, "" + adSlot.getPrice());
            }

            // Because entries are keyed by slot key, a second load for the same key replaces the
            // earlier response.
            adCache.nativeResponses.put(adSlot.getKey(), nativeResponse);

            AdInfo2 adInfo = new AdInfo2(AdManager.getInstance().getApplication(), adSlot);

            adInfo.setDesc(nativeResponse.getDesc());
            adInfo.setTitle(nativeResponse.getTitle());
            adInfo.setIconUrl(nativeResponse.getIconUrl());

            // Asks for an 80 by 80 shake view; null means this response has none, and that decides
            // below whether the overlay layout is built.
            View shakeView = nativeResponse.renderShakeView(80, 80, new ShakeDismissListener());
            LogUtils.d(TAG, NativeStringDecoder.decode(new byte[]{}, 59) + (shakeView == null));

            // The logo is read from resources and scaled to 30 by 30 on every load.
            adInfo.setLogo(BitmapUtil.scaleBitmap(BitmapFactory.decodeResource(AdManager.getInstance().getApplication().getResources(), R.drawable.baidu_logo), 30, 30));

            List<String> list1 = new ArrayList<>();

            // URLs of five characters or fewer count as absent: "a.png" is exactly five characters
            // and is skipped.
            if (nativeResponse.getImageUrl() != null && nativeResponse.getImageUrl().length() > 5) {
                LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, 92));
                list1.add(nativeResponse.getImageUrl());
                adInfo.setTypeText(StringDecoder.decode(new byte[]{}, 26));
            }


            // multiple pictures replace the single image
            if (nativeResponse.getMultiPicUrls() != null && nativeResponse.getMultiPicUrls().size() > 0) {
                // Multiple pictures replace the single image rather than join it: with one image
                // URL and two multi-picture URLs, the list ends as just those two. The type text
                // then differs for one picture versus several.
                list1.clear();
                for (String url : nativeResponse.getMultiPicUrls()) {
                    list1.add(url);
                }


                LogUtils.d(TAG, NativeStringDecoder.decode(new byte[]{}, 164));
                if (nativeResponse.getMultiPicUrls().size() == 1) {
                    adInfo.setTypeText(StringDecoder.decode(new byte[]{}, 73));
                } else {
                    adInfo.setTypeText(NativeStringDecoder.decode(new byte[]{}, 28));
                }
            }
            adInfo.setImageUrls(list1);


            // When a video is present it overrides the type text set for images and becomes the
            // content view.
            if (!TextUtils.isEmpty(nativeResponse.getVideoUrl())) {
                LogUtils.d(TAG, NativeStringDecoder.decode(new byte[]{}, 22) + adSlot.getMode());
                XNativeView videoView = new XNativeView(AdManager.getInstance().getApplication());
                videoView.setNativeItem(nativeResponse);


                // Renders once here, before the view is attached; VideoAttachListener renders
                // again on each attach and pauses on detach.
                videoView.render();
                // Sound is on only when the slot mode equals the value from NativeStringDecoder;
                // every other mode plays muted.
                if (adSlot.getMode().equals(NativeStringDecoder.decode(new byte[]{}, 52))) {
                    videoView.setVideoMute(false);
                } else {
                    videoView.setVideoMute(true);
                }
                videoView.setShowProgress(true);
                videoView.setProgressBarColor(Color.GRAY);
                videoView.setProgressBackgroundColor(Color.BLACK);
                videoView.setProgressHeightInDp(1);
                adInfo.setContentView(videoView);
                adInfo.setTypeText(StringDecoder.decode(new byte[]{}, 164));

                videoView.addOnAttachStateChangeListener(new VideoAttachListener(videoView));
                videoView.setNativeVideoListener(new NativeVideoListener());

            }

            // wrap the content together with the shake view
            if (shakeView != null) {
                // With a shake view, the content is wrapped in an inflated layout. The content
                // goes into zr1, and the shake view, centered at 240 by 240, goes into dks, which
                // the cast below requires to be a RelativeLayout. This wrapper then replaces any
                // content view set above.
                View adView = LayoutInflater.from(AdManager2.getInstance().getCurrentActivity()).inflate(R.layout.jpq, null);
                RelativeLayout riv = adView.findViewById(R.id.zr1);
                View viewContainer = adView.findViewById(R.id.dks);
                RelativeLayout.LayoutParams layoutParams = ViewHelper.createLayoutParams(240, 240, RelativeLayout.CENTER_IN_PARENT);
                // When getCustomView returns null, an image view is built from the image URLs
                // instead.
                View contentView = adInfo.getCustomView();
                if (contentView == null) {
                    View feedSplashView;
                    List<String> imageUrls = adInfo.getImageUrls();
                    String url = "";
                    if (imageUrls != null && !imageUrls.isEmpty()) {
                        // One URL is picked at random: with three URLs, nextInt(3) gives 0, 1 or
                        // 2. A null or empty list falls back to getImageUrl.
                        int r = new Random().nextInt(imageUrls.size());
                        LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, 181) + imageUrls.size() + NativeStringDecoder.decode(new byte[]{}, 3) + r);
                        url = imageUrls.get(r);
                    } else {
                        url = adInfo.getImageUrl();
                    }

                    SplashImageView imageView = new SplashImageView(AdManager2.getInstance().getApplication());
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setImageUrl(url);
                    feedSplashView = imageView;

                    contentView = feedSplashView;

                }

                riv.addView(contentView);

                ((RelativeLayout) viewContainer).addView(shakeView, layoutParams);

                adInfo.setContentView(adView);

            }

            // The action text depends on whether the ad needs an app download.
            adInfo.setActionText(nativeResponse.isNeedDownloadApp() ? StringDecoder.decode(new byte[]{}, 242) : StringDecoder.decode(new byte[]{}, 118));

            // Invoked with the holder's view and the click views when the ad is bound for display;
            // everything below works on the response captured from this load.
            adInfo.setRegisterCallback(new AdActionType.AdRegisterCallback() {
                @Override
                public void registerAd(ViewHolder holder, List<View> clickViews, FrameLayout.LayoutParams params) {
                    View view = holder.getView();

                    // Registration consumes the cached response for this slot key, so clearExpired
                    // no longer sees it.
                    adCache.nativeResponses.remove(adSlot.getKey());

                    LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, 223) + adSlot.getKey());

                    Inspent.tjShowEvent(adSlot);

                    if (adSlot.isBidding() && nativeResponse != null && !TextUtils.isEmpty(nativeResponse.getECPMLevel())) {
                        // Integer.parseInt needs a decimal eCPM level: "350" gives a price of 350,
                        // from which randomDelayShort derives the delay passed in the
                        // bidding-success parameters.
                        int price = Integer.parseInt(nativeResponse.getECPMLevel());
                        int delay = ReportHelper.randomDelayShort(price);
                        java.util.LinkedHashMap<String, Object> param = BiddingUtils.buildBiddingParams(StringDecoder.decode(new byte[]{}, 219), true, delay);
                        nativeResponse.biddingSuccess(param, null);
                    }

                    // The same clickViews list is passed as both the click views and the creative
                    // views.
                    nativeResponse.registerViewForInteraction(view, clickViews, clickViews, new NativeResponse.AdInteractionListener() {
                        @Override
                        public void onAdClick() {

                            // Click and exposure reports are posted to the view's queue, so they
                            // run on its UI thread after the SDK callback has returned.
                            view.post(new Runnable() {
                                @Override
                                public void run() {
                                    adSlot.reportClick();
                                }
                            });

                            LogUtils.d(TAG, NativeStringDecoder.decode(new byte[]{}, 92));
                        }

                        @Override
                        public void onAdUnionClick() {
                            view.post(new Runnable() {
                                @Override
                                public void run() {
                                    adSlot.reportClick();
                                }
                            });
                            LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, 137));
                        }

                        @Override
                        public void onADExposed() {
                            LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, 196));
                            view.post(new Runnable() {
                                @Override
                                public void run() {
                                    adSlot.reportExposure();
                                }
                            });

                        }

                        @Override
                        public void onADExposureFailed(int reason) {

                        }

                        @Override
                        public void onADStatusChanged() {
                            LogUtils.d(TAG, NativeStringDecoder.decode(new byte[]{}, 54));
                        }
                    });

                    // Each registration installs a new close listener on the slot.
                    adSlot.setSlotCloseListener(new AdCloseListener());


                }
            });

            // The slot receives the ad only when getAdCallback is non-null; otherwise it reports
            // an error and no ad is set.
            if (adInfo.getAdCallback() != null) {

                if (adSlot.isBidding()) {
                    // For bidding, the AdInfo2 is held back until onWin; onFail has clearExpired
                    // act on the cached responses for this slot.
                    adSlot.setBiddingCallback(new AdData.BiddingCallback() {
                        @Override
                        public void onWin() {
                            adSlot.setAdInfo(adInfo);
                        }

                        @Override
                        public void onFail() {
                            adCache.clearExpired(adCache.nativeResponses, adSlot);
                        }
                    });

                    // without an eCPM level no bid can be placed
                    if (!TextUtils.isEmpty(nativeResponse.getECPMLevel())) {
                        // The parsed eCPM level becomes the slot's bid price ("350" becomes 350);
                        // a blank level reports an error instead and leaves the price unset.
                        int price = Integer.parseInt(nativeResponse.getECPMLevel());
                        adSlot.setPrice(price);

                    } else {

                        adSlot.reportError("", NativeStringDecoder.decode(new byte[]{}, 18));

                    }


                } else {
                    // Non-bidding slots receive the ad immediately.
                    adSlot.setAdInfo(adInfo);
                }

                LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, 56));

            } else {
                adSlot.reportError("", StringDecoder.decode(new byte[]{}, 119));
                LogUtils.d(TAG, NativeStringDecoder.decode(new byte[]{}, 204));
            }

        }
    }


    @Override
    public void onVideoDownloadSuccess() {

        LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, 181));

    }

    @Override
    public void onVideoDownloadFailed() {
        LogUtils.d(TAG, NativeStringDecoder.decode(new byte[]{}, 209));
    }

    @Override
    public void onLpClosed() {
        LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, 159));
    }

    @Override
    public void onNativeFail(int code, String msg, NativeResponse nativeResponse) {
        // Load failure and no-fill are handled alike: the code is reported as a string, so 403
        // becomes "403", together with the SDK message. They differ only in the number passed to
        // appendAndLog.
        adSlot.reportError("" + code, msg);

        String tag = TAG;
        StringBuilder builder = new StringBuilder();
        ViewHelper.appendAndLog(new byte[]{}, 108, builder, msg, tag);
    }


    @Override
    public void onNoAd(int code, String msg, NativeResponse nativeResponse) {
        adSlot.reportError("" + code, msg);
        String tag = TAG;
        StringBuilder builder = new StringBuilder();
        ViewHelper.appendAndLog(new byte[]{}, 81, builder, msg, tag);
    }

}
