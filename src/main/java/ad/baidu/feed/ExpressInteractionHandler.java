/*
 * Handles interaction and render callbacks for one rendered express ad, and the other listeners
 * hold on to it to reach the loader, the AdInfo2 and the response. After a successful render it
 * stores the size, view and register listener in the AdInfo2 and attaches the dislike listener. It
 * then either marks the request ready at once or, for bidding, installs the bidding callback and
 * records the ECPM so the outcome can arrive later. Clicks are forwarded to the request, while
 * exposure and union clicks are only logged.
 */
package ad.baidu.feed;

import android.text.TextUtils;
import android.view.View;

import ad.core.container.AdInfo2;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.baidu.mobads.sdk.api.ExpressResponse;

import java.util.HashMap;

import app.storage.LogUtils;
import ad.strings.codec.text.decoder.StringDecoder;

public class ExpressInteractionHandler implements ExpressResponse.ExpressInteractionListener {
    public final ExpressAdLoader loader;
    public final AdInfo2 adInfo;
    public final ExpressResponse response;

    public ExpressInteractionHandler(ExpressAdLoader loader, AdInfo2 adInfo, ExpressResponse response) {
        this.loader = loader;
        this.adInfo = adInfo;
        this.response = response;
    }

    @Override
    public void onAdClick() {
        loader.adRequest.onClicked();
        LogUtils.log(loader.expressAdCache.tag, NativeStringDecoder.decodeString(new byte[]{}, 56));
    }

    @Override
    public void onAdExposed() {
        LogUtils.log(loader.expressAdCache.tag, StringDecoder.decode(new byte[]{}, 186));
    }

    @Override
    public void onAdRenderFail(View view, String msg, int code) {
        LogUtils.log(loader.expressAdCache.tag, NativeStringDecoder.decodeString(new byte[]{}, 48) + msg + code);
        loader.adRequest.onRenderError(code + "", msg);
    }

    @Override
    public void onAdRenderSuccess(View view, float v, float v1) {
        LogUtils.log(loader.expressAdCache.tag, NativeStringDecoder.decodeString(new byte[]{}, 221) + v + StringDecoder.decode(new byte[]{}, 83) + v1);
        HashMap<String, String> extraMap = adInfo.getParams().getExtraMap();
        // The two floats are stored as strings under decoded keys; for example, 360.0 becomes
        // "360.0".
        extraMap.put(NativeStringDecoder.decodeString(new byte[]{}, 67), String.valueOf(v));
        extraMap.put(StringDecoder.decode(new byte[]{}, 98), String.valueOf(v1));
        adInfo.setAdView(view);
        adInfo.setRegisterListener(new RegisterAdListener(this));
        response.setAdDislikeListener(new DislikeListener(this));
        if (loader.adRequest.isBidding()) {
            // The callback is installed before the ECPM check, so it is in place even when the
            // request is then failed for an empty level.
            loader.adRequest.setBiddingCallback(new ExpressBiddingCallback(this));
            if (TextUtils.isEmpty(response.getECPMLevel())) {
                loader.adRequest.notifyFailed("", NativeStringDecoder.decodeString(new byte[]{}, 153));
            } else {
                // Integer.valueOf throws if the level is non-empty but not numeric; an empty or
                // null level has already been routed to notifyFailed above.
                loader.adRequest.setEcpm(Integer.valueOf(response.getECPMLevel()));
            }
        } else {
            loader.adRequest.notifyReady(adInfo);
        }
    }

    @Override
    public void onAdUnionClick() {
        LogUtils.log(loader.expressAdCache.tag, StringDecoder.decode(new byte[]{}, 87));
    }
}
