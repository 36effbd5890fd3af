/*
 * Upgrades the Room database from version 1 to 2 by running one SQL statement decoded at runtime.
 */
package app.cache3

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.lib.strings.StringDecoder

class Migration1To2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            StringDecoder.decode(
                byteArrayOf(),
                151
            )
        )
    }
}
