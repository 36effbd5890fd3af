// Stand-in for EventRecord of the ad SDK (package com.bytedance.sdk.component.tracker.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.tracker.api;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public interface EventRecord {
    String getAdEventTableName();
    String getBackupTableName();
    SQLiteDatabase getDatabase(Context p0);
    String getDowngradeSql();
    String getEventTableName();
    String getEventTableSql();
    default String getExtraTableName() {
        return null;
    }
    default String getLogTableName() {
        return null;
    }
    default Object getName() {
        return null;
    }
    default String getStatsTableName() {
        return null;
    }
    default String getTableName() {
        return null;
    }
    String getTableSql();
    String getTriggerSql();
    default String getUpgradeSql() {
        return null;
    }
    default String getViewSql() {
        return null;
    }
    default SQLiteDatabase openDatabase(Context p0) {
        return null;
    }
}
