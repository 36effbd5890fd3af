/*
 * A process-wide singleton that keeps three timestamped record lists in memory and persists each
 * to SharedPreferences as JSON texts joined by a separator. recordEvent and recordState write at
 * most one record per clock hour, merging into the last record when it shares that hour. Both then
 * pass through addRecord, which caps the list length, drops expired and future records and saves
 * the list. getRecords maps a type key to a list and returns the live list itself, so
 * NetworkStats2 and other callers read current state directly.
 */
package com.bytedance.sdk.component.panglearmor.sensor;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.shield.strings.codec.ByteStringDecoder;
import com.bytedance.sdk.component.panglearmor.SoftDecTool;

import java.util.Iterator;
import java.util.LinkedList;

import shield.runtime.strings.text.codec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class UsageStore {
    private static volatile UsageStore instance;
    private SharedPreferences prefs = null;
    private LinkedList<JSONObject> hourRecords = null;
    private LinkedList<JSONObject> dayRecords = null;
    private LinkedList<JSONObject> weekRecords = null;
    private long maxRecords = 0;


    public UsageStore() {
        this.prefs = SoftDecTool.getSharedPreferences(StringDecoder.decodeString(new byte[]{}, 2));
        hourRecords = loadRecords(StringDecoder.decodeString(new byte[]{}, 145));
        dayRecords = loadRecords(ByteStringDecoder.decodeString(new byte[]{}, 129));
        weekRecords = loadRecords(ByteStringDecoder.decodeString(new byte[]{}, 156));
        // The cap is fixed at construction; for example, a 24-hour upload interval with a 1-hour
        // sample interval gives 24 records.
        maxRecords = TimeConfig.getInstance().getUploadIntervalMs() / TimeConfig.getInstance().getSampleIntervalMs();
    }

    public static UsageStore getInstance() {
        if (instance == null) {
            synchronized (UsageStore.class) {
                if (instance == null) {
                    instance = new UsageStore();
                }
            }
        }
        return instance;
    }

    /**
     * Any event other than the one matching key is ignored. If the last record was at 10:15 with
     * count 3, an event at 10:40 replaces it with a 10:40 record of count 4, and an event at 11:05
     * adds a new record with count 1.
     */
    public synchronized void recordEvent(String event) {
        long currentTime = System.currentTimeMillis();
        if (!StringDecoder.decodeString(new byte[]{}, 73).equals(event)) {
            return;
        }
        LinkedList<JSONObject> records = getRecords(ByteStringDecoder.decodeString(new byte[]{}, 14));
        int count = 1;

        if (records != null && records.size() > 0) {
            JSONObject lastRecord = records.getLast();
            long lastTime = lastRecord.optLong(ByteStringDecoder.decodeString(new byte[]{}, 232), 0);
            // Same hour as the last record: increment its count instead of adding a new one
            if (lastTime / 3600000 == currentTime / 3600000) {
                // optInt defaults to 0, so a last record without a count gives a merged count of
                // 1.
                count = lastRecord.optInt(ByteStringDecoder.decodeString(new byte[]{}, 210), 0) + 1;
                records.removeLast();
            }
        }

        JSONObject event_data = new JSONObject();
        try {
            event_data.put(StringDecoder.decodeString(new byte[]{}, 190), currentTime);
            event_data.put(ByteStringDecoder.decodeString(new byte[]{}, 133), count);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        addRecord(event_data, StringDecoder.decodeString(new byte[]{}, 65));
    }

    /**
     * Unknown type strings return null; callers such as addRecord check for this.
     */
    public LinkedList<JSONObject> getRecords(String type) {
        if (ByteStringDecoder.decodeString(new byte[]{}, 233).equals(type)) {
            return hourRecords;
        } else if (StringDecoder.decodeString(new byte[]{}, 184).equals(type)) {
            return dayRecords;
        } else if (StringDecoder.decodeString(new byte[]{}, 177).equals(type)) {
            return weekRecords;
        }
        return null;
    }

    /**
     * Only one oldest record is dropped per call, so a list loaded from storage above maxRecords
     * shrinks by one per add. Iteration assumes chronological order, so the last expired record
     * seen is the most recent one.
     */
    public void addRecord(JSONObject record, String type) {
        LinkedList<JSONObject> records = getRecords(type);
        if (records == null) {
            return;
        }
        records.add(record);
        if (records.size() > maxRecords) {
            records.removeFirst();
        }

        long now = System.currentTimeMillis();
        long cutoff = now - TimeConfig.getInstance().getUploadIntervalMs();
        JSONObject keepOne = null;
        Iterator<JSONObject> it = records.iterator();
        while (it.hasNext()) {
            JSONObject r = it.next();
            long time = r.optLong(StringDecoder.decodeString(new byte[]{}, 205), 0);
            // A record without a timestamp defaults to 0 and is always treated as expired.
            if (time < cutoff) {
                keepOne = r;
                it.remove();
            } else if (time > now) {
                it.remove();
            }
        }

        // Keep the newest expired record when fewer than two records remain
        if (keepOne != null && records.size() < 2) {
            // For [t1 expired, t2 expired, t3 fresh], t1 and t2 are removed and keepOne is t2; one
            // record remains, so the result is [t2, t3].
            records.addFirst(keepOne);
        }

        saveRecords(type, records);
    }

    /**
     * State 4 sets bit 1, any other positive state sets bit 2, and 0 or negative sets nothing.
     * Within one hour the bits are OR-ed, so states 4 then 1 give 3.
     */
    public synchronized void recordState(int state) {
        long currentTime = System.currentTimeMillis();
        int mask;
        if (state == 4) {
            mask = 1;
        } else if (state > 0) {
            mask = 2;
        } else {
            mask = 0;
        }

        LinkedList<JSONObject> records = getRecords(ByteStringDecoder.decodeString(new byte[]{}, 246));
        if (records != null && records.size() > 0) {
            JSONObject lastRecord = records.getLast();
            long lastTime = lastRecord.optLong(StringDecoder.decodeString(new byte[]{}, 119), 0);
            // Same hour as the last record: merge the state bits into it
            if (lastTime / 3600000 == currentTime / 3600000) {
                int lastState = lastRecord.optInt(ByteStringDecoder.decodeString(new byte[]{}, 117), 0);
                mask |= lastState;
                records.removeLast();
            }
        }

        JSONObject event_data = new JSONObject();
        try {
            event_data.put(StringDecoder.decodeString(new byte[]{}, 164), currentTime);
            event_data.put(StringDecoder.decodeString(new byte[]{}, 219), mask);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        addRecord(event_data, ByteStringDecoder.decodeString(new byte[]{}, 103));
    }

    /**
     * Every object, including the last, is followed by the separator. An empty list stores an
     * empty string, and apply writes asynchronously.
     */
    public void saveRecords(String type, LinkedList<JSONObject> records) {
        if (records == null || prefs == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (JSONObject o : records) {
            sb.append(o.toString()).append(ByteStringDecoder.decodeString(new byte[]{}, 182));
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(type, sb.toString());
        editor.apply();
    }

    /**
     * Returns an empty list when there are no prefs or nothing is stored. String.split treats the
     * separator as a regular expression; empty pieces and pieces that fail to parse are skipped.
     */
    private LinkedList<JSONObject> loadRecords(String type) {
        LinkedList<JSONObject> list = new LinkedList<>();
        if (prefs == null) {
            return list;
        }
        String str = prefs.getString(type, "");
        if (TextUtils.isEmpty(str)) {
            return list;
        }
        String[] lines = str.split(StringDecoder.decodeString(new byte[]{}, 203));
        for (String line : lines) {
            if (!TextUtils.isEmpty(line)) {
                try {
                    JSONObject o = new JSONObject(line);
                    list.add(o);
                } catch (Exception ignored) {
                }
            }
        }
        return list;
    }

    /**
     * A window of 0 returns the live hourRecords list itself; any other window builds a new list.
     * It holds the records newer than windowMs and, when fewer than two qualify, the last older
     * record placed at the front.
     */
    public LinkedList<JSONObject> getRecordsSince(long windowMs) {
        if (windowMs == 0) {
            return hourRecords;
        }
        LinkedList<JSONObject> kept = new LinkedList<>();
        JSONObject keepOne = null;
        long now = System.currentTimeMillis();
        for (JSONObject r : hourRecords) {
            long t = r.optLong(ByteStringDecoder.decodeString(new byte[]{}, 156), 0);
            if (now - t < windowMs) {
                kept.add(r);
            } else {
                keepOne = r;
            }
        }
        if ((keepOne != null && kept.size() < 2)) {
            kept.addFirst(keepOne);
        }
        return kept;
    }
}
