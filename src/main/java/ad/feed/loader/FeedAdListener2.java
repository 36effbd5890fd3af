/*
 * Handles the result of a feed ad request made for a splash screen. On an error, an empty list, a
 * null first ad, or a first ad with no usable first image URL, it tells the NativeSplashAd
 * callback to finish with false. Otherwise it hands the first image URL to ImageLoader with a
 * FeedImageLoadCallback that carries the callback, activity and ad, so the splash flow continues
 * when the image arrives. Each successful load is also reported through AdData.openUrl with the
 * feed source and slot id.
 */
package ad.feed.loader;

import android.app.Activity;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.valnorio.ad.headline.HeadlineAdAdapter;

import ad.core.container.AdData;
import app.image.cache.ImageLoader;
import app.storage.LogUtils;

import java.util.List;

import core.text.StringDecoder;

public class FeedAdListener2 implements TTAdNative.FeedAdListener{
    public final NativeSplashAd callback;
    public final String slotId;
    public final Activity activity;
    
    public FeedAdListener2(NativeSplashAd callback, String slotId, Activity activity){
        this.callback = callback;
        this.slotId = slotId;
        this.activity = activity;
    }
    
    @Override
    public void onError(int code, String message) {
        LogUtils.logError(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{},0x56) + message);
        // The error code is ignored, and passing false ends the splash as a failed load.
        callback.finishSplash(false);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {  
        // This report is sent before the list is checked, so it also fires when no usable ad came
        // back.
        AdData.openUrl(NativeStringDecoder.decodeString(new byte[]{},0xD2), AdData.ACTION_CLICK.feedSource, slotId);
        if (list.isEmpty() || list.get(0) == null) {  
            LogUtils.logError(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{},0x52));  
            callback.finishSplash(false);  
        } else {
            LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{},0x36));  
            // Only the first ad is used, and any further ads in the list are ignored.
            TTNativeAd bean = list.get(0);  
            // The list must be non-null and non-empty, and its first entry must have a URL set.
            // Otherwise the else branch below ends the splash with false.
            if (bean.getImageList() != null && !bean.getImageList().isEmpty() &&
                                bean.getImageList().get(0).getImageUrl() != null) {  
                // 加载首张广告图
                LogUtils.log(HeadlineAdAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{},0xD7));
                ImageLoader.getInstance().loadImage(activity, bean.getImageList().get(0).getImageUrl(),
                        new FeedImageLoadCallback(callback, activity, bean));
                
                // The splash-source report is made only when the callback has no splashCallback,
                // and it is sent just after the image load has been started.
                if (this.callback.splashCallback == null) {  
                    AdData.openUrl(StringDecoder.decode(new byte[]{},0xCC), AdData.ACTION_CLICK.splashSource, slotId);
                }
            } else {
                callback.finishSplash(false);
            }
        }  
    }
    
    
}
