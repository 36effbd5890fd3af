/*
 * Implements vf by reading and writing records through the query, insert, update and delete calls
 * of com.bytedance.sdk.openadsdk.core.multipro.vf.vf, each given if__2.getContext() and selection
 * arguments built from the caller's key and policy. A write first evicts one stored value once the
 * key already has policy.m() rows, then inserts a ContentValues built from the cy.s value, the
 * policy and the timestamps. Reads go through the private vf(policy, key), which picks a query
 * from policy.qv() and policy.s(), and return the first suitable row as a new cy.s, closing the
 * cursor either way. The other methods delete or update rows by key, by policy.vf(), or by a
 * key-and-type pair.
 */
package com.bytedance.sdk.openadsdk.core.cy.qv;

import android.content.ContentValues;
import android.database.Cursor;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.if__2;

import java.util.List;

import stringguard.runtime.text.decode.core.StringDecoder;

public class s implements vf {

    /**
     * Resets one column to the integer 0 on every row the update selection matches for this key,
     * with the key as the only selection argument.
     */
    @Override
    public void s(String key) {
        final ContentValues values = new ContentValues();
        values.put(StringDecoder.decodeString(new byte[]{}, 48), Integer.valueOf(0));
        com.bytedance.sdk.openadsdk.core.multipro.vf.vf.update(if__2.getContext(), StringDecoder.decodeString(new byte[]{}, 139), values, NativeStringDecoder.decodeString(new byte[]{}, 35), new String[]{key});
    }

    @Override
    public void vf(String key, cy.s value, boolean isAppend, long nowMs, cy.vf policy) {
        // A policy.m() of zero or below means the method returns at once, so nothing is evicted
        // and nothing is inserted for this key.
        if (policy.m() <= 0) {
            return;
        }
        Cursor cursor = com.bytedance.sdk.openadsdk.core.multipro.vf.vf.query(if__2.getContext(), NativeStringDecoder.decodeString(new byte[]{}, 137), null, StringDecoder.decodeString(new byte[]{}, 110), new String[]{key}, null, null, NativeStringDecoder.decodeString(new byte[]{}, 13));
        if (cursor != null) {
            // Caps the rows per key at policy.m(). For example, with m() = 3 and three rows
            // already stored, the value in the first row in the query's sort order is read and all
            // rows matching both key and that value are deleted, so the insert below brings the
            // count back to three rather than four.
            if (policy.m() > 0 && cursor.getCount() >= policy.m()) {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 204));
                final String oldValue = cursor.getString(columnIndex);
                com.bytedance.sdk.openadsdk.core.multipro.vf.vf.delete(if__2.getContext(), StringDecoder.decodeString(new byte[]{}, 189), NativeStringDecoder.decodeString(new byte[]{}, 128), new String[]{key, oldValue});
            }
            // Closing happens only on the path where the cursor is not null; the insert below
            // still runs when the query returns null, so a null cursor skips eviction rather than
            // blocking the write.
            cursor.close();
        }
        final ContentValues values = new ContentValues();
        values.put(NativeStringDecoder.decodeString(new byte[]{}, 187), key);
        values.put(StringDecoder.decodeString(new byte[]{}, 172), value.cy);
        values.put(NativeStringDecoder.decodeString(new byte[]{}, 118), Long.valueOf(value.vf));
        values.put(StringDecoder.decodeString(new byte[]{}, 3), value.m);
        values.put(NativeStringDecoder.decodeString(new byte[]{}, 86), Integer.valueOf(value.qv));
        values.put(StringDecoder.decodeString(new byte[]{}, 102), Long.valueOf(value.s));
        // The policy.vf() string stored here is the same value that vf(cy.vf policy) later passes
        // as its delete argument.
        values.put(NativeStringDecoder.decodeString(new byte[]{}, 170), policy.vf());
        // isAppend is stored as the integer 1 or 0 rather than as a boolean.
        values.put(NativeStringDecoder.decodeString(new byte[]{}, 143), Integer.valueOf(isAppend ? 1 : 0));
        values.put(StringDecoder.decodeString(new byte[]{}, 157), Long.valueOf(nowMs));
        com.bytedance.sdk.openadsdk.core.multipro.vf.vf.insert(if__2.getContext(), NativeStringDecoder.decodeString(new byte[]{}, 100), values);
    }

    @Override
    public cy.s vf(String key, cy.vf policy, long nowMs) {
        // A null cursor from the helper makes this method return null, the same as finding no
        // usable row.
        Cursor cursor = vf(policy, key);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String value = cursor.getString(cursor.getColumnIndex(NativeStringDecoder.decodeString(new byte[]{}, 151)));
                    long expiredTime = cursor.getLong(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 214)));
                    long savedTime = cursor.getLong(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 83)));
                    // A nowMs of zero or below turns off the expiry test, so the first row is
                    // returned. With nowMs = 1000, a row whose expiredTime is 999 is skipped and
                    // the loop moves on to the next row, while 1000 or more is accepted.
                    if (nowMs <= 0 || expiredTime >= nowMs) {
                        String idStr = cursor.getString(cursor.getColumnIndex(NativeStringDecoder.decodeString(new byte[]{}, 126)));
                        return new cy.s(value, expiredTime, savedTime, idStr);
                    }
                }
            } finally {
                // The finally block closes the cursor both after the early return inside the loop
                // and after the loop runs out of rows.
                cursor.close();
            }
        }
        return null;
    }

    @Override
    public cy.s vf(String key, cy.vf policy, long nowMs, List<String> ignoreIds) {
        Cursor cursor = vf(policy, key);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String idStr = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 70)));
                    // Filtering happens only when both the row id and ignoreIds are non-null, so a
                    // null list ignores nothing. Unlike the method above, no expiry time is
                    // compared in Java here; the first row not in ignoreIds is returned.
                    if (idStr != null && ignoreIds != null && ignoreIds.contains(idStr)) {
                        continue;
                    }
                    String value = cursor.getString(cursor.getColumnIndex(NativeStringDecoder.decodeString(new byte[]{}, 60)));
                    long expiredTime = cursor.getLong(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 105)));
                    long savedTime = cursor.getLong(cursor.getColumnIndex(NativeStringDecoder.decodeString(new byte[]{}, 26)));
                    return new cy.s(value, expiredTime, savedTime, idStr);
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    @Override
    public void vf(String key) {
        com.bytedance.sdk.openadsdk.core.multipro.vf.vf.delete(if__2.getContext(), StringDecoder.decodeString(new byte[]{}, 176), NativeStringDecoder.decodeString(new byte[]{}, 160), new String[]{key});
    }

    @Override
    public void vf(cy.vf policy) {
        // Removes every row whose stored policy value equals policy.vf(), whatever its key.
        com.bytedance.sdk.openadsdk.core.multipro.vf.vf.delete(if__2.getContext(), StringDecoder.decodeString(new byte[]{}, 23), StringDecoder.decodeString(new byte[]{}, 36), new String[]{policy.vf()});
    }

    @Override
    public void vf(String key, cy.vf policy) {
        // This method reads the wall clock itself and passes it as a selection argument, rather
        // than taking a time from the caller. When policy.s() is true, the delete gets one extra
        // constant selection argument between the key and the time.
        final long timeNow = System.currentTimeMillis();
        if (policy.s()) {
            com.bytedance.sdk.openadsdk.core.multipro.vf.vf.delete(if__2.getContext(), StringDecoder.decodeString(new byte[]{}, 187), NativeStringDecoder.decodeString(new byte[]{}, 77), new String[]{key, NativeStringDecoder.decodeString(new byte[]{}, 192), String.valueOf(timeNow)});
        } else {
            com.bytedance.sdk.openadsdk.core.multipro.vf.vf.delete(if__2.getContext(), StringDecoder.decodeString(new byte[]{}, 7), StringDecoder.decodeString(new byte[]{}, 218), new String[]{key, String.valueOf(timeNow)});
        }
    }

    @Override
    public void vf(String biz, String type) {
        com.bytedance.sdk.openadsdk.core.multipro.vf.vf.delete(if__2.getContext(), StringDecoder.decodeString(new byte[]{}, 201), StringDecoder.decodeString(new byte[]{}, 107), new String[]{biz, type});
    }

    @Override
    public void vf(String key, String type, boolean flag) {
        final ContentValues values = new ContentValues();
        // The flag goes in as a Boolean, and the update applies to the rows matched by both key
        // and type.
        values.put(NativeStringDecoder.decodeString(new byte[]{}, 60), Boolean.valueOf(flag));
        com.bytedance.sdk.openadsdk.core.multipro.vf.vf.update(if__2.getContext(), StringDecoder.decodeString(new byte[]{}, 40), values, StringDecoder.decodeString(new byte[]{}, 130), new String[]{key, type});
    }

    /**
     * Builds the read query for the public vf lookups and returns the open cursor, or whatever the
     * helper returns; the caller owns the cursor and must close it. Every branch passes a null
     * projection. The BEST branches and the RANDOM branches each pass a sort argument, while the
     * default branches pass null for it.
     */
    private Cursor vf(cy.vf policy, String key) {
        Cursor cursor;
        long timeNow;
        // System.currentTimeMillis() is used as a selection argument in every branch except RANDOM
        // with policy.s() true, so reads compare against the current clock rather than the nowMs
        // given to the public method.
        timeNow = System.currentTimeMillis();
        switch (policy.qv()) {
            case BEST: {
                if (policy.s()) {
                    cursor = com.bytedance.sdk.openadsdk.core.multipro.vf.vf.query(if__2.getContext(), NativeStringDecoder.decodeString(new byte[]{}, 77), null, StringDecoder.decodeString(new byte[]{}, 240), new String[]{String.valueOf(timeNow), key, NativeStringDecoder.decodeString(new byte[]{}, 103)}, null, null, NativeStringDecoder.decodeString(new byte[]{}, 218));
                } else {
                    cursor = com.bytedance.sdk.openadsdk.core.multipro.vf.vf.query(if__2.getContext(), StringDecoder.decodeString(new byte[]{}, 65), null, StringDecoder.decodeString(new byte[]{}, 64), new String[]{String.valueOf(timeNow), key}, null, null, NativeStringDecoder.decodeString(new byte[]{}, 87));
                }
                break;
            }
            // Every constant other than BEST and RANDOM lands here. The position of default before
            // RANDOM does not change which case RANDOM takes.
            default: {
                if (policy.s()) {
                    cursor = com.bytedance.sdk.openadsdk.core.multipro.vf.vf.query(if__2.getContext(), NativeStringDecoder.decodeString(new byte[]{}, 245), null, NativeStringDecoder.decodeString(new byte[]{}, 215), new String[]{String.valueOf(timeNow), key, NativeStringDecoder.decodeString(new byte[]{}, 14)}, null, null, null);
                } else {
                    cursor = com.bytedance.sdk.openadsdk.core.multipro.vf.vf.query(if__2.getContext(), NativeStringDecoder.decodeString(new byte[]{}, 82), null, NativeStringDecoder.decodeString(new byte[]{}, 112), new String[]{String.valueOf(timeNow), key}, null, null, null);
                }
                break;
            }
            case RANDOM: {
                if (policy.s()) {
                    cursor = com.bytedance.sdk.openadsdk.core.multipro.vf.vf.query(if__2.getContext(), StringDecoder.decodeString(new byte[]{}, 246), null, NativeStringDecoder.decodeString(new byte[]{}, 76), new String[]{}, null, null, StringDecoder.decodeString(new byte[]{}, 22));
                } else {
                    cursor = com.bytedance.sdk.openadsdk.core.multipro.vf.vf.query(if__2.getContext(), NativeStringDecoder.decodeString(new byte[]{}, 65), null, NativeStringDecoder.decodeString(new byte[]{}, 27), new String[]{String.valueOf(timeNow), key}, null, null, NativeStringDecoder.decodeString(new byte[]{}, 84));
                }
                break;
            }
        }
        return cursor;
    }
}
