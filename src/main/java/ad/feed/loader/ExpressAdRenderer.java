/*
 * Handles the result of an express ad load request and takes the first returned ad through
 * rendering, reporting each stage to the AdData callback. Errors are logged and forwarded to
 * reportError. A non-empty result triggers onAdLoaded and builds an AdInfo2 bound to the
 * application and the callback. It then installs the video and interaction listeners and calls
 * render. Only a successful render stores the rendered size, attaches the view and fires
 * onAdRendered, so the callback sees load, then render, then show and click events.
 */
package ad.feed.loader;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import ad.core.container.AdData;
import analytics.reporting.AdManager;
import app.storage.LogUtils;
import ad.core.container.AdInfo2;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.valnorio.ad.headline.HeadlineAdAdapter;
import ad.text.codec.impl.bytes.StringDecoder;

import java.util.HashMap;
import java.util.List;

public class ExpressAdRenderer implements TTAdNative.NativeExpressAdListener {

    /**
     * Receives every lifecycle event; it is shared by this listener and by the interaction
     * listener created below.
     */
    public final AdData adCallback;

    public ExpressAdRenderer(AdData adCallback) {
        this.adCallback = adCallback;
    }

    @Override
    public void onError(int code, String msg) {
        LogUtils.logToFile(HeadlineAdAdapter.TAG, NativeStringDecoder.decode(new byte[]{}, 141) + msg);
        // The numeric code is passed on as a string, for example code 40001 becomes "40001".
        adCallback.reportError(code + "", msg);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // An empty list is only logged, and the method returns without calling any callback
        // method.
        if (list.isEmpty()) {
            LogUtils.logToFile(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 171));
            return;
        }
        LogUtils.logToFile(HeadlineAdAdapter.TAG, NativeStringDecoder.decode(new byte[]{}, 86));
        adCallback.onAdLoaded();
        // The AdInfo2 is created before render so that the render-success handler can fill it in
        // later.
        AdInfo2 ad = new AdInfo2(AdManager.getInstance().getApplication(), adCallback);
        ad.setSlotId(NativeStringDecoder.decode(new byte[]{}, 82));
        // Only the first ad of the list is used; any others are ignored.
        TTNativeExpressAd expressAd = list.get(0);

        if (expressAd != null && expressAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) expressAd.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 119)))) {
            String adm = (String) expressAd.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 244));
            adCallback.putExtra(StringDecoder.decode(new byte[]{}, 247), adm);
        }

        expressAd.setVideoAdListener(new VideoAdListener());
        expressAd.setCanInterruptVideoPlay(true);
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                adCallback.onAdClick();
            }

            @Override
            public void onAdShow(View view, int type) {
                adCallback.onAdShow();
            }

            @Override
            public void onRenderFail(View view, String s, int i) {

            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                Log.d(HeadlineAdAdapter.TAG, NativeStringDecoder.decode(new byte[]{}, 42) + v +
                        StringDecoder.decode(new byte[]{}, 130) + v1);
                // Store the rendered size in the ad's parameters
                HashMap<String, String> params = ad.getAdData().getParams();
                // The two floats from onRenderSuccess are stored as strings, for example 360.0f
                // becomes "360.0".
                params.put(NativeStringDecoder.decode(new byte[]{}, 76), v + "");
                params.put(StringDecoder.decode(new byte[]{}, 102), v1 + "");

                // The rendered view becomes the ad's content; clicks come back through onAdClicked
                // above rather than through views registered by the registrar.
                ad.attachView(view);
                ad.setRegistrar(new EmptyAdRegistrar());

                if (expressAd != null && expressAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) expressAd.getMediaExtraInfo().get(NativeStringDecoder.decode(new byte[]{}, 183)))) {
                    String adm = (String) expressAd.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 244));
                    adCallback.putExtra(NativeStringDecoder.decode(new byte[]{}, 63), adm);
                }
                // Called last, so the AdInfo2 already holds the view, the registrar and the size
                // params when the callback receives it.
                adCallback.onAdRendered(ad);
            }
        });
        expressAd.render();
    }
}
