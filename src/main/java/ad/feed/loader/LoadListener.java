/*
 * Receives the SDK's load result for one AdData slot. An error is logged and reported to the slot.
 * On success, only the first ad is used. The slot is marked loaded, a show id is copied and a load
 * event is sent. The ad is then stored in the loader's map, and an AdInfo2 and an
 * ExpressInteractionListener are created before render is called, so the render callbacks carry
 * the flow on.
 */
package ad.feed.loader;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.codec.text.decode.StringDecoder;
import com.valnorio.ad.headline.HeadlineAdAdapter;
import ad.core.container.AdInfo2;

import java.util.List;

import ad.core.container.AdData;
import ad.core.container.AdManager2;
import app.storage.LogUtils;
import ad.strings.builder.append.BuilderAppender;
import ad.strings.decode.table.impl.StringTableDecoder;

public class LoadListener implements TTAdNative.NativeExpressAdListener {
    public final AdData adData;
    public final NativeExpressAdLoader loader;

    @Override
    public void onError(int code, String msg) {
        StringBuilder builder = new StringBuilder();
        BuilderAppender.appendDecoded(new byte[]{}, 114, builder, code);
        LogUtils.log(HeadlineAdAdapter.TAG, builder.append(StringTableDecoder.decodeString(new byte[]{}, 144)).append(msg).toString());
        adData.reportError(String.valueOf(code), msg);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> adList) {
        // An empty list or a null first element counts as a failed load. Any later ads in the list
        // are ignored; the slot asks for a count of one.
        if (adList.size() > 0 && adList.get(0) != null) {
            TTNativeExpressAd nativeAd = adList.get(0);

            adData.markLoaded();
            if (nativeAd != null && nativeAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) nativeAd.getMediaExtraInfo().get(StringTableDecoder.decodeString(new byte[]{}, 163)))) {
                String showId = (String) nativeAd.getMediaExtraInfo().get(StringTableDecoder.decodeString(new byte[]{}, 76));
                adData.setExtra(StringTableDecoder.decodeString(new byte[]{}, 19), showId);
            }
            // For bidding, the event value is the media extra as a string. It becomes "null" when
            // the extras map is missing, because null + "" yields "null". Other slots use their
            // event value instead.
            Inspent.tjEvent(adData, adData.isBidding() ? (nativeAd.getMediaExtraInfo() == null ? null : nativeAd.getMediaExtraInfo().get(StringTableDecoder.decodeString(new byte[]{}, 173))) + "" : adData.getEventValue() + "");

            // The ad is stored before render so that the bidding, register and close callbacks can
            // find it by slot id. An earlier ad under the same id is replaced.
            loader.ads.put(adData.getAdId(), nativeAd);

            AdInfo2 adInfo = new AdInfo2(AdManager2.getInstance().getApplication(), adData);
            adInfo.setMediaKey(StringTableDecoder.decodeString(new byte[]{}, 90));

            LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 127));

            ExpressInteractionListener interactionListener = new ExpressInteractionListener(this, adInfo, nativeAd);

            // The listener is set before render() so that render success or failure reaches it.
            nativeAd.setExpressInteractionListener(interactionListener);

            nativeAd.render();
        }else {
            adData.reportError("", StringDecoder.decodeString(new byte[]{}, 22));
        }
    }


    public LoadListener(NativeExpressAdLoader loader, AdData adData) {
        this.loader = loader;
        this.adData = adData;
    }

}
