/*
 * Handles the cancel button of the type-2 prompt: it records a stats event, cancels scheduled work
 * for this config and closes the dialog, leaving the app running.
 */
package app.update.dialog;

import android.app.Dialog;
import android.view.View;

import app.download.work.WorkScheduler;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.valteren.StatsHelper;

import java.util.HashMap;

import app.base.text.StringDecoder;

public class DismissOnClickListener implements View.OnClickListener {
    public final UpdatePromptRunnable prompt;
    public final int updateType;
    public final Dialog dialog;

    public DismissOnClickListener(UpdatePromptRunnable updatePromptRunnable, int updateType, Dialog dialog) {
        this.prompt = updatePromptRunnable;
        this.updateType = updateType;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        String decodeString;
        HashMap<String, Object> hashMap = new HashMap<>();
        // Both the event name and the key that carries the update type depend on isEnabled, so the
        // two cases are counted apart.
        if (this.prompt.config.isEnabled()) {
            hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 0), Integer.valueOf(this.updateType));
            decodeString = StringDecoder.decodeString(new byte[]{}, 88);
        } else {
            hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 169), Integer.valueOf(this.updateType));
            decodeString = NativeStringDecoder.decodeString(new byte[]{}, 90);
        }
        StatsHelper.trackEvent(decodeString, hashMap);
        WorkScheduler workScheduler = this.prompt.updateDialog.scheduler;
        // The scheduler field may be null, and then nothing is cancelled; otherwise work is
        // cancelled under the secondary URL as key.
        if (workScheduler != null) {
            workScheduler.cancelByKey(this.prompt.config.getSecondaryUrl());
        }
        // This dismissal runs the listener that marks the notice as shown.
        this.dialog.dismiss();
    }
}
