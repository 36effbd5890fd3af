/*
 * Keeps integer counters in a named preference store and, for two groups of keys, a set of
 * timestamped string entries for each group. Before adding an entry, putValue trims that group's
 * set once it reaches 100. Each dropped entry updates a counter picked by the entry's last
 * character. putValue then raises a counter picked by key, adds the new entry and saves the set.
 * getValue only reads the integer counts.
 */
package com.bytedance.sdk.openadsdk.core.yq.frequency;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.storage.prefs.PreferenceStore;
import com.bytedance.sdk.component.cache.SharedPrefsImpl;
import com.bytedance.sdk.openadsdk.core.pitaya.InfoProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

/**
 * 广告频次数据
 */
public class FrequencyRecord implements InfoProvider {
    private static volatile FrequencyRecord instance;

    public static FrequencyRecord getInstance() {
        if (instance == null) {
            synchronized (FrequencyRecord.class) {
                if (instance == null) {
                    instance = new FrequencyRecord();
                }
            }
        }
        return instance;
    }

    @Override
    public String getStoreName() {
        return StringDecoder.decode(new byte[]{}, 33);
    }

    @Override
    public String getValue(String key) {
        final int count = SharedPrefsImpl.getInstance(getStoreName()).getInt(key, 0);
        // A missing key reads as 0. For four particular decoded keys, a zero count returns a fixed
        // decoded string instead of "0". Any other count, or zero for other keys, is returned as
        // decimal text.
        if (count == 0 && (key.equals(StringDecoder.decode(new byte[]{}, 128)) || key.equals(StringDecoder.decode(new byte[]{}, 195))
                || key.equals(NativeStringDecoder.decodeString(new byte[]{}, 62)) || key.equals(StringDecoder.decode(new byte[]{}, 41)))) {
            return StringDecoder.decode(new byte[]{}, 26);
        }
        return String.valueOf(count);
    }

    @Override
    public void putValue(String key, String value) {
        final PreferenceStore preferences = SharedPrefsImpl.getInstance(getStoreName());
        // Every read-modify-write below holds the monitor of the store object. Calls that receive
        // the same object therefore cannot interleave and lose counter updates or set entries.
        synchronized (preferences) {
            if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 122)) || key.equals(NativeStringDecoder.decodeString(new byte[]{}, 134))) {
                // The stored set is copied so it can be edited through an iterator; an absent set
                // starts empty. Iteration follows the order in which the stored set yields its
                // elements.
                final LinkedHashSet<String> allRequestAdTimeSet = new LinkedHashSet<>(preferences.getStringSet(StringDecoder.decode(new byte[]{}, 27), new HashSet<String>()));
                if (allRequestAdTimeSet.size() >= 100) {
                    final Iterator<String> iterator = allRequestAdTimeSet.iterator();
                    while (iterator.hasNext()) {
                        String next = iterator.next();
                        if (TextUtils.isEmpty(next)) {
                            iterator.remove();
                        } else {
                            // An entry is a millisecond timestamp followed by one marker
                            // character, parsed from all but its last character. A non-numeric
                            // prefix or a one-character entry throws NumberFormatException out of
                            // putValue, and nothing after that point is stored.
                            long timestamp02 = Long.parseLong(next.substring(0, next.length() - 1));
                            // Example: with 100 entries, the first one is removed whatever its
                            // age, leaving 99. Each later entry is then removed only if it is more
                            // than 168 hours old. The loop stops at the first newer entry, so
                            // after the new value is added the set holds at most 100.
                            if (((double) (System.currentTimeMillis() - timestamp02)) / 3600000.0d > 168.0d || allRequestAdTimeSet.size() >= 100) {
                                iterator.remove();
                                // Reads the count under one decoded key and writes that count
                                // minus one under another. Entries ending in neither marker are
                                // dropped without touching any counter.
                                if (next.endsWith(NativeStringDecoder.decodeString(new byte[]{}, 78))) {
                                    int landscape00 = preferences.getInt(StringDecoder.decode(new byte[]{}, 58), 0);
                                    preferences.putInt(StringDecoder.decode(new byte[]{}, 1), landscape00 - 1);
                                } else if (next.endsWith(NativeStringDecoder.decodeString(new byte[]{}, 211))) {
                                    int portrait00 = preferences.getInt(StringDecoder.decode(new byte[]{}, 175), 0);
                                    preferences.putInt(StringDecoder.decode(new byte[]{}, 235), portrait00 - 1);
                                }
                            } else {
                                break;
                            }
                        }
                    }
                }
                // One decoded key takes the first counter branch; every other key in this group
                // takes the else branch.
                if (key.equals(StringDecoder.decode(new byte[]{}, 215))) {
                    int landscape01 = preferences.getInt(NativeStringDecoder.decodeString(new byte[]{}, 65), 0);
                    preferences.putInt(NativeStringDecoder.decodeString(new byte[]{}, 36), landscape01 + 1);
                } else {
                    int portrait01 = preferences.getInt(NativeStringDecoder.decodeString(new byte[]{}, 214), 0);
                    preferences.putInt(StringDecoder.decode(new byte[]{}, 131), portrait01 + 1);
                }
                // If the value is already present the set stays unchanged, although a counter
                // above has already been incremented.
                allRequestAdTimeSet.add(value);
                List<String> tempList = new ArrayList<>(allRequestAdTimeSet);
                // A fresh HashSet is handed to putStringSet, so the stored set is not the
                // LinkedHashSet that was edited during trimming.
                HashSet<String> newSet = new HashSet<>(tempList);
                preferences.putStringSet(NativeStringDecoder.decodeString(new byte[]{}, 241), newSet);
            }
            // This second group runs the same trim, count and store steps with its own set and
            // counters. It is a separate if, not an else, so it is checked on every call.
            if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 33)) || key.equals(StringDecoder.decode(new byte[]{}, 40))) {
                final LinkedHashSet<String> currentRequestAdTimeSet = new LinkedHashSet<>(preferences.getStringSet(NativeStringDecoder.decodeString(new byte[]{}, 142), new HashSet<String>()));
                if (currentRequestAdTimeSet.size() >= 100) {
                    final Iterator<String> iterator00 = currentRequestAdTimeSet.iterator();
                    while (iterator00.hasNext()) {
                        String next00 = iterator00.next();
                        if (TextUtils.isEmpty(next00)) {
                            iterator00.remove();
                        } else {
                            long timestamp03 = Long.parseLong(next00.substring(0, next00.length() - 1));
                            // Same rule as the first group, written inverted: keep going and
                            // remove while an entry is older than 168 hours or the set still holds
                            // 100 or more.
                            if (((double) (System.currentTimeMillis() - timestamp03)) / 3600000.0d <= 168.0d && currentRequestAdTimeSet.size() < 100) {
                                break;
                            }
                            iterator00.remove();
                            if (next00.endsWith(StringDecoder.decode(new byte[]{}, 228))) {
                                int landscape02 = preferences.getInt(StringDecoder.decode(new byte[]{}, 111), 0);
                                preferences.putInt(StringDecoder.decode(new byte[]{}, 59), landscape02 - 1);
                            } else if (next00.endsWith(StringDecoder.decode(new byte[]{}, 209))) {
                                int portrait02 = preferences.getInt(StringDecoder.decode(new byte[]{}, 26), 0);
                                preferences.putInt(StringDecoder.decode(new byte[]{}, 43), portrait02 - 1);
                            }
                        }
                    }
                }
                if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 157))) {
                    int landscape03 = preferences.getInt(StringDecoder.decode(new byte[]{}, 6), 0);
                    preferences.putInt(NativeStringDecoder.decodeString(new byte[]{}, 49), landscape03 + 1);
                } else {
                    int portrait03 = preferences.getInt(StringDecoder.decode(new byte[]{}, 7), 0);
                    preferences.putInt(NativeStringDecoder.decodeString(new byte[]{}, 181), portrait03 + 1);
                }
                currentRequestAdTimeSet.add(value);
                List<String> tempList00 = new ArrayList<>(currentRequestAdTimeSet);
                HashSet<String> newSet00 = new HashSet<>(tempList00);
                preferences.putStringSet(StringDecoder.decode(new byte[]{}, 136), newSet00);
            }
        }
    }
}
