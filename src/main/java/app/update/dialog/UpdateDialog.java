/*
 * Drives an app-update prompt. show records the remote config and posts an UpdatePromptRunnable to
 * the main thread. The two download handlers either install an already-downloaded package or start
 * a download through WorkScheduler. install opens the system package viewer for an existing file
 * and reports whether it did, while startDownload creates the scheduler on first use, submits the
 * config's secondary URL and feeds progress events into a ProgressBar. remoteConfig is shared
 * state written by showPromptInternal and read through getRemoteConfig.
 */
package app.update.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;

import app.download.work.WorkScheduler;
import app.storage.MainThreadHandler;

public class UpdateDialog {

    /**
     * Public and filled in by startDownload on first use; a scheduler set from outside beforehand
     * is kept and used instead.
     */
    public WorkScheduler scheduler;
    private RemoteConfig remoteConfig;

    public void show(Activity activity, RemoteConfig config) {
        // Window focus is sampled here and again inside showPromptInternal, so the prompt counts
        // as ready if either check sees focus.
        showPromptInternal(this, activity, config, activity.hasWindowFocus());
    }

    static RemoteConfig getRemoteConfig(UpdateDialog dialog) {
        return dialog.remoteConfig;
    }

    static void showPromptInternal(UpdateDialog dialog, Activity activity, RemoteConfig config, boolean ready) {
        // A finishing activity gets no prompt, and the stored remoteConfig is left as it was.
        if (activity.isFinishing()) {
            return;
        }
        dialog.remoteConfig = config;
        // Posting moves the prompt work onto the main thread's queue instead of running it inline.
        MainThreadHandler.post(new UpdatePromptRunnable(dialog, ready || activity.hasWindowFocus(), activity, config));
    }

    static void showWithLayoutId(UpdateDialog dialog, Activity activity, int layoutId, RemoteConfig config, int updateType) {
        // Inflating with a null parent drops any layout params declared on the layout's root.
        View content = LayoutInflater.from(activity).inflate(layoutId, null);
        Dialog shown = new Dialog(activity);
        shown.requestWindowFeature(1);
        // An updateType of 1 makes the dialog non-cancelable, so neither back nor an outside touch
        // dismisses it; any other value leaves it cancelable.
        shown.setCancelable(updateType != 1);
        shown.setContentView(content);
        shown.show();
    }

    void handleDownload(Activity activity, String downloadedPath, RemoteConfig config, TextView actionView,
                        TextView titleView, ProgressBar progressBar, int updateType) {
        // Installing from the given path is tried first. A new download starts only when that path
        // is empty or the file is missing.
        if (!install(activity, downloadedPath)) {
            startDownload(activity, config, actionView, progressBar);
        }
    }

    void handleDialogDownload(Activity activity, String downloadedPath, RemoteConfig config, TextView actionView,
                              ProgressBar progressBar, int updateType) {
        if (!install(activity, downloadedPath)) {
            startDownload(activity, config, actionView, progressBar);
        }
    }

    private boolean install(Activity activity, String path) {
        // A null or empty path, or a file that does not exist, returns false without launching
        // anything.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return false;
        }
        // Builds a file URI with the Android package archive MIME type so the system's package
        // installer handles the view intent.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        return true;
    }

    private void startDownload(Activity activity, RemoteConfig config, TextView actionView, ProgressBar progressBar) {
        // Created from the application context rather than the activity and reused on later calls.
        if (scheduler == null) {
            scheduler = WorkScheduler.getInstance(activity.getApplicationContext());
        }
        String url = config.getSecondaryUrl();
        // The same URL is passed both as the request target and as its key.
        long id = scheduler.submit(new WorkScheduler.Request2(url).setKey(url));
        scheduler.registerListener(id, event -> {
            // Only events whose state equals 1 move the bar; all other states are ignored here.
            if (event.state == 1) progressBar.setProgress(event.progress);
        });
        // A disabled view receives no clicks, so the action cannot be triggered again from it; the
        // bar then starts from 0.
        actionView.setEnabled(false);
        progressBar.setProgress(0);
    }
}
