/*
 * Keeps named sets of strings in the private pay_records SharedPreferences file, one set per type
 * key, and supports adding, looking up and removing items. Each call resolves the preferences
 * through the context held by AdManager, and the work is skipped while that context is null. A
 * removal that actually deletes an item notifies the single registered listener.
 */
package com.record.core.manager;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import analytics.reporting.AdManager;
import lib.support.update.model.UpdateInfo;
import lib.support.update.model.UpdateResult;

public class PayRecordManager {
    private static final PayRecordManager INSTANCE = new PayRecordManager();

    public interface Listener {
        void onUpdate(UpdateInfo info, UpdateResult result);
    }

    private Listener listener;

    public static PayRecordManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null while AdManager holds no context, and every caller treats that as having no
     * storage.
     */
    private SharedPreferences prefs() {
        Context context = AdManager.sharedInstance().getContext();
        return context == null ? null : context.getSharedPreferences("pay_records", Context.MODE_PRIVATE);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean shouldSkipRecord() {
        return prefs() == null;
    }

    public synchronized void putRecord(String type, String item) {
        SharedPreferences prefs = prefs();
        if (prefs == null) return;
        // Copies the stored set into a new HashSet, so the instance handed out by
        // SharedPreferences is never edited in place.
        Set<String> items = new HashSet<>(prefs.getStringSet(type, new HashSet<String>()));
        // Adding an item that is already present leaves the set as it was, but the set is still
        // written back.
        items.add(item);
        prefs.edit().putStringSet(type, items).apply();
    }

    public synchronized boolean hasRecord(String type, String item) {
        SharedPreferences prefs = prefs();
        return prefs != null && prefs.getStringSet(type, new HashSet<String>()).contains(item);
    }

    public synchronized void removeRecord(String type, String item) {
        SharedPreferences prefs = prefs();
        if (prefs == null) return;
        Set<String> items = new HashSet<>(prefs.getStringSet(type, new HashSet<String>()));
        // The write and the listener call happen only when the item was present; removing an
        // absent item changes nothing.
        if (items.remove(item)) {
            prefs.edit().putStringSet(type, items).apply();
            if (listener != null) {
                // The listener receives freshly constructed UpdateInfo and UpdateResult objects,
                // not details of the removed item. It runs on the caller's thread while this
                // object's monitor is held.
                listener.onUpdate(new UpdateInfo(), new UpdateResult());
            }
        }
    }
}
