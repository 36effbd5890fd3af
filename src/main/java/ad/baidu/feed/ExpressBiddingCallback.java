/*
 * Settles the auction result for a bidding express ad once AdData reports it. A win sends
 * biddingSuccess with a price from randomDelayShort over the parsed ECPM level, then hands the
 * prepared AdInfo2 to the request. A loss is passed to the cache's clearExpired together with the
 * cache's response array. It is installed only from a successful render, so handler.response and
 * handler.adInfo are already set.
 */
package ad.baidu.feed;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.baidu.mobads.sdk.api.ExpressResponse;

import ad.core.container.AdData;
import app.ad.box.util.ReportHelper;
import app.storage.LogUtils;
import ad.strings.codec.text.decoder.StringDecoder;

public class ExpressBiddingCallback implements AdData.BiddingCallback {
    public final ExpressInteractionHandler handler;

    public ExpressBiddingCallback(ExpressInteractionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onWin() {
        LogUtils.logToFile(handler.loader.expressAdCache.tag, NativeStringDecoder.decodeString(new byte[]{}, 74));
        ExpressResponse expressResponse = handler.response;
        int randomDelay = ReportHelper.randomDelayShort(Integer.parseInt(expressResponse.getECPMLevel()));
        expressResponse.biddingSuccess(BiddingUtils.buildBiddingParams(NativeStringDecoder.decodeString(new byte[]{}, 85), true, randomDelay), null);
        handler.loader.adRequest.notifyReady(handler.adInfo);
    }

    @Override
    public void onFail() {
        LogUtils.logToFile(handler.loader.expressAdCache.tag, StringDecoder.decode(new byte[]{}, 177));
        handler.loader.expressAdCache.clearExpired(handler.loader.expressAdCache.expressResponses, handler.loader.adRequest);
    }
}
