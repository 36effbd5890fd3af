/*
 * Ends Rx streams early when a disposal flag flips, and can be driven by an Android lifecycle.
 * dispose sets an ObservableBoolean, BooleanObservable turns that change into a single true
 * emission, and HelperResult uses the emission as a takeUntil trigger for each Rx stream type.
 * resume clears the flag, so streams composed afterwards run again, but streams that already ended
 * stay ended. With an owner, ON_DESTROY disposes and ON_CREATE resumes.
 */
package app.core.lifecycle

import androidx.databinding.Observable as BindingObservable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.Oo.oo.OOoO.NativeStringDecoder
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.CompletableTransformer
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.MaybeTransformer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import lifecycle.observer.LifecycleObserverWrapper
import lifecycle.observer.StateChangeListener
import org.reactivestreams.Publisher

class LifecycleDisposable : Disposable {

    /**
     * Compare-and-set on this in dispose and resume lets only one of several concurrent callers
     * change the state.
     */
    private val disposed = AtomicBoolean(false)

    /**
     * Mirrors disposed as a bindable flag so that listeners hear each change; true means streams
     * must stop.
     */
    private val enabledFlag = ObservableBoolean(false)

    constructor() {}

    constructor(owner: LifecycleOwner) {
        this.observeLifecycle(owner)
    }

    private fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        addLifecycleObserver(lifecycle)
    }

    private fun addLifecycleObserver(lifecycle: Lifecycle) {
        lifecycle.addObserver(LifecycleObserverWrapper(LifecycleStateObserver()))
    }

    override fun dispose() {
        if (disposed.compareAndSet(false, true)) {
            enabledFlag.set(true)
        }
    }

    override fun isDisposed(): Boolean = disposed.get()

    fun resume() {
        // Setting the flag back to false does not revive completed streams; it only makes triggers
        // created later wait again.
        if (disposed.compareAndSet(true, false)) {
            enabledFlag.set(false)
        }
    }

    /**
     * Each call wraps the same flag in a new trigger. If the instance is already disposed, the
     * trigger fires on subscription and the stream ends at once.
     */
    fun <T> untilDisposed(): HelperResult<T> = HelperResult(BooleanObservable(enabledFlag))

    inner class LifecycleStateObserver : StateChangeListener {
        override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    // Undoes an earlier dispose so the instance can be reused; on an instance that
                    // was never disposed, nothing changes.
                    if (isDisposed) resume()
                }
                Lifecycle.Event.ON_DESTROY -> {
                    if (!isDisposed) dispose()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Emits true once the flag is set, then completes.
     */
    class BooleanObservable(private val source: ObservableBoolean) :
            Observable<Boolean>() {

        /**
         * The observer gets its disposable before the flag is read, so it can dispose before any
         * emission.
         */
        public override fun subscribeActual(observer: Observer<in Boolean>) {
            val subscription = BooleanSubscription(observer)
            observer.onSubscribe(subscription)
            subscription.run()
        }

        inner class BooleanSubscription(val observer: Observer<in Boolean>) :
                MainThreadDisposable(),
                Runnable {

            private val callback = object : BindingObservable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: BindingObservable?, i: Int) {
                    if (observable is ObservableBoolean) {
                        if (observable.get()) {
                            // Removing the callback on the first true stops later flips, such as a
                            // resume followed by another dispose, from emitting again on this
                            // subscription.
                            source.removeOnPropertyChangedCallback(this)
                            if (!isDisposed) {
                                observer.onNext(true)
                                observer.onComplete()
                            }
                        }
                    }
                }
            }

            /**
             * MainThreadDisposable runs this on the main thread and posts it there if dispose is
             * called from another thread.
             */
            override fun onDispose() {
                source.removeOnPropertyChangedCallback(callback)
            }

            override fun run() {
                // The callback is registered before the flag is read so that a change in between
                // is not lost; if the flag is already true, the callback is called directly.
                source.addOnPropertyChangedCallback(callback)
                if (source.get()) {
                    callback.onPropertyChanged(source, 0)
                }
            }
        }

    }

    class HelperResult<T>(private val trigger: Observable<*>) :
            ObservableTransformer<T & Any, T & Any>,
            FlowableTransformer<T & Any, T & Any>,
            SingleTransformer<T & Any, T & Any>,
            MaybeTransformer<T & Any, T & Any>,
            CompletableTransformer {

        override fun apply(upstream: Observable<T & Any>): ObservableSource<T & Any> {
            // The Observable, Flowable and Maybe variants simply complete when the trigger fires.
            return upstream.takeUntil(trigger)
        }

        override fun apply(upstream: Flowable<T & Any>): Publisher<T & Any> {
            return upstream.takeUntil(trigger.toFlowable(BackpressureStrategy.LATEST))
        }

        override fun apply(upstream: Single<T & Any>): SingleSource<T & Any> {
            // RxJava ends a Single that is cut short this way with a CancellationException instead
            // of a value.
            return upstream.takeUntil(trigger.firstOrError())
        }

        override fun apply(upstream: Maybe<T & Any>): MaybeSource<T & Any> {
            return upstream.takeUntil(trigger.firstElement())
        }

        override fun apply(upstream: Completable): CompletableSource {
            // Races upstream against a Completable that fails with CancellationException once the
            // trigger emits. Whichever terminates first wins, and the other is disposed.
            return Completable.ambArray(upstream, trigger.flatMapCompletable { Completable.error(CancellationException()) })
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other == null || javaClass != other.javaClass) return false

            val that = other as HelperResult<*>
            // Two instances are equal only when their triggers are equal by the trigger's own
            // equals.
            return if (trigger != that.trigger) false else true
        }

        override fun hashCode(): Int {
            return trigger.hashCode()
        }

        override fun toString(): String {
            return NativeStringDecoder.decode(byteArrayOf(), 53) + trigger + "}"
        }

    }

}
