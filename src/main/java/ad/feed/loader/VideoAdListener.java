/*
 * Implements the express video listener with empty handlers for playback, progress, completion and
 * errors, so these events are ignored; only onClickRetry acts, writing a debug log line.
 */
package ad.feed.loader;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.valnorio.ad.headline.HeadlineAdAdapter;
import ad.text.codec.impl.bytes.StringDecoder;

public class VideoAdListener implements TTNativeExpressAd.ExpressVideoAdListener {
    @Override
    public void onVideoAdStartPlay() {
    }

    @Override
    public void onVideoAdPaused() {
    }

    @Override
    public void onVideoAdContinuePlay() {
    }

    @Override
    public void onProgressUpdate(long l, long l1) {
    }

    @Override
    public void onVideoAdComplete() {
    }

    @Override
    public void onVideoError(int i, int i1) {
    }

    @Override
    public void onVideoLoad() {
    }

    @Override
    public void onClickRetry() {
        // Logged under the adapter's tag, so the line appears next to the other express ad logs.
        Log.d(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 10));
    }
}
