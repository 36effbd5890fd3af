/*
 * Receives load results for a feed express-ad request and starts rendering. On success the first
 * response is cached in the shared ExpressAdCache under the request id and a tracking event is
 * sent. An AdInfo2 is then built around the response's view, and an ExpressInteractionHandler is
 * attached before render is called. No-ad and fail callbacks both become onLoadError on the
 * request, with the code turned into a string. The handler, dislike, bidding and register
 * listeners all read adRequest and expressAdCache from here.
 */
package ad.baidu.feed;

import android.text.TextUtils;

import ad.core.container.AdInfo2;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.internal.Inspent;
import com.ads.baidu.BaiduAdapter;

import java.util.List;

import ad.core.container.AdData;
import ad.core.container.AdManager2;
import app.storage.LogUtils;
import ad.strings.codec.text.decoder.StringDecoder;
import ad.strings.builder.helper.StringBuilderHelper;

public class ExpressAdLoader implements BaiduNativeManager.ExpressAdListener {
    public final AdData adRequest;
    public final ExpressAdCache expressAdCache;

    public ExpressAdLoader(ExpressAdCache expressAdCache, AdData adData) {
        this.expressAdCache = expressAdCache;
        this.adRequest = adData;
    }

    @Override
    public void onNoAd(int code, String msg, ExpressResponse expressResponse) {
        LogUtils.log(expressAdCache.tag, NativeStringDecoder.decodeString(new byte[]{}, 8) + msg);
        adRequest.onLoadError(code + "", msg);
    }

    @Override
    public void onNativeLoad(List<ExpressResponse> list) {
        LogUtils.log(expressAdCache.tag, NativeStringDecoder.decodeString(new byte[]{}, 243) + list.size());
        if (list.size() > 0) {
            ExpressResponse expressResponse = list.get(0);
            expressAdCache.expressResponses.put(adRequest.getId(), expressResponse);
            adRequest.markLoaded();
            // A bidding request reports the SDK's ECPM level, and the report is skipped with a log
            // when that level is empty. A fixed-price request reports its configured price as
            // text, for example 150 becomes "150".
            if (adRequest.isBidding()) {
                if (TextUtils.isEmpty(expressResponse.getECPMLevel())) {
                    LogUtils.log(BaiduAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 153));
                } else {
                    Inspent.tjEvent(adRequest, expressResponse.getECPMLevel());
                }
            } else {
                Inspent.tjEvent(adRequest, adRequest.getPrice() + "");
            }
            AdInfo2 ai = new AdInfo2(AdManager2.getInstance().getApplication(), adRequest);
            ai.setPlacement(StringDecoder.decode(new byte[]{}, 143));
            ai.setAdView(expressResponse.getExpressAdView());
            // Set before render() so that the render callbacks reach this handler.
            expressResponse.setInteractionListener(new ExpressInteractionHandler(this, ai, expressResponse));
            expressResponse.render();
        }
    }

    @Override
    public void onLpClosed() {
        LogUtils.log(expressAdCache.tag, StringDecoder.decode(new byte[]{}, 205));
    }

    @Override
    public void onVideoDownloadFailed() {

    }

    @Override
    public void onVideoDownloadSuccess() {

    }

    @Override
    public void onNativeFail(int code, String msg, ExpressResponse expressResponse) {
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendDecoded(new byte[]{}, 254, builder, msg);
        // The logged text is the decoded prefix, then msg, then a decoded separator, then the
        // code.
        LogUtils.logError(expressAdCache.tag, builder.append(StringDecoder.decode(new byte[]{}, 136)).append(code).toString());
        adRequest.onLoadError(code + "", msg);
    }


}
