/*
 * Posted by UpdatePromptRunnable when its showPrompt flag is false; run hands that prompt's
 * UpdateDialog, activity, config and flag to UpdateDialog.showPromptInternal.
 */
package app.update.dialog;

public class ShowDialogRunnable implements Runnable {
    public final UpdatePromptRunnable prompt;

    public ShowDialogRunnable(UpdatePromptRunnable updatePromptRunnable) {
        this.prompt = updatePromptRunnable;
    }

    @Override // java.lang.Runnable
    public void run() {
        UpdatePromptRunnable updatePromptRunnable = this.prompt;
        UpdateDialog.showPromptInternal(updatePromptRunnable.updateDialog, updatePromptRunnable.activity, updatePromptRunnable.config, updatePromptRunnable.showPrompt);
    }
}
