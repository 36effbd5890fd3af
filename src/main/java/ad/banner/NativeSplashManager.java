/*
 * Shows a full-screen splash ad built from a native ad unit. loadAd initializes the SDK, lays an
 * overlay over the current activity, requests one ad and starts a ring countdown. When the ad
 * arrives, its image is fetched as a bitmap and put into the portrait or landscape image view, and
 * the ad is bound to a container so the SDK can track exposure and clicks. Every ending (no ad, no
 * image URL, image failure, countdown end, skip tap) goes through finishAd, which notifies the
 * AdData callback if one is set and then removes the overlay.
 */
package ad.banner;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.cxt.skwfml.R;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.quarolor.view.RingCountdownView;

import java.util.ArrayList;
import java.util.List;

import ad.core.container.AdData;
import ad.core.container.AdManager2;
import app.image.cache.ImageLoader;
import app.storage.LogUtils;
import app.toast.AdViewRemover;
import util.text.builder.StringBuilders;
import util.text.decoder.StringDecoder;

public class NativeSplashManager  {

    /**
     * Holds the most recently constructed instance: the constructor overwrites it, and getInstance
     * creates one only when it is still null.
     */
    private static NativeSplashManager instance;

    /**
     * Receives lifecycle events when set; when it is null, the load, show, exposure, click and
     * no-ad reports go to AdData.openUrl instead.
     */
    private AdData callback = null;

    /**
     * True from the start of loadAd until release; finishAd calls release on every path.
     */
    public boolean loading = false;

    private LinearLayout rootLayout;

    private RelativeLayout splashBg;//原背景容器

    // 渲染倒计时
    private RingCountdownView countDownView;

    private ImageView imageView;//广告图

    private ImageView altImageView;//广告图

    /**
     * Set when the SDK reports exposure; a skip tap passes it to finishAd, so a skip before
     * exposure ends as an error.
     */
    private boolean exposed = false;

    /**
     * Read once in initView; showAd uses it to choose which image view gets the bitmap.
     */
    private boolean landscape;

    /**
     * Kept so the event listener attached in showAd can tag exposure and click reports.
     */
    private String posId;

    /**
     * Registers itself as the shared instance, replacing any earlier one.
     */
    public NativeSplashManager() {
        instance = this;
    }

    /**
     * 加载广告
     */
    public void loadAd(String posId, String appId, String appKey) {
        loading = true;

        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 170), NativeStringDecoder.decodeString(new byte[]{}, 16));
        // The SDK must be initialized before the NativeUnifiedAD below is created.
        GdtSdkInitializer.initSdk(appId);

        Activity context = AdManager2.getInstance().getCurrentActivity();

        // The overlay and countdown must exist before the request, because the listener callbacks
        // and the countdown lines at the end of this method use them.
        initView(context);

        this.posId = posId;
        NativeADUnifiedListener nativeAdListener = new NativeADUnifiedListener() {
            @Override
            public void onNoAD(AdError error) {
                LogUtils.log(StringDecoder.decode(new byte[]{}, 79), NativeStringDecoder.decodeString(new byte[]{}, 248) + error.getErrorCode() + StringDecoder.decode(new byte[]{}, 231) + error.getErrorMsg());
                // With a callback, the error code is passed as text; without one, the failure is
                // reported by URL with the ERROR action.
                if (getCallback() != null) {
                    getCallback().onAdFailed(StringBuilders.newBuilder("").append(error.getErrorCode()).toString(), error.getErrorMsg());
                } else {
                    AdData.openUrl(StringDecoder.decode(new byte[]{}, 46), AdData.ACTION_CLICK.ERROR, posId);
                }
                finishAd(false);
            }

            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {//加载广告图成功

                LogUtils.logToFile(StringDecoder.decode(new byte[]{}, 250), StringDecoder.decode(new byte[]{}, 244));
                // Only the first ad is used, since a single ad is requested below.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    AdData.openUrl(StringDecoder.decode(new byte[]{}, 130), AdData.ACTION_CLICK.LOAD, posId);
                    NativeUnifiedADData splashAD = list.get(0);

                    // Prefers the single image URL and falls back to the first entry of the image
                    // list; with neither, the splash ends as a failure.
                    String imgUrl;
                    if (splashAD.getImgUrl() != null) {
                        imgUrl = splashAD.getImgUrl();
                    } else if (splashAD.getImgList().size() > 0 && splashAD.getImgList().get(0) != null) {
                        imgUrl = splashAD.getImgList().get(0);
                    } else {
                        LogUtils.log(StringDecoder.decode(new byte[]{}, 228), NativeStringDecoder.decodeString(new byte[]{}, 207));
                        finishAd(false);
                        return;
                    }

                    // The bitmap is loaded asynchronously with the application context, and the ad
                    // is shown only after it arrives.
                    new ImageLoader().load(AdManager2.getInstance().getApplication(), imgUrl, new ImageLoader.ImageLoadCallback() {
                        @Override
                        public void onLoadSuccess(String imgUrl, Bitmap bitmap) {
                            LogUtils.log(StringDecoder.decode(new byte[]{}, 46), StringDecoder.decode(new byte[]{}, 162));
                            if (getCallback() != null) {
                                getCallback().onAdLoaded();
                            } else {

                                AdData.openUrl(StringDecoder.decode(new byte[]{}, 100), AdData.ACTION_CLICK.SHOW, posId);
                            }
                            showAd(splashAD, bitmap);
                        }

                        @Override
                        public void onLoadFail(String errorCode, String errorMsg) {
                            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 23), NativeStringDecoder.decodeString(new byte[]{}, 21));
                            finishAd(false);
                        }
                    });
                } else {
                    // An empty list, or a null first entry, is treated like no ad.
                    finishAd(false);
                }
            }
        };
        NativeUnifiedAD adManager = new NativeUnifiedAD(AdManager2.getInstance().getApplication(), posId, nativeAdListener);


        // Requests exactly one ad; the result arrives in onNoAD or onADLoaded.
        adManager.loadData(1);

        // The countdown runs while the ad loads, so the splash can still time out if the load is
        // slow.
        countDownView.startCountdown();
        countDownView.bringToFront();
    }

    /**
     * 设置跳过按钮点击事件监听
     */
    private void setClickListener() {
        countDownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping counts as a normal finish only if the ad was already exposed.
                finishAd(isExposed());
            }
        });
    }

    private void initView(Activity context) {
        // Orientation is read here, once per load.
        landscape = AdViewRemover.isLandscape(context);

        rootLayout = (LinearLayout) context.getLayoutInflater().inflate(R.layout.gdt_native_rendere_splash_vertical, null);
        // Added on top of the activity's existing content at full size, so it covers the screen
        // until release removes it.
        context.addContentView(this.rootLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        splashBg = (RelativeLayout) rootLayout.findViewById(R.id.tt_native_splash_bg);
        countDownView = (RingCountdownView) rootLayout.findViewById(R.id.g2q);

        imageView = (ImageView) rootLayout.findViewById(R.id.ppr);
        altImageView = (ImageView) rootLayout.findViewById(R.id.hzw);

        countDownView.setCountDownTimerListener(new RingCountdownView.CountDownListener() {
            @Override
            public void onFinish() {
                LogUtils.logToFile(StringDecoder.decode(new byte[]{}, 102),
                        NativeStringDecoder.decodeString(new byte[]{}, 29));
                // The countdown ending is treated as a shown ad, so the callback gets onAdFinish
                // rather than onAdError.
                finishAd(true);
            }

            @Override
            public void reset() {
                LogUtils.logToFile(StringDecoder.decode(new byte[]{}, 95), StringDecoder.decode(new byte[]{}, 71));
            }
        });

        setClickListener();
    }

    private void showAd(NativeUnifiedADData ad, Bitmap bitmap) {
        // rootLayout is null after release, so an image that arrives after the splash ended is
        // dropped here instead of being bound.
        if (rootLayout == null) return;

        // Called again when the image is ready, so the countdown covers the time the ad is
        // visible.
        countDownView.startCountdown();
        countDownView.bringToFront();

        LogUtils.log(StringDecoder.decode(new byte[]{}, 117), StringDecoder.decode(new byte[]{}, 143) + landscape);
        if (landscape) {
            altImageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageBitmap(bitmap);
        }

        // INVISIBLE hides the background but keeps its layout space, so the rest of the layout
        // does not shift.
        splashBg.setVisibility(View.INVISIBLE);

        // Taps on any of these views are passed to the SDK as ad clicks.
        List<View> clickableViews = new ArrayList<>();

        NativeAdContainer container = (NativeAdContainer) rootLayout.findViewById(R.id.r7l);
        clickableViews.add(container);
        clickableViews.add(altImageView);
        clickableViews.add(imageView);
        clickableViews.add((RelativeLayout) rootLayout.findViewById(R.id.ewv));

        if (getCallback() != null) {
            getCallback().onAdPrepared();
        }
        // Binding to the container lets the SDK detect exposure, which fires onADExposed below.
        ad.bindAdToView(AdManager2.getInstance().getCurrentActivity(), container, null, clickableViews);
        ad.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                setExposed(true);

                if (getCallback() != null) {
                    getCallback().onAdExposed();
                } else {
                    AdData.openUrl(StringDecoder.decode(new byte[]{}, 217), AdData.ACTION_CLICK.EXPOSE, posId);
                }
            }

            @Override
            public void onADClicked() {
                if (getCallback() != null) {
                    getCallback().onAdClicked();
                } else {
                    AdData.openUrl(NativeStringDecoder.decodeString(new byte[]{}, 239), AdData.ACTION_CLICK.CLICK, posId);
                }
            }

            @Override
            public void onADError(AdError error) {
                // Without a callback, errors raised after binding are not reported.
                if (getCallback() != null) {
                    getCallback().onAdError(String.valueOf(error.getErrorCode()), error.getErrorMsg());
                }
            }

            // Status changes are ignored.
            @Override
            public void onADStatusChanged() {

            }
        });
    }

    /**
     * @param fireSkipClick 为true时表示展示过广告
     */
    private void finishAd(boolean fireSkipClick) {
        // Callback order is onAdFinish or onAdError, then onAdRelease; the exposed flag is reset
        // only on the finish path.
        if (getCallback() != null) {
            if (fireSkipClick) {
                getCallback().onAdFinish();
                setExposed(false);
            } else {
                getCallback().onAdError("", "");
            }
            getCallback().onAdRelease();
        }
        // Runs even when no callback is set, so the overlay is removed on every ending.
        release();
    }

    public static NativeSplashManager getInstance() {
        if (instance == null) {
            instance = new NativeSplashManager();
        }
        return instance;
    }

    private boolean isExposed() {
        return exposed;
    }

    /**
     * Returns the value it was given.
     */
    private boolean setExposed(boolean exposed) {
        this.exposed = exposed;
        return exposed;
    }

    public AdData getCallback() {
        return callback;
    }

    /**
     * Public so the overlay can also be removed outside finishAd; it clears loading and drops
     * rootLayout, which also makes any later showAd call return early.
     */
    public void release() {
        loading = false;

        AdViewRemover.removeView(rootLayout);
        rootLayout = null;

    }
}
