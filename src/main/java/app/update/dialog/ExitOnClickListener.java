/*
 * Handles the cancel button of the type-1 prompt: after it logs a stats event and cancels
 * scheduled work for this config, it ends the activity and then the whole process.
 */
package app.update.dialog;

import android.view.View;

import app.download.work.WorkScheduler;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.valteren.StatsHelper;

import java.util.HashMap;

import app.base.text.StringDecoder;

public class ExitOnClickListener implements View.OnClickListener {
    public final UpdatePromptRunnable prompt;
    public final int updateType;

    public ExitOnClickListener(UpdatePromptRunnable updatePromptRunnable, int updateType) {
        this.prompt = updatePromptRunnable;
        this.updateType = updateType;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        String decodeString;
        HashMap<String, Object> hashMap = new HashMap<>();
        // As with the type-2 cancel handler, isEnabled selects both the event name and the key
        // under which the update type is sent.
        if (this.prompt.config.isEnabled()) {
            hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 15), Integer.valueOf(this.updateType));
            decodeString = NativeStringDecoder.decodeString(new byte[]{}, 195);
        } else {
            hashMap.put(StringDecoder.decodeString(new byte[]{}, 230), Integer.valueOf(this.updateType));
            decodeString = StringDecoder.decodeString(new byte[]{}, 178);
        }
        StatsHelper.trackEvent(decodeString, hashMap);
        WorkScheduler workScheduler = this.prompt.updateDialog.scheduler;
        if (workScheduler != null) {
            workScheduler.cancelByKey(this.prompt.config.getSecondaryUrl());
        }
        // Declining this kind of update closes the app
        this.prompt.activity.finish();
        // System.exit(0) terminates the process with status 0, so no later code runs, in this
        // method or queued on the main thread.
        System.exit(0);
    }
}
