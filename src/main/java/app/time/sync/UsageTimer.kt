/*
 * Keeps a daily and a session SyncedClock in one process-wide instance, backed by TimerStore. The
 * getters reload from storage when the cached clock is missing or invalid, and replace an invalid
 * stored clock with a fresh one. createTimer stamps synced time from the fetcher's clock, or 0
 * while that clock is invalid, and syncWithScheduler later fills any clock still at 0 or less. So
 * clocks are created first, through ensureStarted or ensureSessionTimer, and synced afterwards.
 */
package app.time.sync

import android.os.SystemClock
import app.sync.task.SyncWorker
import app.strings.crypt.codec.impl.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

// Singleton class to handle time sync and storage
class UsageTimer private constructor() {

    /**
     * The fetcher is built on the first read of scheduler, not when the singleton is constructed.
     */
    private val schedulerLazy = lazy { NetworkTimeFetcher() }

    private val scheduler: NetworkTimeFetcher
        get() = schedulerLazy.value

    private var sessionTimer: SyncedClock? = null
    @get:JvmName("currentDailyTimer")
    var dailyTimer: SyncedClock? = null
        private set

    // Setters com write-once
    private fun setSessionTimer(timer: SyncedClock?) {
        // Write-once: a null timer or an already set field is ignored, so a cached clock is never
        // overwritten here.
        if (timer == null || sessionTimer != null) return
        sessionTimer = timer
        TimerStore.saveTimer(NativeStringDecoder.decodeString(byteArrayOf(), 166), timer)
    }

    private fun setDailyTimer(timer: SyncedClock?) {
        if (timer == null || dailyTimer != null) return
        dailyTimer = timer
        TimerStore.saveTimer(NativeStringDecoder.decodeString(byteArrayOf(), 39), timer)
    }

    // Cria um timer com tempo sincronizado e marca a base elapsed
    fun createTimer(): SyncedClock {
        return SyncedClock().apply {
            // Is 0 when the fetcher's clock is not valid yet; syncWithScheduler backfills it
            // later.
            setSyncedTime(getElapsedTotal()) // Inicializa o tempo sincronizado como elapsedTotal consistente
            setWallClockAt(System.currentTimeMillis())
            setElapsedBase(SystemClock.elapsedRealtime())
        }
    }

    fun ensureStarted(): Boolean {
        // Garante que o daily timer existe (cria se null)
        if (getDailyTimer() == null) {
            setDailyTimer(createTimer())
        }
        SyncWorker.enqueueNow(0L)
        return true
    }

    suspend fun syncWithScheduler(): Long {
        val syncedUtc = scheduler.syncTime()
        if (syncedUtc > 0) {
            getSessionTimer()?.let { s ->
                if (s.getSyncedTime() <= 0L) {
                    // Back-dates the network time to the moment the base was taken. Example:
                    // syncedUtc 1000000, elapsedRealtime 50000, base 20000 gives 1000000 - 30000 =
                    // 970000.
                    s.setSyncedTime(syncedUtc - (SystemClock.elapsedRealtime() - s.getElapsedBase()))
                    TimerStore.saveTimer(StringDecoder.decode(byteArrayOf(), 113), s)
                }
            }
            getDailyTimer()?.let { dt ->
                if (dt.getSyncedTime() <= 0L) {
                    dt.setSyncedTime(syncedUtc - (SystemClock.elapsedRealtime() - dt.getElapsedBase()))
                    TimerStore.saveTimer(StringDecoder.decode(byteArrayOf(), 11), dt)
                }
            }
        }
        return syncedUtc
    }

    fun getDailyTimer(): SyncedClock? {
        if (dailyTimer == null || !dailyTimer!!.isTimeValid()) {
                val loaded = TimerStore.loadTimer(NativeStringDecoder.decodeString(byteArrayOf(), 127))
                // A stored but invalid clock is replaced by a fresh one and saved; a missing one
                // leaves the field null.
                val candidate = if (loaded != null && !loaded.isTimeValid()) {
                    createTimer().also { TimerStore.saveTimer(NativeStringDecoder.decodeString(byteArrayOf(), 173), it) }
                } else {
                    loaded
                }
                // Assigns the field directly rather than through the write-once setter, so an
                // invalid cached clock can be replaced.
                dailyTimer = candidate
        }
        return dailyTimer
    }

    /**
     * Yields 0 when no session clock exists in memory or storage.
     */
    fun getSessionDuration() = getSessionTimer()?.currentTime() ?: 0L


    // Garante que existe, se não existir, cria um novo
    fun ensureSessionTimer() {
        if (getSessionTimer() == null) {
            setSessionTimer(createTimer())
        }
    }

    // Retorna o session timer; recarrega do storage se ausente ou inválido e recria se o salvo for inválido
    fun getSessionTimer(): SyncedClock? {
        if (sessionTimer == null || !sessionTimer!!.isTimeValid()) {
            val loaded = TimerStore.loadTimer(NativeStringDecoder.decodeString(byteArrayOf(), 120))
            val candidate = if (loaded != null && !loaded.isTimeValid()) {
                createTimer().also { TimerStore.saveTimer(NativeStringDecoder.decodeString(byteArrayOf(), 23), it) }
            } else {
                loaded
            }
            sessionTimer = candidate
        }
        return sessionTimer
    }

    fun getElapsedTotal(): Long {
        // Usa o relógio do scheduler para calcular o elapsedTotal
        val senhor: SyncedClock? = scheduler.getClock()
        if (senhor?.isTimeValid() == true) {
            val now = SystemClock.elapsedRealtime()
            // Example: synced 970000, base 20000, now 50000 gives 1000000, the current time on the
            // fetcher's clock.
            return senhor.getSyncedTime() + (now - senhor.getElapsedBase())
        }
        // Fallback preguiçoso
        return 0L
    }

    fun getDailyDuration() = getDailyTimer()?.currentTime() ?: 0L

    companion object {
        // Singleton via Lazy para evitar race conditions
        private val instanceLazy = lazy { UsageTimer() }
        @JvmStatic fun getInstance() = instanceLazy.value
        @JvmStatic fun instance() = getInstance()

        @JvmField
        val storeKey = NativeStringDecoder.decodeString(byteArrayOf(), 152)
    }
}
