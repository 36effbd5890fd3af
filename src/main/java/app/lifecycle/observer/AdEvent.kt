/*
 * Declares one callback per lifecycle stage, from create through destroy, each receiving the
 * source LifecycleOwner.
 */
package app.lifecycle.observer

import androidx.lifecycle.LifecycleOwner

interface AdEvent {
    fun onCreate(source: LifecycleOwner)

    fun onStart(source: LifecycleOwner)

    fun onResume(source: LifecycleOwner)

    fun onPause(source: LifecycleOwner)

    fun onStop(source: LifecycleOwner)

    fun onDestroy(source: LifecycleOwner)
}
