/*
 * Reacts to the dislike window of a rendered express ad. Opening and closing the window are only
 * logged, while picking a reason withdraws the ad. The request and the log tag are both reached
 * through the handler's loader.
 */
package ad.baidu.feed;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.baidu.mobads.sdk.api.ExpressResponse;

import ad.core.container.AdManager2;
import app.storage.LogUtils;
import ad.strings.codec.text.decoder.StringDecoder;

public class DislikeListener implements ExpressResponse.ExpressDislikeListener {
    public final ExpressInteractionHandler handler;

    public DislikeListener(ExpressInteractionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onDislikeWindowShow() {
        LogUtils.log(handler.loader.expressAdCache.tag, StringDecoder.decode(new byte[]{}, 16));
    }

    /**
     * The request is marked disliked only when its ad type equals a decoded value. In every case
     * the ad is cleared from AdManager2 by its key before notifyDisliked runs.
     */
    @Override
    public void onDislikeItemClick(String s) {
        LogUtils.log(handler.loader.expressAdCache.tag, NativeStringDecoder.decodeString(new byte[]{}, 243) + s);
        if (handler.loader.adRequest.getAdType().equals(StringDecoder.decode(new byte[]{}, 123))) {
            handler.loader.adRequest.markDisliked();
        }
        AdManager2.getInstance().clearAd(handler.loader.adRequest.getAdKey());
        handler.loader.adRequest.notifyDisliked();
    }

    @Override
    public void onDislikeWindowClose() {
        LogUtils.log(handler.loader.expressAdCache.tag, StringDecoder.decode(new byte[]{}, 39));
    }
}
