/*
 * Adapts a LifecycleDisposable to Closeable, so that closing it disposes the wrapped disposable.
 */
package app.viewmodel.base

import app.core.lifecycle.LifecycleDisposable
import java.io.Closeable

class DisposableCloser(private val disposable: LifecycleDisposable) : Closeable {
    override fun close() {
        disposable.dispose()
    }
}
