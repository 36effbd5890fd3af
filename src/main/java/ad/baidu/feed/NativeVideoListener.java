/*
 * Receives playback events from the XNativeView that the feed handler attaches to video ads. Each
 * event is only written to the debug log under the adapter TAG; no playback state is kept, and
 * nothing is forwarded to the ad slot.
 */
package ad.baidu.feed;

import static com.ads.baidu.BaiduAdapter.TAG;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.Oo.oo.OOoO.NativeStringDecoder;

import app.storage.LogUtils;
import ad.support.text.codec.decode.StringDecoder;

public class NativeVideoListener implements INativeVideoListener {

    @Override
    public void onCompletion() {
        LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, 191));
    }

    @Override
    public void onError() {
        // Playback errors are only logged, so the slot keeps its ad and is not told about the
        // failure.
        LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, 92));
    }

    @Override
    public void onPause() {
        LogUtils.d(TAG, NativeStringDecoder.decode(new byte[]{}, 21));
    }

    @Override
    public void onRenderingStart() {
        LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, 98));
    }

    @Override
    public void onResume() {
        LogUtils.d(TAG, StringDecoder.decode(new byte[]{}, 255));
    }
}
