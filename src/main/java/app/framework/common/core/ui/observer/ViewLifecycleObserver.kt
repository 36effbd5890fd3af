/*
 * Runnable that forwards run to the subclass's onExecute, so the work can be handed to anything
 * that takes a Runnable.
 */
package app.framework.common.core.ui.observer

abstract class ViewLifecycleObserver : Runnable {

    abstract fun onExecute()

    override fun run() {
        onExecute()
    }
}
