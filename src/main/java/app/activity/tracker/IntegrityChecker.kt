/*
 * A lazily created singleton reports compromised when forced through setForced or while a debugger
 * is attached.
 */
package app.activity.tracker

import android.os.Debug

class IntegrityChecker private constructor() {
    private var forced = false

    fun setForced(forced: Boolean) {
        this.forced = forced
    }

    fun isCompromised(): Boolean = forced || Debug.isDebuggerConnected()

    companion object {
        val instance: IntegrityChecker by lazy { IntegrityChecker() }
    }
}
