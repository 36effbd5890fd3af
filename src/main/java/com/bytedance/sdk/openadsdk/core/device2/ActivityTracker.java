/*
 * Listens to activity lifecycle events and keeps app-level state from them: the
 * foreground/background flag, the current activity, the set of resumed activities, and tasks
 * queued per activity. Every callback except created and save-state is reposted to a main-thread
 * handler, so the handle* methods run on one thread in posting order. Each handle* method updates
 * this class's fields and then forwards the event to an optional delegate callback and to
 * listeners. When the last started activity stops while the app counts as background, a session
 * duration is reported. Restarting the activity that last stopped triggers a check for a
 * recent-launch record in preferences.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Window;

import com.bytedance.pangle.annotations.ForbidWrapParam;
import com.bytedance.sdk.component.adexpress.ActivityDestroyListener;
import com.bytedance.sdk.component.monitor.resume.ResumeTracker;
import com.bytedance.sdk.component.cache.CipherProvider;
import com.bytedance.sdk.component.storage.prefs.PreferenceStore;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.MainThreadHandler;
import com.bytedance.sdk.openadsdk.ats.AutoService;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AppSettings;
import com.bytedance.sdk.openadsdk.core.LaunchState;
import com.bytedance.sdk.openadsdk.core.ResumeHook;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.event.RelaunchReporter;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;
import com.bytedance.sdk.openadsdk.task.TaskDispatcher;
import com.bytedance.sdk.openadsdk.visibility.state.AppVisibility;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import protect.runtime.strings.decode.decode.StringDecoder;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Set to true when the list of started activities empties and to false when a new activity
     * starts; checkBackgroundFlag falls back to it when no bridge answer is available.
     */
    private final AtomicBoolean inBackground = new AtomicBoolean(false);
    /**
     * Held weakly so a stopped activity can still be collected; handleStarted compares the
     * activity it receives against this by identity.
     */
    private volatile WeakReference<Activity> lastStoppedActivity;
    /**
     * Filled in handleResumed and emptied only in handleDestroyed, not on pause, so an entry means
     * "resumed at least once and not yet destroyed".
     */
    private final HashSet<Integer> resumedActivityHashes = new HashSet<>();
    private volatile WeakReference<Activity> mCurrentActivity;
    /**
     * Created lazily by getMainHandler and reused for every posted lifecycle event.
     */
    private Handler mainHandler;

    /**
     * Skipped in limited mode. Otherwise a background task reads a saved timestamp and reports the
     * time since it together with two saved strings. A missing or non-positive timestamp, an age
     * outside the range checked below, or either string empty ends the task with no report.
     */
    private void reportRecentLaunch() {
        if (AdSdkManager.getInstance().isLimitedMode()) {
            return;
        }
        TaskDispatcher.submit(new DelayedTask(NativeStringDecoder.decodeString(new byte[]{}, 234)) {
            @Override
            public void run() {
                PreferenceStore preferences = AppSettings.getPreferences();
                // A missing entry reads as 0, which the next check treats as "no record".
                long savedTime = preferences.getLong(NativeStringDecoder.decodeString(new byte[]{}, 216), 0L);
                if (savedTime <= 0) {
                    return;
                }
                // Despite the variable name, this is the age of the record. For example, a record
                // saved 5000 ms ago gives 5000, which is reported; a timestamp in the future gives
                // a negative value, which is dropped.
                long currentTimeMillis = System.currentTimeMillis() - savedTime;
                // Only report when the saved record is less than a day old.
                if (currentTimeMillis >= 86400000 || currentTimeMillis <= 0) {
                    return;
                }
                String launchData = preferences.getString(NativeStringDecoder.decodeString(new byte[]{}, 234), "");
                String launchExtra = preferences.getString(NativeStringDecoder.decodeString(new byte[]{}, 41), "");
                if (TextUtils.isEmpty(launchData) || TextUtils.isEmpty(launchExtra)) {
                    return;
                }
                // One stored entry is removed before reporting.
                preferences.remove(NativeStringDecoder.decodeString(new byte[]{}, 253));
                RelaunchReporter.report(currentTimeMillis, launchData, launchExtra);
            }
        });
    }

    /**
     * Entries are weak, so a listener the caller stops referencing turns into a cleared entry that
     * dispatch skips. The copy-on-write list lets listeners be added or removed while
     * handleDestroyed iterates.
     */
    private volatile CopyOnWriteArrayList<WeakReference<ActivityDestroyListener>> viewListeners = new CopyOnWriteArrayList<>();
    /**
     * Delegate that receives the created, started, resumed, paused, stopped and destroyed events
     * from inside this tracker's handlers.
     */
    private volatile Application.ActivityLifecycleCallbacks callback;
    /**
     * A single slot; of the lifecycle events, only resume calls into it.
     */
    private volatile ResumeListener resumeListener;
    private volatile AppStateListener appStateListener;
    /**
     * notifyAppState calls the single appStateListener first, then each entry of this list.
     */
    private volatile CopyOnWriteArrayList<AppStateListener> appStateListeners = new CopyOnWriteArrayList<>();
    /**
     * Started activities keyed by their string form. The contains check before add keeps each key
     * at most once, and an empty list marks the app as in the background.
     */
    private final ArrayList<String> startedActivities = new ArrayList<>();
    /**
     * Tasks keyed by activity hashCode. Every access locks on this SparseArray because
     * addActivityTask can be called off the handler thread.
     */
    private SparseArray<Set<Runnable>> pendingTasks = new SparseArray<>();
    /**
     * Static so the background session task can read it. It is set on the first resume after
     * hasResumed was cleared.
     */
    public static long firstResumeTime;
    public static long lastStopTime;
    /**
     * Cleared by reportSession's task, so the next resume starts a new session and stamps
     * firstResumeTime again.
     */
    public static boolean hasResumed;

    @Override
    public void onActivityCreated(@ForbidWrapParam Activity activity, Bundle bundle) {
        if (resumeListener != null) {
        }
        if (callback != null) {
            callback.onActivityCreated(activity, bundle);
        }
    }

    @Override
    public void onActivityDestroyed(@ForbidWrapParam final Activity activity) {
        // The posted runnable keeps a strong reference to the activity until it runs.
        getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                ActivityTracker.this.handleDestroyed(activity);
            }
        });
    }

    /**
     * Runs in this order: drop the resumed mark, forward to the delegate, notify destroy
     * listeners, clear the current activity if it is this one, then run and discard this
     * activity's queued tasks.
     */
    private void handleDestroyed(@ForbidWrapParam Activity activity) {
        if (activity != null) {
            resumedActivityHashes.remove(Integer.valueOf(activity.hashCode()));
        }
        if (resumeListener != null) {
        }
        if (callback != null) {
            callback.onActivityDestroyed(activity);
        }
        if (viewListeners != null && viewListeners.size() > 0) {
            for (WeakReference<ActivityDestroyListener> reference : viewListeners) {
                if (reference != null && reference.get() != null) {
                    // Each listener call has its own catch, so one throwing listener does not stop
                    // the others.
                    try {
                        reference.get().onActivityDestroyed(activity);
                    } catch (Throwable e) {
                        LogUtils.logThrowable(e);
                    }
                }
            }
        }
        // Compared by identity, so a different activity that resumed later stays current.
        if (mCurrentActivity != null && mCurrentActivity.get() == activity) {
            mCurrentActivity = null;
        }
        if (activity != null) {
            int hashCode = activity.hashCode();
            // Run and drop the tasks queued for this activity.
            synchronized (this.pendingTasks) {
                Set<Runnable> set = this.pendingTasks.get(hashCode);
                if (set != null) {
                    // The tasks run on the handler thread while the lock is held, in HashSet
                    // iteration order rather than insertion order.
                    for (Runnable runnable : set) {
                        if (runnable != null) {
                            runnable.run();
                        }
                    }
                    this.pendingTasks.remove(hashCode);
                }
            }
        }
    }

    /**
     * onForeground fires when a start arrives while the app is flagged as in the background;
     * onBackground fires when the last started activity stops.
     */
    public interface AppStateListener {
        void onForeground();

        void onBackground();
    }

    public interface ResumeListener {
        void onResumed();
    }

    @Override
    public void onActivityPaused(@ForbidWrapParam final Activity activity) {
        getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                ActivityTracker.this.handlePaused(activity);
            }
        });
    }

    @Override
    public void onActivityStopped(@ForbidWrapParam final Activity activity) {
        getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                ActivityTracker.this.handleStopped(activity);
            }
        });
    }

    public void clearRecord() {
        StatsCache.getInstance().countActivePages();
    }

    private Handler getMainHandler() {
        // The handler type is chosen once from the config on first use; later changes to the
        // config do not swap it.
        if (mainHandler == null) {
            if (SdkContext.SdkContextConfig.useAsyncHandler()) {
                mainHandler = MainThreadHandler.getAsyncHandler();
            } else {
                mainHandler = MainThreadHandler.getHandler();
            }
        }
        return mainHandler;
    }

    /**
     * Marks the activity as resumed, notifies the resume listener and the delegate, records the
     * resume, stamps the session start if needed, and makes this the current activity. Page stats
     * and the display record run only outside limited mode.
     */
    private void handleResumed(@ForbidWrapParam Activity activity) {
        if (activity != null) {
            resumedActivityHashes.add(Integer.valueOf(activity.hashCode()));
        }
        if (resumeListener != null) {
            resumeListener.onResumed();
        }
        if (callback != null) {
            callback.onActivityResumed(activity);
        }
        ResumeTracker.record(SdkContext.getContext(), Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 27)));
        if (!hasResumed) {
            firstResumeTime = System.currentTimeMillis();
            hasResumed = true;
        }
        ResumeHook.onResume();
        // A null activity still produces a reference, whose get() returns null; isActivityFocused
        // then falls back to its default.
        this.mCurrentActivity = new WeakReference<>(activity);
        if (!AdSdkManager.getInstance().isLimitedMode()) {
            if (!(activity == null || activity.getComponentName() == null)) {
                // Starts a page timer under the activity's class name; handlePaused ends it under
                // the same name.
                StatsCache.getInstance().startPage(activity.getComponentName().getClassName());
            }
            // This return only skips recordDisplay, which is the last step.
            if (activity == null || activity.getIntent() == null) {
                return;
            }
            DisplayCounter.getInstance().recordDisplay(activity.getIntent());
        }
    }

    /**
     * Forwards the pause and, outside limited mode, closes the page timer that handleResumed
     * opened for the same class name.
     */
    private void handlePaused(@ForbidWrapParam Activity activity) {
        if (resumeListener != null) {
        }
        if (callback != null) {
            callback.onActivityPaused(activity);
        }
        if (!AdSdkManager.getInstance().isLimitedMode()) {
            if (activity != null && activity.getComponentName() != null) {
                StatsCache.getInstance().endPage(activity.getComponentName().getClassName());
            }
        }
    }

    private void handleStarted(@ForbidWrapParam Activity activity) {
        // Checked before the flag is cleared below, so onForeground fires only on a return from
        // the background. The very first start, while the flag is still false, fires nothing.
        if (inBackground.get()) {
            notifyAppState(true);
        }
        if (!this.startedActivities.contains(activity.toString())) {
            this.startedActivities.add(activity.toString());
            inBackground.set(false);
            AppVisibility.onEnterForeground();
        }
        // A relaunch check runs only when the activity starting is the same instance that stopped
        // last.
        if (this.lastStoppedActivity != null && this.lastStoppedActivity.get() != null && this.lastStoppedActivity.get() == activity) {
            reportRecentLaunch();
        }
        if (resumeListener != null) {
        }
        if (callback != null) {
            callback.onActivityStarted(activity);
        }
        ScreenHelper.checkImmersiveState(activity);
    }

    public WeakReference<Activity> getCurrentActivity() {
        // Returns the live reference, which can be null or already cleared; callers must check
        // both.
        return this.mCurrentActivity;
    }

    /**
     * Returns z when there is no current activity, when it has been collected, or when it has no
     * window; otherwise returns whether its decor view holds window focus.
     */
    public boolean isActivityFocused(boolean z) {
        WeakReference<Activity> currentActivity = this.mCurrentActivity;
        if (currentActivity == null) {
            return z;
        }
        Activity activity = currentActivity.get();
        if (activity == null) {
            return z;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return z;
        }
        return window.getDecorView().hasWindowFocus();
    }

    private void handleStopped(@ForbidWrapParam Activity activity) {
        // An activity not in the list, for example one started before this tracker was registered,
        // leaves the background state unchanged.
        if (this.startedActivities.contains(activity.toString())) {
            this.startedActivities.remove(activity.toString());
            // Example: A and B started; B stops and A remains, so nothing happens; A stops, the
            // list is empty, and the app flips to the background.
            if (this.startedActivities.size() == 0) {
                inBackground.set(true);
                AppVisibility.onEnterBackground();
                notifyAppState(false);
            }
        }
        this.lastStoppedActivity = new WeakReference<>(activity);
        if (resumeListener != null) {
        }
        if (callback != null) {
            callback.onActivityStopped(activity);
        }
        // reportSession asks isAppInBackground, which may consult the bridge. Whether a session is
        // reported can therefore differ from the local flag set just above.
        reportSession();
        AutoService.get(CipherProvider.class).flush();
    }

    /**
     * Matches by hashCode. A paused activity still counts as resumed until it is destroyed.
     */
    public boolean isActivityResumed(@ForbidWrapParam Activity activity) {
        if (activity == null) {
            return false;
        }
        if (this.resumedActivityHashes.contains(Integer.valueOf(activity.hashCode()))) {
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResumed(@ForbidWrapParam final Activity activity) {
        getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                ActivityTracker.this.handleResumed(activity);
            }
        });
    }

    @Override
    public void onActivitySaveInstanceState(@ForbidWrapParam Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(@ForbidWrapParam final Activity activity) {
        getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                ActivityTracker.this.handleStarted(activity);
            }
        });
    }

    public void clearResumeListener() {
        if (resumeListener != null) {
            resumeListener = null;
        }
    }

    public void setResumeListener(ResumeListener resumeListener2) {
        resumeListener = resumeListener2;
    }

    public void setCallback(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        callback = activityLifecycleCallbacks;
    }

    /**
     * This overload replaces the single resume listener instead of adding to a list.
     */
    public void registerViewListener(ResumeListener listener) {
        setResumeListener(listener);
    }

    /**
     * Only a weak reference is kept, so the caller must hold the listener strongly or it silently
     * stops receiving events. Duplicates are not filtered.
     */
    public void registerViewListener(ActivityDestroyListener listener) {
        this.viewListeners.add(new WeakReference<>(listener));
    }

    public void addAppStateListener(AppStateListener appStateListener2) {
        // Duplicates are detected with equals(), and listeners are held strongly.
        if (!this.appStateListeners.contains(appStateListener2)) {
            this.appStateListeners.add(appStateListener2);
        }
    }

    /**
     * Returns false for a null activity, or when an equal runnable is already queued for that
     * hashCode. Queued tasks run when the activity is destroyed.
     */
    public boolean addActivityTask(Activity activity, Runnable runnable) {
        if (activity == null) {
            return false;
        }
        int hashCode = activity.hashCode();
        synchronized (this.pendingTasks) {
            Set<Runnable> set = this.pendingTasks.get(hashCode);
            if (set == null) {
                set = new HashSet<>();
                this.pendingTasks.put(hashCode, set);
            }
            return set.add(runnable);
        }
    }

    /**
     * z true notifies foreground, false notifies background. A single catch wraps both loops, so
     * an exception from one listener means later listeners miss that change.
     */
    private void notifyAppState(boolean z) {
        try {
            if (z) {
                if (appStateListener != null) {
                    appStateListener.onForeground();
                }
                Iterator<AppStateListener> it = this.appStateListeners.iterator();
                while (it.hasNext()) {
                    AppStateListener next = it.next();
                    if (next != null) {
                        next.onForeground();
                    }
                }
                return;
            }
            if (appStateListener != null) {
                appStateListener.onBackground();
            }
            Iterator<AppStateListener> it2 = this.appStateListeners.iterator();
            while (it2.hasNext()) {
                AppStateListener next2 = it2.next();
                if (next2 != null) {
                    next2.onBackground();
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * When the bridge function exists, its Boolean answer wins: a null answer gives false, not the
     * local flag. Only an exception, or the absence of the function, falls back to inBackground.
     */
    private boolean checkBackgroundFlag() {
        Function<SparseArray<Object>, Object> functionFF = AdSdkManager.getInstance().getBridgeFunction();
        if (functionFF != null) {
            try {
                Object objApply = functionFF.apply(RequestBuilder.create().type(2).returnType(Boolean.class).build());
                return objApply != null && (Boolean) objApply;
            } catch (Exception unused) {
            }
        }
        return inBackground.get();
    }

    public boolean isAppInBackground() {
        return checkBackgroundFlag();
    }

    /**
     * Removes the first entry whose referent is this exact listener. Cleared entries left by
     * collected listeners are not pruned here.
     */
    public boolean unregisterViewListener(ActivityDestroyListener listener) {
        for (WeakReference<ActivityDestroyListener> reference : this.viewListeners) {
            if (reference != null && reference.get() == listener) {
                return this.viewListeners.remove(reference);
            }
        }
        return false;
    }

    /**
     * Returns early in limited mode or when the app does not count as background. The task clears
     * hasResumed, stamps the stop time, and reports both times in whole seconds; for example,
     * 12345 ms becomes 12.
     */
    private void reportSession() {
        if (AdSdkManager.getInstance().isLimitedMode()) {
            return;
        }
        if (!isAppInBackground()) {
            return;
        }
        TaskExecutor.runInBackground(new DelayedTask(NativeStringDecoder.decodeString(new byte[]{}, 62)) {
            @Override
            public void run() {
                ActivityTracker.hasResumed = false;
                ActivityTracker.lastStopTime = System.currentTimeMillis();
                // The last argument is 1 when launchFlag is false and 0 when it is true. The flag
                // is then cleared, so later sessions report 1.
                EventReporter.getInstance().reportDuration(ActivityTracker.firstResumeTime / 1000, ActivityTracker.lastStopTime / 1000, !LaunchState.launchFlag.get() ? 1 : 0);
                LaunchState.launchFlag.set(false);
            }
        });
    }

    public void setAppStateListener(AppStateListener appStateListener2) {
        appStateListener = appStateListener2;
    }
    /**
     * Queues the runnable exactly as addActivityTask does, so it runs when the activity is
     * destroyed; the boolean result is discarded.
     */
    public void runOnActivityReady(Activity activity, Runnable runnable) {
        addActivityTask(activity, runnable);
    }
}
