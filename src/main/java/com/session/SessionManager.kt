/*
 * Singleton holding one session: the Application and ComponentInfo passed to startFlow, an
 * initialized flag, and a freely settable Payload of ad and widget materials. sessionPayload and
 * widgetConfig both return payload, and config returns activeFlow. restartFlow replays startFlow
 * with the stored values and does nothing until startFlow has run at least once. The logging and
 * debug flags are only stored.
 */
package com.session

import android.app.Application
import com.OO.oO.errors.ComponentInfo

class SessionManager private constructor() {

    class Action(val type: Int, val value: String, val categoryName: String)

    class Material(val id: String, val action: Action?)

    class Payload(
        val midAdPos: String? = null,
        val midLottieTime: Int? = null,
        val widgetMaterials: List<Material>? = null,
        val backgroundMaterials: List<Material>? = null
    )

    var isInitialized: Boolean = false
        private set
    var activeFlow: ComponentInfo? = null
        private set
    var payload: Payload? = null
    private var loggingEnabled = false
    private var debugEnabled = false
    private var application: Application? = null

    val sessionPayload: Payload?
        get() = payload

    val config: ComponentInfo?
        get() = activeFlow

    fun widgetConfig(): Payload? = payload

    @Synchronized
    fun startFlow(application: Application, info: ComponentInfo) {
        this.application = application
        activeFlow = info
        isInitialized = true
    }

    @Synchronized
    fun restartFlow() {
        val app = application ?: return
        val info = activeFlow ?: return
        // Clearing the flag first is not visible to other synchronized callers, because startFlow
        // sets it back within the same locked call.
        isInitialized = false
        startFlow(app, info)
    }

    fun setLoggingEnabled(enabled: Boolean) {
        loggingEnabled = enabled
    }

    fun setDebugEnabled(enabled: Boolean) {
        debugEnabled = enabled
    }

    companion object {
        private val instance = SessionManager()

        @JvmStatic
        fun getInstance(): SessionManager = instance
    }
}
