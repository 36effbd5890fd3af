/*
 * Routes typed key-value reads and writes for named groups through the application's
 * ContentResolver, so no values are held in this class. Each call builds a URI from getUriPrefix,
 * a per-operation segment, the key and the group name passed through encodeKey. Writes use update,
 * removal and clearing use delete, single reads use getType, and getAll uses query. Single reads
 * take the string that getType returns and parse it locally, falling back to the caller's default.
 * Every public method first checks isReady, which needs AppContextHolder to hold a Context, and
 * swallows any Throwable.
 */
package com.bytedance.sdk.component.cache;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.cache.AppContextHolder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import textguard.runtime.chained.core.BuilderStringDecoder;
import textguard.runtime.simple.core.impl.StringDecoder;

/**
 * All members are static and no state is kept here; the only shared lock is the class monitor
 * taken by the synchronized put methods.
 */
public class ProviderPrefs {
    /**
     * Returns the same Context that isReady and getResolver check, so it is null until
     * AppContextHolder has been given one.
     */
    public static Context getContext() {
        return AppContextHolder.getContext();
    }

    /**
     * Starts the builder with PackageInfo2.storageKey and lets BuilderStringDecoder.decodeAndBuild
     * finish it; every per-key and per-group URI here begins with this value, so changing it
     * points every call at a different URI.
     */
    private static String getUriPrefix() {
        StringBuilder builder = new StringBuilder().append(PackageInfo2.storageKey);
        return BuilderStringDecoder.decodeAndBuild(new byte[]{}, 205, builder);
    }

    /**
     * Returns null instead of throwing when no Context is held or getContentResolver fails, and
     * every caller checks for null and then either returns its default or does nothing.
     */
    private static ContentResolver getResolver() {
        try {
            if (isReady()) {
                return AppContextHolder.getContext().getContentResolver();
            }
            return null;
        } catch (Throwable unused) {
            return null;
        }
    }

    /**
     * Readiness means only that a Context is present; it says nothing about whether anything
     * answers at the built URIs.
     */
    public static boolean isReady() {
        return AppContextHolder.getContext() != null;
    }

    /**
     * Turns the group name into the last URI part: a null or empty name yields an empty string, so
     * the URI ends right after the key, while any other name gets a fixed piece from
     * NativeStringDecoder in front of it.
     */
    private static String encodeKey(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return NativeStringDecoder.decodeString(new byte[]{}, 37).concat(String.valueOf(str));
    }

    /**
     * Writes go through update with a single ContentValues entry. Like the other put methods it is
     * synchronized on the class, so writes from this process are serialized, though reads and
     * remove are not. A missing resolver or a failing update is silently ignored.
     */
    public static synchronized void putBoolean(String str, String str2, Boolean bool) {
        if (!isReady()) {
            return;
        }
        try {
            ContentResolver resolver2 = getResolver();
            if (resolver2 != null) {
                // Argument order matters: buildUri takes the operation segment, then the key, then
                // the group, while the public methods take the group first.
                Uri parse = Uri.parse(buildUri(StringDecoder.decode(new byte[]{}, 55), str2, str));
                ContentValues contentValues = new ContentValues();
                contentValues.put(StringDecoder.decode(new byte[]{}, 8), bool);
                resolver2.update(parse, contentValues, null, null);
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Reads use getType: the string it returns is taken as the stored value. A null, empty or
     * sentinel answer, a missing resolver or any Throwable yields the caller's default str3.
     */
    public static String getString(String str, String str2, String str3) {
        if (!isReady()) {
            return str3;
        }
        try {
            ContentResolver resolver = getResolver();
            if (resolver != null) {
                String type = resolver.getType(Uri.parse(buildUri(NativeStringDecoder.decodeString(new byte[]{}, 234), str2, str)));
                if (type != null && !type.equals(NativeStringDecoder.decodeString(new byte[]{}, 144)) && !TextUtils.isEmpty(type)) {
                    return type;
                }
            }
        } catch (Throwable unused) {
        }
        return str3;
    }

    /**
     * Appends the prefix and the operation segment, hands the key to
     * BuilderStringDecoder.appendDecodedAndValue on the same builder, and ends with
     * encodeKey(group).
     */
    private static String buildUri(String str, String str2, String str3) {
        StringBuilder builder = new StringBuilder();
        builder.append(getUriPrefix());
        builder.append(str);
        BuilderStringDecoder.appendDecodedAndValue(new byte[]{-63}, 231, builder, str2);
        return builder.append(encodeKey(str3)).toString();
    }

    /**
     * Returns a new HashSet only when the answer matches the expected pattern; any other non-empty
     * answer returns the caller's default set as is.
     */
    @TargetApi(11)
    public static Set<String> getStringSet(String str, String str2, Set<String> set) {
        if (!isReady()) {
            return set;
        }
        try {
            ContentResolver resolver = getResolver();
            if (resolver != null) {
                String type = resolver.getType(Uri.parse(buildUri(NativeStringDecoder.decodeString(new byte[]{}, 15), str2, str)));
                if (type != null && !type.equals(StringDecoder.decode(new byte[]{}, 123)) && !TextUtils.isEmpty(type)) {
                    if (type.matches(StringDecoder.decode(new byte[]{}, 215))) {
                        // Drops the first and last character, so "[a, b]", the form
                        // HashSet.toString gives in putStringSet, becomes "a, b" before splitting.
                        String substring = type.substring(1, type.length() - 1);
                        String[] split = substring.split(StringDecoder.decode(new byte[]{}, 207));
                        HashSet hashSet = new HashSet();
                        // Splitting an empty string still yields one empty element, so this guard
                        // makes "[]" give an empty set instead of a set holding "".
                        if (!TextUtils.isEmpty(substring)) {
                            for (String str3 : split) {
                                hashSet.add(str3.replace(StringDecoder.decode(new byte[]{}, 77), StringDecoder.decode(new byte[]{}, 122)));
                            }
                        }
                        return hashSet;
                    }
                    return set;
                }
            }
        } catch (Throwable unused) {
        }
        return set;
    }

    /**
     * Stores the string under a single ContentValues column; a null str3 is passed to update as a
     * null entry.
     */
    public static synchronized void putString(String str, String str2, String str3) {
        if (!isReady()) {
            return;
        }
        try {
            ContentResolver resolver = getResolver();
            if (resolver != null) {
                Uri parse = Uri.parse(buildUri(NativeStringDecoder.decodeString(new byte[]{}, 109), str2, str));
                ContentValues contentValues = new ContentValues();
                contentValues.put(NativeStringDecoder.decodeString(new byte[]{}, 230), str3);
                resolver.update(parse, contentValues, null, null);
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Deletes one key in one group; unlike the put methods it is not synchronized, so it can
     * interleave with a write from another thread.
     */
    public static void remove(String str, String str2) {
        if (!isReady()) {
            return;
        }
        try {
            ContentResolver resolver = getResolver();
            if (resolver != null) {
                resolver.delete(Uri.parse(buildUri(NativeStringDecoder.decodeString(new byte[]{}, 201), str2, str)), null, null);
            }
        } catch (Throwable unused) {
        }
    }

    public static synchronized void putInteger(String str, String str2, Integer num) {
        if (!isReady()) {
            return;
        }
        try {
            ContentResolver resolver = getResolver();
            if (resolver != null) {
                Uri parse = Uri.parse(buildUri(StringDecoder.decode(new byte[]{}, 14), str2, str));
                ContentValues contentValues = new ContentValues();
                contentValues.put(NativeStringDecoder.decodeString(new byte[]{}, 160), num);
                resolver.update(parse, contentValues, null, null);
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Lists a whole group with one query on the prefix, a segment and encodeKey(group), with no
     * key part. Returns null when not ready, when no resolver is available or on any Throwable,
     * and an empty map when the cursor is null or has no rows.
     */
    public static Map<String, ?> getAll(String str) {
        if (!isReady()) {
            return null;
        }
        Cursor cursor = null;
        HashMap hashMap;
        try {
            ContentResolver resolver = getResolver();
            if (resolver == null) {
                return null;
            }
            cursor = resolver.query(Uri.parse((getUriPrefix() + NativeStringDecoder.decodeString(new byte[]{}, 59)) + encodeKey(str)), null, null, null, null);
            hashMap = new HashMap();
            if (cursor != null && cursor.moveToFirst()) {
                // The key, type and value columns are looked up once by name and reused for every
                // row.
                int columnIndex = cursor.getColumnIndex(NativeStringDecoder.decodeString(new byte[]{}, 240));
                int columnIndex2 = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 89));
                int columnIndex3 = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 206));
                do {
                    String string = cursor.getString(columnIndex);
                    String string2 = cursor.getString(columnIndex2);
                    Object value;
                    // Type names are compared case-insensitively. This branch keeps the value as a
                    // string and turns it into a set only when it contains a marker and matches a
                    // pattern, parsing it the same way as getStringSet.
                    if (string2.equalsIgnoreCase(NativeStringDecoder.decodeString(new byte[]{}, 65))) {
                        String string3 = cursor.getString(columnIndex3);
                        value = string3;
                        if (string3.contains(StringDecoder.decode(new byte[]{}, 239)) && string3.matches(StringDecoder.decode(new byte[]{}, 234))) {
                            String substring = string3.substring(1, string3.length() - 1);
                            String[] split = substring.split(NativeStringDecoder.decodeString(new byte[]{}, 158));
                            HashSet hashSet = new HashSet();
                            if (!TextUtils.isEmpty(substring)) {
                                for (String str3 : split) {
                                    hashSet.add(str3.replace(NativeStringDecoder.decodeString(new byte[]{}, 37), StringDecoder.decode(new byte[]{}, 79)));
                                }
                            }
                            value = hashSet;
                        }
                    } else {
                        // Other type names map to String, Integer, Long or Float read straight
                        // from the value column; an unrecognised type name still puts the key into
                        // the map, with a null value.
                        value = string2.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 237)) ? cursor.getString(columnIndex3) : string2.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 19)) ? Integer.valueOf(cursor.getInt(columnIndex3)) : string2.equalsIgnoreCase(NativeStringDecoder.decodeString(new byte[]{}, 196)) ? Long.valueOf(cursor.getLong(columnIndex3)) : string2.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 17)) ? Float.valueOf(cursor.getFloat(columnIndex3)) : string2.equalsIgnoreCase(NativeStringDecoder.decodeString(new byte[]{}, 24)) ? cursor.getString(columnIndex3) : null;
                    }
                    hashMap.put(string, value);
                } while (cursor.moveToNext());
            }
        } catch (Throwable unused) {
            // The cursor is closed on the failure path too, and any partly filled map is
            // discarded.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            return null;
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return hashMap;
    }

    /**
     * Same update pattern as putBoolean, with its own segment and column name; the boxed Long is
     * stored as given.
     */
    public static synchronized void putLong(String str, String str2, Long l) {
        if (!isReady()) {
            return;
        }
        try {
            ContentResolver resolver = getResolver();
            if (resolver != null) {
                Uri parse = Uri.parse(buildUri(StringDecoder.decode(new byte[]{}, 87), str2, str));
                ContentValues contentValues = new ContentValues();
                contentValues.put(StringDecoder.decode(new byte[]{}, 92), l);
                resolver.update(parse, contentValues, null, null);
            }
        } catch (Throwable unused) {
        }
    }

    public static synchronized void putFloat(String str, String str2, Float f) {
        if (!isReady()) {
            return;
        }
        try {
            ContentResolver resolver = getResolver();
            if (resolver != null) {
                Uri parse = Uri.parse(buildUri(NativeStringDecoder.decodeString(new byte[]{}, 19), str2, str));
                ContentValues contentValues = new ContentValues();
                contentValues.put(StringDecoder.decode(new byte[]{}, 231), f);
                resolver.update(parse, contentValues, null, null);
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Copies the set, passing each element through String.replace with two StringDecoder strings,
     * and stores the copy's toString(), e.g. "[a, b]"; element order follows HashSet iteration,
     * not the input. A null set throws inside the try, so nothing is written.
     */
    public static synchronized void putStringSet(String str, String str2, Set<String> set) {
        if (!isReady()) {
            return;
        }
        try {
            ContentResolver resolver = getResolver();
            if (resolver != null) {
                Uri parse = Uri.parse(buildUri(StringDecoder.decode(new byte[]{}, 235), str2, str));
                ContentValues contentValues = new ContentValues();
                HashSet hashSet = new HashSet();
                for (String str3 : set) {
                    hashSet.add(str3.replace(StringDecoder.decode(new byte[]{}, 105), StringDecoder.decode(new byte[]{}, 208)));
                }
                contentValues.put(StringDecoder.decode(new byte[]{}, 62), hashSet.toString());
                resolver.update(parse, contentValues, null, null);
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Parses the getType answer with Integer.parseInt: "42" gives 42, while "4.2" or "abc" throws
     * NumberFormatException, which is caught and gives the default i.
     */
    public static int getInt(String str, String str2, int i) {
        if (!isReady()) {
            return i;
        }
        try {
            ContentResolver resolver = getResolver();
            if (resolver != null) {
                String type = resolver.getType(Uri.parse(buildUri(NativeStringDecoder.decodeString(new byte[]{}, 37), str2, str)));
                if (type != null && !type.equals(StringDecoder.decode(new byte[]{}, 205)) && !TextUtils.isEmpty(type)) {
                    return Integer.parseInt(type);
                }
            }
        } catch (Throwable unused) {
        }
        return i;
    }

    /**
     * Float.parseFloat accepts forms such as "1.5" or "1e3"; an answer it cannot parse falls back
     * to f.
     */
    public static float getFloat(String str, String str2, float f) {
        if (!isReady()) {
            return f;
        }
        try {
            ContentResolver resolver = getResolver();
            if (resolver != null) {
                String type = resolver.getType(Uri.parse(buildUri(StringDecoder.decode(new byte[]{}, 82), str2, str)));
                if (type != null && !type.equals(StringDecoder.decode(new byte[]{}, 191)) && !TextUtils.isEmpty(type)) {
                    return Float.parseFloat(type);
                }
            }
        } catch (Throwable unused) {
        }
        return f;
    }

    /**
     * Boolean.parseBoolean is true only for "true" in any letter case, so any other non-empty,
     * non-sentinel answer returns false, not the default z.
     */
    public static boolean getBoolean(String str, String str2, boolean z) {
        if (!isReady()) {
            return z;
        }
        try {
            ContentResolver resolver = getResolver();
            if (resolver != null) {
                String type = resolver.getType(Uri.parse(buildUri(NativeStringDecoder.decodeString(new byte[]{}, 225), str2, str)));
                if (type != null && !type.equals(NativeStringDecoder.decodeString(new byte[]{}, 115)) && !TextUtils.isEmpty(type)) {
                    return Boolean.parseBoolean(type);
                }
            }
        } catch (Throwable unused) {
        }
        return z;
    }

    /**
     * Long.parseLong rejects decimals and values outside the long range, e.g.
     * "9223372036854775808"; both fall back to j.
     */
    public static long getLong(String str, String str2, long j) {
        if (!isReady()) {
            return j;
        }
        try {
            ContentResolver resolver = getResolver();
            if (resolver != null) {
                String type = resolver.getType(Uri.parse(buildUri(StringDecoder.decode(new byte[]{}, 223), str2, str)));
                if (type != null && !type.equals(StringDecoder.decode(new byte[]{}, 144)) && !TextUtils.isEmpty(type)) {
                    return Long.parseLong(type);
                }
            }
        } catch (Throwable unused) {
        }
        return j;
    }

    /**
     * Existence is asked through getType like a read, and the answer is parsed as a boolean, so
     * the key counts as present only when the answer is "true" in any case; every failure reports
     * false.
     */
    public static boolean contains(String str, String str2) {
        if (!isReady()) {
            return false;
        }
        try {
            ContentResolver resolver = getResolver();
            if (resolver != null) {
                String type = resolver.getType(Uri.parse(buildUri(NativeStringDecoder.decodeString(new byte[]{}, 159), str2, str)));
                if (type != null && !type.equals(NativeStringDecoder.decodeString(new byte[]{}, 213)) && !TextUtils.isEmpty(type)) {
                    return Boolean.parseBoolean(type);
                }
            }
        } catch (Throwable unused) {
        }
        return false;
    }

    /**
     * Deletes a whole group by leaving the key out of the URI; a null or empty group name makes
     * the URI end at the segment.
     */
    public static void clearGroup(String str) {
        if (!isReady()) {
            return;
        }
        try {
            ContentResolver resolver = getResolver();
            if (resolver != null) {
                resolver.delete(Uri.parse(getUriPrefix() + NativeStringDecoder.decodeString(new byte[]{}, 245) + encodeKey(str)), null, null);
            }
        } catch (Throwable unused) {
        }
    }
}
