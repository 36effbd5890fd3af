/*
 * Shows a full-screen native splash ad over the current activity and reports its lifecycle.
 * createSplashView builds the layout once, hands it to the given host or adds it to a container
 * from AdManager2, binds the child views and starts a countdown with the ad badges hidden. bindAd
 * then fills in the creative bitmap, reveals the badges and countdown, and registers the root
 * layout for the ad's show and click events. finishSplash removes the view and clears rootLayout,
 * which is the field both other methods check before acting. Events go to splashCallback when one
 * is set, otherwise to AdData.dispatchAction together with codeId.
 */
package ad.feed.loader;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import analytics.reporting.AdManager;
import app.storage.LogUtils;
import app.toast.AdViewRemover;
import app.config.remote.NoticeManager;
import ad.core.container.ActivityHost;
import ad.core.container.AdManager2;
import ad.core.container.AdData;
import ad.security.strings.codec.impl.StringDecoder;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.ixletro.view.RingCountdownTimerView;
import com.cxt.skwfml.R;
import com.valnorio.ad.headline.HeadlineAdAdapter;
import com.Oo.oo.OOoO.NativeStringDecoder;

public class NativeSplashAd {

    public RingCountdownTimerView countdownView = null;

    //android.view.View
    public RelativeLayout rootLayout;
    public RelativeLayout bgLayout;
    public ImageView adLogo, adTag, portraitImage, adImage, adBadge, appIcon;
    public TextView appNameText;

    /**
     * Sent with every dispatched event when no splashCallback is set.
     */
    public String codeId;
    /**
     * Set in createSplashView and read in bindAd to choose between the portrait and the centered
     * layout.
     */
    public boolean isWideScreen;
    //ad callback
    public AdData splashCallback = null;

    /**
     * Becomes true when the ad reports it was shown and goes back to false in finishSplash.
     */
    public boolean adShown = false;
    public NativeSplashAd() {
        // Each construction overwrites INSTANCE, so the most recently created object is the shared
        // one.
        INSTANCE = this;
    }

    public static NativeSplashAd INSTANCE = null;

    /**
     * Returns INSTANCE, first constructing one if none exists; the constructor itself stores the
     * new object.
     */
    public static NativeSplashAd getInstance() {
        if (INSTANCE == null) {
            new NativeSplashAd();
        }
        return INSTANCE;
    }

    /**
     * Returns false and changes nothing while a splash view is still live, so a second call cannot
     * stack a duplicate layout; returns true once the view is built.
     */
    public final boolean createSplashView(final Activity activity, ActivityHost host) {
        if (rootLayout!=null) {
            return false;
        }

        isWideScreen = AdViewRemover.isWideScreen(activity);

        //inflate view
        rootLayout = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.tt_native_splash, null);
        // A host receives the view through onViewEvent; without one it is added to a container
        // with -1, -1, which is MATCH_PARENT for both width and height.
        if(host != null) {
            host.onViewEvent(rootLayout, StringDecoder.decodeString(new byte[]{}, 163));
        } else {
            AdManager2.getInstance().getAdContainer(NativeStringDecoder.decodeString(new byte[]{}, 64))
                    .addView(rootLayout, new ViewGroup.LayoutParams(-1, -1));
        }

        bgLayout = (RelativeLayout) rootLayout.findViewById(R.id.tt_native_splash_bg);
        // This background view fills bgLayout and stays visible until bindAd hides bgLayout.
        View v = NoticeManager.getInstance().createView(AdManager.sharedInstance().getTopActivity(), false);
        LogUtils.d(HeadlineAdAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 130) + (rootLayout == null) + NativeStringDecoder.decodeString(new byte[]{}, 158) + (v == null));
        bgLayout.addView(v);
        adLogo = (ImageView) rootLayout.findViewById(R.id.uxt);
        adTag = (ImageView) rootLayout.findViewById(R.id.r_y);

        //bind View Components
        countdownView = (RingCountdownTimerView) rootLayout.findViewById(R.id.u0r);
        portraitImage = (ImageView) rootLayout.findViewById(R.id.ppr);

        adImage = (ImageView) rootLayout.findViewById(R.id.hzw);

        adBadge = (ImageView) rootLayout.findViewById(R.id.dnl);
        appIcon = (ImageView) rootLayout.findViewById(R.id.tx_);
        appNameText = (TextView) rootLayout.findViewById(R.id.tv_app_name);

        // Both the start and the end of a touch finish the splash as a success; progress changes
        // are ignored.
        countdownView.setCountDownTimerListener(new RingCountdownTimerView.CountDownListener() {
            @Override
            public void onStartTrackingTouch() {
                finishSplash(true);
            }

            @Override
            public void onProgressChanged(int progress, boolean fromUser) {
            }

            @Override
            public void onStopTrackingTouch() {
                finishSplash(true);
            }
        });
        countdownView.setOnClickListener(new ButtonClickListener(this));
        // The countdown starts here, before any ad is bound, but it stays hidden until bindAd
        // makes it visible.
        countdownView.start();
        countdownView.bringToFront();
        countdownView.setVisibility(View.INVISIBLE);
        adTag.setVisibility(View.INVISIBLE);
        adLogo.setVisibility(View.INVISIBLE);
        return true;
    }

    /**
     * Does nothing when no splash view exists, either because none was created or because
     * finishSplash already cleared it.
     */
    public final void bindAd(final Activity activity, TTNativeAd ttAd, Bitmap bitmap) {
        if (rootLayout == null) {
            return;
        }
        countdownView.start();
        countdownView.bringToFront();

        //非全面屏
        if (!isWideScreen || bitmap.getHeight() > bitmap.getWidth()) {
            portraitImage.setImageBitmap(bitmap);
        } else {
            rootLayout.setBackgroundResource(R.drawable.ylw);
            WindowManager wm = activity.getWindowManager();
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            // Width is 90% of the screen and height keeps the bitmap's aspect ratio with integer
            // truncation; for example, a 1080 px screen gives 972, and a 1200x600 bitmap gives
            // 972*600/1200 = 486.
            int adwidthPixels = dm.widthPixels * 9 / 10;
            int adheightPixels = adwidthPixels * bitmap.getHeight() / bitmap.getWidth();
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(adwidthPixels, adheightPixels);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            adImage.setLayoutParams(params);
            adImage.setImageBitmap(bitmap);
            adBadge.setVisibility(View.VISIBLE);
            PackageManager iconManager = activity.getPackageManager();
            ApplicationInfo iconInfo = null;
            try {
                iconInfo = iconManager.getApplicationInfo(activity.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            Drawable drawable = iconManager.getApplicationIcon(iconInfo);
            Bitmap appIconBp;
            // Adaptive icons on API 26 and later are not BitmapDrawables, so they are drawn into
            // an ARGB_8888 bitmap at their intrinsic size; other icons are cast to BitmapDrawable
            // and their bitmap is used directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && drawable instanceof AdaptiveIconDrawable) {
                //获取icon的bitmap对象
                appIconBp = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(appIconBp);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            } else {
                appIconBp = ((BitmapDrawable) drawable).getBitmap();
            }

            appIcon.setImageBitmap(appIconBp);
            PackageManager labelManager = activity.getPackageManager();
            ApplicationInfo labelInfo = null;
            try {
                labelInfo = labelManager.getApplicationInfo(activity.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            appNameText.setText(labelManager.getApplicationLabel(labelInfo).toString());
        }
        // Hides the placeholder background once the real creative is in place, then reveals the
        // badges and countdown.
        bgLayout.setVisibility(View.INVISIBLE);
        adTag.setVisibility(View.VISIBLE);
        adLogo.setVisibility(View.VISIBLE);
        countdownView.setVisibility(View.VISIBLE);

        {
            //注册广告事件监听器
            ttAd.registerViewForInteraction(rootLayout, rootLayout, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    handleAdClick(NativeSplashAd.this, splashCallback);
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    handleAdClick(NativeSplashAd.this, splashCallback);
                }

                @Override
                public void onAdShow(TTNativeAd ttNativeAd) {
                    NativeSplashAd splashAd = NativeSplashAd.this;
                    AdData callback = splashAd.splashCallback;
                    LogUtils.i(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 19));
                    // Marks the ad as shown before notifying listeners, so a listener that reads
                    // adShown sees true.
                    splashAd.adShown = true;
                    if (callback != null) {
                        callback.onShow();
                    } else {
                        AdData.dispatchAction(StringDecoder.decodeString(new byte[]{}, 59), AdData.Event.SHOW, splashAd.codeId);
                    }
                    LogUtils.d(HeadlineAdAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 139));
                }
            });
        }
    }

    /**
     * Static, so the instance is passed in only for its codeId; the callback is used when present,
     * and otherwise a CLICK event is dispatched.
     */
    public static void handleAdClick(NativeSplashAd splashAd, AdData splashCallback) {
        LogUtils.i(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 24));
        if (splashCallback != null) {
            splashCallback.onClick();
        } else {
            AdData.dispatchAction(StringDecoder.decodeString(new byte[]{}, 156), AdData.Event.CLICK, splashAd.codeId);
        }
    }

    /**
     * With a callback, true calls onFinish and false calls onError with empty codes, and the
     * callback is released afterwards in both cases; without one, a CLOSE event is dispatched
     * whatever isSuccess is.
     */
    public final void finishSplash(boolean isSuccess) {
        if (splashCallback != null) {
            if (isSuccess) {
                splashCallback.onFinish();
            } else {
                splashCallback.onError("", "");
            }
            splashCallback.release();
        } else {
            AdData.dispatchAction(StringDecoder.decodeString(new byte[]{}, 86), AdData.Event.CLOSE, codeId);
        }
        adShown = false;
        // Removing the view and then nulling rootLayout lets a later createSplashView build a
        // fresh splash, and makes bindAd a no-op until then.
        AdViewRemover.removeView(rootLayout);
        if (countdownView != null) {
            countdownView.cancel();
        }
        rootLayout = null;
    }
}
