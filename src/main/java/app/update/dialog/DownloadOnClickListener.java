/*
 * Handles the confirm button of the type-1 prompt. It makes the same route choice as the type-2
 * confirm handler, through DeviceInfo for getCacheSize values 1 and 2, but it never dismisses the
 * dialog. On fallback it calls UpdateDialog.handleDownload, which receives the title view along
 * with the button and the progress bar.
 */
package app.update.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.storage.LogUtils;
import app.storage.PrefsUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.jalnerex.device.DeviceInfo;

import app.base.text.StringDecoder;

public class DownloadOnClickListener implements View.OnClickListener {
    public final UpdatePromptRunnable prompt;
    public final TextView actionView;
    public final TextView titleView;
    public final ProgressBar progressBar;
    public final int updateType;

    public DownloadOnClickListener(UpdatePromptRunnable updatePromptRunnable, TextView actionView, TextView titleView, ProgressBar progressBar, int updateType) {
        this.prompt = updatePromptRunnable;
        this.actionView = actionView;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.updateType = updateType;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        String secondaryUrl = this.prompt.config.getSecondaryUrl();
        // Stored value keyed by the secondary URL, or the empty string when absent; only the
        // fallback call below uses it.
        String string = PrefsUtils.getString(StringDecoder.decodeString(new byte[]{}, 50), secondaryUrl, "");
        if (this.prompt.config.getCacheSize() != 0) {
            if (this.prompt.config.getCacheSize() == 1) {
                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 237), NativeStringDecoder.decodeString(new byte[]{}, 115));
                String packageName = this.prompt.activity.getPackageName();
                DeviceInfo.initialize(this.prompt.activity);
                // A true result ends the click; false falls through to the download call, as does
                // a false result from openUri below.
                if (DeviceInfo.tryOpenStoreApp(packageName)) {
                    return;
                }
            } else if (this.prompt.config.getCacheSize() == 2) {
                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 42), NativeStringDecoder.decodeString(new byte[]{}, 87));
                if (DeviceInfo.openUri(this.prompt.config.getSecondaryUrl())) {
                    return;
                }
            } else {
                // Values outside 0 to 2 do nothing, and because this dialog is not cancelable and
                // was not dismissed here, it stays on screen.
                return;
            }
        }
        this.prompt.updateDialog.handleDownload(this.prompt.activity, string, this.prompt.config, this.actionView, this.titleView, this.progressBar, this.updateType);
    }
}
