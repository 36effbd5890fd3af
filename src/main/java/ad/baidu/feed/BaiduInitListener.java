/*
 * Receives the outcome of the SDK init started by BaiduAdInitializer and only logs success or
 * failure, with no retry and no state change.
 */
package ad.baidu.feed;

import app.storage.LogUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.baidu.mobads.sdk.api.BDAdConfig;
import ad.text.decode.impl.StringDecoder;

public class BaiduInitListener implements BDAdConfig.BDAdInitListener {
    @Override
    public void success() {
        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 108), StringDecoder.decode(new byte[]{}, 175));
    }

    @Override
    public void fail() {
        LogUtils.log(StringDecoder.decode(new byte[]{}, 11), StringDecoder.decode(new byte[]{}, 78));
    }
}
