/*
 * Handles the confirm button of the type-2 prompt built by UpdatePromptRunnable: it closes the
 * dialog, then picks a route from the config's getCacheSize value. Value 1 passes the package name
 * to DeviceInfo.tryOpenStoreApp, and value 2 passes the secondary URL to DeviceInfo.openUri. Value
 * 0, or a false result from either call, falls through to UpdateDialog.handleDialogDownload with
 * the value read from PrefsUtils.
 */
package app.update.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.storage.LogUtils;
import app.storage.PrefsUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.jalnerex.device.DeviceInfo;

import app.base.text.StringDecoder;

public class DialogButtonClickListener implements View.OnClickListener {
    public final UpdatePromptRunnable prompt;
    public final Dialog dialog;
    public final TextView actionView;
    public final ProgressBar progressBar;
    public final int updateType;

    public DialogButtonClickListener(UpdatePromptRunnable updatePromptRunnable, Dialog dialog, TextView actionView, ProgressBar progressBar, int updateType) {
        this.prompt = updatePromptRunnable;
        this.dialog = dialog;
        this.actionView = actionView;
        this.progressBar = progressBar;
        this.updateType = updateType;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Dismissing first fires the dismiss listener set in UpdatePromptRunnable, which marks the
        // notice as shown whichever branch runs next.
        this.dialog.dismiss();
        String secondaryUrl = this.prompt.config.getSecondaryUrl();
        // Looked up under the secondary URL with an empty-string default; it is read before
        // branching, though only the fallback download call uses it.
        String string = PrefsUtils.getString(NativeStringDecoder.decodeString(new byte[]{}, 198), secondaryUrl, "");
        if (this.prompt.config.getCacheSize() != 0) {
            if (this.prompt.config.getCacheSize() == 1) {
                LogUtils.log(StringDecoder.decodeString(new byte[]{}, 145), NativeStringDecoder.decodeString(new byte[]{}, 65));
                DeviceInfo.initialize(this.prompt.activity);
                if (DeviceInfo.tryOpenStoreApp(this.prompt.activity.getPackageName())) {
                    return;
                }
            } else if (this.prompt.config.getCacheSize() == 2) {
                LogUtils.log(StringDecoder.decodeString(new byte[]{}, 43), NativeStringDecoder.decodeString(new byte[]{}, 4));
                if (DeviceInfo.openUri(this.prompt.config.getSecondaryUrl())) {
                    return;
                }
            } else {
                // Any value other than 0, 1 or 2 ends the click with the dialog already gone and
                // nothing started.
                return;
            }
        }
        this.prompt.updateDialog.handleDialogDownload(this.prompt.activity, string, this.prompt.config, this.actionView, this.progressBar, this.updateType);
    }
}
