/*
 * Builds an AdSlot request for one AdData and starts a native express load through the SDK, with a
 * new LoadListener handling the result. Each request is a preload with deep-link support and a
 * count of one. An optional JSON extra decides whether a prime rit and a load sequence are added.
 * For bidding slots with a retry limit, they are added only after enough calls have been counted.
 * primeRit, retryCount and the ads map persist on the instance across loads.
 */
package ad.feed.loader;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.codec.text.decode.StringDecoder;
import com.valnorio.ad.headline.HeadlineAdAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import ad.core.container.AdData;
import ad.core.container.AdManager2;
import app.ad.box.util.AdLayoutHelper;
import app.storage.DeviceInfo;
import app.storage.LogUtils;
import app.storage.Size2;
import ad.strings.decode.table.impl.StringTableDecoder;

public class NativeExpressAdLoader extends AdBase {
    public  int adCount;
    public  String primeRit;
    public  int retryCount;
    /**
     * Keyed by the slot's ad id. LoadListener fills it; CloseListener and BiddingListener.onFail
     * empty it.
     */
    public  android.util.SparseArray<TTNativeExpressAd> ads = new android.util.SparseArray<>(); // 管理所有已加载的广告

    public void loadAd(AdData adData) {
        Size2 size = DeviceInfo.getScreenSize(AdManager2.getInstance().getApplication());
        int width = size.getWidth();
        int height = size.getHeight();
        // Holds the shorter screen side; for example, a 1080 by 2340 screen gives 1080.
        adCount = width > height ? height : width;

        AdSlot.Builder adSlotBuilder = new com.bytedance.sdk.openadsdk.AdSlot.Builder()
                .setCodeId(adData.getCodeId())
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setAdCount(1);
        
        String extra = adData.getExtra(StringDecoder.decodeString(new byte[]{}, 228));
        if(!TextUtils.isEmpty(extra)){
            try {
                JSONObject jsonObject = new JSONObject(extra);
                // getInt throws if this key is missing, and the outer catch then skips all prime
                // rit handling.
                int showAdx = jsonObject.getInt(StringDecoder.decodeString(new byte[]{}, 152));
                int retry = 0;
                try {
                    // The retry key is optional. If it is missing, retry stays 0, which means no
                    // waiting.
                    retry = jsonObject.getInt(StringDecoder.decodeString(new byte[]{}, 188));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if(showAdx==1){
                    // primeRit is set on the first such load only and then kept, so later loads
                    // reuse that first code id.
                    if(primeRit==null){
                        primeRit = adData.getCodeId();
                    }
                    // 竞价时先累计重试次数，达到上限后才带上 primeRit
                    if (retry==0 || !adData.isBidding() || retryCount + 1 >= retry) {
                        if (adData.isBidding())
                            LogUtils.log(HeadlineAdAdapter.TAG, adData.getSlotName() + StringTableDecoder.decodeString(new byte[]{}, 107) + retry);
                        adSlotBuilder.setPrimeRit(primeRit);
                        // A missing or non-numeric sequence throws NumberFormatException, which is
                        // caught below. The prime rit is then already set, but retryCount is not
                        // reset.
                        adSlotBuilder.setAdloadSeq(Integer.valueOf(adData.getExtra(StringTableDecoder.decodeString(new byte[]{}, 197))));
                        LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 157) + primeRit + StringDecoder.decodeString(new byte[]{}, 248) + adData.getExtra(StringDecoder.decodeString(new byte[]{}, 209)));
                        retryCount = 0;
                    } else {
                        ++retryCount;
                    }
                }
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // This parse is outside the try, so a missing or non-numeric entry throws out of loadAd. A
        // value of 0 falls back to AdLayoutHelper.loadDefaultWidth(), and the height is always
        // passed as 0.
        int imgAdSizeWidth = Integer.valueOf(adData.getExtras().get(StringDecoder.decodeString(new byte[]{}, 157)));
        adSlotBuilder.setExpressViewAcceptedSize(imgAdSizeWidth == 0 ? AdLayoutHelper.loadDefaultWidth() : imgAdSizeWidth, 0);
        AdSlot adSlot = adSlotBuilder.build();

        LoadListener loadListener = new LoadListener(this, adData);

        // A fresh LoadListener on each call carries this loader and the slot, so each result goes
        // back to its own AdData.
        TTAdSdk.getAdManager().createAdNative(AdManager2.getInstance().getApplication()).loadNativeExpressAd(adSlot, loadListener);
    }


}
