package app.download.net

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.observer.LifecycleBinder
import app.lifecycle.observer.ActivityTabLoader as LifecycleStateObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okio.blackholeSink
import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO as StringDecoder

class LifecycleRequestBinder(val owner: LifecycleOwner) : LifecycleStateObserver {

    val disposables = CompositeDisposable()

    var listener: DownloadListener2? = null

    var active = AtomicBoolean(false)



    init {

        LifecycleBinder.bind(owner.lifecycle,this)

    }

    fun dispose() {

        disposables.dispose()

        this.active.set(false)

        LifecycleBinder.unbind(owner.lifecycle,this)

        listener?.onClose()

        listener = null
    }

    fun download(url: String,downloadListener: DownloadListener2){
        val observer = object: Observer<ResponseBody>{
            override fun onError(e: Throwable) {
                downloadListener.onFailed(e)
            }

            override fun onComplete() {
                if (active.get()) {
                    download(url,downloadListener)
                } else {
                    downloadListener.onSuccess(true)
                }
            }

            override fun onNext(t: ResponseBody) {

            }

            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

        }

        val builder = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)

        val interceptor = ProgressInterceptor(downloadListener)

        builder.addInterceptor(interceptor)

        val okHttpClient = builder.build()

        val retrofitBuilder = Retrofit.Builder()

        retrofitBuilder.client(okHttpClient)

        retrofitBuilder.baseUrl(StringDecoder.o0oooO(byteArrayOf(), 112))

        retrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))

        retrofitBuilder.addConverterFactory(GsonConverterFactory.create())

        retrofitBuilder.build()
            .create(DownloadApi::class.java)
            .downloadFile(url)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .doOnNext { body -> body.use { it.source().readAll(blackholeSink()) } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)

    }

    /**
     * Callback when the lifecycle event occurs.
     *
     * @param source The source of the event
     * @param event  The event.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dispose()
        }
    }
}
