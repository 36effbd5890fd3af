/*
 * Stores StorageRecord objects in a database through EventDbHelper and reads them back. insert and
 * update map a record's id, name, main flag, priority and data to ContentValues, encrypting the
 * data's string form with EncryptUtils. queryAll rebuilds StorageRecord objects row by row and
 * decrypts the data only where the row's integer flag is above zero. Every database call passes
 * both the Android Context and the SdkContext kept from construction. The table, column and
 * selection strings are produced at each call by static decoding methods rather than kept as
 * constants.
 */
package com.bytedance.sdk.component.ei.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.component.ei.event.storage.EventDbHelper;
import com.bytedance.sdk.component.utils.EncryptUtils;

import java.util.LinkedList;
import java.util.List;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONObject;

public class DatabaseStorage implements StorageContract {

    /**
     * Taken from the SdkContext at construction; every EventDbHelper call receives both this and
     * contextHolder.
     */
    private Context context;
    private SdkContext contextHolder;

    public DatabaseStorage(SdkContext sdkContext) {
        this.context = sdkContext.getContext();
        this.contextHolder = sdkContext;
    }

    /**
     * Decodes the string from a byte array and an integer key on each call; nothing is cached.
     */
    public static String tableName() {
        return O.o0oooO(new byte[]{

        }, 216);
    }

    public static String idColumn() {
        return o0oooO.o0oooO(new byte[]{

        }, 176);
    }

    /**
     * The builder holds only the one decoded string, so the result equals that string.
     */
    public static String createStatement() {
        StringBuilder stringBuilder = new StringBuilder(o0oooO.o0oooO(new byte[]{

        }, 20));
        return stringBuilder.toString();
    }

    @Override
    public void delete(StorageRecord storageRecord) {
        // Rows are removed by a decoded selection whose only argument is the record's id, so the
        // selection must contain exactly one placeholder.
        EventDbHelper.delete(context, O.o0oooO(new byte[]{

        }, 68), o0oooO.o0oooO(new byte[]{

        }, 189), new String[]{storageRecord.getId()}, contextHolder);
    }

    @Override
    public void insert(StorageRecord record) {
        ContentValues cv = new ContentValues();
        cv.put(O.o0oooO(new byte[]{
        }, 55), record.getId());
        cv.put(O.o0oooO(new byte[]{
        }, 160), record.getName());
        // The boolean is stored as 1 or 0; queryAll turns any value above zero back into true.
        cv.put(O.o0oooO(new byte[]{
        }, 174), (record.isMain() ? 1 : 0));
        cv.put(O.o0oooO(new byte[]{
        }, 243), (record.getPriority()));
        // the data is always written encrypted, the last column flags it
        cv.put(O.o0oooO(new byte[]{
        }, 93), (EncryptUtils.encrypt(record.getData().toString())));
        cv.put(O.o0oooO(new byte[]{
        }, 188), (1));
        // getData() must not be null, because toString() is called on it before encryption.
        EventDbHelper.insert(this.context, O.o0oooO(new byte[]{
        }, 45), cv, contextHolder);
    }

    @Override
    public void update(StorageRecord record) {
        // Writes the same six values as insert, encrypting the data again, and selects the rows to
        // change with the record's id as the single selection argument.
        ContentValues cv = new ContentValues();
        cv.put(o0oooO.o0oooO(new byte[]{
        }, 226), record.getId());
        cv.put(O.o0oooO(new byte[]{
        }, 205), record.getName());
        cv.put(o0oooO.o0oooO(new byte[]{
        }, 214), (record.isMain() ? 1 : 0));
        cv.put(O.o0oooO(new byte[]{
        }, 137), (record.getPriority()));
        cv.put(O.o0oooO(new byte[]{
        }, 121), EncryptUtils.encrypt(record.getData().toString()));
        cv.put(o0oooO.o0oooO(new byte[]{
        }, 118), (1));
        EventDbHelper.update(this.context, o0oooO.o0oooO(new byte[]{
        }, 92), cv, o0oooO.o0oooO(new byte[]{
        }, 42), new String[]{record.getId()}, contextHolder);
    }

    @Override
    public List<StorageRecord> queryAll() {
        // An empty list comes back when the query yields a null cursor or no rows.
        List<StorageRecord> recordList = new LinkedList<>();

        Cursor cursor = EventDbHelper.query(
                this.context,
                o0oooO.o0oooO(new byte[]{
                }, 24),
                null,
                null,
                null,
                null
                , null
                , null,
                contextHolder);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String uploadId = cursor.getString(
                            cursor.getColumnIndex(o0oooO.o0oooO(new byte[]{
                            }, 83)));
                    String name = cursor.getString(
                            cursor.getColumnIndex(o0oooO.o0oooO(new byte[]{
                            }, 110)));
                    // Any stored value above zero counts as true, so 1 gives true and 0 gives
                    // false.
                    boolean isMain = cursor.getInt(
                            cursor.getColumnIndex(O.o0oooO(new byte[]{
                            }, 152)))
                            > 0;
                    int priority = cursor.getInt(
                            cursor.getColumnIndex(o0oooO.o0oooO(new byte[]{
                            }, 138)));
                    String dataStr = cursor.getString(
                            cursor.getColumnIndex(o0oooO.o0oooO(new byte[]{
                            }, 34)));
                    int isEncrypted = cursor.getInt(
                            cursor.getColumnIndex(O.o0oooO(new byte[]{
                            }, 145)));
                    // A flag of 1, as insert and update write it, triggers decryption; a flag of 0
                    // or below leaves the stored text as it is.
                    if (isEncrypted > 0) {
                        dataStr = EncryptUtils.decrypt(dataStr);
                    }
                    // Text that is not valid JSON leaves dataJson null, and the record is still
                    // added with null data.
                    JSONObject dataJson = null;
                    try {
                        dataJson = new JSONObject(dataStr);
                    } catch (Exception ignored) {
                    }
                    recordList.add(
                            new StorageRecord(
                                    uploadId,
                                    name,
                                    isMain,
                                    priority,
                                    dataJson,
                                    isEncrypted
                            )
                    );
                }
            } catch (Throwable ignored) {
                // a failing read ends the loop; the records read so far are returned
            } finally {
                // Runs after both a normal end of the rows and a caught failure, so the cursor is
                // closed on every path.
                cursor.close();
            }
        }

        return recordList;
    }
}
