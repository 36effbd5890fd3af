/*
 * Forwards Baidu splash ad events to logging and to AdData.openUrl, tagging each with the ad id
 * and an ACTION_CLICK kind. The AdLayoutHolder given at construction is the shared state.
 * Dismissal, failure and landing-page close remove its container, and presentation makes its
 * overlay visible. The cache callbacks do nothing.
 */
package ad.baidu.feed;

import android.view.View;

import ad.core.container.AdData;
import app.storage.LogUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.ads.baidu.BaiduAdapter;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import ad.text.format.helper.StringBuilderHelper;
import ad.text.decode.impl.StringDecoder;

public class SplashListener implements SplashInteractionListener {

    public final AdLayoutHolder splashView;
    public final String adId;
    /**
     * The second argument is the ad id sent with every report.
     */
    public SplashListener(AdLayoutHolder splashAdLayout, String splashAdLayout1) {
        this.splashView = splashAdLayout;
        this.adId=splashAdLayout1;
    }

    @Override
    public void onAdDismissed() {
        LogUtils.log(BaiduAdapter.TAG, StringDecoder.decode(new byte[]{}, 81));
        AdData.openUrl(NativeStringDecoder.decodeString(new byte[]{}, 111), AdData.ACTION_CLICK.DISMISS, adId);
        splashView.removeContainer();
    }

    @Override
    public void onAdFailed(String message) {
        String tag = BaiduAdapter.TAG;
        StringBuilder builder = new StringBuilder();
        // The failure message and tag go to appendAndLog, then the FAIL report is sent and the
        // container is removed, as on dismissal.
        StringBuilderHelper.appendAndLog(new byte[]{}, 85, builder, message, tag);
        AdData.openUrl(StringDecoder.decode(new byte[]{}, 26), AdData.ACTION_CLICK.FAIL, adId);
        splashView.removeContainer();
    }


    @Override
    public void onADLoaded() {
        LogUtils.log(BaiduAdapter.TAG, StringDecoder.decode(new byte[]{}, 252));
        AdData.openUrl(StringDecoder.decode(new byte[]{}, 38), AdData.ACTION_CLICK.LOADED, adId);
    }


    @Override
    public void onAdExposed() {
        LogUtils.log(BaiduAdapter.TAG, StringDecoder.decode(new byte[]{}, 32));
        AdData.openUrl(NativeStringDecoder.decodeString(new byte[]{}, 104), AdData.ACTION_CLICK.EXPOSE, adId);
    }

    @Override
    public void onAdCacheFailed() {
    }

    @Override
    public void onAdCacheSuccess() {
    }

    @Override
    public void onAdClick() {
        LogUtils.log(BaiduAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 100));
        AdData.openUrl(NativeStringDecoder.decodeString(new byte[]{}, 209), AdData.ACTION_CLICK.CLICK, adId);
    }


    @Override
    public void onAdPresent() {
        LogUtils.log(BaiduAdapter.TAG, StringDecoder.decode(new byte[]{}, 140));
        // Both this and onAdExposed send EXPOSE, so one display can yield two EXPOSE reports.
        AdData.openUrl(NativeStringDecoder.decodeString(new byte[]{}, 222), AdData.ACTION_CLICK.EXPOSE, adId);
        // The overlay is made visible only here.
        splashView.overlayView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdSkip() {
        LogUtils.log(BaiduAdapter.TAG, StringDecoder.decode(new byte[]{}, 160));
        // Skip reports DISMISS, but unlike onAdDismissed it leaves the container in place.
        AdData.openUrl(StringDecoder.decode(new byte[]{}, 45), AdData.ACTION_CLICK.DISMISS, adId);
    }


    @Override
    public void onLpClosed() {
        LogUtils.log(BaiduAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 230));
        AdData.openUrl(NativeStringDecoder.decodeString(new byte[]{}, 179), AdData.ACTION_CLICK.DISMISS, adId);
        // Closing the landing page removes the container, as dismissal does.
        splashView.removeContainer();
    }
}
