package app.binding.download

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.observer.LifecycleBinder
import app.lifecycle.observer.ActivityTabLoader as LifecycleStateObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.ResponseBody
import okio.blackholeSink
import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO as StringDecoder

class LifecycleDownloader(private val owner: LifecycleOwner) : LifecycleStateObserver {
    private val disposables = CompositeDisposable()
    private val isRunning = AtomicBoolean(false)
    private var listener: DownloadListener2? = null

    init {
        LifecycleBinder.bind(owner.lifecycle, this)
    }

    fun fetch(
        url: String,
        subscription: DownloadListener2,
        observer: Observer<ResponseBody>
    ) =
        ApiClientFactory.createServiceWithInterceptor(DownloadApi::class.java, subscription)
            .fetchFile(url)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .doOnNext { body -> body.use { it.source().readAll(blackholeSink()) } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)

    private fun download(url: String, subscription: DownloadListener2) {
        fetch(url, subscription, object : Observer<ResponseBody> {
            override fun onError(e: Throwable) {
                subscription.onFailed(e)
            }

            override fun onComplete() {
                if (isRunning.get())
                    download(url, subscription)
                else
                    subscription.onSuccess(true)
            }

            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onNext(body: ResponseBody) = Unit
        })
    }

    fun start(url: String, subscription: DownloadListener2) {
        listener = subscription

        isRunning.set(true)

        var totalBytesRead = 0L
        var smallNumber = 0L

        download(url, object : DownloadListener2 {
            override fun update(bytesRead: Long, totalRead: Long, contentLength: Long) {
                totalBytesRead += bytesRead
                // A chunk equal to its request's running total starts a new request, so its length is added once
                smallNumber = if (bytesRead == totalRead) smallNumber + contentLength else smallNumber
                listener?.update(bytesRead, totalBytesRead, smallNumber)
            }

            override fun onClose() {}
            override fun onFailed(cause: Throwable) {
                listener?.onFailed(cause)
            }
            override fun onSuccess(success: Boolean) {
                listener?.onSuccess(success)
            }
        })
    }

    fun stop() {
        disposables.dispose()
        isRunning.set(false)
        LifecycleBinder.unbind(owner.lifecycle, this)
        listener?.onClose()
        listener = null
    }

    fun onDestroy() = stop()

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_DESTROY) return
        onDestroy()
    }

    companion object {
        @JvmStatic
        private val tag = StringDecoder.o0oooO(byteArrayOf(), 64)
    }
}
