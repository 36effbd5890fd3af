// Stand-in for EventRecord of the ad SDK (package com.bytedance.sdk.component.tracker.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.tracker.api;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public interface EventRecord {
    default String getAdEventTableName() {
        return null;
    }
    default String getBackupTableName() {
        return null;
    }
    default SQLiteDatabase getDatabase(Context p0) {
        return null;
    }
    default String getDowngradeSql() {
        return null;
    }
    default String getEventTableName() {
        return null;
    }
    default String getEventTableSql() {
        return null;
    }
    default String getExtraTableName() {
        return null;
    }
    default String getLogTableName() {
        return null;
    }
    default CharSequence getName() {
        return null;
    }
    default String getStatsTableName() {
        return null;
    }
    default String getTableName() {
        return null;
    }
    default String getTableSql() {
        return null;
    }
    default String getTriggerSql() {
        return null;
    }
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
