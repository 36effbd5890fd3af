/*
 * Receives the ad SDK's initialization result and logs a separate event for success or for
 * failure, each with two decoded strings as its arguments.
 */
package ad.baidu.feed;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.baidu.mobads.sdk.api.BDAdConfig;

import app.storage.LogUtils;

public class AdSdkInitListener implements BDAdConfig.BDAdInitListener {
    @Override
    public void success() {
        LogUtils.logEvent(NativeStringDecoder.decodeString(new byte[]{}, 0x8F), NativeStringDecoder.decodeString(new byte[]{}, 0xA));
    }

    @Override
    public void fail() {
        LogUtils.logEvent(NativeStringDecoder.decodeString(new byte[]{}, 0x5F), NativeStringDecoder.decodeString(new byte[]{}, 0x7F));
    }
}
