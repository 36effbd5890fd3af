/*
 * Loads, shows and tears down banner ads for AdData requests, keyed by data.getId() in two
 * SparseArrays. banners holds views that are loaded but not yet shown, and layouts holds their
 * containers once shown. loadBanner creates a UnifiedBannerView, stores it and starts loading. Its
 * listener reports results back to the AdData, and for bidding requests it also passes along the
 * view's eCPM and a win/loss callback. showBanner wraps the stored view in a sized white
 * FrameLayout, hands it to the host and moves it from banners to layouts, and destroyBanner
 * removes and releases it. For bidding requests, loadBanner must run before showBanner so the view
 * can be found by id.
 */
package ad.banner;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.cxt.skwfml.R;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import ad.core.container.ActivityHost;
import ad.core.container.AdData;
import ad.core.container.AdManager2;
import app.config.remote.NoticeManager;
import app.storage.LogUtils;
import app.toast.AdViewRemover;
import app.toast.DensityUtil;
import util.strings.decode.StringDecoder;
import util.text.StringBuilderHelper;

public class BannerAdController extends BidNotifier {
    /**
     * Every listener created in loadBanner reads this field instead of a view of its own, so it
     * always holds the view from the most recent load.
     */
    private UnifiedBannerView bannerView;
    private final SparseArray<FrameLayout> layouts = new SparseArray<>();
    private final SparseArray<UnifiedBannerView> banners = new SparseArray<>();

    /**
     * Sizes the banner from the screen width at a 6.4:1 aspect ratio. For a width of 1080, layout
     * mode 0 gives 540 x round(84.375) = 84, and any other mode gives 1080 x round(168.75) = 169.
     */
    private FrameLayout.LayoutParams createLayoutParams(Activity activity) {
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        FrameLayout.LayoutParams params;
        if (NoticeManager.getInstance().getLayoutMode() == 0) {
            params = new FrameLayout.LayoutParams(point.x / 2, Math.round(point.x / 6.4f / 2));
        } else {
            params = new FrameLayout.LayoutParams(point.x, Math.round(point.x / 6.4f));
        }
        params.gravity = Gravity.CENTER;
        return params;
    }

    /**
     * Delegates to the inherited reportLoss with the map of pending views. A bidding request's
     * loss callback makes the same call.
     */
    public void requestBanner(AdData data) {
        reportLoss(this.banners, data);
    }

    public void showBanner(AdData data, ActivityHost host) {
        if (host != null) {
            Activity activity = host.getActivity();
            if (activity != null) {
                // Non-bidding requests load here. Bidding requests expect their view to be in
                // banners already from an earlier loadBanner, and report a win with it.
                if (!data.isBidding()) {
                    loadBanner(data);
                } else {
                    reportWin(this.banners, data);
                }
                FrameLayout layout = new FrameLayout(host.getActivity());
                layout.setBackgroundColor(Color.WHITE);
                layout.setId(R.id.yi0);
                // The view is looked up by request id, so it must have been put into banners by
                // loadBanner beforehand.
                layout.addView(this.banners.get(data.getId()), createLayoutParams(host.getActivity()));
                FrameLayout.LayoutParams bottomParams = new FrameLayout.LayoutParams(-1, DensityUtil.toPx(AdManager2.getInstance().getApplication(), 50f));
                bottomParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                host.onViewEvent(layout, StringDecoder.decode(new byte[0], 243));
                // After the view is attached, it is dropped from banners and its container is
                // recorded in layouts so that destroyBanner can detach it later.
                this.banners.remove(data.getId());
                this.layouts.put(data.getId(), layout);
                return;
            }
        }
        // Reached when the host or its activity is null. The request fails with an empty error
        // code.
        data.onFail("", StringDecoder.decode(new byte[0], 42));
        LogUtils.log(StringDecoder.decode(new byte[0], 231), StringDecoder.decode(new byte[0], 21));
    }

    /**
     * Detaches the shown container and forgets it, destroys any view still pending for the id,
     * then releases the request. onADClosed calls this as well.
     */
    public void destroyBanner(AdData data) {
        AdViewRemover.remove(this.layouts.get(data.getId()));
        this.layouts.remove(data.getId());
        if (this.banners.get(data.getId()) != null) {
            this.banners.get(data.getId()).destroy();
        }
        data.release();
    }

    public void loadBanner(AdData data) {
        // The view is built on AdManager2's current activity, not on a host's activity.
        this.bannerView = new UnifiedBannerView(AdManager2.getInstance().getCurrentActivity(), data.getPosId(), new UnifiedBannerADListener() {
            @Override
            public void onADReceive() {
                LogUtils.logToFile(StringDecoder.decode(new byte[0], 60), NativeStringDecoder.decodeString(new byte[0], 138));
                String url = BannerAdController.this.bannerView.getApkInfoUrl();
                // Extra info is copied into the request only when the view reports a non-empty
                // value. A non-bidding request then also records the event at its own configured
                // price.
                if (BannerAdController.this.bannerView != null && BannerAdController.this.bannerView.getExtraInfo() != null && !TextUtils.isEmpty((String)BannerAdController.this.bannerView.getExtraInfo().get(StringDecoder.decode(new byte[0], 128)))) {
                    data.putExtra(StringDecoder.decode(new byte[0], 81), (String)BannerAdController.this.bannerView.getExtraInfo().get(StringDecoder.decode(new byte[0], 15)));
                    StringBuilder builder = new StringBuilder();
                    LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[0], 63), StringBuilderHelper.appendDecoded(new byte[0], 180, builder, url));
                    if (!data.isBidding()) {
                        EventReporter.recordEvent(data, url, data.getPrice() + "");
                    }
                }
                if (data.isBidding()) {
                    // Bidding path: the view must still be in banners under this id, or the bid
                    // fails immediately.
                    UnifiedBannerView adView = (UnifiedBannerView)BannerAdController.this.banners.get(data.getId());
                    if (adView == null) {
                        data.onBidFail("", StringDecoder.decode(new byte[0], 199));
                        return;
                    } else {
                        // Bidding requests record the event at the view's eCPM instead of
                        // data.getPrice().
                        EventReporter.recordEvent(data, url, adView.getECPM() + "");
                        // The outcome arrives later through AdData. A win accepts the request, and
                        // a loss hands it to reportLoss with the pending views.
                        data.setBiddingCallback(new AdData.BiddingCallback() {
                            @Override
                            public void onWin() {
                                LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[0], 202), NativeStringDecoder.decodeString(new byte[0], 66));
                                data.accept();
                            }

                            @Override
                            public void onFail() {
                                LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[0], 158), NativeStringDecoder.decodeString(new byte[0], 181));
                                reportLoss(BannerAdController.this.banners, data);
                            }
                        });
                        // An eCPM of -1 is treated as no price, so the bid fails instead of being
                        // priced.
                        if (adView.getECPM() != -1) {
                            data.notifyBidPrice(adView.getECPM());
                        } else {
                            data.onBidFail("", StringDecoder.decode(new byte[0], 226));
                        }

                    }
                }
            }

            @Override
            public void onADExposure() {
                StringBuilder builder = new StringBuilder().append(NativeStringDecoder.decodeString(new byte[0], 178));
                LogUtils.logToFile(StringDecoder.decode(new byte[0], 138), StringBuilderHelper.buildKey(data, builder));
                // The exposure is marked first, then a flush is scheduled, then the request is
                // marked shown.
                data.markExposed();
                EventReporter.scheduleFlush(data);
                data.markShown();
            }

            @Override
            public void onADClosed() {
                LogUtils.logToFile(StringDecoder.decode(new byte[0], 166), NativeStringDecoder.decodeString(new byte[0], 126));
                // A user close tears the banner down exactly like an explicit destroyBanner.
                destroyBanner(data);
            }

            @Override
            public void onADClicked() {
                LogUtils.logToFile(StringDecoder.decode(new byte[0], 121), StringDecoder.decode(new byte[0], 7));
                data.markClicked();
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onNoAD(AdError error) {
                // The error code is passed as a string in both cases. Non-bidding requests fail
                // through onFail, and bidding requests through onBidFail.
                if (!data.isBidding()) {
                    String log = NativeStringDecoder.decodeString(new byte[0], 71) + error.getErrorCode() + NativeStringDecoder.decodeString(new byte[0], 65) + error.getErrorMsg();
                    LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[0], 3), log);
                    data.onFail(error.getErrorCode() + "", error.getErrorMsg());
                } else {
                    String log = StringDecoder.decode(new byte[0], 45) + data.getRequestId() + error.getErrorCode() + StringDecoder.decode(new byte[0], 209) + error.getErrorMsg();
                    LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[0], 82), log);
                    data.onBidFail(error.getErrorCode() + "", error.getErrorMsg());
                }
            }
        });
        // The view is stored before loadAD so that onADReceive can find it by id. It overwrites
        // any earlier view for the same id.
        this.banners.put(data.getId(), this.bannerView);
        this.bannerView.setRefresh(0);
        this.bannerView.loadAD();
    }

    /**
     * Bidding requests start a fresh load, while non-bidding requests are accepted directly
     * without loading.
     */
    public void reloadBanner(AdData data) {
        if (data.isBidding()) {
            this.loadBanner(data);
        } else {
            data.accept();
        }

    }
}
