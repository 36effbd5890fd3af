/*
 * Builds splash ad requests for the ad SDK and removes shown splash views. loadSplash sizes the
 * request to the current activity's screen. It may add prime-rit and load-sequence settings read
 * from a JSON parameter on the AdData, then loads with a SplashAdListener and a 5000 ms timeout.
 * The listener and SplashWinFailCallback share splashAds, keyed by appKey. removeSplash runs on
 * the main thread: it detaches the appKey's view from splashLayouts, finishes and destroys the
 * AdData, and resets the showing and finished flags.
 */
package ad.feed.loader;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.valnorio.ad.headline.HeadlineAdAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import ad.core.container.AdData;
import ad.core.container.AdManager2;
import app.storage.DeviceInfo;
import app.storage.LogUtils;
import app.storage.MainThreadHandler;
import app.storage.Size2;
import ad.text.codec.bytes.strings.StringDecoder;

public class SplashAdManager extends AdBase {
    /**
     * Set by every constructor call, so it holds the most recently built manager.
     */
    public static SplashAdManager instance;
    /**
     * The first code id seen with network number 1; once set it is kept and reused as the prime
     * rit for later requests.
     */
    public String primeRit = null;
    public FrameLayout splashContainer;
    /**
     * Bidding requests skipped since the prime settings were last applied; it returns to 0 each
     * time they are applied.
     */
    public int retryCount;
    public AdData currentAd = null;
    public RelativeLayout splashLayout = null;
    public boolean isSplashShowing = false;
    public boolean splashFinished = false;
    /**
     * Keyed by AdData.appKey; removeSplash reads and clears entries here.
     */
    public SparseArray<ViewGroup> splashLayouts = new SparseArray<>();
    public SparseArray<CSJSplashAd> splashAds = new SparseArray<>();

    public SplashAdManager() {
        super();
        new SparseArray<>();
        instance = this;
    }

    /**
     * The constructor assigns instance, so after the first call later calls return the same
     * object.
     */
    public static SplashAdManager getInstance() {
        if (instance == null) {
            return new SplashAdManager();
        }
        return instance;
    }

    public void loadSplash(AdData adData) {
        Size2 size2 = DeviceInfo.getScreenResolution(AdManager2.getInstance().getCurrentActivity());
        int screenWidthPx = size2.getWidth();
        int screenHeightPx = size2.getHeight();
        ScreenUtils2.px2dp(AdManager2.getInstance().getCurrentActivity(), screenHeightPx);
        ScreenUtils2.px2dp(AdManager2.getInstance().getCurrentActivity(), screenWidthPx);
        MediationAdSlot mediationAdSlot = new MediationAdSlot.Builder()
                .setUseSurfaceView(false)
                .setMuted(true)
                .setSplashShakeButton(true).build();

        // The accepted image size is the full screen resolution in pixels.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adData.getCodeId())
                .setMediationAdSlot(mediationAdSlot)
                .setImageAcceptedSize(screenWidthPx, screenHeightPx)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setSupportDeepLink(true);

        // A missing or empty parameter skips all prime handling, and the request goes out with the
        // base settings only.
        String supportAllowSdks = adData.getParam(NativeStringDecoder.decode(new byte[]{}, 197));
        if (!TextUtils.isEmpty(supportAllowSdks)) {
            try {
                JSONObject jsonObject = new JSONObject(supportAllowSdks);
                // getInt throws if the key is absent; the outer catch then skips the prime
                // settings, but the ad is still loaded.
                int AdNetworkNo = jsonObject.getInt(StringDecoder.decode(new byte[]{}, 69));
                // The retry value is optional and stays 0 when it is missing or not an int.
                int retry = 0;
                try {
                    retry = jsonObject.getInt(StringDecoder.decode(new byte[]{}, 195));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (AdNetworkNo == 1) {
                    if (primeRit == null) {
                        primeRit = adData.getCodeId();
                    }
                    // 聚合广告判断是否需要重试
                    if (retry != 0 && adData.isBidding()) {
                        // Example: with retry 3, the first two bidding calls raise retryCount to 1
                        // and 2 and skip the settings. On the third call, 3 < 3 fails, so the
                        // settings are applied and the count resets to 0.
                        if (retryCount + 1 < retry) {
                            retryCount++;
                        } else {
                            if (adData.isBidding()) {
                                LogUtils.log(HeadlineAdAdapter.TAG, adData.getKey() + NativeStringDecoder.decode(new byte[]{}, 234) + retry);
                            }
                            builder.setPrimeRit(primeRit);
                            // If the sequence parameter is missing or not numeric, Integer.valueOf
                            // throws NumberFormatException. The prime rit has already been set on
                            // the builder by then, and retryCount is left unchanged.
                            builder.setAdloadSeq(Integer.valueOf(adData.getParam(StringDecoder.decode(new byte[]{}, 59))));
                            LogUtils.log(HeadlineAdAdapter.TAG, NativeStringDecoder.decode(new byte[]{}, 187) + primeRit + NativeStringDecoder.decode(new byte[]{}, 70) + adData.getParam(NativeStringDecoder.decode(new byte[]{}, 148)));
                            retryCount = 0;
                        }
                    } else {
                        // Non-bidding ads, or a retry value of 0, get the prime settings on every
                        // request.
                        if (adData.isBidding()) {
                            LogUtils.log(HeadlineAdAdapter.TAG, adData.getKey() + NativeStringDecoder.decode(new byte[]{}, 234) + retry);
                        }
                        builder.setPrimeRit(primeRit);
                        builder.setAdloadSeq(Integer.valueOf(adData.getParam(StringDecoder.decode(new byte[]{}, 59))));
                        LogUtils.log(HeadlineAdAdapter.TAG, NativeStringDecoder.decode(new byte[]{}, 187) + primeRit + NativeStringDecoder.decode(new byte[]{}, 70) + adData.getParam(NativeStringDecoder.decode(new byte[]{}, 148)));
                        retryCount = 0;
                    }
                }
            } catch (JSONException | NumberFormatException e) {
                // Parse errors are only printed; the slot is built with whatever was already set.
                e.printStackTrace();
            }
        }
        AdSlot adSlot = builder.build();
        // The last argument is the load timeout in milliseconds.
        TTAdSdk.getAdManager().createAdNative(AdManager2.getInstance().getApplication())
                .loadSplashAd(adSlot, new SplashAdListener(this, adData), 5000);
    }

    public void removeSplash(final AdData adData) {
        // Posted to the main thread because it removes views from the hierarchy.
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup container = splashLayouts.get(adData.appKey());
                LogUtils.log(HeadlineAdAdapter.TAG, NativeStringDecoder.decode(new byte[]{}, 100) + (container == null));
                if (container != null) {
                    ViewGroup parent = (ViewGroup) container.getParent();
                    if (null != parent) {
                        parent.removeView(container);
                    }
                    // The entry is dropped only when a view was found; a missing entry just logs
                    // true.
                    splashLayouts.remove(adData.appKey());
                }
                isSplashShowing = false;
                if (adData != null) {
                    // finishSplash runs only if splashFinished was set, while destroy always runs.
                    // The flag is then cleared for the next splash.
                    if (splashFinished) {
                        adData.finishSplash();
                    }
                    adData.destroy();
                }
                splashFinished = false;
            }
        });
    }
}
