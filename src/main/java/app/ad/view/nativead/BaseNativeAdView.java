/*
 * Abstract base for native ad views. Subclasses build their layout in initViews and bind data in
 * bindAdData, while this class handles showing, clicking and closing. showAd binds only when ad
 * data is present and the view has no parent. onClick may schedule a stop of the ad's native task
 * half a second later. closeAd tears the view down, notifies or reports the close, then releases
 * the data and config and clears these shared fields.
 */
package app.ad.view.nativead;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import ad.core.container.AdInfo2;
import com.jalnerex.device.DeviceInfo;
import com.pay.widget.holder.ViewHolder;
import ad.core.container.AdActionType;

import analytics.reporting.AdManager;
import app.config.remote.RemoteConfig;
import app.storage.LogUtils;
import app.storage.MainThreadHandler;
import app.toast.AdViewRemover;
import app.lib.text.codec.strings.StringDecoder;

import ad.core.container.ActivityHost;
import ad.core.container.AdData;
import ad.core.container.NativeBridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public abstract class BaseNativeAdView extends FrameLayout implements AdViewCallback {

    ////常量区
    protected static final int CLOSE_VISIBLE_TYPE = 1;

    public AdInfo2 adConfig;
    public AdData adData;
    public ViewHolder.Builder adBinder;
    public AdCloseListener closeListener;

    public boolean reported;
    public List<View> childViews = new ArrayList<>();
    public List<AdData> adDataList;
    public List<AdInfo2> adWrapperList;
    public Bitmap adBitmap;
    public Animator exitAnimator;

    public BaseNativeAdView(@NonNull Context context, AdInfo2 adInfo) {
        this(context, null, adInfo);
    }

    public BaseNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, AdInfo2 adInfo) {
        this(context, attrs, 0, adInfo);
    }

    /**
     * adInfo is stored even when null, but its AdData is taken and initViews is called only when
     * both are non-null. initViews runs inside this superclass constructor, before any subclass
     * field initializers run.
     */
    public BaseNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, AdInfo2 adInfo) {
        super(context, attrs, defStyleAttr);
        this.adConfig = adInfo;

        if (adInfo != null && adInfo.getAdData() != null) {
            this.adConfig = adInfo;
            this.adData = adInfo.getAdData();
            initViews();
        }
    }

    public abstract void initViews();

    public abstract boolean isAdAvailable();

    public abstract String getAdType();

    public abstract void showAdInfo(ActivityHost adActivity, String curPostId);



    @Override
    public void closeAd() {
        closeAd(CLOSE_VISIBLE_TYPE);
    }

    /**
     * Each stage runs in its own try block, so a failure in one stage still lets the next one run.
     * Any type other than CLOSE_VISIBLE_TYPE only removes the view and drops the animator and
     * bitmap, keeping the listener, data and config.
     */
    public void closeAd(int type) {
        try {
            // cancel() can fire the animator's cancel and end listeners right here, before the
            // views are removed.
            if (exitAnimator != null) {
                exitAnimator.cancel();
                exitAnimator = null;
            }
        } catch (Exception e) {
            LogUtils.logException(NativeStringDecoder.decodeString(new byte[]{}, 64), NativeStringDecoder.decodeString(new byte[]{}, 81), e);
        }
        try {
            this.removeAllViews();
            AdViewRemover.removeFromParent(this);
            childViews.clear();
        } catch (Exception e) {
            LogUtils.logException(StringDecoder.decode(new byte[]{}, 110), StringDecoder.decode(new byte[]{}, 61), e);
        }
        // Only the reference is dropped; the bitmap itself is not recycled here.
        if (adBitmap != null && !adBitmap.isRecycled()) {
            adBitmap = null;
        }
        // Only this close type notifies the listener and releases the ad
        if (type == CLOSE_VISIBLE_TYPE) {
            try {
                if (closeListener != null) {
                    closeListener.onClose();
                }

                if (adData != null) {
                    // A task id of -1 means no native task to notify. Instead, three tracking
                    // events (close, dismiss, finish) are reported with the ad's report
                    // parameters.
                    if (adData.getTaskId() != -1) {
                        adData.notifyClose();
                    } else {
                        AdData.report(adData.getTracking(NativeStringDecoder.decodeString(new byte[]{}, 152)), AdData.ACTION_CLICK.CLOSE, adData.getReportParams());
                        AdData.report(adData.getTracking(StringDecoder.decode(new byte[]{}, 44)), AdData.ACTION_CLICK.DISMISS, adData.getReportParams());
                        AdData.report(adData.getTracking(StringDecoder.decode(new byte[]{}, 82)), AdData.ACTION_CLICK.FINISH, adData.getReportParams());
                    }

                    // release runs in both branches, after the listener has already been told.
                    adData.release();
                }
            } catch (Exception e) {
                LogUtils.logException(NativeStringDecoder.decodeString(new byte[]{}, 173), StringDecoder.decode(new byte[]{}, 251), e);
            }

            try {
                AdActionType releasable = adConfig;
                if (releasable != null) {
                    releasable.destroy();
                    adConfig = null;
                }
                // Clearing these makes a repeated visible close silent. With closeListener and
                // adData null, neither the listener nor the reports fire a second time.
                closeListener = null;
                adBinder = null;
                adData = null;
            } catch (Exception e) {
                LogUtils.logException(NativeStringDecoder.decodeString(new byte[]{}, 225), StringDecoder.decode(new byte[]{}, 68), e);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public abstract void setAdResources(ActivityHost adActivity);

    public boolean updateNatAdCoordinates() {
        return true;
    }

    /**
     * Decides whether to stop the ad's native task after a click. result starts true. It turns
     * false when the device id is non-empty, contains a fixed marker and the extras flag did not
     * match. After that, only a config field equal to 1 sets it back to true.
     */
    @Override
    public void onClick() {
        // Stops the ad task shortly after a click when allowed
        try {
            boolean tor = false;
            String adId = DeviceInfo.getDeviceId();
            // If adData is null, this call throws, the outer catch swallows the exception, and no
            // stop is scheduled.
            java.util.Map<String, String> extras = adData.getExtras();
            if (extras != null && extras.size() > 0) {
                String normalStr = extras.get(StringDecoder.decode(new byte[]{}, 255));
                if (TextUtils.equals(normalStr, StringDecoder.decode(new byte[]{}, 25))) {
                    tor = true;
                }
            }
            LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 133), NativeStringDecoder.decodeString(new byte[]{}, 234) + tor);

            LogUtils.logDebug(StringDecoder.decode(new byte[]{}, 60), NativeStringDecoder.decodeString(new byte[]{}, 24) + adId);
            boolean result = true;
            if (!TextUtils.isEmpty(adId) && adId.contains(StringDecoder.decode(new byte[]{}, 56)) && !tor) {
                result = false;
                RemoteConfig adConfig = AdManager.sharedInstance().getAdConfig();
                if (adConfig != null) {
                    String nResult = adConfig.getRawConfigJson();
                    if (!TextUtils.isEmpty(nResult)) {
                        // A malformed config string makes JSONObject throw, which the outer catch
                        // absorbs, so no stop is scheduled.
                        JSONObject jsonObject = new JSONObject(nResult);
                        // optInt gives 0 for a missing or non-numeric field. Example: marker id,
                        // no flag and no field gives ratio 0, so result stays false.
                        int ratio = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 38));
                        LogUtils.logDebug(StringDecoder.decode(new byte[]{}, 90), NativeStringDecoder.decodeString(new byte[]{}, 162) + ratio);
                        if (ratio == 1) {
                            result = true;
                        }
                    }
                }
            }
            LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 232), StringDecoder.decode(new byte[]{}, 193) + result);

            if (result) {
                // Posted with a 500 ms delay. adData is read again when the task runs, so a
                // closeAd in between, which nulls adData, skips the stop.
                MainThreadHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (adData != null) {
                                NativeBridge.getInstance().stop(adData.getTaskId());
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                            LogUtils.logWarn(StringDecoder.decode(new byte[]{}, 105), NativeStringDecoder.decodeString(new byte[]{}, 145) + e);
                        }
                    }
                }, 500);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public abstract void registerView(ViewHolder viewBinder);

    public abstract void setImageViewParams(Bitmap adBitmap);

    public abstract void setMediaViewParams(View dealVideoView);

    public abstract void bindAdData(ActivityHost adActivity);

    /**
     * Without ad data it only logs. A view that already has a parent is not bound again; the
     * attempt is reported as an error on the ad data instead.
     */
    @Override
    public void showAd(ActivityHost adActivity) {
        if (this.adData == null) {
            LogUtils.logWarn(StringDecoder.decode(new byte[]{}, 123), StringDecoder.decode(new byte[]{}, 214));
        } else {
            if (this.getParent() != null) {
                LogUtils.logWarn(StringDecoder.decode(new byte[]{}, 153), StringDecoder.decode(new byte[]{}, 111) + this);
                adData.reportError(NativeStringDecoder.decodeString(new byte[]{}, 94), StringDecoder.decode(new byte[]{}, 64), "", "");
                return;
            }
            this.bindAdData(adActivity);
        }
    }

    @Override
    public void setOnCloseListener(AdCloseListener listener) {
        this.closeListener = listener;
    }
}
