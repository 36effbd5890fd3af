/*
 * Opens a SQLite database at schema version 1, creating the record table the first time the
 * database file is made.
 */
package com.bytedance.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.bytedance.db.table.RecordTable;
import com.Oo.oo.OOoO.NativeStringDecoder;

public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(@Nullable Context context) {
        // The given context is wrapped before reaching SQLiteOpenHelper; the null factory means
        // default cursors.
        super(new com.bytedance.sdk.openadsdk.api.plugin.vf_2(context),
                NativeStringDecoder.decodeString(new byte[]{}, 25), null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // SQLiteOpenHelper calls onCreate only when the database does not yet exist.
        new RecordTable().createTable(sqLiteDatabase);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
