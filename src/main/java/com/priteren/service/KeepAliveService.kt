/*
 * Runs a service that moves itself to the foreground with a notification built by
 * NotificationHelper. Callers use startService in the companion, which picks
 * startForegroundService on Android O and later. Both onCreate and onStartCommand then try to
 * start the foreground work, and the started flag lets only the first of them do it. The
 * foreground call is launched on AppScopes.mainScope, and onDestroy removes the notification.
 */
package com.priteren.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import app.result.model.AppScopes
import app.notification.widget.NotificationHelper
import app.logging.AdLogger
import app.text.strings.crypt.decoder.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

class KeepAliveService : Service() {

    companion object Starter {

        // A new logger is fetched on every access
        private val logger: AdLogger.Logger2
            get() = AdLogger.getLogger(StringDecoder.decodeString(ByteArray(0), 250))

        /**
         * 启动方法
         * @param context 上下文
         */
        @JvmStatic
        fun startService(context: Context) {
            // Any Exception raised while starting is logged and swallowed, so the caller gets no
            // failure.
            try {
                val intent = Intent(context, KeepAliveService::class.java)

                // From API 26, a service started this way must call startForeground soon after,
                // which startForegroundWork does.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    logger.debug(NativeStringDecoder.decodeString(ByteArray(0), 212))
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
            } catch(logError: Exception) {
                logger.info(NativeStringDecoder.decodeString(ByteArray(0), 251))
                logger.error(NativeStringDecoder.decodeString(ByteArray(0), 74))
            }
        }
    }

    private val worker = NotificationHelper()
    /**
     * compareAndSet changes false to true only once per instance, so a later call from
     * onStartCommand after onCreate skips the work.
     */
    private val started = AtomicBoolean(false)

    /**
     * 处理前台工作
     */
    private fun startForegroundWork() {
        try {
            AppScopes.mainScope.launch {
                val notification = worker.buildNotification()
                startForeground(33841, notification)
            }
        } catch(logError: Exception) {
            logger.error(NativeStringDecoder.decodeString(ByteArray(0), 148) + logError.message)
            }
    }

    override fun onCreate() {
        super.onCreate()
        logger.info(NativeStringDecoder.decodeString(ByteArray(0), 115))
        if (started.compareAndSet(false, true)) {
            startForegroundWork()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
        this.stopSelf()
    }

    override fun onBind(
        intent: Intent?,
    ): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        logger.info(NativeStringDecoder.decodeString(ByteArray(0), 38))
        if (started.compareAndSet(false, true)) {
            startForegroundWork()
        }
        // The base implementation's return value decides how the system restarts the service after
        // killing it.
        return super.onStartCommand(intent, flags, startId)
    }

}
