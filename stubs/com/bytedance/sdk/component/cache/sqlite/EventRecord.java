// Stand-in for the table-schema provider of the ad SDK's event store (package com.bytedance.sdk.component.cache.sqlite),
// which no registry serves: names the tables, gives their SQL and opens the database; implementers say what they know.
package com.bytedance.sdk.component.cache.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public interface EventRecord {
    default String getName() {
        return getTableName();
    }
    default String getTableName() {
        return getEventTableName();
    }
    default String getEventTableName() {
        return null;
    }
    default String getLogTableName() {
        return null;
    }
    default String getBackupTableName() {
        return null;
    }
    default String getAdEventTableName() {
        return null;
    }
    default String getExtraTableName() {
        return null;
    }
    default String getStatsTableName() {
        return null;
    }
    default String getEventTableSql() {
        return null;
    }
    default String getTableSql() {
        return null;
    }
    default String getTriggerSql() {
        return null;
    }
    default String getViewSql() {
        return null;
    }
    default String getUpgradeSql() {
        return null;
    }
    default String getDowngradeSql() {
        return null;
    }
    default SQLiteDatabase getDatabase(Context context) {
        return openDatabase(context);
    }
    default SQLiteDatabase openDatabase(Context context) {
        return null;
    }
}
