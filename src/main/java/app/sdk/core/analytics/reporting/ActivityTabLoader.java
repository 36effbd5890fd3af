/*
 * Routes application and activity lifecycle events from the host app to the ad manager and to each
 * optional module held in ModuleRegistry, skipping any module slot that is null. The expected
 * order is attach, then onApplicationCreate, then initialize. onApplicationCreate loads an
 * exclusion list from an asset and registers activity callbacks; initialize marks the loader
 * ready. Activity create, resume, pause and destroy calls are forwarded only once the loader is
 * ready, and only for activities whose class name does not match the exclusion list. A resume that
 * arrives before that is parked and replayed by initialize. All state lives in static fields, and
 * attach, initialize and onApplicationCreate each run their body at most once.
 */
package app.sdk.core.analytics.reporting;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.valteren.StatsHelper;

import analytics.reporting.AdManager;
import analytics.reporting.EventReporter;
import app.log.LogManager;
import app.sdk.core.session.modules.AdItem;
import app.sdk.core.session.modules.ModuleRegistry;
import app.sdk.core.session.modules.footer.AdRegistry;
import app.storage.FileUtils;
import app.storage.LogUtils;
import app.storage.ProcessNames;
import app.strings.builder.format.BuilderFactory;
import app.strings.crypt.decoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry point that forwards application and activity lifecycle events
 * to the registered SDK modules.
 */
public final class ActivityTabLoader {

    /**
     * Flags passed to initialize; null until then. initSdk reads it to decide whether the extras
     * module is initialized.
     */
    private static FeatureFlags moduleName;
    /**
     * Most recent activity resumed before initialize ran. Each early resume overwrites it, so only
     * the last one is replayed. initialize clears it after the replay.
     */
    private static Activity pendingActivity;
    /**
     * Set on the first attach call so that later calls return at once.
     */
    private static boolean overrides;
    /**
     * Readiness flag returned by isReady. It is set early in initialize, before the modules are
     * initialized, and every lifecycle forwarder checks it.
     */
    private static boolean keys;
    /**
     * Exclusion list read by loadConfig. While it is null, isAllowed lets every activity through.
     */
    private static JSONArray whitelist;
    /**
     * Set on the first onApplicationCreate call so that the module create calls and the callback
     * registration happen only once.
     */
    private static boolean appCreated;

    private ActivityTabLoader() {
    }

    /**
     * Runs during the host's base-context attach. It installs MultiDex first, then calls prepare
     * on every module through dispatchStartup, and only after that calls attach on each module.
     */
    public static void attach(final Application application, final Context baseContext) {
        if (overrides) {
            return;
        }

        overrides = true;
        // MultiDex has to be installed before any class from a secondary dex is loaded, so it
        // comes ahead of every SDK call below.
        MultiDex.install(baseContext);
        AdManager.sharedInstance().applicationAttachBaseContext(application, baseContext);
        AdItem.moduleName.attach(application);

        dispatchStartup();

        if (ModuleRegistry.listener != null) {
            ModuleRegistry.listener.attach(application, baseContext);
        }

        if (ModuleRegistry.extras != null) {
            ModuleRegistry.extras.attach(application, baseContext);
        }

        if (ModuleRegistry.overrides != null) {
            ModuleRegistry.overrides.attach(application, baseContext);
        }

        // The moduleName module and the level-0 report only run in the main process; the other
        // modules attach in every process.
        if (ProcessNames.isMainProcess(application)) {
            if (ModuleRegistry.moduleName != null) {
                ModuleRegistry.moduleName.attach(application, baseContext);
            }

            EventReporter.reportAtLevel(0);
        }

        if (ModuleRegistry.activityHooks != null) {
            ModuleRegistry.activityHooks.attach(application, baseContext);
        }

        if (ModuleRegistry.lifecycleHooks != null) {
            ModuleRegistry.lifecycleHooks.attach(application, baseContext);
        }
    }

    /**
     * Marks the loader ready and starts the modules. If a footer module is registered, initSdk is
     * deferred until that module reports completion through its onFinish callback. Otherwise
     * initSdk runs inline.
     */
    public static void initialize(final Context context, @NonNull final FeatureFlags items) {
        if (keys) {
            return;
        }
        // Stored before the readiness flag is set, so anything that sees isReady true also sees
        // these flags.
        ActivityTabLoader.moduleName = items;

        // Set before the pending-activity replay below, because onCreate and onResume drop events
        // while this flag is false.
        keys = true;
        if (items != null) {
            LogManager.getInstance().setEnabled(items.isVerbose());
        }

        AdManager.sharedInstance().setLogEnabled(items.isVerbose());

        // The ad manager is told about the parked activity before its own init runs.
        if (ActivityTabLoader.pendingActivity != null) {
            AdManager.sharedInstance().onActivityAttached(pendingActivity);
        }

        AdManager.sharedInstance().init();

        if (ModuleRegistry.listener != null) {
            ModuleRegistry.listener.init(context);
        }

        if (ModuleRegistry.footer != null) {
            AdRegistry callback;
            // The callback routes through reinit, so initSdk runs whenever the footer module
            // finishes rather than at this point.
            callback = new AdRegistry() {
                @Override
                public void onFinish() {
                    ActivityTabLoader.reinit(context);
                }
            };
            ModuleRegistry.footer.setOnFinish(callback);
            ModuleRegistry.footer.init(context);
        } else {
            ActivityTabLoader.initSdk(context);
        }

        if (ModuleRegistry.moduleName != null) {
            ModuleRegistry.moduleName.init(context);
        }

        if (ModuleRegistry.appKey != null) {
            ModuleRegistry.appKey.init(context);
        }

        if (ModuleRegistry.lifecycleHooks != null) {
            ModuleRegistry.lifecycleHooks.init(context);
        }

        if (ModuleRegistry.activityHooks != null) {
            ModuleRegistry.activityHooks.init(context);
        }

        // Replays the parked activity as a create followed by a resume, so modules see the same
        // sequence a live activity would produce. Clearing the field afterwards stops a second
        // replay.
        if (ActivityTabLoader.pendingActivity != null) {
            ActivityTabLoader.onCreate(ActivityTabLoader.pendingActivity);
            ActivityTabLoader.onResume(ActivityTabLoader.pendingActivity);
            ActivityTabLoader.pendingActivity = null;
        }
    }

    /**
     * Forwards the application create event to the ad manager and to each module. It then loads
     * the exclusion list and registers callbacks that route activity events into this class.
     */
    public static void onApplicationCreate(final Application application) {
        // prevent reentrant
        if (ActivityTabLoader.appCreated) {
            return;
        }
        // Set before any module is called, so a re-entrant call made by a module returns at once.
        ActivityTabLoader.appCreated = true;

        LogUtils.log(StringDecoder.decodeString(new byte[]{}, 218), StringDecoder.decodeString(new byte[]{}, 162) + application);
        AdManager.sharedInstance().applicationOnCreate(application);

        if (ModuleRegistry.listener != null) {
            ModuleRegistry.listener.create(application);
        }

        if (ModuleRegistry.extras != null) {
            ModuleRegistry.extras.create(application);
        }

        if (ModuleRegistry.overrides != null) {
            ModuleRegistry.overrides.create(application);
        }

        if (ProcessNames.isMainProcess(application)) {
            // The level-1 report is main-process only, mirroring level 0 in attach.
            EventReporter.reportAtLevel(1);
        }

        if (ModuleRegistry.moduleName != null) {
            ModuleRegistry.moduleName.create(application);
        }

        if (ModuleRegistry.activityHooks != null) {
            ModuleRegistry.activityHooks.create(application);
        }

        if (ModuleRegistry.lifecycleHooks != null) {
            ModuleRegistry.lifecycleHooks.create(application);
        }

        if (ModuleRegistry.footer != null) {
            ModuleRegistry.footer.create(application);
        }

        // Loaded before the callbacks are registered, so the exclusion list is in place before the
        // first activity event is filtered.
        ActivityTabLoader.loadConfig(application);

        // Only paused, created, destroyed and resumed are forwarded. Started, stopped and
        // save-state are ignored here.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPaused(@NonNull final Activity activity) {
                ActivityTabLoader.onPause(activity);
            }

            @Override
            public void onActivityStopped(@NonNull final Activity activity) {
            }

            @Override
            public void onActivityCreated(@NonNull final Activity activity, @Nullable final Bundle savedInstanceState) {
                ActivityTabLoader.onCreate(activity);
            }

            @Override
            public void onActivityStarted(@NonNull final Activity activity) {
            }

            @Override
            public void onActivityDestroyed(@NonNull final Activity activity) {
                ActivityTabLoader.onDestroy(activity);
            }

            @Override
            public void onActivitySaveInstanceState(
                    @NonNull final Activity activity,
                    @NonNull final Bundle outState
            ) {
            }

            @Override
            public void onActivityResumed(@NonNull final Activity activity) {
                ActivityTabLoader.onResume(activity);
            }
        });
    }

    /**
     * Forwards only to the activityHooks and moduleName modules. Unlike the lifecycle forwarders,
     * this call does not check readiness or the exclusion list.
     */
    public static void onActivityResult(
            final Activity activity,
            final int requestCode,
            final int resultCode,
            final Intent data
    ) {
        if (ModuleRegistry.activityHooks != null) {
            ModuleRegistry.activityHooks.activityResult(activity, requestCode, resultCode, data);
        }

        if (ModuleRegistry.moduleName != null) {
            ModuleRegistry.moduleName.activityResult(activity, requestCode, resultCode, data);
        }
    }

    /**
     * Entry point for the footer module's completion callback. initSdk has no guard of its own, so
     * each call repeats its work.
     */
    public static void reinit(final Context context) {
        ActivityTabLoader.initSdk(context);
    }

    /**
     * Reads a JSON asset and, when the checked key is present, keeps the array it reads as the
     * exclusion list. A parse failure is printed and leaves the previous list unchanged.
     */
    private static void loadConfig(final Context context) {
        final String text = FileUtils.readAssetFile(StringDecoder.decodeString(new byte[]{},
                46), context);
        try {
            final JSONObject obj = new JSONObject(text);
            if (obj.has(StringDecoder.decodeString(new byte[]{}, 229))) {
                ActivityTabLoader.whitelist = obj.getJSONArray(NativeStringDecoder.decodeString(
                        new byte[]{}, 125));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // may be null
    public static FeatureFlags getModule() {
        // Stays null until initialize stores the flags.
        return ActivityTabLoader.moduleName;
    }

    public static void onBeforeCreate(final Activity activity) {
        // do nothing currently
    }

    /**
     * Before initialize has run, the activity is only remembered in pendingActivity, which
     * replaces any earlier one, and nothing is forwarded.
     */
    public static void onResume(final Activity activity) {
        if (!ActivityTabLoader.isReady()) {
            ActivityTabLoader.pendingActivity = activity;
            return;
        }

        // The readiness check repeats the guard above. Excluded activities and a null activity
        // reach no module.
        if (ActivityTabLoader.keys && activity != null && ActivityTabLoader.isAllowed(activity.getLocalClassName())) {
            AdManager.sharedInstance().activityOnResume(activity);

            if (ModuleRegistry.listener != null) {
                ModuleRegistry.listener.activityResume(activity);
            }

            if (ModuleRegistry.extras != null) {
                ModuleRegistry.extras.activityResume(activity);
            }

            if (ModuleRegistry.overrides != null) {
                ModuleRegistry.overrides.activityResume(activity);
            }

            if (ModuleRegistry.moduleName != null) {
                ModuleRegistry.moduleName.activityResume(activity);
            }

            if (ModuleRegistry.activityHooks != null) {
                ModuleRegistry.activityHooks.activityResume(activity);
            }

            if (ModuleRegistry.appKey != null) {
                ModuleRegistry.appKey.activityResume(activity);
            }

            if (ModuleRegistry.lifecycleHooks != null) {
                ModuleRegistry.lifecycleHooks.activityResume(activity);
            }
        }
    }

    public static void onStart(final Activity activity) {
        // do nothing currently
    }

    /**
     * Writes a debug line, then calls StatsHelper.checkInitialized. initSdk calls it on every run.
     */
    private static void logInit(final Context context) {
        LogUtils.debug(NativeStringDecoder.decodeString(new byte[]{}, 243), NativeStringDecoder.decodeString(new byte[]{}, 32));
        StatsHelper.checkInitialized();
    }

    /**
     * Calls prepare on each non-null module. attach calls it before any module attach call.
     */
    private static void dispatchStartup() {
        if (ModuleRegistry.listener != null) {
            ModuleRegistry.listener.prepare();
        }

        if (ModuleRegistry.extras != null) {
            ModuleRegistry.extras.prepare();
        }

        if (ModuleRegistry.overrides != null) {
            ModuleRegistry.overrides.prepare();
        }

        if (ModuleRegistry.moduleName != null) {
            ModuleRegistry.moduleName.prepare();
        }

        if (ModuleRegistry.activityHooks != null) {
            ModuleRegistry.activityHooks.prepare();
        }

        if (ModuleRegistry.appKey != null) {
            ModuleRegistry.appKey.prepare();
        }

        if (ModuleRegistry.lifecycleHooks != null) {
            ModuleRegistry.lifecycleHooks.prepare();
        }
    }

    /**
     * Reaches only the listener and extras modules, and not the ad manager. Events before
     * initialize are dropped, not parked.
     */
    public static void onDestroy(final Activity activity) {
        if (ActivityTabLoader.keys && activity != null && ActivityTabLoader.isAllowed(activity.getLocalClassName())) {
            if (ModuleRegistry.listener != null) {
                ModuleRegistry.listener.activityDestroy(activity);
            }

            if (ModuleRegistry.extras != null) {
                ModuleRegistry.extras.activityDestroy(activity);
            }
        }
    }

    /**
     * Forwards to the ad manager first and then to each module in a fixed order. It runs both from
     * the registered callback and from initialize's replay of the parked activity.
     */
    public static void onCreate(final Activity activity) {
        if (ActivityTabLoader.keys && activity != null && ActivityTabLoader.isAllowed(activity.getLocalClassName())) {
            AdManager.sharedInstance().activityOnCreate(activity);

            if (ModuleRegistry.listener != null) {
                ModuleRegistry.listener.activityCreate(activity);
            }

            if (ModuleRegistry.extras != null) {
                ModuleRegistry.extras.activityCreate(activity);
            }

            if (ModuleRegistry.overrides != null) {
                ModuleRegistry.overrides.activityCreate(activity);
            }

            if (ModuleRegistry.moduleName != null) {
                ModuleRegistry.moduleName.activityCreate(activity);
            }

            if (ModuleRegistry.activityHooks != null) {
                ModuleRegistry.activityHooks.activityCreate(activity);
            }

            if (ModuleRegistry.appKey != null) {
                ModuleRegistry.appKey.activityCreate(activity);
            }

            if (ModuleRegistry.lifecycleHooks != null) {
                ModuleRegistry.lifecycleHooks.activityCreate(activity);
            }
        }
    }

    /**
     * Turns true as soon as initialize has started, even while its module init calls are still
     * running.
     */
    public static boolean isReady() {
        return ActivityTabLoader.keys;
    }

    /**
     * Only activityHooks receives new intents, with no readiness or exclusion check.
     */
    public static void onNewIntent(final Activity activity, final Intent newIntent) {
        if (ModuleRegistry.activityHooks != null) {
            ModuleRegistry.activityHooks.activityNewIntent(activity, newIntent);
        }
    }

    public static void onStop(final Activity activity) {
        // do nothing currently
    }

    /**
     * Unlike onResume, a pause that arrives before initialize is dropped rather than parked.
     */
    public static void onPause(final Activity activity) {
        final boolean switcher = ActivityTabLoader.keys;
        if (!switcher) {
            return;
        }

        if (activity == null) {
            return;
        }

        if (!ActivityTabLoader.isAllowed(activity.getLocalClassName())) {
            return;
        }

        AdManager.sharedInstance().activityOnPause(activity);

        if (ModuleRegistry.listener != null) {
            ModuleRegistry.listener.activityPause(activity);
        }

        if (ModuleRegistry.extras != null) {
            ModuleRegistry.extras.activityPause(activity);
        }

        if (ModuleRegistry.overrides != null) {
            ModuleRegistry.overrides.activityPause(activity);
        }

        if (ModuleRegistry.moduleName != null) {
            ModuleRegistry.moduleName.activityPause(activity);
        }

        if (ModuleRegistry.activityHooks != null) {
            ModuleRegistry.activityHooks.activityPause(activity);
        }

        if (ModuleRegistry.appKey != null) {
            ModuleRegistry.appKey.activityPause(activity);
        }

        if (ModuleRegistry.lifecycleHooks != null) {
            ModuleRegistry.lifecycleHooks.activityPause(activity);
        }
    }

    /**
     * Turns on ad display and logs init. The extras module is initialized only when the flags
     * exist and report session tracking, while overrides is initialized in every case.
     */
    private static void initSdk(final Context context) {
        AdManager.sharedInstance().setCanShowAds(true);

        ActivityTabLoader.logInit(context);

        final boolean isSessionTrackingEnabled = ActivityTabLoader.moduleName != null && ActivityTabLoader.moduleName.isSessionTracking();
        if (isSessionTrackingEnabled) {
            if (ModuleRegistry.extras != null) {
                ModuleRegistry.extras.init(context);
            }
        }

        if (ModuleRegistry.overrides != null) {
            ModuleRegistry.overrides.init(context);
        }
    }

    // Returns false when the class name matches an entry of the configured list.
    private static boolean isAllowed(String fullClassName) {
        // The debug line is written on every lifecycle check, whether or not a list is loaded.
        LogUtils.debug(StringDecoder.decodeString(new byte[]{}, 135), BuilderFactory.decodeWithBuilder(new byte[]{}, 89, new StringBuilder(), fullClassName));

        final String key = NativeStringDecoder.decodeString(new byte[]{}, 21);

        // A null or empty class name, or no loaded list, skips the loop and allows the activity.
        if (!TextUtils.isEmpty(fullClassName) && ActivityTabLoader.whitelist != null) {
            for (int idx = 0; idx < ActivityTabLoader.whitelist.length(); idx++) {
                try {
                    // Both sides are lowercased so the match ignores case. The parameter is
                    // reassigned, so the closing debug line gets the lowercased name whenever the
                    // loop ran.
                    fullClassName = fullClassName.toLowerCase();
                    final String value = ActivityTabLoader.whitelist.getString(idx).toLowerCase();
                    // Empty entries are skipped; otherwise every name would contain the empty
                    // string and every activity would be excluded.
                    if (TextUtils.isEmpty(value)) {
                        continue;
                    }

                    // The match is substring-based in both directions. For example,
                    // "ui.MainActivity" becomes "ui.mainactivity"; the entry "MainActivity" is
                    // contained in it, so the method returns false. The entry
                    // "ui.mainactivity.debug" contains that name, so it also returns false.
                    if (fullClassName.contains(value) || value.contains(fullClassName)) {
                        LogUtils.debug(key, NativeStringDecoder.decodeString(new byte[]{}, 85) + fullClassName);
                        return false;
                    }
                } catch (JSONException e) {
                    // An entry that fails to read is printed and skipped, and the loop goes on to
                    // the next entry.
                    e.printStackTrace();
                }
            }
        }

        // This is reached when no entry matched, and the activity is allowed.
        LogUtils.debug(StringDecoder.decodeString(new byte[]{}, 126), BuilderFactory.composeWithBuilder(new byte[]{}, 106, new StringBuilder(), fullClassName));
        return true;
    }
}
