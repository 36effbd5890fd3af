/*
 * Receives the dismiss event of the shake view rendered for a Baidu feed ad and only logs it under
 * the adapter TAG.
 */
package ad.baidu.feed;

import static com.ads.baidu.BaiduAdapter.TAG;

import com.baidu.mobads.sdk.api.NativeResponse;

import app.storage.LogUtils;
import ad.support.text.codec.decode.StringDecoder;

public class ShakeDismissListener implements NativeResponse.AdShakeViewListener {
    @Override
    public void onDismiss() {
        LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, 15));
    }
}
