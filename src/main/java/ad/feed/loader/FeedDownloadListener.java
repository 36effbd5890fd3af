/*
 * Forwards the SDK's app-download events for one ad to the download callback on its AdInfo2, only
 * while such a callback is set. Idle and paused events are ignored.
 */
package ad.feed.loader;

import ad.core.container.AdInfo2;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import ad.text.builder.helper.StringBuilderHelper;
import ad.text.codec.core.impl.StringDecoder;

public class FeedDownloadListener implements TTAppDownloadListener {
    public final AdInfo2 adInfo;

    public FeedDownloadListener(AdInfo2 adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // The zero check prevents division by zero. Progress is a percentage: 25 MB of 100 MB
        // gives 25. The product is computed in long before the cast to int.
        if (adInfo.getDownloadCallback() != null && totalBytes != 0) {
            adInfo.getDownloadCallback().onProgress((int) (currBytes * 100 / totalBytes));
        }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        if (adInfo.getDownloadCallback() != null) {
            // The error code is fixed at 0; the message joins the file name and app name with a
            // decoded separator.
            adInfo.getDownloadCallback().onFailed(0, StringBuilderHelper.newBuilder(fileName)
                    .append(StringDecoder.decode(new byte[]{}, 0)).append(appName).toString());
        }
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        if (adInfo.getDownloadCallback() != null) {
            adInfo.getDownloadCallback().onFinished();
        }
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        if (adInfo.getDownloadCallback() != null) {
            adInfo.getDownloadCallback().onInstalled();
        }
    }


}
