/*
 * Loads and shows full-screen splash ads through the SDK's SplashAD in two ways. show() inflates a
 * splash layout into the current activity's ad container, then loadAd fetches and displays at
 * once, reporting events to the current listener or, when none is set, through AdData.openUrl with
 * placeId. prefetch() only fetches, caches the ad by its AdData id in adCache and reports load and
 * bid results to that AdData. showAdIn later takes the cached ad, and attachAd shows it in a
 * host's layout after the first layout pass. State is shared through a singleton that the
 * constructor sets, and dismiss and clear tear down the layout and the timeout posted on handler.
 */
package ad.banner;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.cxt.skwfml.R;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import ad.core.container.ActivityHost;
import ad.core.container.AdData;
import ad.core.container.AdManager2;
import app.storage.LogUtils;
import app.toast.AdViewRemover;
import app.config.remote.NoticeManager;

public class SplashAdController extends BidNotifier {

    /**
     * Listener of the ad shown through attachAd, replaced on each attach. When it is null, the
     * direct-load callbacks report through AdData.openUrl instead.
     */
    private AdData listener;

    private TextView countdownView;

    private ViewGroup container;

    private RelativeLayout splashLayout;

    private String placeId;
    /**
     * True while a splash is on screen. timeoutTask dismisses only while it is set, and clear
     * resets it.
     */
    public boolean shown;


    /**
     * Set when the direct-load ad presents. Together with shown it gates the close report in
     * dismiss, and the shown code never resets it.
     */
    private boolean fetched;



    /**
     * Prefetched ads keyed by AdData id. showAdIn removes an entry once it is shown, and
     * clearTimeOutAd removes one after reporting its loss.
     */
    private final SparseArray<SplashAD> adCache;
    /**
     * Set when a prefetched ad presents and consumed in that ad's dismissed callback.
     */
    private boolean presented;

    /**
     * Every construction overwrites the static instance, so the newest controller is the one
     * getInstance returns.
     */
    public SplashAdController() {
        instance = this;
        listener = null;
        placeId = "";
        shown = false;
        fetched = false;
        adCache = new SparseArray<>();
        presented = false;
    }

    private static SplashAdController instance;

    /**
     * The constructor stores itself in instance, so the object created here needs no local
     * variable.
     */
    public static SplashAdController getInstance() {
        if (instance == null) {
            new SplashAdController();
        }
        return instance;
    }


    /**
     * Direct path: initialises the SDK with appId. An empty or null appId or pos reports onFail
     * and onFinish to any listener and dismisses. Otherwise it builds the splash view in the
     * current activity and loads the ad into its container.
     */
    @SuppressLint("AllowAllHostnameVerifier")
    public void show(final String pos, String appId, final String test) {
        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 210), NativeStringDecoder.decodeString(new byte[]{}, 39));
        GdtSdkInitializer.initSdk(appId);
        // shown is set before validation, so the failure path's dismiss sees it true, though the
        // close report still needs fetched.
        shown = true;
        if (appId == null || appId.length() == 0 || pos == null || pos.length() == 0) {
            if (listener != null) {
                listener.onFail("", NativeStringDecoder.decodeString(new byte[]{}, 35));
                listener.onFinish();
            }
            dismiss();
            return;
        }
        placeId = pos;
        splashLayout = (RelativeLayout) AdManager2.getInstance().getCurrentActivity().getLayoutInflater().inflate(R.layout.gdt_activity_splash, null);
        // -1, -1 are MATCH_PARENT, so the layout fills the container.
        AdManager2.getInstance().getAdContainer(NativeStringDecoder.decodeString(new byte[]{}, 73)).addView(splashLayout, new ViewGroup.LayoutParams(-1, -1));
        container = splashLayout.findViewById(R.id.fj7);
        View noticeView = NoticeManager.getInstance().getNoticeView(AdManager2.getInstance().getCurrentActivity(), false);
        if (noticeView != null) {
            container.addView(noticeView);
        }
        countdownView = splashLayout.findViewById(R.id.u0r);
        // The countdown stays hidden even though onADTick keeps updating its text.
        countdownView.setVisibility(View.INVISIBLE);
        loadAd(AdManager2.getInstance().getCurrentActivity(), container, pos);
    }




    public void showAd(AdData data) {
        showAdIn(data, null);
    }

    /**
     * Needs a host with a live activity, otherwise it logs and fails. On a cache hit the ad is
     * attached and then removed from adCache, so each prefetched ad can be shown once. On a miss
     * the AdData receives onFail.
     */
    public void showAdIn(AdData adListener, ActivityHost host) {
        if (host == null || host.getActivity() == null) {
            LogUtils.log(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decodeString(new byte[]{}, 198), NativeStringDecoder.decodeString(new byte[]{}, 26));
            adListener.onFail("", app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decodeString(new byte[]{}, 95));
            return;
        }
        SplashAD splashAd = adCache.get(adListener.getId());
        if (splashAd != null) {
            attachAd(host, splashAd, adListener);
            adCache.remove(adListener.getId());
        } else {
            adListener.onFail("", app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decodeString(new byte[]{}, 130));
        }
    }

    /**
     * Replaces any splash already up: the old layout is detached and the previous listener
     * finished before adListener takes over. The new layout goes to the host through onViewEvent
     * rather than being added here.
     */
    public void attachAd(ActivityHost host, final SplashAD splashAd, AdData adListener) {
        shown = true;
        LogUtils.log(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decodeString(new byte[]{}, 199), app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decodeString(new byte[]{}, 56));
        if (splashLayout != null) {
            ViewGroup parent = (ViewGroup) splashLayout.getParent();
            if (parent != null) {
                parent.removeView(splashLayout);
            }
            if (listener != null) {
                listener.onFinish();
            }
        }
        listener = adListener;
        splashLayout = (RelativeLayout) host.getActivity().getLayoutInflater().inflate(R.layout.gdt_activity_splash, null);
        host.onViewEvent(splashLayout, app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decodeString(new byte[]{}, 58));
        container = splashLayout.findViewById(R.id.fj7);
        countdownView = splashLayout.findViewById(R.id.u0r);
        countdownView.setVisibility(View.INVISIBLE);
        container.setVisibility(View.VISIBLE);
        ViewTreeObserver viewTreeObserver = container.getViewTreeObserver();
        // Showing waits for a layout pass so the container has a size, whose height is logged. The
        // listener removes itself, so showAd and the timeout are posted only once.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 170), app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decodeString(new byte[]{}, 245) + container.getHeight());
                splashAd.showAd(container);
                // 6 * 1000 = 6000 ms; if the splash is still shown then, timeoutTask dismisses it.
                handler.postDelayed(timeoutTask, 6 * 1000);
                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Creates a SplashAD for pos whose callbacks each report to listener when one is set, or else
     * call AdData.openUrl with the matching ACTION_CLICK type and placeId.
     */
    private void loadAd(Activity activity, ViewGroup adContainer, final String pos) {
        SplashADListener adListener = new SplashADListener() {
            @Override
            public void onADClicked() {
                LogUtils.log(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decodeString(new byte[]{}, 172), NativeStringDecoder.decodeString(new byte[]{}, 78));
                if (listener != null) {
                    listener.onClick();
                } else {
                    AdData.openUrl(NativeStringDecoder.decodeString(new byte[]{}, 121), AdData.ACTION_CLICK.CLICK, placeId);
                }
            }

            @Override
            public void onADDismissed() {
                LogUtils.log(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decodeString(new byte[]{}, 17), NativeStringDecoder.decodeString(new byte[]{}, 249));
                dismiss();
            }

            @Override
            public void onADExposure() {
                LogUtils.log(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decodeString(new byte[]{}, 24), NativeStringDecoder.decodeString(new byte[]{}, 254));
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                LogUtils.log(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decodeString(new byte[]{}, 118), app.StringDecoder.Builders.BuilderFactory.StringBuilderHelper.formatLong(new byte[]{}, 139, new StringBuilder(), expireTimestamp));
                if (listener != null) {
                    listener.onLoaded();
                } else {
                    // Without a listener, loading counts as both LOADED and SHOW.
                    AdData.openUrl(NativeStringDecoder.decodeString(new byte[]{}, 213), AdData.ACTION_CLICK.LOADED, placeId);
                    AdData.openUrl(NativeStringDecoder.decodeString(new byte[]{}, 202), AdData.ACTION_CLICK.SHOW, placeId);
                }
            }

            @Override
            public void onADPresent() {
                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 19), NativeStringDecoder.decodeString(new byte[]{}, 199));
                if (listener != null) {
                    listener.onPresent();
                } else {
                    AdData.openUrl(NativeStringDecoder.decodeString(new byte[]{}, 55), AdData.ACTION_CLICK.PRESENT, placeId);
                }
                // Marks the ad as presented so that dismiss sends the CLOSE report.
                fetched = true;
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                StringBuilder builder = new StringBuilder();
                app.StringDecoder.Builders.BuilderFactory.StringBuilderHelper.appendLong(new byte[]{}, 184, builder, millisUntilFinished);
                LogUtils.log(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decodeString(new byte[]{}, 147), app.StringDecoder.Builders.BuilderFactory.StringBuilderHelper.buildString(new byte[]{}, 185, builder));
                // Seconds are rounded to the nearest whole number: 1400 ms gives 1.4, shown as 1;
                // 600 ms gives 1; 400 ms gives 0.
                countdownView.setText(String.format(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decodeString(new byte[]{}, 143), Math.round(millisUntilFinished / 1000f)));
                // Dismisses early once the formatted text contains a 0 digit and the remainder is
                // under half a second. For example, at 400 ms the text rounds to 0 and 400 % 1000
                // = 400 < 500, so dismiss runs.
                if (countdownView.getText().toString().contains(String.valueOf(0))) {
                    if (millisUntilFinished % 1000 < 500) {
                        LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 245), NativeStringDecoder.decodeString(new byte[]{}, 201));
                        dismiss();
                    }
                }
            }

            @Override
            public void onNoAD(AdError error) {
                LogUtils.log(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decodeString(new byte[]{}, 253), NativeStringDecoder.decodeString(new byte[]{}, 254) + error.getErrorCode() + NativeStringDecoder.decodeString(new byte[]{}, 51) + error.getErrorMsg());
                // dismiss runs first, so any listener gets onFinish before onNoAd.
                dismiss();
                if (listener != null) {
                    listener.onNoAd(String.valueOf(error.getErrorCode()), error.getErrorMsg());
                } else {
                    AdData.openUrl(NativeStringDecoder.decodeString(new byte[]{}, 165), AdData.ACTION_CLICK.NO_AD, placeId);
                }
            }
        };
        SplashAD splashAD = new SplashAD(activity, pos, adListener, 0);

        // 预加载后，调用showAd，刷新展示即可
        splashAD.fetchAdOnly();
        // showAd puts the ad into adContainer, the view inflated by show().
        splashAD.showAd(adContainer);
    }

    /**
     * Posted by attachAd and cancelled in clear, so a timer left from one splash cannot dismiss a
     * later one.
     */
    private final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (shown) {
                dismiss();
            }
        }
    };

    /**
     * Finishes the current listener and sends a CLOSE report only when the direct-load ad
     * presented and is still shown, then clears the view state. The listener field itself is left
     * set.
     */
    public void dismiss() {
        if (listener != null) {
            listener.onFinish();
        }
        // Both flags must hold: fetched is set only by onADPresent, and shown is cleared by clear.
        if (fetched && shown) {
            AdData.openUrl(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decodeString(new byte[]{}, 123), AdData.ACTION_CLICK.CLOSE, placeId);
        }
        clear();
    }

    /**
     * Acts only when the ad is still cached. It reports it through the inherited reportLoss with
     * the whole cache, then drops the entry so showAdIn can no longer use it.
     */
    public void clearTimeOutAd(AdData data) {
        if (adCache.get(data.getId()) != null) {
            reportLoss(adCache, data);
            adCache.remove(data.getId());
        }
    }

    /**
     * Finishes the given listener and clears the singleton's layout and timeout without sending
     * the CLOSE report that dismiss can send.
     */
    public void finishAd(AdData adListener) {
        adListener.onFinish();
        getInstance().clear();
    }

    /**
     * Removes the layout, cancels a pending timeout and resets shown. listener, fetched and
     * adCache are left as they are.
     */
    public void clear() {
        AdViewRemover.remove(splashLayout);
        splashLayout = null;
        handler.removeCallbacks(timeoutTask);
        shown = false;
    }

    /**
     * new Handler() binds to the Looper of the thread that builds the controller, so timeoutTask
     * runs there.
     */
    private final Handler handler = new Handler();

    /**
     * Fetch-only path: the ad is built with the application context and cached under data's id
     * before fetchAdOnly, so onADLoaded can look it up. Nothing is displayed until showAdIn
     * attaches it.
     */
    public void prefetch(final AdData data) {
        SplashADListener adListener = new SplashADListener() {
            @Override
            public void onADClicked() {
                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 35), NativeStringDecoder.decodeString(new byte[]{}, 106));
                data.onClick();
            }

            @Override
            public void onADDismissed() {
                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 100), app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decodeString(new byte[]{}, 39));
                // If the ad presented, the dismissal passes onPresent to the current listener
                // field, not to data, once, and then resets the flag.
                if (presented) {
                    listener.onPresent();
                    presented = false;
                }
                // Goes through getInstance, so the singleton's layout and listener are torn down.
                SplashAdController.getInstance().dismiss();
            }

            @Override
            public void onADExposure() {
                LogUtils.log(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decodeString(new byte[]{}, 25), app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decodeString(new byte[]{}, 238));
                data.onExposure();
                EventReporter.scheduleFlush(data);
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 241), app.StringDecoder.Builders.BuilderFactory.StringBuilderHelper.formatLong(new byte[]{}, 3, new StringBuilder(), expireTimestamp));
                // Null if the entry was already removed by showAdIn or clearTimeOutAd.
                SplashAD splashAd = adCache.get(data.getId());
                if (splashAd != null) {
                    String apkUrl = splashAd.getApkInfoUrl();
                    LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[]{}, 123), app.StringDecoder.Builders.BuilderFactory.StringBuilderHelper.formatText(new byte[]{}, 243, new StringBuilder(), apkUrl));
                    // The extra is copied into data only when getExtraInfo exists and the
                    // looked-up value is a non-empty string.
                    if (splashAd.getExtraInfo() != null && !TextUtils.isEmpty((String) splashAd.getExtraInfo().get(NativeStringDecoder.decodeString(new byte[]{}, 75)))) {
                        data.setExtra(NativeStringDecoder.decodeString(new byte[]{}, 227), (String) splashAd.getExtraInfo().get(NativeStringDecoder.decodeString(new byte[]{}, 209)));
                    }
                    // The recorded price is the SDK eCPM for bidding slots and data's fixed price
                    // otherwise, turned into a string by concatenating with "".
                    EventReporter.recordEvent(data, apkUrl, (data.isBidding() ? splashAd.getECPM() : data.getPrice()) + "");
                }
                data.onLoaded();
                // Bidding slots need the cached ad: without it the slot reports no ad, otherwise a
                // win or loss callback is registered and the eCPM is submitted. Non-bidding slots
                // report a win straight away.
                if (data.isBidding()) {
                    if (splashAd == null) {
                        data.onNoAd("", NativeStringDecoder.decodeString(new byte[]{}, 238));
                    } else {
                        data.setBiddingCallback(new AdData.BiddingCallback() {
                            @Override
                            public void onWin() {
                                LogUtils.logToFile(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decodeString(new byte[]{}, 140), NativeStringDecoder.decodeString(new byte[]{}, 29));
                                data.reportWin();
                            }

                            @Override
                            public void onFail() {
                                LogUtils.logToFile(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decodeString(new byte[]{}, 245), NativeStringDecoder.decodeString(new byte[]{}, 222));
                                // showAd passes a null host, so showAdIn logs and calls
                                // data.onFail, and the cached ad stays in adCache.
                                showAd(data);
                            }
                        });
                        // An eCPM of -1 gives no price to bid with, so the slot is reported as no
                        // ad.
                        if (splashAd.getECPM() != -1) {
                            data.setEcpm(splashAd.getECPM());
                        } else {
                            data.onNoAd("", NativeStringDecoder.decodeString(new byte[]{}, 233));
                        }
                    }
                } else {
                    data.reportWin();
                }
            }

            @Override
            public void onADPresent() {
                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 234), NativeStringDecoder.decodeString(new byte[]{}, 125));
                presented = true;
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                StringBuilder builder = new StringBuilder();
                app.StringDecoder.Builders.BuilderFactory.StringBuilderHelper.appendTick(new byte[]{}, 30, builder, millisUntilFinished);
                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 157), app.StringDecoder.Builders.BuilderFactory.StringBuilderHelper.buildTick(new byte[]{-67, -50}, 202, builder));
            }

            @Override
            public void onNoAD(AdError error) {
                LogUtils.log(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decodeString(new byte[]{}, 112), app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decodeString(new byte[]{}, 43) + error.getErrorCode() + NativeStringDecoder.decodeString(new byte[]{}, 113) + error.getErrorMsg());
                // These four error codes also dismiss the current splash and report onFail. Every
                // other code is passed to onNoAd with the same code and message.
                if (error.getErrorCode() == 5012 || error.getErrorCode() == 4004 || error.getErrorCode() == 4005 || error.getErrorCode() == 4015) {
                    getInstance().dismiss();
                    data.onFail(String.valueOf(error.getErrorCode()), error.getErrorMsg());
                } else {
                    data.onNoAd(String.valueOf(error.getErrorCode()), error.getErrorMsg());
                }
            }
        };
        // Uses the application context rather than an activity, unlike loadAd, and the SDK's
        // constructor without loadAd's trailing 0 argument.
        SplashAD splashAD = new SplashAD(AdManager2.getInstance().getApplication(), data.getPosId(), adListener);
        adCache.put(data.getId(), splashAD);
        splashAD.fetchAdOnly();
    }

}
