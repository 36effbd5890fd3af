package ad.banner;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ad.core.container.AdInfo2;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.jalnerex.jgxd.OverlayView;
import com.cxt.skwfml.R;
import com.pay.widget.holder.ViewHolder;
import ad.core.container.AdActionType;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListenerWithClickInfo;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import analytics.reporting.AdManager;
import ad.core.container.AdData;
import ad.core.container.AdManager2;
import app.base.common.util.report.ReportSender;
import app.text.codec.base.decoder.StringDecoder;
import app.text.builder.helper.StringBuilderHelper;
import app.ads.render.NativeAdRenderer;
import app.ad.box.util.ReportHelper;
import app.image.cache.ImageLoader;
import app.storage.BitmapUtil;
import app.storage.LogUtils;

import pl.droidsonroids.gif.GifImageView;

public class NativeAdManager {

    private float aspectRatio = 1.0f;

    private MediaView findMediaView(View root) {
        List<View> views = new ArrayList<>();
        views.add(root);
        while (!views.isEmpty()) {
            View view = views.remove(0);
            if (view instanceof MediaView) {
                return (MediaView) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int count = viewGroup.getChildCount();
                for (int i = 0; i < count; i++) {
                    views.add(viewGroup.getChildAt(i));
                }
            }
        }
        return null;
    }

    private void layoutAdViews(ViewGroup container, List<View> clickViews, NativeUnifiedADData nativeUnifiedADData, AdData adSlot, AdInfo2 adInfo2) {
        ViewGroup.LayoutParams layoutParams1 = container.getLayoutParams();
        final NativeAdContainer nativeAdContainer = new NativeAdContainer(AdManager2.getInstance().getApplication());
        nativeAdContainer.setLayoutParams(new FrameLayout.LayoutParams(layoutParams1.width, layoutParams1.height));
        adMap.remove(adSlot.getAdId());
        clickViews.clear();
        for (int i = 0; container.getChildCount() > 0; ++i) {
            final View child = container.getChildAt(0);
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            container.removeView(child);
            nativeAdContainer.addView(child, i, layoutParams);
            if (!(child instanceof OverlayView) && !(child instanceof GifImageView) && !child.isClickable()) {
                clickViews.add(child);
            }
        }
        container.addView(nativeAdContainer);
        String gdtAdInfo = adSlot.getParam(StringDecoder.decode(new byte[]{}, 217));
        String tag1Pos = NativeStringDecoder.decodeString(new byte[]{}, 243) + adSlot.getParam(StringDecoder.decode(new byte[]{}, 7));
        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 231), tag1Pos);
        if (adSlot.getParam(StringDecoder.decode(new byte[]{}, 113)).equals(StringDecoder.decode(new byte[]{}, 226)) && adSlot.getParam(StringDecoder.decode(new byte[]{}, 97)).equals(StringDecoder.decode(new byte[]{}, 86)) && TextUtils.isEmpty(gdtAdInfo)) {
            nativeAdContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    nativeAdContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    for (int i = 0; i < nativeAdContainer.getChildCount(); i++) {
                        final View child = nativeAdContainer.getChildAt(i);
                        if (child instanceof ImageView) {
                            DisplayMetrics displayMetrics = AdManager2.getInstance().getApplication().getResources().getDisplayMetrics();
                            int width2 = displayMetrics.widthPixels;
                            int h = displayMetrics.heightPixels;
                            int minSize = Math.min(width2, h);
                            if (adSlot.getIntParam(StringDecoder.decode(new byte[]{}, 196)) > 0) {
                                minSize = adSlot.getIntParam(NativeStringDecoder.decodeString(new byte[]{}, 114));
                            }
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
                            layoutParams.setMargins(0, 0, 0, minSize * 3 / 16);
                            child.setLayoutParams(layoutParams);
                        }
                    }
                }
            });
        }
        if (adSlot.getParam(StringDecoder.decode(new byte[]{}, 123)).equals(StringDecoder.decode(new byte[]{}, 225)) && adSlot.getParam(NativeStringDecoder.decodeString(new byte[]{}, 184)).equals(StringDecoder.decode(new byte[]{}, 93)) && TextUtils.isEmpty(gdtAdInfo)) {
            nativeAdContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    LogUtils.log(StringDecoder.decode(new byte[]{}, 195), StringDecoder.decode(new byte[]{}, 191));
                    nativeAdContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    for (int i = 0; i < nativeAdContainer.getChildCount(); i++) {
                        final View child = nativeAdContainer.getChildAt(i);
                        if (child instanceof ImageView) {
                            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 214), NativeStringDecoder.decodeString(new byte[]{}, 61));
                            DisplayMetrics displayMetrics = AdManager2.getInstance().getApplication().getResources().getDisplayMetrics();
                            int width2 = displayMetrics.widthPixels;
                            int h = displayMetrics.heightPixels;
                            int minSize = Math.min(width2, h);
                            if (adSlot.getIntParam(StringDecoder.decode(new byte[]{}, 145)) > 0) {
                                minSize = adSlot.getIntParam(NativeStringDecoder.decodeString(new byte[]{}, 89));
                            }
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                            layoutParams.setMargins(0, 0, minSize / 40, minSize * 9 / 40);
                            child.setLayoutParams(layoutParams);
                        }
                    }
                }
            });
        }
        if (adSlot.getParam(StringDecoder.decode(new byte[]{}, 164)).equals(NativeStringDecoder.decodeString(new byte[]{}, 109)) && adSlot.getParam(StringDecoder.decode(new byte[]{}, 118)).equals(StringDecoder.decode(new byte[]{}, 100)) && TextUtils.isEmpty(gdtAdInfo)) {
            nativeAdContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    nativeAdContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    for (int i = 0; i < nativeAdContainer.getChildCount(); i++) {
                        final View child = nativeAdContainer.getChildAt(i);
                        if (child instanceof ImageView) {
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
                            layoutParams.setMargins(0, 0, 0, nativeAdContainer.getHeight() * 5 / 64);
                            child.setLayoutParams(layoutParams);
                        }
                    }
                }
            });
        }
        if (adSlot.getParam(NativeStringDecoder.decodeString(new byte[]{}, 179)).equals(StringDecoder.decode(new byte[]{}, 19)) && TextUtils.isEmpty(gdtAdInfo)) {
            nativeAdContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    View decorView = nativeAdContainer.findViewById(R.id.pjb);
                    ViewGroup layoutPicDesc = (ViewGroup) nativeAdContainer.findViewById(R.id.zr1);
                    if (decorView != null) {
                        decorView.setVisibility(View.INVISIBLE);
                    }
                    nativeAdContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    for (int i = 0; i < nativeAdContainer.getChildCount(); i++) {
                        final View child = nativeAdContainer.getChildAt(i);
                        if (child instanceof ImageView) {
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                            if (child.getParent() != null) {
                                ((ViewGroup) child.getParent()).removeView(child);
                            }
                            child.setLayoutParams(layoutParams);
                            layoutPicDesc.addView(child, layoutParams);
                        }
                    }
                }
            });
        }
        nativeUnifiedADData.bindAdToView(container.getContext(), nativeAdContainer, null, clickViews);
        if (nativeUnifiedADData.getAdPatternType() == 2) {
            VideoOption.Builder builder = new VideoOption.Builder();
            builder.setAutoPlayMuted(!adSlot.getType().equals(NativeStringDecoder.decodeString(new byte[]{}, 102)));
            builder.setDetailPageMuted(true);
            builder.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS);
            builder.setEnableDetailPage(false);
            builder.setNeedCoverImage(true);
            builder.setNeedProgressBar(true);
            nativeUnifiedADData.bindMediaView(findMediaView(container), builder.build(), new NativeADMediaListener() {
                @Override
                public void onVideoClicked() {
                    LogUtils.logToFile(StringDecoder.decode(new byte[]{}, 119), StringBuilderHelper.describe(adSlot, new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 229))));
                    adSlot.onClicked();
                }

                @Override
                public void onVideoCompleted() {
                    LogUtils.logToFile(StringDecoder.decode(new byte[]{}, 53), StringBuilderHelper.describe(adSlot, new StringBuilder(StringDecoder.decode(new byte[]{}, 172))));
                    if (adInfo2.getVideoListener() != null) {
                        adInfo2.getVideoListener().onVideoAdComplete();
                    }
                }

                @Override
                public void onVideoError(AdError error) {
                    LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 48), NativeStringDecoder.decodeString(new byte[]{}, 221) + adSlot.getAdId() + NativeStringDecoder.decodeString(new byte[]{}, 83) + error.getErrorCode() + StringDecoder.decode(new byte[]{}, 220) + error.getErrorMsg());
                }

                @Override
                public void onVideoInit() {
                    LogUtils.logToFile(StringDecoder.decode(new byte[]{}, 169), StringBuilderHelper.describe(adSlot, new StringBuilder(StringDecoder.decode(new byte[]{}, 72))));
                }

                @Override
                public void onVideoLoaded(int i) {
                    LogUtils.logToFile(StringDecoder.decode(new byte[]{}, 50), StringBuilderHelper.formatValue(new byte[]{}, 91, new StringBuilder(), i));
                }

                @Override
                public void onVideoLoading() {
                    LogUtils.logToFile(StringDecoder.decode(new byte[]{}, 120), StringBuilderHelper.describe(adSlot, new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 220))));
                }

                @Override
                public void onVideoPause() {
                    LogUtils.logToFile(StringDecoder.decode(new byte[]{}, 156), StringBuilderHelper.describe(adSlot, new StringBuilder(StringDecoder.decode(new byte[]{}, 232))));
                    if (adInfo2.getVideoListener() != null) {
                        adInfo2.getVideoListener().onVideoAdPaused();
                    }
                }

                @Override
                public void onVideoReady() {
                    LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 236), StringBuilderHelper.describe(adSlot, new StringBuilder(StringDecoder.decode(new byte[]{}, 194))));
                    if (adInfo2.getVideoListener() != null) {
                        adInfo2.getVideoListener().onVideoLoad();
                    }
                }

                @Override
                public void onVideoResume() {
                    LogUtils.logToFile(StringDecoder.decode(new byte[]{}, 137), StringBuilderHelper.describe(adSlot, new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 45))));
                }

                @Override
                public void onVideoStart() {
                    LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 69), StringBuilderHelper.describe(adSlot, new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 228))));
                    if (adInfo2.getVideoListener() != null) {
                        adInfo2.getVideoListener().onVideoAdStartPlay();
                    }
                }

                @Override
                public void onVideoStop() {
                    LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 194), StringBuilderHelper.describe(adSlot, new StringBuilder(StringDecoder.decode(new byte[]{}, 14))));
                }
            });
            nativeUnifiedADData.startVideo();
        }
    }

    private void handleAppStatus(NativeUnifiedADData nativeUnifiedADData, AdInfo2 adInfo2) {
        if (nativeUnifiedADData == null) {
            return;
        }
        switch (nativeUnifiedADData.getAppStatus()) {
            case 1:
                if (adInfo2 != null && adInfo2.getAppStatusListener() != null) {
                    adInfo2.getAppStatusListener().onStart();
                }
                return;
            case 4:
                if (adInfo2 != null && adInfo2.getAppStatusListener() != null) {
                    adInfo2.getAppStatusListener().onProgress(nativeUnifiedADData.getProgress());
                }
                return;
            case 8:
                if (adInfo2 != null && adInfo2.getAppStatusListener() != null) {
                    adInfo2.getAppStatusListener().onFinish();
                }
                return;
        }
    }

    public static Bitmap applyAlpha(Bitmap bitmap, int alpha) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int alpha255 = (255 * alpha) / 100;
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = (pixels[i] & 0xFFFFFF) | (alpha255 << 24);
        }
        return Bitmap.createBitmap(pixels, bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    }

    private final SparseArray<NativeUnifiedADData> adMap = new SparseArray<>();

    public void removeAd(AdData adSlot) {
        if (adSlot != null) {
            if (adSlot.isBidding() && adMap.get(adSlot.getAdId()) != null) {
                adMap.get(adSlot.getAdId()).sendLossNotification(ReportHelper.randomDelayLong(adMap.get(adSlot.getAdId()).getECPM()), 1, NativeStringDecoder.decodeString(new byte[]{}, 26));
            }
            adMap.remove(adSlot.getAdId());
        }
    }

    public boolean canInstallApk(String landingUrl) {
        if (TextUtils.isEmpty(landingUrl)) {
            return false;
        }
        if (ReportSender.instance != null && EventReporter.seenKeys.containsKey(landingUrl)) {
            String apkName = EventReporter.seenKeys.get(landingUrl);
            LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 52), StringBuilderHelper.buildString(new byte[]{}, 144, new StringBuilder(), apkName));
            if (TextUtils.isEmpty(apkName)) {
                return false;
            }
            if (ReportSender.instance != null) {
                return ReportSender.instance.canInstall(apkName);
            }
            return false;
        }
        LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 232), StringDecoder.decode(new byte[]{}, 56));
        return false;
    }

    private final String logTag = StringDecoder.decode(new byte[]{}, 245);

    public void closeAd(AdData adSlot) {
        adSlot.release();
    }

    public void loadNativeAd(AdData adSlot) {
        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 142), StringDecoder.decode(new byte[]{}, 13) + adSlot.getPosId());
        NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(AdManager2.getInstance().getApplication(), adSlot.getPosId(), new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> ads) {
                adSlot.markLoaded();
                LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 177), StringBuilderHelper.appendText(new byte[]{}, 45, new StringBuilder().append(adSlot.getSource())));
                if (ads != null && ads.size() > 0 && ads.get(0) != null) {
                    final NativeUnifiedADData nativeUnifiedADData = ads.get(0);
                    if (nativeUnifiedADData != null) {
                        if (nativeUnifiedADData != null && nativeUnifiedADData.getExtraInfo() != null && !TextUtils.isEmpty((String) nativeUnifiedADData.getExtraInfo().get(StringDecoder.decode(new byte[]{}, 106)))) {
                            adSlot.setExtra(NativeStringDecoder.decodeString(new byte[]{}, 14), (String) nativeUnifiedADData.getExtraInfo().get(NativeStringDecoder.decodeString(new byte[]{}, 126)));
                        }
                        if (nativeUnifiedADData != null) {
                            String durl = nativeUnifiedADData.getApkInfoUrl();
                            LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 18), StringBuilderHelper.appendUrl(new byte[]{}, 195, new StringBuilder(), durl));
                            EventReporter.recordEvent(adSlot,durl,(adSlot.isBidding()?new StringBuilder().append(nativeUnifiedADData.getECPM()):new StringBuilder().append(adSlot.getBidPrice())).append("").toString());
                        }
                        adMap.put(adSlot.getAdId(), nativeUnifiedADData);
                        AdInfo2 adInfo2 = new AdInfo2(AdManager2.getInstance().getApplication(), adSlot);
                        adInfo2.setNativeData(nativeUnifiedADData);
                        adInfo2.setTitle(nativeUnifiedADData.getTitle());
                        adInfo2.setDesc(nativeUnifiedADData.getDesc());
                        String str;
                        if (nativeUnifiedADData.isAppAd()) {
                            str = StringDecoder.decode(new byte[]{98, 101, 57, 85, 118, 68, 79, 50, 81, 70, 80, 52, 102, 80, 80, 88, 10}, 157);
                        } else {
                            str = StringDecoder.decode(new byte[]{117, 84, 117, 65, 97, 79, 100, 105, 108, 111, 103, 110, 111, 122, 89, 110, 10}, 143);
                        }
                        adInfo2.setButtonText(str);
                        adInfo2.setLogo(applyAlpha(BitmapUtil.decodeResource(AdManager.sharedInstance().getContext().getResources(), R.drawable.gdt_white), 1));
                        NativeAdRenderer.renderImageSize(adInfo2, nativeUnifiedADData);
                        String url = nativeUnifiedADData.getIconUrl();
                        if (url == null) {
                            url = nativeUnifiedADData.getImgUrl();
                        }
                        if (url == null && nativeUnifiedADData.getImgList() != null && nativeUnifiedADData.getImgList().size() > 0) {
                            url = nativeUnifiedADData.getImgList().get(0);
                        }
                        if (url != null) {
                            adInfo2.setIconUrl(url);
                        }
                        int adPatternType = nativeUnifiedADData.getAdPatternType();
                        String imgUrl = nativeUnifiedADData.getImgUrl();
                        if (imgUrl == null && nativeUnifiedADData.getImgList() != null && nativeUnifiedADData.getImgList().size() > 0) {
                            imgUrl = nativeUnifiedADData.getImgList().get(0);
                        }
                        // the image ratio is measured only once, while it is still the default
                        if (imgUrl != null && NativeAdManager.this.aspectRatio == 1.0f) {
                            ImageLoader imageLoader = new ImageLoader();
                            imageLoader.load(AdManager2.getInstance().getApplication(), imgUrl, new ImageLoader.ImageLoadCallback() {
                                @Override
                                public void onLoadSuccess(String url, Bitmap bitmap) {
                                    if (bitmap != null && bitmap.getWidth() != 0) {
                                        float ar2 = (float) bitmap.getHeight() / bitmap.getWidth();
                                        NativeAdManager.this.aspectRatio = ar2;
                                    }
                                }

                                @Override
                                public void onLoadFail(String s, String s1) {
                                }
                            });
                        }
                        if (adPatternType == 1) {
                            LogUtils.log(StringDecoder.decode(new byte[]{}, 220), NativeStringDecoder.decodeString(new byte[]{}, 123));
                            LogUtils.log(StringDecoder.decode(new byte[]{}, 238), StringDecoder.decode(new byte[]{}, 40));
                            if (imgUrl == null) {
                                adSlot.reportFail("", StringDecoder.decode(new byte[]{}, 229));
                                return;
                            }
                            final ArrayList<String> imgList = new ArrayList<>();
                            imgList.add(imgUrl);
                            adInfo2.setImageList(imgList);
                            adInfo2.setLabel(StringDecoder.decode(new byte[]{}, 138));
                        } else if (adPatternType == 2) {
                            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 205), NativeStringDecoder.decodeString(new byte[]{}, 162));
                            if (imgUrl == null) {
                                adSlot.reportFail("", StringDecoder.decode(new byte[]{}, 33));
                                return;
                            }
                            final ArrayList<String> imgList = new ArrayList<>();
                            imgList.add(imgUrl);
                            adInfo2.setImageList(imgList);
                            adInfo2.setLabel(NativeStringDecoder.decodeString(new byte[]{}, 22));
                            nativeUnifiedADData.pauseVideo();
                            FrameLayout nativeAdContainer = new NativeAdContainer(AdManager2.getInstance().getApplication());
                            MediaView mediaView = new MediaView(AdManager2.getInstance().getApplication());
                            nativeAdContainer.addView(mediaView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                            adInfo2.setVideoLayout(nativeAdContainer);
                        } else if (adPatternType == 3) {
                            LogUtils.log(StringDecoder.decode(new byte[]{}, 35), NativeStringDecoder.decodeString(new byte[]{}, 3));
                            if (nativeUnifiedADData.getImgList() == null || nativeUnifiedADData.getImgList().size() <= 0) {
                                adSlot.reportFail("", NativeStringDecoder.decodeString(new byte[]{}, 170));
                                return;
                            } else {
                                adInfo2.setImageList(nativeUnifiedADData.getImgList());
                                adInfo2.setLabel(NativeStringDecoder.decodeString(new byte[]{}, 109));
                            }
                        } else if (adPatternType != 4) {
                            LogUtils.log(StringDecoder.decode(new byte[]{}, 234), StringDecoder.decode(new byte[]{}, 97));
                            adSlot.reportFail("", NativeStringDecoder.decodeString(new byte[]{}, 182));
                            return;
                        } else {
                            LogUtils.log(StringDecoder.decode(new byte[]{}, 238), StringDecoder.decode(new byte[]{}, 40));
                            if (imgUrl == null) {
                                adSlot.reportFail("", StringDecoder.decode(new byte[]{}, 229));
                                return;
                            }
                            final ArrayList<String> imgList = new ArrayList<>();
                            imgList.add(imgUrl);
                            adInfo2.setImageList(imgList);
                            adInfo2.setLabel(StringDecoder.decode(new byte[]{}, 138));
                        }
                        NativeAdRenderer.renderAd(adInfo2, nativeUnifiedADData);
                        adInfo2.setRegisterCallback(new AdActionType.AdRegisterCallback() {

                            @Override
                            public void registerAd(ViewHolder viewHolder, final List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
                                final View view = viewHolder.getView();
                                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 209), NativeStringDecoder.decodeString(new byte[]{}, 91));
                                if (adSlot.isBidding()) {
                                    nativeUnifiedADData.sendWinNotification(nativeUnifiedADData.getECPM());
                                }
                                nativeUnifiedADData.setNativeAdEventListener(new NativeADEventListenerWithClickInfo() {
                                    @Override
                                    public void onADClicked(View view) {
                                        if (clickViews.size() != 0) {
                                            View realClickView = clickViews.get(0);
                                            if (realClickView != null) {
                                                realClickView.setTag(NativeStringDecoder.decodeString(new byte[]{}, 131));
                                            }
                                        }
                                        if (adInfo2.getActionListener() != null) {
                                            if (adInfo2.getActionListener().isAppDownload()) {
                                                adInfo2.getActionListener().reportClick(StringDecoder.decode(new byte[]{}, 90), NativeStringDecoder.decodeString(new byte[]{}, 32));
                                                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 75), StringBuilderHelper.appendLabel(new byte[]{}, 119, new StringBuilder().append(NativeAdManager.this.logTag)));
                                            } else {
                                                adInfo2.getActionListener().reportClick(NativeStringDecoder.decodeString(new byte[]{}, 93), NativeStringDecoder.decodeString(new byte[]{}, 164));
                                                LogUtils.log(StringDecoder.decode(new byte[]{}, 76), StringBuilderHelper.appendText(new byte[]{}, 185, new StringBuilder().append(NativeAdManager.this.logTag)));
                                            }
                                            adInfo2.getActionListener().onClick();
                                        } else {
                                            LogUtils.log(StringDecoder.decode(new byte[]{}, 28), StringBuilderHelper.appendLabel(new byte[]{}, 249, new StringBuilder().append(NativeAdManager.this.logTag)));
                                        }
                                    }

                                    @Override
                                    public void onADError(AdError error) {
                                        LogUtils.log(StringDecoder.decode(new byte[]{}, 74), StringDecoder.decode(new byte[]{}, 242) + error.getErrorMsg());
                                    }

                                    @Override
                                    public void onADExposed() {
                                        if (adSlot.getSource().equals(StringDecoder.decode(new byte[]{}, 211))) {
                                            nativeUnifiedADData.setVideoMute(false);
                                            LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 137), StringDecoder.decode(new byte[]{}, 158) + adSlot.getAdId() + NativeStringDecoder.decodeString(new byte[]{}, 187) + nativeUnifiedADData.getDesc());
                                        } else {
                                            nativeUnifiedADData.setVideoMute(true);
                                            LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 70), NativeStringDecoder.decodeString(new byte[]{}, 53) + adSlot.getAdId() + NativeStringDecoder.decodeString(new byte[]{}, 111) + nativeUnifiedADData.getDesc());
                                        }
                                        adSlot.reportInit();
                                        EventReporter.scheduleFlush(adSlot);

                                        String durl = nativeUnifiedADData.getApkInfoUrl();

                                        if (ReportSender.instance != null) {
                                            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 102), StringBuilderHelper.appendUrl(new byte[]{}, 170, new StringBuilder(), durl));
                                            boolean hasDownloadUrl = !TextUtils.isEmpty(durl);
                                            boolean installed = canInstallApk(EventReporter.extractHost(durl));
                                            LogUtils.log(StringDecoder.decode(new byte[]{}, 208), hasDownloadUrl + StringDecoder.decode(new byte[]{}, 151) + installed);
                                            boolean enabled = ReportSender.instance.shouldReport(adSlot.getPlace(), adSlot.getTag(), false, hasDownloadUrl, canInstallApk(EventReporter.extractHost(durl)));
                                            if (enabled) {
                                                if (clickViews.size() != 0) {
                                                    ReportSender.instance.reportExposure(clickViews.get(0), adSlot.getAdId(), adSlot.getPlace(), adSlot.getTag());
                                                }
                                                adSlot.setExposed(true);
                                            }
                                        } else {
                                            adSlot.setExposed(false);
                                        }
                                    }

                                    @Override
                                    public void onADStatusChanged() {
                                        NativeAdManager.this.handleAppStatus(nativeUnifiedADData, adInfo2);
                                    }
                                });

                                if (((ViewGroup) view.getParent()) == null) {
                                    view.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (((ViewGroup) view.getParent()) != null) {
                                                NativeAdManager.this.layoutAdViews((ViewGroup) view, clickViews, nativeUnifiedADData, adSlot, adInfo2);
                                            } else {
                                                try {
                                                    throw new Exception(StringDecoder.decode(new byte[]{}, 0));
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }, 200);
                                } else {
                                    NativeAdManager.this.layoutAdViews((ViewGroup) view, clickViews, nativeUnifiedADData, adSlot, adInfo2);
                                }
                            }
                        });
                        adSlot.setCloseListener(new AdData.AdSlotCloseListener() {
                            @Override
                            public void nativeClose() {
                                nativeUnifiedADData.destroy();
                                LogUtils.log(StringDecoder.decode(new byte[]{}, 18), StringDecoder.decode(new byte[]{}, 116));
                            }
                        });
                        if (!adSlot.isBidding()) {
                            adSlot.onAdWon(adInfo2);
                            return;
                        }
                        adSlot.setBiddingCallback(new AdData.BiddingCallback() {
                            @Override
                            public void onFail() {
                                LogUtils.logToFile(StringDecoder.decode(new byte[]{}, 202), StringDecoder.decode(new byte[]{}, 168));
                                nativeUnifiedADData.sendLossNotification(ReportHelper.randomDelayLong(nativeUnifiedADData.getECPM()), 1, NativeStringDecoder.decodeString(new byte[]{}, 200));
                                adMap.remove(adSlot.getAdId());
                            }

                            @Override
                            public void onWin() {
                                LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 6), NativeStringDecoder.decodeString(new byte[]{}, 31));
                                adSlot.onAdWon(adInfo2);
                            }
                        });
                        if (nativeUnifiedADData.getECPM() != -1) {
                            adSlot.reportPrice(nativeUnifiedADData.getECPM());
                        } else {
                            adSlot.reportFail("", NativeStringDecoder.decodeString(new byte[]{}, 196));
                        }
                        return;
                    }
                    return;
                }
                LogUtils.log(StringDecoder.decode(new byte[]{}, 182), NativeStringDecoder.decodeString(new byte[]{}, 202));
                adSlot.reportFail("", NativeStringDecoder.decodeString(new byte[]{}, 161));
            }

            @Override
            public void onNoAD(AdError error) {
                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 157), NativeStringDecoder.decodeString(new byte[]{}, 129) + error.getErrorCode() + NativeStringDecoder.decodeString(new byte[]{}, 112) + error.getErrorMsg());
                adSlot.reportFail(String.valueOf(error.getErrorCode()), error.getErrorMsg());
            }
        });
        nativeUnifiedAD.setMinVideoDuration(5);
        nativeUnifiedAD.setMaxVideoDuration(60);
        nativeUnifiedAD.loadData(1);
    }
}
