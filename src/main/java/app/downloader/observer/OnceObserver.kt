package app.downloader.observer

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

// Skips the first value and forwards every later one to the delegate
class OnceObserver<T>(private val delegate: Observer<T>) : Observer<T> {
    private val pending = AtomicBoolean(true)

    override fun onChanged(value: T) {
        if (!pending.getAndSet(false)) {
            delegate.onChanged(value)
        }
    }
}
