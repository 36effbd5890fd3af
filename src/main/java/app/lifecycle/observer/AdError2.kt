/*
 * Adds or removes an ActivityTabLoader on a Lifecycle through a new forwarding wrapper each call.
 */
package app.lifecycle.observer

import androidx.lifecycle.Lifecycle

//扩展函数
fun Lifecycle.addObserver2(obj: ActivityTabLoader) {
    this.addObserver(ForwardingLifecycleObserver(obj))
}

fun Lifecycle.removeObserver2(obj: ActivityTabLoader) {
    // The new wrapper matches the registered one because wrapper equality follows the wrapped
    // loader.
    this.removeObserver(ForwardingLifecycleObserver(obj))
}
