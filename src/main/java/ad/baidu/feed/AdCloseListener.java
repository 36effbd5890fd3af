/*
 * Handles the ad slot's native close callback, which is set when a Baidu feed ad is registered, by
 * only writing a debug log entry.
 */
package ad.baidu.feed;

import static com.ads.baidu.BaiduAdapter.TAG;

import com.Oo.oo.OOoO.NativeStringDecoder;

import app.storage.LogUtils;
import ad.core.container.AdData;

public class AdCloseListener implements AdData.AdSlotCloseListener {
    @Override
    public void nativeClose() {
        LogUtils.d(TAG, NativeStringDecoder.decode(new byte[]{}, 136));
    }
}
