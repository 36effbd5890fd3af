/*
 * Listens for broadcast actions and, for a positive task id, logs a start or a completion; on
 * completion it also looks up the task's record through DownloadManagerHelper and passes both to
 * its completion handler. register and unregister flip one AtomicBoolean, so repeated calls
 * register or unregister with the application context at most once each, and unregister does
 * nothing until register has run. Action names and extra keys are produced by StringDecryptor and
 * NativeStringDecoder at each use.
 */
package app.download.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.downloader.lib.base.ext.log.AdLogger
import app.strings.codec.runtime.decode.StringDecryptor
import com.Oo.oo.OOoO.NativeStringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class DownloadReceiver(context: Context? = null) : BroadcastReceiver() {
    /**
     * Lazy, so the constructor context is only read when register or unregister first runs.
     */
    private val appContext: Context by lazy { context!!.applicationContext }
    private val registered = AtomicBoolean(false)

    fun register() {
        // The atomic check-and-flip makes a second register call skip, so the receiver is never
        // added twice.
        if (registered.compareAndSet(false, true)) {
            val filter = IntentFilter().apply {
                addAction(StringDecryptor.getString(byteArrayOf(), 255))
                addAction(NativeStringDecoder.getStr(byteArrayOf(), 27))
            }
            appContext.registerReceiver(this, filter)
        }
    }

    fun unregister() {
        // Calling this before register, or twice, is a no-op; Android's unregisterReceiver throws
        // for a receiver that is not registered.
        if (registered.compareAndSet(true, false)) {
            appContext.unregisterReceiver(this)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        when (intent.action) {
            StringDecryptor.getString(byteArrayOf(), 140) -> {
                val taskId = intent.getLongExtra(NativeStringDecoder.getStr(byteArrayOf(), 110), -1L)
                // The -1 default stands for a missing extra, so a missing, zero or negative id is
                // ignored.
                if (taskId > 0) {
                    manager.logStarted(NativeStringDecoder.getStr(byteArrayOf(), 143) + taskId)
                }
            }
            StringDecryptor.getString(byteArrayOf(), 189) -> {
                val taskId = intent.getLongExtra(NativeStringDecoder.getStr(byteArrayOf(), 11), -1L)
                if (taskId > 0) {
                    manager.logCompleted(StringDecryptor.getString(byteArrayOf(), 42) + taskId)
                    // The record is fetched first and handed to handleCompleted together with the
                    // id.
                    val record = DownloadManagerHelper.queryRecord(taskId)
                    DownloadManagerHelper.handleCompleted(taskId, record)
                }
            }
            // Recognised action that needs no handling
            NativeStringDecoder.getStr(byteArrayOf(), 239) -> Unit
        }
    }

    /**
     * Fetches the logger from AdLogger on every access instead of caching it.
     */
    val manager: AdLogger.Logger get() = AdLogger.getLogger(StringDecryptor.getString(byteArrayOf(), 186))
}
