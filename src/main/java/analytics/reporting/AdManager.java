/*
 * Process-wide singleton that finds the host Application, tracks the top activity, and keeps
 * ad-related settings and listeners. The Application comes from the application hooks or, failing
 * that, from a reflective lookup in getApplication, which also installs lifecycle callbacks that
 * update the top activity. Calls that need a context, such as prefs, getAdConfig and
 * showSplashScreen, go through getContext and fall back to null, empty strings or no action when
 * no Application is found.
 */
package analytics.reporting;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.config.remote.RemoteConfig;

import com.Oo.oo.OOoO.NativeStringDecoder;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public interface ResultListener {
        void onResult(String ad, String cfg);
    }

    public interface ConfigListener {
        void onConfig(String key, int code);
    }

    public interface EventListener2 {
        void onEvent(EventType eventType, Event event);
    }

    public interface IdsCallback {
        void onIds(String partnerId, String accountId);
    }

    private Application application;
    /**
     * Held weakly so that a tracked activity can still be garbage collected; get() may return
     * null.
     */
    private WeakReference<Activity> topActivity = new WeakReference<>(null);
    private final List<ResultListener> resultListeners = new ArrayList<>();
    private final List<EventListener2> eventListeners = new ArrayList<>();
    private ConfigListener configListener;
    /**
     * -1 means no region has been set yet; isReady needs a value of 0 or more.
     */
    private int region = -1;
    private String setting = "";
    private boolean logEnabled;
    private boolean initialized;
    private boolean canShowAds;

    public static AdManager sharedInstance() {
        return INSTANCE;
    }

    /**
     * Returns the same instance as sharedInstance.
     */
    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * When no Application is set, it is looked up reflectively through
     * ActivityThread.currentApplication; a failed lookup is swallowed and retried on the next
     * call. Lifecycle callbacks are registered only when this lookup supplies the Application, so
     * an Application set through the hooks below relies on the activity hooks to keep topActivity
     * current.
     */
    public synchronized Application getApplication() {
        if (application == null) {
            try {
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception ignored) {
            }
            if (application != null) {
                application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                    public void onActivityCreated(Activity a, Bundle b) { topActivity = new WeakReference<>(a); }
                    public void onActivityStarted(Activity a) { }
                    public void onActivityResumed(Activity a) { topActivity = new WeakReference<>(a); }
                    public void onActivityPaused(Activity a) { }
                    public void onActivityStopped(Activity a) { }
                    public void onActivitySaveInstanceState(Activity a, Bundle b) { }
                    public void onActivityDestroyed(Activity a) {
                        // Clears the reference only if the destroyed activity is still the tracked
                        // one, so a newer activity tracked in between is kept.
                        if (topActivity.get() == a) topActivity = new WeakReference<>(null);
                    }
                });
            }
        }
        return application;
    }

    public Context getContext() {
        Application app = getApplication();
        return app == null ? null : app.getApplicationContext();
    }

    public Activity getTopActivity() {
        // Called so that a first lookup can install the lifecycle callbacks before the reference
        // is read.
        getApplication();
        return topActivity.get();
    }

    public Activity getActivity() {
        return getTopActivity();
    }

    public boolean isInitialized() {
        // Based on whether an Application can be found, not on the initialized flag that init()
        // sets.
        return getApplication() != null;
    }

    public boolean isReady() {
        return isInitialized() && region >= 0;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public boolean isDebugDevice() {
        Context context = getContext();
        // True when the host app is marked debuggable; a missing context gives false.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public RemoteConfig getAdConfig() {
        Context context = getContext();
        return context == null ? null : RemoteConfig.load(context);
    }

    private SharedPreferences prefs() {
        Context context = getContext();
        // The preferences file name comes from NativeStringDecoder; the same file backs
        // transformValue, updateSetting and requestIds.
        return context == null ? null : context.getSharedPreferences(NativeStringDecoder.decodeString(new byte[]{}, 28), Context.MODE_PRIVATE);
    }

    public String transformValue(String key) {
        SharedPreferences prefs = prefs();
        // A missing context and a missing key both yield an empty string.
        return prefs == null ? "" : prefs.getString(key, "");
    }

    public void setConfigListener(ConfigListener listener) {
        this.configListener = listener;
        if (listener != null) {
            // The new listener is called at once with the current setting and a code of 0 when
            // isReady is true, -1 otherwise; for example, before setRegion it gets -1.
            listener.onConfig(setting, isReady() ? 0 : -1);
        }
    }

    public void updateSetting(String value) {
        // null is stored as empty, and the in-memory value changes even when no preferences are
        // available to persist it.
        setting = value == null ? "" : value;
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(NativeStringDecoder.decodeString(new byte[]{}, 117), setting).apply();
        }
    }

    public void addResultListener(ResultListener listener) {
        if (listener != null) {
            resultListeners.add(listener);
        }
    }

    public void addCallback(EventListener2 listener) {
        if (listener != null) {
            eventListeners.add(listener);
        }
    }

    public void requestIds(IdsCallback callback) {
        SharedPreferences prefs = prefs();
        if (callback != null) {
            // Each id is read from preferences under a key from NativeStringDecoder and is empty
            // when missing or when there is no context; with a null callback nothing is delivered.
            callback.onIds(prefs == null ? "" : prefs.getString(NativeStringDecoder.decodeString(new byte[]{}, 158), ""),
                    prefs == null ? "" : prefs.getString(NativeStringDecoder.decodeString(new byte[]{}, 74), ""));
        }
    }

    public void showSplashScreen() {
        Activity activity = getTopActivity();
        Context context = getContext();
        if (activity == null || context == null) {
            return;
        }
        // Starts the app's own launcher entry from the top activity; if the package has no launch
        // intent, nothing happens.
        android.content.Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    public synchronized void applicationAttachBaseContext(Application app, Context base) {
        // Keeps an Application that is already set, while applicationOnCreate below always
        // overwrites it.
        if (application == null) {
            application = app;
        }
    }

    public synchronized void applicationOnCreate(Application app) {
        application = app;
    }

    public void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public void onActivityAttached(Activity activity) {
        // onActivityAttached, activityOnCreate and activityOnResume each just make the given
        // activity the tracked top activity.
        topActivity = new WeakReference<>(activity);
    }

    public void activityOnCreate(Activity activity) {
        topActivity = new WeakReference<>(activity);
    }

    public void activityOnResume(Activity activity) {
        topActivity = new WeakReference<>(activity);
    }

    public void activityOnPause(Activity activity) {
    }

    public synchronized void init() {
        initialized = true;
    }

    public void setCanShowAds(boolean canShowAds) {
        this.canShowAds = canShowAds;
    }
}
