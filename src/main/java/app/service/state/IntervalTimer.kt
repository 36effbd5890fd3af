/*
 * Emits counting and countdown ticks on a fixed period, tying each stream's lifetime to the given
 * lifecycle owner through the LifecycleDisposable transformer, which is created lazily on first
 * use. startCountdown turns interval ticks into remaining values, delivers them on the main thread
 * and fires onFinish when zero arrives. ticks returns the raw tick counts for the caller to
 * subscribe to.
 */
package app.service.state

import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import app.core.lifecycle.LifecycleDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class IntervalTimer(private val owner: LifecycleOwner) {
    private val timerLazy by lazy { LifecycleDisposable(owner) }

    /**
     * Remaining count for a tick index, e.g. total 5 at tick 2 gives 3.
     */
    private fun countdownValue(total: Long, tick: Long): Long = total - tick

    private fun <T> timerTransformer(): LifecycleDisposable.HelperResult<T> = timerSource.untilDisposed()
    private val timerSource get() = timerLazy

    /**
     * The first tick comes at once, and take(total + 1) keeps both ends, so total 3 emits 3, 2, 1,
     * 0; onTick also receives the final 0 before onFinish gets it.
     */
    fun startCountdown(
        total: Long,
        unit: TimeUnit,
        onTick: Consumer<Long>? = null,
        onFinish: Consumer<Long>? = null
    ): Disposable = Observable.interval(0, 1, unit)
        .take(total + 1)
        .map { countdownValue(total, it) }
        .compose(timerTransformer())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onNext = {
            onTick?.accept(it)
            if (it == 0L) onFinish?.accept(it)
        })

    /**
     * Emits 0 up to until - 1, starting immediately; until 0 completes without emitting.
     */
    fun ticks(
        unit: TimeUnit,
        until: Long
    ): Observable<Long> = Observable.interval(0, 1, unit)
        .take(until)
        .compose(timerTransformer())
}
