/*
 * Shows a fragment or dialog through a FragmentManager and returns an Observable that delivers
 * results pushed later with emitResult. Each show call replaces the stored ResultObservable and
 * disposes the previous observer's handle without completing it. When the tag is already present,
 * nothing is shown. Instead, getResult() is emitted into a replaying, already-connected copy and
 * the handle is completed, so later subscribers still receive the value. Otherwise the caller must
 * subscribe to the returned Observable before emitResult is called, or the result is dropped.
 */
package app.ui.dialog3

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.base2.BaseFragment
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean
import app.logging.AdLogger.Logger2
import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO as StringDecoder
import oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO as StringBuilderHelper

abstract class ActivityTabLoader<R : Any> : Disposable, LifecycleObserver {

  private var subscription: ResultObservable? = null

  constructor()

  constructor(owner: LifecycleOwner) {
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
      override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Ends the current observer when the owner is destroyed.
        if (Lifecycle.Event.ON_DESTROY == event) dispose()
      }
    })
  }


  override fun dispose() {
    // Completes before disposing, because complete() does nothing once the handle is disposed.
    subscription?.disposable?.run {
      complete()
      dispose()
    }
    Logger2.log(StringDecoder.o0oooO(byteArrayOf(), 119).toString())
  }


  /**
   * Reports true when nothing has subscribed yet.
   */
  override fun isDisposed(): Boolean = subscription?.disposable?.isDisposed ?: true

  fun emitResult(result: R) {
    subscription?.disposable?.emit(result)
  }

  abstract fun getResult(): R


  inner class ResultObservable : Observable<R>() {
    /**
     * Holds only the most recent subscriber, because each subscription replaces it, so earlier
     * subscribers stop receiving emits.
     */
    var disposable: ObserverDisposable? = null

    public override fun subscribeActual(observer: Observer<in R>) {
      ObserverDisposable(observer).also {
        disposable = it
        observer.onSubscribe(it)
      }
    }

    inner class ObserverDisposable(val observer: Observer<in R>) : MainThreadDisposable() {

      private val completed = AtomicBoolean()
      /**
       * No extra cleanup runs on disposal.
       */
      public override fun onDispose() = Unit

      fun complete() {
        // The flag limits onComplete to at most one call.
        if (!isDisposed && completed.compareAndSet(false, true)) {
          observer.onComplete()
        }
      }

      fun emit(t: R) {
        if (!isDisposed) {
          observer.onNext(t)
        }
      }
    }
  }


  /* 用于替换显示相同tag的Fragment多次 */
  fun replaceInto(
    manager: FragmentManager,
    @IdRes containerId: Int,
    tag: String?,
    fragment: BaseFragment
  ): Observable<R> {

    val result = ResultObservable()
    // Disposing here drops the previous observer without sending it onComplete.
    subscription?.disposable?.run { dispose() }
    subscription = result
    if (manager.findFragmentByTag(tag) != null) {
      val builder = StringBuilder()
      StringBuilderHelper.oooo0Oo(byteArrayOf(), 3, builder, tag)
      val message = StringBuilderHelper.o0OoO0(byteArrayOf(), 44, builder)
      Logger2.log(message)
      // autoConnect(0) subscribes to result immediately, so the ObserverDisposable exists before
      // emitResult below, and the value and completion are buffered for later subscribers.
      val answered = result.replay().autoConnect(0)
      emitResult(getResult())
      dispose()
      return answered
    } else {
      val transaction = manager.beginTransaction()
      transaction.replace(containerId, fragment, tag)
      transaction.commit()
    }
    // Emits reach the caller only after it subscribes to this Observable.
    return result
  }


  fun showDialog(manager: FragmentManager, tag: String?, fragment: AppCompatDialogFragment): Observable<R> {

    val result = ResultObservable()
    subscription?.disposable?.run { dispose() }
    subscription = result

    /**
     * 如果manager已经存在该tag的Fragment，直接emit结果
     */
    if (manager.findFragmentByTag(tag) != null) {
      val builder = StringBuilder()
      StringBuilderHelper.o0000o0(byteArrayOf(), 99, builder, tag)
      val message = StringBuilderHelper.o0OoO0(byteArrayOf(), 116, builder)
      Logger2.log(message)
      // As in replaceInto, the existing dialog is not shown again, and the default result is
      // returned at once.
      val answered = result.replay().autoConnect(0)
      emitResult(getResult())
      dispose()
      return answered
    } else {
      fragment.show(manager, tag)
    }
    return result
  }

  fun addFragment(
    manager: FragmentManager,
    tag: String?,
    fragment: BaseFragment
  ): Observable<R> {

    val result = ResultObservable()
    subscription?.disposable?.run { dispose() }
    subscription = result
    if (manager.findFragmentByTag(tag) != null) {
      val builder = StringBuilder()
      StringBuilderHelper.oooo0Oo(byteArrayOf(), 78, builder, tag)
      val message = StringBuilderHelper.OooO0OO(byteArrayOf(), 180, builder)
      Logger2.log(message)
      val answered = result.replay().autoConnect(0)
      emitResult(getResult())
      dispose()
      return answered
    } else {
      val transaction = manager.beginTransaction()
      // Adds the fragment without a container, so it gets no view slot.
      transaction.add(fragment, tag)
      transaction.commit()
    }
    return result
  }
}
