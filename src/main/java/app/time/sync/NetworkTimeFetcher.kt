/*
 * Fetches a time value from a randomly chosen server's HTTP Date header. It then wraps that value,
 * together with the current wall-clock and elapsed-realtime readings, in a SyncedClock that is
 * cached in memory and written to TimerStore. syncTime runs fetchServerTime and then saveClock,
 * and getClock loads the stored clock lazily when nothing is cached.
 */
package app.time.sync

import app.logging.info
import android.os.SystemClock
import app.device2.ProcessNameStore
import app.util.strings.codec.core.StringDecoder
import app.util.text.codec.core.StringConcat
import com.Oo.oo.OOoO.NativeStringDecoder
import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random

class NetworkTimeFetcher {

    private val servers = arrayListOf<String>()

    private var clock: SyncedClock? = null

    suspend fun syncTime(): Long {
        // Any exception, including a 3000 ms timeout, is printed and turned into 0, and the cached
        // clock is left unchanged because saveClock is only reached after a successful fetch.
        return try {
            val networkTime = fetchServerTime()
            SyncedClock().apply {
                setSyncedTime(networkTime)
                setWallClockAt(System.currentTimeMillis())
                setElapsedBase(SystemClock.elapsedRealtime())
            }.also { saveClock(fresh = it) }
            networkTime
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    fun getClock(): SyncedClock? {
        // The store is read only while clock is still null, so after a successful syncTime the
        // freshly set clock is returned instead.
        if (clock == null) {
            clock = TimerStore.loadTimer(NativeStringDecoder.decode(byteArrayOf(), 187))
        }
        return clock
    }

    private fun saveClock(
        fresh: SyncedClock?
    ) {
        // A null argument is ignored and keeps the previous clock.
        fresh?.let { newClock ->
            clock = newClock
            TimerStore.saveTimer(StringDecoder.decode(byteArrayOf(), 14), newClock)
        }
    }

    /**
     * An empty list gives null here, which the !! below turns into an exception that syncTime
     * catches.
     */
    private fun pickServer(): String? = servers.randomOrNull(Random)

    private fun fetchServerTime(): Long {
        val server = pickServer()

        ProcessNameStore.info(
            tag = StringDecoder.decode(byteArrayOf(), 152),
            message = StringConcat.buildWithDecodedString(byteArrayOf(), 229, StringBuilder(), server)
        )

        // getDate returns the response Date header in milliseconds since the epoch, or 0 when the
        // header is absent.
        return URL(server!!).openConnection().apply {
            if (this is HttpURLConnection) {
                requestMethod = NativeStringDecoder.decode(byteArrayOf(), 208)
            }
            readTimeout = 3000
            connectTimeout = 3000
            connect()
        }.getDate()
    }

    companion object {
        @JvmField
        val STORAGE_KEY: String = StringDecoder.decode(byteArrayOf(), 229)
    }
}
