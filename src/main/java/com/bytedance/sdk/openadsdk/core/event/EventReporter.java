/*
 * Saves the latest ad event entry and starts lifecycle-driven reporting for an ad. reportAsync
 * records a start time, bundles it with the reporter, flag, tag and ad into an
 * EventReporterCallback, and registers that callback with a new ActivityLifecycleWatcher.
 * Background tasks later call saveEntry, which writes a timestamp, the ad JSON and the tag into
 * the shared AppSettings store.
 */
package com.bytedance.sdk.openadsdk.core.event;

import android.text.TextUtils;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.storage.prefs.PreferenceStore;
import com.bytedance.sdk.openadsdk.core.AppSettings;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

import org.json.JSONObject;

public class EventReporter {
    /**
     * Declared volatile so the double-checked locking in getInstance hands other threads a fully
     * built instance.
     */
    private static volatile EventReporter instance;

    private EventReporter() {
    }

    /**
     * Rejects a null ad or an empty tag before touching the store.
     */
    private static void writeEntry(AdModel ad, String tag) {
        String adJson;
        if (ad == null || TextUtils.isEmpty(tag)) {
            return;
        }
        PreferenceStore store = AppSettings.getStore();
        String timeKey = O.o0oooO(new byte[]{}, 151);
        // The timestamp is written before the JSON conversion, so a null toJson result still
        // updates the time and leaves the earlier ad and tag values beside it.
        store.put(timeKey, System.currentTimeMillis());
        JSONObject adJson2 = ad.toJson();
        if (adJson2 == null) {
            return;
        }
        adJson = adJson2.toString();
        String adKey = O.o0oooO(new byte[]{}, 20);
        store.put(adKey, adJson);
        String tagKey = O.o0oooO(new byte[]{}, 193);
        store.put(tagKey, tag);
    }

    public static void saveEntry(AdModel ad, String tag) {
        writeEntry(ad, tag);
    }

    public static EventReporter getInstance() {
        // Fast path that skips the lock once the instance exists.
        if (instance != null) {
            return instance;
        }
        synchronized (EventReporter.class) {
            if (instance == null) {
                instance = new EventReporter();
            }
        }
        return instance;
    }

    public void reportAsync(AdModel ad, String tag, boolean essential) {
        if (ad == null || TextUtils.isEmpty(tag)) {
            return;
        }
        long startTime = System.currentTimeMillis();
        ActivityLifecycleWatcher watcher = new ActivityLifecycleWatcher();
        EventReporterCallback callback = new EventReporterCallback(this, essential, tag, ad, startTime);
        watcher.register(callback);
    }
}
