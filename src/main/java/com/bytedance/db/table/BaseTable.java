/*
 * Base for one SQLite table named by tableName. Subclasses supply a map from column name to type
 * and the conversion of a T into ContentValues. createTable builds the CREATE statement from that
 * map, and insert writes one row. Failures are logged, never thrown.
 */
package com.bytedance.db.table;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.bytedance.processmemory.SdkLogger;
import com.bytedance.sdk.component.utils.n;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.HashMap;

import stringguard.runtime.text.decode.impl.StringDecoder;

public abstract class BaseTable<T> {

    /**
     * Same value in every table instance, whatever its name.
     */
    public final String keyColumn = NativeStringDecoder.decodeString(new byte[]{}, 38);
    public final String tableName;

    public BaseTable(String tableName) {
        this.tableName = tableName;
    }

    /**
     * A null database or null data is silently ignored; insert errors are logged rather than
     * thrown.
     */
    public void insert(SQLiteDatabase database, T data) {
        if (database == null || data == null) {
            return;
        }
        try {
            database.insert(tableName, null, toContentValues(data));
        } catch (Exception e) {
            SdkLogger.logError(e);
        }
    }

    public void createTable(SQLiteDatabase database) {
        try {
            StringBuilder createTableBuilder = new StringBuilder();
            // The statement is the prefix, the table name and an opener, then for each column its
            // name, a separator, its type and a trailing delimiter.
            createTableBuilder.append(NativeStringDecoder.decodeString(new byte[]{}, 221)).append(tableName).append(NativeStringDecoder.decodeString(new byte[]{}, 74));
            HashMap<String, String> columns = getColumns();
            if (columns != null) {
                // HashMap iteration order is unspecified, so columns may appear in a different
                // order than they were put.
                for (String column : columns.keySet()) {
                    createTableBuilder.append(column).append(NativeStringDecoder.decodeString(new byte[]{}, 49)).append(columns.get(column)).append(StringDecoder.decode(new byte[]{}, 101));
                }
                // 去掉最后一个列定义后的分隔符
                createTableBuilder.delete(createTableBuilder.length() - 1, createTableBuilder.length()).append(StringDecoder.decode(new byte[]{}, 64));
                // Runs only when getColumns returned a map; any SQL error is caught and passed to
                // n.vf.
                database.execSQL(createTableBuilder.toString());
            }
        } catch (Exception e) {
            n.vf(e);
        }
    }

    public abstract HashMap<String, String> getColumns();

    public abstract ContentValues toContentValues(T data);

}
