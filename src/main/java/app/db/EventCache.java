/*
 * Stores named events as JSON text in a local SQLite table and later posts them in one batch over
 * HTTP, deleting the sent rows only after a successful response. The single shared instance must
 * receive init before anything is stored; until then writes are dropped and the count reads 0.
 * Table access is guarded by the instance lock, uploads run one at a time on a single background
 * thread, and the network call happens outside the lock so events can still be added while it
 * runs.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class EventCache {
    private static final EventCache INSTANCE = new EventCache();
    private static final String TABLE = "events";

    /**
     * Public and mutable; upload reads it when building each request, so a change applies to the
     * next batch.
     */
    public static String uploadUrl = "http://127.0.0.1:8080/events";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final OkHttpClient client = new OkHttpClient();
    private SQLiteOpenHelper helper;

    private EventCache() {
    }

    public static EventCache getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        // A repeated call keeps the first helper, so later contexts are ignored.
        if (helper != null) {
            return;
        }
        // The table is created when the database is first opened, not here.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "event_cache.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, data TEXT, created INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public void reportEvent(String name, Map<String, Object> params) {
        // The map is serialized immediately, so later changes to it do not alter the stored event.
        addRecord(name, new JSONObject(params).toString());
    }

    public synchronized void addRecord(String name, String json) {
        if (helper == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("data", json);
        values.put("created", System.currentTimeMillis());
        helper.getWritableDatabase().insert(TABLE, null, values);
    }

    public void saveToCache(String name, String json) {
        addRecord(name, json);
    }

    public synchronized long countRecords() {
        return helper == null ? 0 : DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), TABLE);
    }

    public void startUpload() {
        uploadRecords();
    }

    public void uploadRecords() {
        // Each call queues one more run; runs never overlap because the executor has one thread.
        executor.execute(this::upload);
    }

    private void upload() {
        JSONArray records = new JSONArray();
        long lastId;
        synchronized (this) {
            if (helper == null) {
                return;
            }
            // Stays -1 when the table is empty, which ends the method before any request is made.
            lastId = -1;
            // Rows are read in id order, so lastId ends as the largest id read; rows inserted
            // after this read get larger ids and are not removed by the later delete.
            try (Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"id", "name", "data", "created"}, null, null, null, null, "id")) {
                while (cursor.moveToNext()) {
                    lastId = cursor.getLong(0);
                    try {
                        JSONObject record = new JSONObject();
                        record.put("name", cursor.getString(1));
                        // The stored text is parsed back into an object so the posted array nests
                        // it as JSON rather than as a quoted string.
                        record.put("data", new JSONObject(cursor.getString(2)));
                        record.put("time", cursor.getLong(3));
                        records.put(record);
                    } catch (JSONException e) {
                        // Record data is not a JSON object; it is skipped and removed with the batch.
                    }
                }
            }
        }
        if (lastId < 0) {
            return;
        }
        Request request = new Request.Builder().url(uploadUrl)
                .post(RequestBody.create(records.toString(), MediaType.parse("application/json"))).build();
        // On a failed status or IOException the rows stay and are sent again by the next upload.
        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful()) {
                synchronized (this) {
                    // Example: rows with ids 3, 4 and 5 were read, so lastId is 5 and the delete
                    // removes ids up to 5, including any unparseable row among them.
                    helper.getWritableDatabase().delete(TABLE, "id <= ?", new String[]{String.valueOf(lastId)});
                }
            }
        } catch (IOException ignored) {
        }
    }
}
