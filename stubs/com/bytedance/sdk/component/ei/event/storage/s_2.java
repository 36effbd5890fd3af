// Stand-in for s_2 of the ad SDK (package com.bytedance.sdk.component.ei.event.storage), which no registry serves: the event
// stores' database (one SQLite file in the app's database folder); SQL comes from the callers as they write it.
package com.bytedance.sdk.component.ei.event.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.Oo.oo.OOoO.NativeStringDecoder;

public class s_2 {
    private static SQLiteDatabase db;

    public s_2() {
    }
    private static synchronized SQLiteDatabase open(Context context) {
        if (db == null || !db.isOpen()) {
            db = context.openOrCreateDatabase(NativeStringDecoder.decode(new byte[]{}, 17), Context.MODE_PRIVATE, null);
        }
        return db;
    }
    public static Cursor query(Context context, String table, String[] columns, String selection, String[] selectionArgs,
                               String groupBy, String having, String orderBy, Object sdkContext) {
        try {
            return open(context).query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
        } catch (Exception e) {
            return null;
        }
    }
    public static String vf(Context context, String sql, Object sdkContext) {
        try {
            open(context).execSQL(sql);
            return null;
        } catch (Exception e) {
            return e.getMessage();
        }
    }
    public static int delete(Context context, String table, String where, String[] whereArgs, Object sdkContext) {
        try {
            return open(context).delete(table, where, whereArgs);
        } catch (Exception e) {
            return 0;
        }
    }
}
