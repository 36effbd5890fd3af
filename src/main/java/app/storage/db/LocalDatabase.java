/*
 * Opens the app-private local.db SQLite database and creates it if needed; the caller owns the
 * returned handle.
 */
package app.storage.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class LocalDatabase {
    private static final String NAME = "local.db";

    private LocalDatabase() {
    }

    public static SQLiteDatabase openDB(Context context) {
        // The null cursor factory selects the default cursors.
        return context.openOrCreateDatabase(NAME, Context.MODE_PRIVATE, null);
    }
}
