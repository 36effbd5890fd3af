/*
 * Base for a disposable whose state lives in an inner observable. Subscribing to a ProgressSource
 * hands the observer a ProgressSubject and records it on that source; dispose and isDisposed both
 * act through the source and its recorded subject.
 */
package app.lifecycle.autodispose

import androidx.lifecycle.LifecycleObserver
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

abstract class ProgressSubscription<R : Any> : Disposable, LifecycleObserver {
    /**
     * Until a source is set and subscribed to, dispose does nothing and isDisposed reports true.
     */
    var source: ProgressSource? = null

    inner class ProgressSource : Observable<R>() {
        var subject: ProgressSubject? = null
        override fun subscribeActual(observer: Observer<in R>) {
            // Only the latest subscriber is kept, since each subscription overwrites the subject
            // reference.
            observer.onSubscribe(ProgressSubject(observer).also { subject = it })
        }

        inner class ProgressSubject(val observer: Observer<in R>) : MainThreadDisposable() {
            /**
             * Flag that lets dispose send onComplete at most once, even if dispose is called again
             * or from two threads.
             */
            val disposed = AtomicBoolean()
            override fun onDispose() {
            }
        }
    }

    override fun dispose() {
        source?.subject?.let {
            // Complete the observer only once before disposing
            if (!it.isDisposed && it.disposed.compareAndSet(false, true)) {
                it.observer.onComplete()
            }
            // The subject is disposed whether or not onComplete was sent on this call.
            it.dispose()
        }
    }

    override fun isDisposed(): Boolean {
        // A missing source or missing subject counts as disposed.
        return source?.subject?.isDisposed ?: true
    }

    abstract fun value(): R
}
