/*
 * Counts periodic ticks with an RxJava interval. start cancels any running subscription, resets
 * the counter and subscribes again, while tickCount reads the counter from any thread. start and
 * cancel are synchronized on the object, so the subscription field is swapped as one step.
 */
package app.service.common.platform.timer.interval

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

object IntervalTimer {

    private var disposable: Disposable? = null
    private val ticks = AtomicLong(0)

    @JvmStatic
    @Synchronized
    fun start(periodMillis: Long) {
        // Cancelling first keeps at most one interval running; otherwise an earlier one would keep
        // incrementing the same counter.
        cancel()
        ticks.set(0)
        // The first tick comes after one full period, so with 1000 ms the count is 3 at 3.5
        // seconds.
        disposable = Observable.interval(periodMillis, periodMillis, TimeUnit.MILLISECONDS)
            .subscribe { ticks.incrementAndGet() }
    }

    @JvmStatic
    @Synchronized
    fun cancel() {
        disposable?.dispose()
        disposable = null
    }

    @JvmStatic
    fun tickCount(): Long = ticks.get()
}
