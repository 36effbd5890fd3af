/*
 * Stores typed key-value entries in a Room database and offers them as blocking calls, as RxJava
 * Single and Maybe results, and as suspend functions. The database, its DAO and both wrapper
 * objects are created lazily, so nothing is opened until the first read or write. Each put builds
 * a fresh KvEntity with one value field set and equal created and updated times, then upserts it.
 * Each get looks the key up and falls back to a default or empty value. Both wrappers only move
 * the blocking methods onto IO threads.
 */
package app.cache3

import android.content.Context
import androidx.room.Room
import app.base2.AppContext
import app.util.text.codec.strings.StringDecoder
import com.google.gson.Gson
import com.Oo.oo.OOoO.NativeStringDecoder
import com.kvstore.db.KvDatabase
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import okio.ByteString.Companion.toByteString

object CacheManager {
    @JvmField
    val tag = StringDecoder.decode(byteArrayOf(), 0xfe)
    /**
     * Built on first access with the application context. Multi-instance invalidation lets other
     * Room instances of the same database, including ones in other processes, see changes.
     * Migration1To2 is registered with Room.
     */
    private val databaseLazy = lazy {
        Room.databaseBuilder(context, KvDatabase::class.java, NativeStringDecoder.decode(byteArrayOf(), 83))
            .enableMultiInstanceInvalidation()
            .addMigrations(Migration1To2())
            .build()
    }
    /**
     * Reading the DAO forces the database to be built first.
     */
    private val kvDaoLazy = lazy { database.kvDao() }
    private val rxManagerLazy = lazy { RxCacheManager() }
    private val coroutineManagerLazy = lazy { CoroutineCacheManager() }

    private val database: KvDatabase get() = databaseLazy.value
    val dao: KvDao get() = kvDaoLazy.value
    val coroutineManager: CoroutineCacheManager get() = coroutineManagerLazy.value
    val rxManager: RxCacheManager get() = rxManagerLazy.value

    /**
     * Same instance as rxManager under a shorter name.
     */
    val rx: RxCacheManager get() = rxManager

    /**********************
     * 同步方法
     **********************/

    fun getInt(key: String, default: Int = 0): Int {
        // A missing row and a row whose intValue is null both yield the default.
        return dao.findByKey(key)?.intValue ?: default
    }

    /**
     * The entity passed to upsert carries only the int field. Every write sets both createdAt and
     * updatedAt to the current time.
     */
    fun putInt(key: String, value: Int): KvEntity {
        val entity = KvEntity(key)
        val now = System.currentTimeMillis()
        entity.intValue = value
        entity.createdAt = now
        entity.updatedAt = now
        dao.upsert(entity)
        return entity
    }

    fun putLong(key: String, value: Long): KvEntity {
        val entity = KvEntity(key)
        val now = System.currentTimeMillis()
        entity.longValue = value
        entity.createdAt = now
        entity.updatedAt = now
        dao.upsert(entity)
        return entity
    }

    fun getLong(key: String, default: Long = 0): Long {
        return dao.findByKey(key)?.longValue ?: default
    }

    fun putBoolean(key: String, value: Boolean): KvEntity {
        val entity = KvEntity(key)
        val now = System.currentTimeMillis()
        // Booleans are kept in the int field, and getBoolean reads them back through
        // isIntValueSet.
        entity.setIntValueFromBoolean(value)
        entity.createdAt = now
        entity.updatedAt = now
        dao.upsert(entity)
        return entity
    }

    fun getBoolean(key: String, default: Boolean = false): Boolean {
        // The default applies only when no row exists. An existing row always answers with
        // isIntValueSet, even if it was written by putString.
        return dao.findByKey(key)?.isIntValueSet() ?: default
    }

    fun putString(key: String, value: String): KvEntity {
        val entity = KvEntity(key)
        val now = System.currentTimeMillis()
        entity.text = value
        entity.createdAt = now
        entity.updatedAt = now
        dao.upsert(entity)
        return entity
    }

    fun getString(key: String): String {
        val entity = dao.findByKey(key)
        // A missing key and a null text both give "", so callers cannot tell an absent entry from
        // a stored empty string.
        return entity?.text ?: ""
    }

    /**
     * Put a Java object by converting it to a JSON string using Gson.
     */
    fun putObject(key: String, value: Any): KvEntity {
        // A CharSequence is stored unchanged rather than JSON-quoted. For example, "abc" is stored
        // as abc, while a map goes through Gson and is stored as a JSON object.
        val json = if (value is CharSequence) value.toString() else gson.toJson(value)
        return putString(key, json)
    }

    fun delete(key: String): Boolean {
        val entity = KvEntity(key)
        // The entity holds only the key. The result is true only when the DAO reports at least one
        // affected row.
        return dao.delete(entity) > 0
    }

    fun getEntry(key: String): KvEntity? {
        return dao.findByKey(key)
    }

    /**********************
     * RxJava wrapper
     **********************/
    class RxCacheManager {
        /**
         * Every Rx method subscribes on the shared RxJava IO pool.
         */
        private val scheduler: Scheduler get() = Schedulers.io()

        // 同步读操作（返回对象）
        fun getEntryMaybe(key: String): Maybe<KvEntity> {
            // Emits success with the entity when found and completes empty when absent. Nothing is
            // emitted once the subscriber has disposed.
            return Maybe.create<KvEntity> { emitter ->
                val entity = getEntry(key)
                if (!emitter.isDisposed) {
                    if (entity != null) emitter.onSuccess(entity) else emitter.onComplete()
                }
            }.subscribeOn(scheduler)
        }

        // synchronous-style operations wrapped in Single
        fun putStringAsync(key: String, value: String): Single<KvEntity> {
            // fromCallable defers the blocking write until subscription, and any exception from
            // the DAO reaches the subscriber as onError.
            return Single.fromCallable { putString(key, value) }.subscribeOn(scheduler)
        }

        fun getStringAsync(key: String): Single<String> {
            return Single.fromCallable { getString(key) }.subscribeOn(scheduler)
        }

        fun putObjectAsync(key: String, value: Any): Single<KvEntity> {
            return Single.fromCallable { putObject(key, value) }.subscribeOn(scheduler)
        }

        fun putIntAsync(key: String, value: Int): Single<KvEntity> {
            return Single.fromCallable { putInt(key, value) }.subscribeOn(scheduler)
        }

        fun getIntAsync(key: String, default: Int = 0): Single<Int> {
            return Single.fromCallable { getInt(key, default) }.subscribeOn(scheduler)
        }

        fun putLongAsync(key: String, value: Long): Single<KvEntity> {
            return Single.fromCallable { putLong(key, value) }.subscribeOn(scheduler)
        }

        fun getLongAsync(key: String, default: Long = 0): Single<Long> {
            return Single.fromCallable { getLong(key, default) }.subscribeOn(scheduler)
        }

        fun putBooleanAsync(key: String, value: Boolean): Single<KvEntity> {
            return Single.fromCallable { putBoolean(key, value) }.subscribeOn(scheduler)
        }

        fun getBooleanAsync(key: String, default: Boolean = false): Single<Boolean> {
            return Single.fromCallable { getBoolean(key, default) }.subscribeOn(scheduler)
        }

        fun delete(key: String): Single<Boolean> {
            return Single.fromCallable { CacheManager.delete(key) }.subscribeOn(scheduler)
        }
    }

    /**********************
     * Coroutine wrapper
     **********************/
    class CoroutineCacheManager {
        /**
         * Each suspend method switches to this context, combining Dispatchers.IO with the
         * manager's own Job, and runs the matching blocking CacheManager call there.
         */
        val dispatcher: CoroutineDispatcher = Dispatchers.IO
        private val job: CompletableJob = Job()
        private val context: CoroutineContext = dispatcher + job
        private val scope = CoroutineScope(context)

        suspend fun putInt(key: String, value: Int): KvEntity {
            return withContext(context) { CacheManager.putInt(key, value) }
        }

        suspend fun getInt(key: String, default: Int = 0): Int {
            return withContext(context) { CacheManager.getInt(key, default) }
        }

        suspend fun putLong(key: String, value: Long): KvEntity {
            return withContext(context) { CacheManager.putLong(key, value) }
        }

        suspend fun getLong(key: String, default: Long = 0): Long {
            return withContext(context) { CacheManager.getLong(key, default) }
        }

        suspend fun putBoolean(key: String, value: Boolean): KvEntity {
            return withContext(context) { CacheManager.putBoolean(key, value) }
        }

        suspend fun getBoolean(key: String, default: Boolean = false): Boolean {
            return withContext(context) { CacheManager.getBoolean(key, default) }
        }

        suspend fun putString(key: String, value: String): KvEntity {
            return withContext(context) { CacheManager.putString(key, value) }
        }

        suspend fun getString(key: String): String {
            return withContext(context) { CacheManager.getString(key) }
        }

        suspend fun putObject(key: String, value: Any): KvEntity {
            return withContext(context) { CacheManager.putObject(key, value) }
        }

        /**
         * Returns null when the key is absent, unlike the typed getters, which substitute
         * defaults.
         */
        suspend fun getEntry(key: String): KvEntity? {
            return withContext(context) { CacheManager.getEntry(key) }
        }

        suspend fun delete(key: String): Boolean {
            return withContext(context) { CacheManager.delete(key) }
        }
    }

    /**********************
     * helpers
     **********************/
    private val context: Context get() = AppContext.application
    /**
     * Gson is fetched from the app holder on every putObject call rather than cached here.
     */
    private val gson: Gson get() = AppContext.getAppHolder().gson()

    @JvmStatic
    fun makeKey(a: String, b: String, c: String? = null): String {
        // A null or empty c drops the third segment. For example, makeKey("u", "1") gives "u:1",
        // and makeKey("u", "1", "x") gives "u:1:x".
        return if (c.isNullOrEmpty()) {
            "$a:$b"
        } else {
            "$a:$b:$c"
        }
    }

    @JvmStatic
    fun hashKey(key: String): String {
        val hashCode = key.hashCode()
        // Splits String.hashCode into four big-endian bytes, so the hex result is always 8
        // characters. For example, "a" hashes to 97, which gives bytes 00 00 00 61 and the result
        // "00000061". Negative hashes keep their two's-complement bits. Different keys can collide
        // because only 32 bits remain.
        val bytes = byteArrayOf((hashCode shr 24).toByte(), (hashCode shr 16).toByte(), (hashCode shr 8).toByte(), hashCode.toByte())
        return bytes.toByteString().hex()
    }
}
