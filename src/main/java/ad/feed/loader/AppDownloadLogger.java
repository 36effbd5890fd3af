/*
 * Writes log lines under the headline adapter tag for app-download events raised by the ad SDK.
 * Only the paused, failed and finished callbacks write anything; the idle, active and installed
 * callbacks have empty bodies. Byte counts are never logged, and the app and file names appear
 * only in the failed and finished messages.
 */
package ad.feed.loader;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.valnorio.ad.headline.HeadlineAdAdapter;

import app.storage.LogUtils;
import ad.text.format.builder.TextAppender;

public class AppDownloadLogger implements TTAppDownloadListener {

    @Override
    public void onIdle() {

    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        // A pause logs one fixed decoded message, with no names or byte counts.
        LogUtils.log(HeadlineAdAdapter.TAG, NativeStringDecoder.decode(new byte[]{}, 176));
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        StringBuilder builder = new StringBuilder();
        // The app name goes in through appendPrefix, then a decoded separator and the file name
        // are added before logging.
        TextAppender.appendPrefix(new byte[]{}, 110, builder, appName);
        LogUtils.log(HeadlineAdAdapter.TAG, builder.append(NativeStringDecoder.decode(new byte[]{}, 45)).append(fileName).toString());
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        StringBuilder builder = new StringBuilder();
        TextAppender.appendLabel(new byte[]{}, 213, builder, appName);
        // appendAndLog receives the tag, so the log call for a finished download happens inside it
        // rather than here.
        TextAppender.appendAndLog(new byte[]{}, 243, builder, fileName, HeadlineAdAdapter.TAG);
    }

    @Override
    public void onInstalled(String fileName, String appName) {

    }
}
