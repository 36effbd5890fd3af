/*
 * Room data access for the kvlite table. upsert runs inside a transaction: it fills zero
 * timestamps, looks up the row by key, and then either updates it (keeping the stored creation
 * time) or inserts it. upsertAll repeats upsert inside one outer transaction. The remaining
 * methods are Room-generated insert, lookup, update, delete and count queries.
 */
package app.cache3

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
abstract class KvDao {

    /**
     * 插入或更新数据
     * 时间戳为 0 时写入当前时间；已存在时保留原创建时间并更新
     */
    @Transaction
    open fun upsert(item: KvEntity): KvEntity {
        // Only zero timestamps are replaced, so a caller-supplied nonzero updatedAt is written
        // unchanged even when updating.
        val now = System.currentTimeMillis()
        if (item.createdAt == 0L) item.createdAt = now
        if (item.updatedAt == 0L) item.updatedAt = now
        // The lookup and the following write share the @Transaction, so this read-then-write runs
        // as one unit.
        val existing = findByKey(item.key)
        if (existing != null) {
            // This overwrites any createdAt set above or by the caller, so an existing row keeps
            // its first creation time. The passed item is mutated, and the returned item reflects
            // that.
            item.createdAt = existing.createdAt
            update(item)
        } else {
            insert(item)
        }
        return item
    }

    /**
     * 批量插入或更新
     */
    @Transaction
    open fun upsertAll(items: List<KvEntity>): List<KvEntity> {
        // Each nested upsert joins this outer transaction, so an exception escaping it rolls back
        // the whole batch. The same list is returned with its items mutated in place.
        items.forEach { item -> upsert(item) }
        return items
    }

    /**
     * 插入数据（替换策略）
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(item: KvEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(items: List<KvEntity>)

    /**
     * 根据主键查询数据
     * @param key 唯一键
     */
    @Query("SELECT * FROM kvlite WHERE keys = :key LIMIT 1")
    abstract fun findByKey(key: String): KvEntity?

    @Update
    abstract fun update(item: KvEntity)
    /**
     * Returns the number of rows changed. Items whose key has no row are skipped.
     */
    @Update
    abstract fun updateAll(items: List<KvEntity>): Int

    /**
     * 删除数据
     */
    @Delete
    abstract fun delete(item: KvEntity): Int

    /**
     * 统计表中数据量
     */
    @Query("SELECT COUNT(*) FROM kvlite")
    abstract fun count(): Int
}
