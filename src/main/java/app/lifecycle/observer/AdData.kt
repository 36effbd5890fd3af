/*
 * Declares resume and pause callbacks that each take the lifecycle owner.
 */
package app.lifecycle.observer

import androidx.lifecycle.LifecycleOwner

interface AdData {
    fun onResume(owner: LifecycleOwner)

    fun onPause(owner: LifecycleOwner)
}
