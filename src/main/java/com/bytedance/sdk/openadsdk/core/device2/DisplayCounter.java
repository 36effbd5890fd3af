/*
 * Counts activity displays in a preference store and, after enough displays whose intent is
 * excluded from recents, reports a count event through EventReporter. recordDisplay reads the
 * intent flag on the calling thread, then posts the counter update to the main thread, where the
 * store is created lazily on first use. When the excluded-from-recents counter reaches 10,
 * saveCount hands the running total to reportCount and both counters are stored as 0.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.Intent;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.storage.prefs.PreferenceStore;
import com.bytedance.sdk.component.utils.MainThreadHandler;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter;
import com.bytedance.sdk.openadsdk.core.tt.report.AdCacheResult;
import com.bytedance.sdk.openadsdk.core.tt.report.AdEventBuilder;
import com.bytedance.sdk.openadsdk.event.task.AdCacheCallback;

import stringcrypt.secondary.decoder.bytes.impl.StringDecoder;

import org.json.JSONObject;

public class DisplayCounter {
    /**
     * Volatile, so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile DisplayCounter instance;
    private PreferenceStore storage;

    /**
     * Creates the store on first call without locking; within this class it is reached only from
     * the task that recordDisplay posts to the main thread.
     */
    private PreferenceStore getStorage() {
        if (this.storage == null) {
            this.storage = AdRequestManager.createRequest(NativeStringDecoder.decodeString(new byte[]{}, 241));
        }
        return this.storage;
    }

    public static DisplayCounter getInstance() {
        if (instance == null) {
            synchronized (DisplayCounter.class) {
                if (instance == null) {
                    instance = new DisplayCounter();
                }
            }
        }
        return instance;
    }

    public void recordDisplay(Intent intent) {
        // 0x800000 is Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        final boolean excludedFromRecents = (intent.getFlags() & 8388608) == 8388608;
        MainThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                PreferenceStore store = DisplayCounter.getStorageOf(DisplayCounter.this);
                String countKey = NativeStringDecoder.decodeString(new byte[]{}, 94);
                int recentCount = 0;
                // totalCount already includes this display.
                int totalCount = store.getInt(countKey, 0) + 1;
                if (excludedFromRecents) {
                    int nextRecentCount = DisplayCounter.getStorageOf(DisplayCounter.this).getInt(StringDecoder.decodeString(new byte[]{}, 140), 0) + 1;
                    // Example: with 9 stored, this display makes 10, so the total is reported and
                    // both counters are stored as 0. With 3 stored, the recent counter becomes 4
                    // and the total is simply incremented.
                    if (nextRecentCount >= 10) {
                        DisplayCounter.saveCount(DisplayCounter.this, totalCount);
                        totalCount = 0;
                    } else {
                        recentCount = nextRecentCount;
                    }
                    DisplayCounter.getStorageOf(DisplayCounter.this).putInt(StringDecoder.decodeString(new byte[]{}, 159), recentCount);
                }
                // Runs for every display, storing either the incremented total or 0 right after a
                // report.
                DisplayCounter.getStorageOf(DisplayCounter.this).putInt(StringDecoder.decodeString(new byte[]{}, 76), totalCount);
            }
        });
    }

    /**
     * Static accessor that the anonymous task uses to reach the private getStorage.
     */
    public static PreferenceStore getStorageOf(DisplayCounter displayCounter) {
        return displayCounter.getStorage();
    }

    /**
     * The JSON payload is built only when EventReporter runs the callback, using the count
     * captured at enqueue time. Any Throwable from enqueuing is swallowed, so a reporting failure
     * does not break the display update.
     */
    private void reportCount(final int count) {
        try {
            EventReporter.getInstance().enqueueCallback(new AdCacheCallback() {
                @Override
                public AdCacheResult call() throws Exception {
                    JSONObject json = new JSONObject();
                    json.put(NativeStringDecoder.decodeString(new byte[]{}, 176), count);
                    return AdEventBuilder.create().setType(StringDecoder.decodeString(new byte[]{}, 76)).setRegion(json.toString());
                }
            }, StringDecoder.decodeString(new byte[]{}, 50));
        } catch (Throwable ignored) {
        }
    }

    /**
     * Static entry point to the private reportCount, used by the posted task.
     */
    public static void saveCount(DisplayCounter displayCounter, int count) {
        displayCounter.reportCount(count);
    }
}
