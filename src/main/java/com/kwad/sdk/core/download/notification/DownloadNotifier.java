/*
 * Turns download task events into system notifications. Each callback (progress, update,
 * completion, download start, install start) fills a NotificationInfo, copies it into a progress
 * or plain layout builder, and passes the resulting RemoteViews to buildNotification.
 * buildNotification wraps the views in a notification and posts it as a message to one shared
 * main-looper handler, keyed by task id; the handler then cancels, throttles or publishes it.
 * Decoded icon bitmaps are kept in a static cache of weak references. Completion stores the task's
 * params so the later start and install callbacks can look them up and remove them.
 */
package com.kwad.sdk.core.download.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.O;
import com.kwad.sdk.DownloadTask;
import com.kwad.sdk.TaskManager;
import com.kwad.sdk.api.push.KsNotificationCompat;
import com.kwad.sdk.core.DownloadStore;
import com.kwad.sdk.core.download.DownloadParams;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.DownloadListener2;
import com.kwad.sdk.service.ExceptionReporter;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AppIconLoader;
import com.kwad.sdk.service.api.ConfigService;
import com.kwad.sdk.utils.PendingIntentUtils;
import com.kwad.sdk.utils.ResourceUtils;
import com.kwad.sdk.utils.ProgressUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

/**
 * Listener whose callbacks can arrive for many tasks at once; the static members below are shared
 * by every instance, while the config fields are per instance.
 */
public final class DownloadNotifier implements DownloadListener2 {
    /**
     * Created and registered on the first posted notification; a non-null value means registration
     * has already happened, so it is registered at most once per process.
     */
    private static NotificationReceiver receiver = null;
    /**
     * Holds both resource names and absolute file paths as keys in one map. Weak references let
     * the bitmaps be collected; a cleared or recycled entry is decoded again on the next lookup.
     */
    private static HashMap<String, WeakReference<Bitmap>> bitmapCache = new HashMap();
    /**
     * Static, so the per-id throttle timestamps and queued messages are shared by every notifier
     * instance.
     */
    private final static Handler handler = new NotificationHandler();
    /**
     * Set on the first progress, update or completion callback. After that, configFlag and
     * configLevel are not read from ConfigService again.
     */
    private boolean initialized = false;
    private boolean configFlag = false;
    /**
     * Passed, together with configFlag, to ProgressUtils.calculateProgress when the displayed
     * percentage is computed.
     */
    private int configLevel = 0;

    /**
     * Returns the cached bitmap for a drawable name, or decodes the resource and caches it. If
     * decoding yields null, the cached reference holds null, so the next call decodes again.
     */
    private static android.graphics.Bitmap loadIconResource(android.content.Context context, java.lang.String name) {
        WeakReference weakReference = bitmapCache.get(name);

        Bitmap bitmap = null;
        if (weakReference != null) {
            bitmap = (Bitmap) weakReference.get();
        }
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = BitmapFactory.decodeResource(ResourceUtils.getResources(context), ResourceUtils.getDrawableId(context, name));
            bitmapCache.put(name, new WeakReference(bitmap));
        }
        return bitmap;
    }

    /**
     * The check-then-create is unsynchronised; callers reach it from postNotification, which the
     * handler runs on the main looper.
     */
    private static void registerReceiver() {
        if (receiver != null) return;

        receiver = new NotificationReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(O.o0oooO(new byte[]{}, 155));
        intentFilter.addAction(o0oooO.o0oooO(new byte[]{}, 166));
        // On API 33 and above, registration must state the export flag; RECEIVER_NOT_EXPORTED
        // keeps broadcasts from other apps from reaching this receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            ServiceProvider.getContext().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            ServiceProvider.getContext().registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * Ensures the receiver exists, then creates the channel before each post on API 26+.
     * Re-creating an existing channel id does not reset the user's settings.
     */
    private static void postNotification(int taskId, Notification notification) {
        registerReceiver();
        NotificationManager NotificationManager = (NotificationManager) ServiceProvider.getContext().getSystemService(O.o0oooO(new byte[]{}, 214));
        try {
            // The channel is silent: no lights, vibration, sound or badge, which suits frequent
            // progress updates.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel notificationChannel = new NotificationChannel(O.o0oooO(new byte[]{}, 22), o0oooO.o0oooO(new byte[]{}, 50), NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                notificationChannel.setSound(null, null);
                notificationChannel.setShowBadge(false);
                NotificationManager.createNotificationChannel(notificationChannel);
            }
            NotificationManager.notify(taskId, notification);
            return;
        } catch (Exception e) {
            Logger2.printStackTrace(e);
            return;
        }
    }

    /**
     * Uses decimal megabytes, not binary: 2,500,000 bytes gives 2.5, which the format pattern then
     * renders.
     */
    @SuppressLint("DefaultLocale")
    private static String formatMegabytes(long j) {
        return String.format(o0oooO.o0oooO(new byte[]{}, 213), new Object[]{new Float(j / 1000.0f / 1000.0f)});
    }

    /**
     * Public entry point for the size text used by NotificationInfo.
     */
    public static String formatSize(long j) {
        return formatMegabytes(j);
    }

    /**
     * Public entry point the handler uses to post a notification once throttling allows it.
     */
    public static void publishNotification(int i, Notification notification) {
        postNotification(i, notification);
    }

    /**
     * Returns null for a null task. When the task's tag is already DownloadParams, that same
     * object is updated in place rather than copied; size, id and file path are always overwritten
     * from the task.
     */
    private static DownloadParams buildParams(DownloadTask task) {
        DownloadParams params;
        if (task == null) {
            return null;
        }
        Object tag = task.getTag();
        if ((tag instanceof DownloadParams)) {
            params = ((DownloadParams) tag);
        } else {
            params = new DownloadParams();
        }
        params.mAppSize = task.getSmallFileTotalBytes();
        params.mTaskId = task.getId();
        params.filePath = task.getTargetFilePath();
        return params;
    }

    /**
     * Same caching scheme as loadIconResource, keyed by absolute path. An unreadable file decodes
     * to null and is retried on the next call.
     */
    private static Bitmap loadFileBitmap(File file) {
        String absolutePath = file.getAbsolutePath();

        Bitmap bitmap = null;
        WeakReference weakReference = bitmapCache.get(absolutePath);
        if (weakReference != null) {
            bitmap = (Bitmap) weakReference.get();
        }

        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = BitmapFactory.decodeFile(absolutePath);
            bitmapCache.put(absolutePath, new WeakReference(bitmap));
        }
        return bitmap;
    }

    @Override
    public final void onDownloadStarted(String s) {
        Context context = ServiceProvider.getContext();
        DownloadParams downloadParams = DownloadStore.getInstance().getParams(s);
        DownloadStore.getInstance().removeParams(s);
        if (context == null || downloadParams == null) {
            return;
        }
        DownloadStore.getInstance().removeParams(downloadParams.filePath);
        NotificationInfo forParams = NotificationInfo.forParams(downloadParams, O.o0oooO(new byte[]{}, 67), O.o0oooO(new byte[]{}, 163));
        NotificationBuilder builder = NotificationBuilder.create(context);
        if (builder == null) {
            return;
        }
        updateDownloadNotification(context, builder, forParams);
        // arg2 of 2 keeps the notification even after TaskManager no longer knows the task. The
        // content intent opens the installed package.
        buildNotification(context, builder.build(), false, false, PendingIntentUtils.getLaunchIntent(context, downloadParams.mPkgname, downloadParams.mTaskId), downloadParams.mTaskId, 1, 2);
    }

    @Override
    public final void cancelNotification(int i) {
        Context context = ServiceProvider.getContext();
        if (context != null) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(O.o0oooO(new byte[]{}, 7));
            notificationManager.cancel(i);
        }
    }

    @Override
    public final void onInstallStarted(File file) {
        Context context = ServiceProvider.getContext();
        if (context == null) {
            return;
        }
        DownloadParams params = DownloadStore.getInstance().getParams(file.getAbsolutePath());
        DownloadStore.getInstance().removeParams(file.getAbsolutePath());
        if (params == null) {
            return;
        }
        AdTemplate template = DownloadStore.getInstance().getAdTemplate(params.mDownloadid);
        if (template != null) {
            template.installFrom = O.o0oooO(new byte[]{}, 115);
        }
        NotificationInfo forParams = NotificationInfo.forParams(params, O.o0oooO(new byte[]{}, 189), o0oooO.o0oooO(new byte[]{}, 99));
        NotificationBuilder builder = NotificationBuilder.create(context);
        if (builder == null) {
            return;
        }
        updateDownloadNotification(context, builder, forParams);
        // Tapping this notification reopens the install flow for the same file, using the stored
        // permission flag.
        buildNotification(context, builder.build(), false, false, PendingIntentUtils.getInstallIntent(context, file, params.mTaskId, params.requestInstallPermission), params.mTaskId, 1, 2);
    }

    @Override
    public final void prefetchIcon(DownloadTask downloadTask) {
        Object data = downloadTask.getTag();
        if (data instanceof DownloadParams) {
            String icon = ((DownloadParams) data).mAppIcon;
            if (!TextUtils.isEmpty(icon)) {
                File file = ServiceProvider.get(AppIconLoader.class).getCachedFile(icon);
                if (file == null || !file.exists()) {
                    ServiceProvider.get(AppIconLoader.class).download(true, icon, "", "");
                }
            }
        }
    }

    @Override
    public final void onDownloadProgress(DownloadTask downloadTask) {
        Context context = ServiceProvider.getContext();
        if (context == null) {
            return;
        }
        if (downloadTask.isNotificationRemoved()) {
            return;
        }
        // Uses the first status whenever either the bytes received so far or the total is zero or
        // negative (for example before the size is known), and the second status otherwise.
        String status = (downloadTask.getSmallFileSoFarBytes() <= 0 || downloadTask.getSmallFileTotalBytes() <= 0) ? o0oooO.o0oooO(new byte[]{}, 230) : o0oooO.o0oooO(new byte[]{}, 188);
        if (!this.initialized) {
            this.initialized = true;
            this.configFlag = ((ConfigService) ServiceProvider.get(ConfigService.class)).getConfigFlag();
            this.configLevel = ((ConfigService) ServiceProvider.get(ConfigService.class)).getConfigLevel();
        }
        Logger2.d(O.o0oooO(new byte[]{}, 146), o0oooO.o0oooO(new byte[]{}, 120));
        NotificationInfo forTask = NotificationInfo.forTask(downloadTask, status, null, this.configFlag, this.configLevel);
        ProgressNotificationBuilder progressBuilder = ProgressNotificationBuilder.create(context, downloadTask.getId(), downloadTask.downloadEnablePause);
        if (progressBuilder == null) {
            return;
        }
        updateProgressNotification(context, progressBuilder, forTask);
        // Passes arg1 of 1, so progress posts skip the 110 ms throttle. A completed task gets arg2
        // of 1, so the old notification is cancelled before the new one is posted.
        buildNotification(context, progressBuilder.build(), false, true, null, downloadTask.getId(), 1, downloadTask.isCompleted() ? 1 : 0);
    }

    @Override
    public final void onDownloadCompleted(DownloadTask downloadTask) {
        Context context = ServiceProvider.getContext();
        if (context == null) {
            return;
        }
        DownloadParams params = buildParams(downloadTask);
        if (params == null) {
            return;
        }
        NotificationBuilder builder = NotificationBuilder.create(context);
        if (builder == null) {
            return;
        }
        if (!this.initialized) {
            this.initialized = true;
            this.configFlag = ((ConfigService) ServiceProvider.get(ConfigService.class)).getConfigFlag();
            this.configLevel = ((ConfigService) ServiceProvider.get(ConfigService.class)).getConfigLevel();
        }
        Logger2.d(O.o0oooO(new byte[]{}, 202), O.o0oooO(new byte[]{}, 110));
        updateDownloadNotification(context, builder, NotificationInfo.forTask(downloadTask, o0oooO.o0oooO(new byte[]{}, 75), o0oooO.o0oooO(new byte[]{}, 109), this.configFlag, this.configLevel));
        // Stored under both the file path and the package name, so onInstallStarted (by path) and
        // onDownloadStarted (by its key) can each find the same params later.
        DownloadStore.getInstance().putParams(downloadTask.getTargetFilePath(), params);
        DownloadStore.getInstance().putParams(params.mPkgname, params);
        PendingIntent installIntent = PendingIntentUtils.getInstallIntent(context, new File(downloadTask.getTargetFilePath()), params.mTaskId, params.requestInstallPermission);
        // arg2 of 1 cancels the existing notification for this id first, so the progress layout
        // does not linger.
        buildNotification(context, builder.build(), false, false, installIntent, downloadTask.getId(), 1, 1);
    }

    @Override
    public final void onDownloadUpdated(DownloadTask downloadTask, boolean z) {
        Context context = ServiceProvider.getContext();
        if (context == null) {
            return;
        }
        if (downloadTask.isNotificationRemoved()) {
            return;
        }
        ProgressNotificationBuilder progressBuilder = ProgressNotificationBuilder.create(context, downloadTask.getId(), downloadTask.downloadEnablePause);
        if (progressBuilder == null) {
            return;
        }
        if (!this.initialized) {
            this.initialized = true;
            this.configFlag = ((ConfigService) ServiceProvider.get(ConfigService.class)).getConfigFlag();
            this.configLevel = ((ConfigService) ServiceProvider.get(ConfigService.class)).getConfigLevel();
        }
        Logger2.d(O.o0oooO(new byte[]{}, 138), O.o0oooO(new byte[]{}, 193));
        updateProgressNotification(context, progressBuilder, NotificationInfo.forTask(downloadTask, o0oooO.o0oooO(new byte[]{}, 42), null, this.configFlag, this.configLevel));
        buildNotification(context, progressBuilder.build(), false, true, null, downloadTask.getId(), z ? 1 : 0, downloadTask.isCompleted() ? 1 : 0);
    }

    /**
     * Returns false on any exception, which makes the caller fall back to the default resource
     * icon. The exception is logged and reported.
     */
    private boolean setIconFromFile(ProgressNotificationBuilder progressNotificationBuilder, File file) {
        try {
            progressNotificationBuilder.setIcon(loadFileBitmap(file));
        } catch (Exception e) {
            Logger2.printStackTrace(e);
            ExceptionReporter.gatherException(e);
            return false;
        }
        return true;
    }

    /**
     * Used as the fallback icon path; any exception is logged and reported, and no further
     * fallback follows.
     */
    private boolean setIconFromResource(Context context, ProgressNotificationBuilder progressNotificationBuilder, String str) {
        try {
            progressNotificationBuilder.setIcon(loadIconResource(context, str));
        } catch (Exception e) {
            Logger2.printStackTrace(e);
            ExceptionReporter.gatherException(e);
            return false;
        }
        return true;
    }

    /**
     * Same as the progress-builder overload; returns false on any exception so the caller can use
     * the default icon.
     */
    private boolean setIconFromFile(NotificationBuilder notificationBuilder, File file) {
        try {
            notificationBuilder.setIcon(loadFileBitmap(file));
        } catch (Exception e) {
            Logger2.printStackTrace(e);
            ExceptionReporter.gatherException(e);
            return false;
        }
        return true;
    }

    /**
     * Same fallback as the progress-builder overload, for the plain layout.
     */
    private boolean setIconFromResource(Context context, NotificationBuilder notificationBuilder, String str) {
        try {
            notificationBuilder.setIcon(loadIconResource(context, str));
        } catch (Exception e) {
            Logger2.printStackTrace(e);
            ExceptionReporter.gatherException(e);
            return false;
        }
        return true;
    }

    /**
     * i is the task id and serves as notification id, request code and message what. i2 is the
     * immediate flag, and i3 selects the mode: 1 cancels first, 2 keeps the notification without a
     * live task. When z2 is set, a delete intent carries the id so the receiver can mark the
     * notification removed.
     */
    private void buildNotification(Context context, RemoteViews remoteViews, boolean z, boolean z2, @Nullable PendingIntent pendingIntent, int i, int i2, int i3) {
        KsNotificationCompat.Builder builder = new KsNotificationCompat.Builder(context, O.o0oooO(new byte[]{}, 76));
        // Low priority and alert-once, so repeated updates for the same id don't make a new sound
        // or heads-up. Auto-cancel is off, so tapping does not dismiss it.
        builder.setWhen(System.currentTimeMillis()).setOngoing(false).setAutoCancel(false).setOnlyAlertOnce(true).setPriority(-1).setContentIntent(pendingIntent).setSmallIcon(ResourceUtils.getAppIconId(context));
        applyCustomStyle(builder, remoteViews);
        if (z2) {
            Intent intent = new Intent(o0oooO.o0oooO(new byte[]{}, 8));
            intent.putExtra(O.o0oooO(new byte[]{}, 227), i);
            builder.setDeleteIntent(PendingIntentUtils.getBroadcastIntent(context, i, intent));
        }
        Handler targetHandler = handler;
        // Drops any queued or throttled message for this id, so only the newest notification is
        // waiting to be posted.
        targetHandler.removeMessages(i);
        Message obtainMessage = targetHandler.obtainMessage(i, i2, i3, builder.build());
        obtainMessage.sendToTarget();
    }

    /**
     * Uses the same views for both collapsed and expanded content. If the decorated style call
     * throws anything, it falls back to setContent with the views.
     */
    private static void applyCustomStyle(KsNotificationCompat.Builder builder, RemoteViews remoteViews) {
        try {
            builder.setDecoratedCustomStyle().setCustomBigContentView(remoteViews).setCustomContentView(remoteViews);
        } catch (Throwable e) {
            builder.setContent(remoteViews);
        }
    }

    /**
     * The bar is determinate, with a maximum of 100, matching the 0–100 value from ProgressUtils.
     * The pause state drives the control button.
     */
    private void updateProgressNotification(Context context, ProgressNotificationBuilder progressNotificationBuilder, NotificationInfo notificationInfo) {
        progressNotificationBuilder.setName(notificationInfo.getName());

        // Fall back to the default icon when the app icon file is missing or cannot be applied
        File iconFile = notificationInfo.getIconFile();
        if (iconFile == null || !iconFile.exists() || !setIconFromFile(progressNotificationBuilder, iconFile)) {
            setIconFromResource(context, progressNotificationBuilder, NotificationInfo.getDefaultIcon());
        }
        progressNotificationBuilder.setStatus(notificationInfo.getStatusText());
        progressNotificationBuilder.setSize(notificationInfo.getSizeText());
        progressNotificationBuilder.setPercentNum(notificationInfo.getProgressText());
        progressNotificationBuilder.setProgress(100, notificationInfo.getProgress(), false);
        progressNotificationBuilder.setControlBtnPaused(notificationInfo.isPaused());
    }

    /**
     * Shows the total size only, not the so-far/total pair, together with the install text.
     */
    private void updateDownloadNotification(Context context, NotificationBuilder notificationBuilder, NotificationInfo notificationInfo) {
        notificationBuilder.setName(notificationInfo.getName());

        // Fall back to the default icon when the app icon file is missing or cannot be applied
        File iconFile = notificationInfo.getIconFile();
        if (iconFile == null || !iconFile.exists() || !setIconFromFile(notificationBuilder, iconFile)) {
            setIconFromResource(context, notificationBuilder, NotificationInfo.getDefaultIcon());
        }
        notificationBuilder.setStatus(notificationInfo.getStatusText());
        notificationBuilder.setSize(notificationInfo.getTotalSizeText());
        notificationBuilder.setInstallText(notificationInfo.getInstallText());
    }

    /**
     * Value holder filled by the two factories and read by the layout updaters; it has no setters,
     * so each notification gets a fresh instance.
     */
    public final static class NotificationInfo {
        /**
         * Resource name used whenever no cached icon file exists or applying it fails.
         */
        private static String defaultIcon = o0oooO.o0oooO(new byte[]{}, 85);

        private String statusText;
        private String installText;
        private File iconFile = null;
        private String name;
        private String sizeText;
        private int progress;
        private boolean paused = false;
        private String totalSizeText;

        private NotificationInfo() {
        }

        public static String getDefaultIcon() {
            return defaultIcon;
        }

        /**
         * Sets no progress or size pair, so progress stays 0 and getSizeText returns null. The
         * icon is only set when the cache already has an existing file.
         */
        private static NotificationInfo createFromParams(DownloadParams downloadParams, String str, String str2) {
            NotificationInfo notificationInfo = new NotificationInfo();
            notificationInfo.name = downloadParams.mAppName;
            if (!TextUtils.isEmpty(downloadParams.mAppIcon)) {
                File iconFile = ((AppIconLoader) ServiceProvider.get(AppIconLoader.class)).getCachedFile(downloadParams.mAppIcon);
                if (iconFile != null && iconFile.exists()) {
                    notificationInfo.iconFile = iconFile;
                }
            }
            notificationInfo.statusText = str;
            notificationInfo.totalSizeText = DownloadNotifier.formatSize(downloadParams.mAppSize);
            notificationInfo.installText = str2;
            return notificationInfo;
        }

        public static NotificationInfo forParams(DownloadParams downloadParams, String str, String str2) {
            return createFromParams(downloadParams, str, str2);
        }

        public final String getSizeText() {
            return this.sizeText;
        }

        public final String getTotalSizeText() {
            return this.totalSizeText;
        }

        public final String getStatusText() {
            return this.statusText;
        }

        public final File getIconFile() {
            return this.iconFile;
        }

        public final String getProgressText() {
            StringBuilder builder = new StringBuilder(O.o0oooO(new byte[]{}, 153)).append(this.progress);
            return oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO.OooO0OO(new byte[]{-101}, 159, builder);
        }

        public final String getInstallText() {
            return this.installText;
        }

        /**
         * Never returns null: empty when the tag carried no name.
         */
        public final String getName() {
            return this.name != null ? this.name : "";
        }

        public final int getProgress() {
            return this.progress;
        }

        public final boolean isPaused() {
            return this.paused;
        }

        /**
         * Icon and name are filled only when the tag is DownloadParams. Pause state, texts, sizes
         * and progress always come from the task itself.
         */
        private static NotificationInfo createForTask(DownloadTask downloadTask, String str, String str2, boolean b, int i) {
            NotificationInfo forNf = new NotificationInfo();

            Object data = downloadTask.getTag();
            if ((data instanceof DownloadParams)) {
                DownloadParams params = (DownloadParams) data;
                File file = ((AppIconLoader) ServiceProvider.get(AppIconLoader.class)).getCachedFile(params.mAppIcon);
                if (file != null && file.exists()) {
                    forNf.iconFile = file;
                }
                forNf.name = params.mAppName;
            }
            forNf.paused = downloadTask.isPaused();
            forNf.statusText = str;
            forNf.installText = str2;
            forNf.totalSizeText = DownloadNotifier.formatSize(downloadTask.getSmallFileTotalBytes());
            forNf.progress = ProgressUtils.calculateProgress(downloadTask.getSmallFileSoFarBytes(), downloadTask.getSmallFileTotalBytes(), b, i);
            // The downloaded part is derived from the rounded percentage, not the raw byte count.
            // For example, progress 40 of 50,000,000 bytes gives 20,000,000 bytes, so the text
            // joins 20 MB and 50 MB with the separator.
            forNf.sizeText = DownloadNotifier.formatSize((long) (forNf.progress * 1.0d / 100.0d * (double) downloadTask.getSmallFileTotalBytes())) + o0oooO.o0oooO(new byte[]{}, 194) + DownloadNotifier.formatSize(downloadTask.getSmallFileTotalBytes());
            return forNf;
        }

        public static NotificationInfo forTask(DownloadTask downloadTask, String str, String str2, boolean z, int i) {
            return createForTask(downloadTask, str, str2, z, i);
        }
    }

    /**
     * Maps notification broadcasts back to a task by the id extra that buildNotification puts into
     * the delete intent.
     */
    public static final class NotificationReceiver extends BroadcastReceiver {
        /**
         * Forwards the task id to TaskManager.onNotificationAction; intents without a known task
         * are ignored.
         */
        private static void cancelFromIntent(@NonNull Intent intent) {
            DownloadTask taskFromIntent = getTaskFromIntent(intent);
            if (taskFromIntent == null) {
                return;
            }
            TaskManager.getInstance().onNotificationAction(taskFromIntent.getId());
        }

        /**
         * Sets the flag that makes onDownloadProgress and onDownloadUpdated stop posting for this
         * task.
         */
        private static void markNotificationRemoved(@NonNull Intent intent) {
            DownloadTask taskFromIntent = getTaskFromIntent(intent);
            if (taskFromIntent == null) {
                return;
            }
            taskFromIntent.setNotificationRemoved(true);
        }

        @Nullable
        private static DownloadTask getTaskFromIntent(Intent intent) {
            int i = intent.getExtras().getInt(O.o0oooO(new byte[]{}, 171), 0);
            if (i == 0) {
                return null;
            }
            return TaskManager.getInstance().getTask(i);
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (intent.getExtras() != null) {
                    String action = intent.getAction();
                    if (o0oooO.o0oooO(new byte[]{}, 0).equals(action)) {
                        NotificationReceiver.cancelFromIntent(intent);
                        return;
                    }
                    if (O.o0oooO(new byte[]{}, 193).equals(action)) {
                        NotificationReceiver.markNotificationRemoved(intent);
                    }
                }
            }
        }
    }

    /**
     * Runs on the main looper so every post, cancel and throttle decision for a notification id
     * happens on one thread.
     */
    public static final class NotificationHandler extends Handler {
        /**
         * Time of the last publish for each notification id; entries are overwritten but never
         * removed here.
         */
        private final SparseArray<Long> timestamps = new SparseArray();

        public NotificationHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public final void handleMessage(Message message) {
            boolean keepWithoutTask = true;
            boolean immediate;
            boolean cancelFirst;

            if (message.arg1 == 1) {
                immediate = true;
            } else {
                immediate = false;
            }
            if (message.arg2 == 1) {
                cancelFirst = true;
            } else {
                cancelFirst = false;
            }
            if (message.arg2 != 2) {
                keepWithoutTask = false;
            }
            Long l = (Long) this.timestamps.get(message.what);
            NotificationManager systemService = (NotificationManager) TaskManager.getInstance().getContext().getSystemService(o0oooO.o0oooO(new byte[]{}, 112));
            if (systemService == null) {
                return;
            }
            // When the task no longer exists and mode 2 was not requested, pending messages are
            // dropped and the notification is removed.
            if (TaskManager.getInstance().getTask(message.what) == null && !keepWithoutTask) {
                removeMessages(message.what);
                systemService.cancel(message.what);
            } else if (immediate || l == null || System.currentTimeMillis() - l.longValue() >= 110) {
                if (cancelFirst) {
                    systemService.cancel(message.what);
                }
                DownloadNotifier.publishNotification(message.what, (Notification) message.obj);
                this.timestamps.put(message.what, Long.valueOf(System.currentTimeMillis()));
            } else {
                // Throttle updates for the same notification id to at least 110 ms apart
                sendMessageDelayed(Message.obtain(message), (l.longValue() + 110) - System.currentTimeMillis());
            }
        }
    }
}
