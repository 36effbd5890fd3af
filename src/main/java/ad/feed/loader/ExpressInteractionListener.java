/*
 * Listens to one rendered express ad and ties it to its slot's AdData and AdInfo2. Clicks, shows
 * and render failures are reported to AdData. On a successful render it records the size, attaches
 * the view, installs the register and close callbacks and copies a show id. It then either marks
 * the slot ready at once or, for bidding, installs a BiddingListener and sets a price so that
 * readiness waits for onWin. The other listeners in this package reach the loader, the ad map and
 * the slot through its fields.
 */
package ad.feed.loader;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.codec.text.decode.StringDecoder;
import com.valnorio.ad.headline.HeadlineAdAdapter;
import ad.core.container.AdInfo2;

import java.util.HashMap;

import app.storage.LogUtils;
import ad.strings.decode.table.impl.StringTableDecoder;

public class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    /**
     * AdRegisterListener, BiddingListener and CloseListener read these fields instead of holding
     * their own references.
     */
    public final AdInfo2 adInfo;
    public final TTNativeExpressAd nativeAd;
    public final LoadListener loadListener;

    public ExpressInteractionListener(LoadListener loadListener, AdInfo2 adInfo, TTNativeExpressAd ad) {
        this.loadListener = loadListener;
        this.adInfo = adInfo;
        this.nativeAd = ad;
    }


    @Override
    public void onAdClicked(View view, int type) {
        loadListener.adData.handleClick();
        LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 122));
    }

    @Override
    public void onAdShow(View view, int type) {
        loadListener.adData.reportShow();
        Inspent.tjShowEvent(loadListener.adData);
        LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 142));
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        loadListener.adData.reportError(String.valueOf(code), msg);
        LogUtils.log(HeadlineAdAdapter.TAG, StringTableDecoder.decodeString(new byte[]{}, 251));
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 43) + width + StringTableDecoder.decodeString(new byte[]{}, 45) + height);
        // The extras map is changed in place, and sizes are stored as strings; for example, a
        // width of 360.0 is stored as "360.0".
        HashMap<String, String> extras = adInfo.getAdData().getExtras();
        extras.put(StringTableDecoder.decodeString(new byte[]{}, 230), String.valueOf(width));
        extras.put(StringTableDecoder.decodeString(new byte[]{}, 244), String.valueOf(height));
        // The view and both callbacks are in place before readiness is signalled below.
        adInfo.attachView(view);
        adInfo.setRegisterCallback(new AdRegisterListener(this));
        loadListener.adData.setCloseListener(new CloseListener(this));
        //穿山甲
        if(nativeAd != null
                && nativeAd.getMediaExtraInfo()!=null
                && !TextUtils.isEmpty((String) nativeAd.getMediaExtraInfo().get(StringTableDecoder.decodeString(new byte[]{}, 77)))){
            // If the entry is empty or missing, the slot's extras stay unchanged.
            String showId = (String) nativeAd.getMediaExtraInfo().get(StringTableDecoder.decodeString(new byte[]{}, 39));
            loadListener.adData.setExtra(StringDecoder.decodeString(new byte[]{}, 1), showId);
        }

        // Bidding slots are not made ready here; readiness comes from BiddingListener.onWin. A
        // missing ad or missing price reports an error instead.
        if(loadListener.adData.isBidding()){
            if (nativeAd == null){
                loadListener.adData.reportError("", StringTableDecoder.decodeString(new byte[]{}, 71));
            }else {
                loadListener.adData.setBiddingCallback(new BiddingListener(this));
                if(nativeAd.getMediaExtraInfo() != null && nativeAd.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 47)) != null) {
                    // The value is cast to Integer, so an entry that is not an Integer throws
                    // ClassCastException.
                    loadListener.adData.setPrice((Integer) nativeAd.getMediaExtraInfo().get(StringTableDecoder.decodeString(new byte[]{}, 73)));
                }else {
                    loadListener.adData.reportError("", StringDecoder.decodeString(new byte[]{}, 182));
                }
            }
        }else {
            loadListener.adData.notifyReady(adInfo);
        }

    }

}
