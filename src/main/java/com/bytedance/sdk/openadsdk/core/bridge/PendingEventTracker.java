/*
 * Keeps non-empty strings marked as pending in one shared static set; reporting a marked string
 * removes it and queues a single cache event carrying that string through EventReporter.
 */
package com.bytedance.sdk.openadsdk.core.bridge;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter;
import com.bytedance.sdk.openadsdk.core.tt.report.AdCacheResult;
import com.bytedance.sdk.openadsdk.core.tt.report.AdEventBuilder;
import com.bytedance.sdk.openadsdk.event.task.AdCacheCallback;

import java.util.HashSet;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public class PendingEventTracker {
    /**
     * Shared by all callers; marking the same string twice keeps one entry, so it is reported
     * once.
     */
    public static HashSet<String> pendingEvents = new HashSet<>();

    public static void reportPending(final String str) {
        // Removal comes before queueing, so a second report of the same string does nothing until
        // it is marked again; empty or unmarked strings queue nothing.
        if (!TextUtils.isEmpty(str) && pendingEvents.contains(str)) {
            pendingEvents.remove(str);
            EventReporter.getInstance().enqueueCallback(new AdCacheCallback() {
                @Override // com.bytedance.sdk.openadsdk.event.task.AdCacheCallback
                public AdCacheResult build() throws Exception {
                    // The event JSON holds only the reported string, and its text becomes the
                    // region of the built event.
                    JSONObject json = new JSONObject();
                    json.put(StringDecoder.decodeString(new byte[]{}, 230), str);
                    return AdEventBuilder.create().setType(StringDecoder.decodeString(new byte[]{}, 94)).setRegion(json.toString());
                }
            }, NativeStringDecoder.decodeString(new byte[]{}, 201));
        }
    }

    public static void markPending(String str) {
        if (!TextUtils.isEmpty(str)) {
            pendingEvents.add(str);
        }
    }
}
