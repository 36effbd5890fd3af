package com.bytedance.db.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.bytedance.db.DatabaseHelper;
import com.bytedance.monitor.crash.db.model.CacheRecord;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecordTableTest {
    /** The table's name, columns and CREATE TABLE text are lost strings, so no SQL it builds runs; what runs is the opening and the row's values. */
    @Test
    public void databaseOpensAndARecordGivesItsKeyAndTimeAsTwoColumns() {
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        assertTrue(db.isOpen());
        CacheRecord record = new CacheRecord();
        record.key = "key";
        record.time = 42L;
        ContentValues values = new RecordTable().toContentValues(record);
        Set<Object> columns = new HashSet<>();
        for (Map.Entry<String, Object> column : values.valueSet()) {
            columns.add(column.getValue());
        }
        assertEquals(new HashSet<Object>(Arrays.asList("key", 42L)), columns);
    }
}
