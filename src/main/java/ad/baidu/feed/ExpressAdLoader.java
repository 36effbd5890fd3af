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
    public void onNoAd(int i, String s, ExpressResponse expressResponse) {
        LogUtils.log(expressAdCache.tag, NativeStringDecoder.decodeString(new byte[]{}, 8) + s);
        adRequest.onLoadError(i + "", s);
    }

    @Override
    public void onNativeLoad(List<ExpressResponse> list) {
        LogUtils.log(expressAdCache.tag, NativeStringDecoder.decodeString(new byte[]{}, 243) + list.size());
        if (list.size() > 0) {
            ExpressResponse expressResponse = list.get(0);
            expressAdCache.expressResponses.put(adRequest.getId(), expressResponse);
            adRequest.markLoaded();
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
            AdInfo2 ai_ = ai;
            expressResponse.setInteractionListener(new ExpressInteractionHandler(this, ai_, expressResponse));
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
    public void onNativeFail(int i, String s, ExpressResponse expressResponse) {
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendDecoded(new byte[]{}, 254, builder, s);
        LogUtils.logError(expressAdCache.tag, builder.append(StringDecoder.decode(new byte[]{}, 136)).append(i).toString());
        adRequest.onLoadError(i + "", s);
    }


}
