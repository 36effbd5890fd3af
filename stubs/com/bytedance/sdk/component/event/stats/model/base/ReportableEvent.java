// Stand-in for ReportableEvent of the ad SDK (package com.bytedance.sdk.component.event.stats.model.base), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.event.stats.model.base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import org.json.JSONObject;

public interface ReportableEvent {
    JSONObject buildPayloadWith(String p0);
    String getAdEventTableName();
    String getBackupTableName();
    SQLiteDatabase getDatabase(Context p0);
    String getEventTableName();
    String getExtraTableName();
    String getLogTableName();
    long getSequenceNumber();
    default String getStatsTableName() {
        return null;
    }
    long getTimestamp();
}
