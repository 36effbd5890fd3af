/*
 * Room database over the single KvEntity table at schema version 2, exposing its DAO and exporting
 * no schema file.
 */
package com.kvstore.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.cache3.KvDao
import app.cache3.KvEntity

@Database(entities = [KvEntity::class], version = 2, exportSchema = false)
abstract class KvDatabase : RoomDatabase() {
    abstract fun kvDao(): KvDao
}
