/*
 * Room entity for kvlite, holding one row per string key with an optional text and two numeric
 * columns. Timestamps default to 0 so KvDao.upsert can fill them.
 */
package app.cache3

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 简易KV轻量级数据表
 */
@Entity(tableName = "kvlite")
data class KvEntity(
    @PrimaryKey
    @ColumnInfo(name = "keys")
    val key: String,
    @ColumnInfo(name = "text1", defaultValue = "''") var text: String? = null,
    @ColumnInfo(name = "int1", defaultValue = "0") var intValue: Int = 0,
    @ColumnInfo(name = "int2", defaultValue = "0") var longValue: Long = 0,
    @ColumnInfo(name = "created_at", defaultValue = "0") var createdAt: Long = 0L,
    @ColumnInfo(name = "update_at", defaultValue = "0") var updatedAt: Long = 0L
) {
    fun setIntValueFromBoolean(value: Boolean) {
        // Booleans are stored as 1 or 0. isIntValueSet treats any nonzero value as set, so a
        // stored 5 also reads back as true.
        intValue = if (value) 1 else 0
    }

    fun isIntValueSet(): Boolean {
        return intValue != 0
    }
}
