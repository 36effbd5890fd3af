/*
 * Records activity lifecycle events for an Android app and turns them into JSON. Callbacks
 * registered on the Application overwrite a most-recent name and time for each event kind. They
 * also keep two index-aligned list pairs: activities created and not yet destroyed, and every
 * destroyed activity. A resume and pause counter drives the foreground flag. toJson packs the
 * latest events and both lists into one object, and getRunningTasksInfo separately describes up to
 * five running tasks from ActivityManager.
 */
package com.bytedance.vf.activitytrack;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.telemetry.core.ActivityNameResolver;

import java.util.ArrayList;
import java.util.List;

import stringcodec.runtime.text.decode.core.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityTracker {
    /**
     * Set true on every resume and false only when a pause drops activeCount to zero or below.
     */
    private boolean foreground = false;
    private Context context;
    private Application application;
    /**
     * Static, so every tracker shares it; when null, each callback uses the activity's class name
     * instead.
     */
    private static ActivityNameResolver nameResolver;

    public boolean isForeground() {
        return foreground;
    }

    public static ActivityNameResolver getNameResolver() {
        return nameResolver;
    }

    // Activity生命周期时间记录
    private String createActivity;
    /**
     * Each name/time pair holds only the latest event of its kind and is overwritten by every
     * matching callback; times are wall-clock milliseconds and stay 0 until that event first
     * happens.
     */
    private long createTime;
    private String startActivity;
    private long startTime;
    private String resumeActivity;
    private long resumeTime;
    private String pauseActivity;
    private long pauseTime;
    private String stopActivity;
    private long stopTime;

    // 已创建的Activity列表
    private List<String> activityNames = new ArrayList<>();
    /**
     * Index-aligned with activityNames: entries are added and removed together, so position i in
     * both lists describes the same activity.
     */
    private List<Long> createTimes = new ArrayList<>();

    // 已销毁的Activity列表
    private List<String> destroyedNames = new ArrayList<>();
    /**
     * Aligned with destroyedNames by index; both lists are only appended to.
     */
    private List<Long> destroyTimes = new ArrayList<>();

    // 活跃Activity计数
    private int activeCount = 0;

    /**
     * Only an Application context gets callbacks registered; with any other context nothing is
     * recorded, and toJson reports empty event objects.
     */
    public ActivityTracker(@NonNull Context context) {
        this.context = context;
        if (context instanceof Application) {
            application = (Application) context;
        }
        // lifecycleCallbacks is a field initializer, and those run before the constructor body, so
        // it is already set when registration happens here.
        registerLifecycleCallbacks();
    }

    private void registerLifecycleCallbacks() {
        if (application != null) {
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            createActivity = (getNameResolver() == null)
                    ? activity.getClass().getName()
                    : getNameResolver().resolve(activity);
            createTime = System.currentTimeMillis();
            activityNames.add(createActivity);
            createTimes.add(createTime);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            String name = (getNameResolver() == null)
                    ? activity.getClass().getName()
                    : getNameResolver().resolve(activity);
            // indexOf returns the first match, so with two live instances of the same class the
            // earlier-created entry is removed.
            int index = activityNames.indexOf(name);
            if (index >= 0 && index < activityNames.size()) {
                activityNames.remove(index);
                // Removing the same index from both lists keeps names and times aligned.
                createTimes.remove(index);
            }
            // Recorded even when no created entry matched, for example for an activity created
            // before the callbacks were registered.
            destroyedNames.add(name);
            destroyTimes.add(System.currentTimeMillis());
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            // No-op
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startActivity = (getNameResolver() == null)
                    ? activity.getClass().getName()
                    : getNameResolver().resolve(activity);
            startTime = System.currentTimeMillis();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumeActivity = (getNameResolver() == null)
                    ? activity.getClass().getName()
                    : getNameResolver().resolve(activity);
            resumeTime = System.currentTimeMillis();
            foreground = true;
            // Paired with the decrement in onActivityPaused; the count tracks resumed activities,
            // not created ones.
            activeCount++;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            pauseActivity = (getNameResolver() == null)
                    ? activity.getClass().getName()
                    : getNameResolver().resolve(activity);
            pauseTime = System.currentTimeMillis();
            activeCount--;
            // Switching from A to B runs A's pause (count 1 to 0, foreground false), then B's
            // resume (0 to 1, true), so the flag is briefly false between activities.
            if (activeCount <= 0) {
                foreground = false;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            stopActivity = (getNameResolver() == null)
                    ? activity.getClass().getName()
                    : getNameResolver().resolve(activity);
            stopTime = System.currentTimeMillis();
        }
    };

    /**
     * Returns one JSON object per running task, or an empty array if the service, the task list or
     * any step fails.
     */
    public JSONArray getRunningTasksInfo() {
        JSONArray arr = new JSONArray();
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(
                NativeStringDecoder.decodeString(new byte[]{ }, 93));
            if (am == null) return arr;

            // Asks for at most five tasks.
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(5);
            if (tasks == null) return arr;

            for (ActivityManager.RunningTaskInfo task : tasks) {
                // Tasks without a base activity are skipped, since the fields below read from it.
                if (task == null || task.baseActivity == null) continue;
                // The inner catch drops only the task whose JSON failed, and the loop goes on to
                // the next task.
                try {
                    JSONObject o = new JSONObject();
                    o.put(NativeStringDecoder.decodeString(new byte[]{ }, 23), task.id);
                    o.put(StringDecoder.decodeString(new byte[]{
                        111, 77, 71, 103, 120, 113, 47, 50, 103, 88, 85, 55, 78, 109, 109, 86, 10
                    }, 10), task.baseActivity.getPackageName());
                    o.put(StringDecoder.decodeString(new byte[]{
                        52, 111, 102, 50, 109, 79, 75, 49, 49, 119, 104, 66, 81, 104, 52, 61, 10
                    }, 59), task.description);
                    o.put(NativeStringDecoder.decodeString(new byte[]{
                        -116, -7, -106, -7, -108, -40, -107, 81, 23, 36,
                        119, -115, -79, -110, -122, 120, -116, 125, -70, -84
                    }, 81), task.numActivities);
                    o.put(StringDecoder.decodeString(new byte[]{
                        55, 112, 118, 48, 109, 47, 97, 54, 57, 122, 78, 49, 82, 103, 98, 113, 122, 79, 106, 106,
                        71, 118, 48, 54, 43, 102, 57, 68, 80, 76, 103, 83, 82, 113, 117, 99, 110, 103, 61, 61, 10
                    }, 100), task.numRunning);
                    o.put(NativeStringDecoder.decodeString(new byte[]{
                        -60, -85, -39, -107, -2, -76, -49, 18, 91, 67, 8
                    }, 6), task.topActivity.toString());
                    o.put(NativeStringDecoder.decodeString(new byte[]{
                        -30, -125, -14, -102, -45, -114, -24, 42, 124, 121, 63, -33
                    }, 44), task.baseActivity.toString());
                    arr.put(o);
                } catch (JSONException ignored) {
                }
            }
        } catch (Exception ignored) {
        }
        return arr;
    }

    /**
     * org.json's put with a null value stores no key, so an event that never happened yields an
     * object holding only the time 0.
     */
    private JSONObject buildActivityJson(String activityName, long createTime) {
        JSONObject activity = new JSONObject();
        try {
            activity.put(StringDecoder.decodeString(new byte[]{ }, 143), activityName);
            activity.put(NativeStringDecoder.decodeString(new byte[]{ }, 31), createTime);
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
        return activity;
    }

    private JSONArray buildCreatedActivitiesJson() {
        JSONArray arr = new JSONArray();
        // An empty list gives an empty array rather than no entry in toJson.
        if (activityNames == null || activityNames.isEmpty()) {
            return arr;
        }

        for (int i = 0; i < activityNames.size(); i++) {
            try {
                JSONObject activity = buildActivityJson(activityNames.get(i), createTimes.get(i));
                arr.put(activity);
            } catch (Throwable ignored) {
                // Breaking keeps the objects built before the failing index.
                break;
            }
        }
        return arr;
    }

    private JSONArray buildDestroyedActivitiesJson() {
        JSONArray arr = new JSONArray();
        if (destroyedNames == null || destroyedNames.isEmpty()) {
            return arr;
        }

        for (int i = 0; i < destroyedNames.size(); i++) {
            try {
                JSONObject activity = buildActivityJson(destroyedNames.get(i), destroyTimes.get(i));
                arr.put(activity);
            } catch (Throwable ignored) {
                // Same as above: earlier destroyed entries stay in the array.
                break;
            }
        }
        return arr;
    }

    /**
     * Five latest-event objects plus the created and destroyed lists; a JSONException leaves the
     * keys added so far.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(NativeStringDecoder.decodeString(new byte[]{ }, 89), buildActivityJson(createActivity, createTime));
            json.put(StringDecoder.decodeString(new byte[]{ }, 97), buildActivityJson(startActivity, startTime));
            json.put(StringDecoder.decodeString(new byte[]{ }, 218), buildActivityJson(resumeActivity, resumeTime));
            json.put(StringDecoder.decodeString(new byte[]{ }, 72), buildActivityJson(pauseActivity, pauseTime));
            json.put(StringDecoder.decodeString(new byte[]{ }, 245), buildActivityJson(stopActivity, stopTime));
            json.put(NativeStringDecoder.decodeString(new byte[]{ }, 35), buildCreatedActivitiesJson());
            json.put(NativeStringDecoder.decodeString(new byte[]{ }, 232), buildDestroyedActivitiesJson());
        } catch (JSONException ignored) {
        }
        return json;
    }
}
