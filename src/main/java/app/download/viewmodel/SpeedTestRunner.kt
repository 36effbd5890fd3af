/*
 * Runs a download speed test capped by a ten-second countdown. One coroutine posts 10 down to 1 to
 * status once a second and then disposes callback, while the caller suspends on a fresh binder
 * whose SpeedTestCallback reports rates; only its onClose ends the suspension, after which
 * onFinish runs on the main thread.
 */
package app.download.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.download.net.LifecycleRequestBinder
import app.download.net.ProgressListenerAdapter
import app.logging2.Logger2
import app.strings.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun DownloadViewModel.runSpeedTest(
    owner: LifecycleOwner,
    onFinish: (Boolean) -> Unit
) {
    Logger2.logInfo(
        NativeStringDecoder.decodeString(byteArrayOf(), 179),
        StringDecoder.decode(byteArrayOf(), 64)
    )

    // 取消旧的倒计时
    downloadJob?.cancel()

    // 启动倒计时协程
    downloadJob = viewModelScope.launch {
        for (i in 10 downTo 1) {
            status.postValue(i)
            delay(1000)
        }

        Logger2.logInfo(
            StringDecoder.decode(byteArrayOf(), 54),
            StringDecoder.decode(byteArrayOf(), 187)
        )

        callback?.dispose()
    }

    suspendCoroutine<Boolean> { continuation ->

        val url = NativeStringDecoder.decodeString(byteArrayOf(), 225)

        Logger2.logInfo(
            StringDecoder.decode(byteArrayOf(), 121),
            NativeStringDecoder.decodeString(byteArrayOf(), 255) + url
        )

        // Disposes any binder left from an earlier run before a new one replaces it.
        callback?.dispose()

        // Starting lastTime at now makes the first rate sample wait at least 250 ms from here;
        // lastBytes starts at zero.
        val lastTime = Ref.LongRef().apply {
            element = System.currentTimeMillis()
        }
        val lastBytes = Ref.LongRef()


        val binder = LifecycleRequestBinder(owner)

        binder.listener = SpeedTestCallback(lastTime = lastTime , lastBytes = lastBytes ,  owner = this , continuation = continuation)

        binder.active.set(true)

        // 进度适配器使用独立的计时与字节计数
        binder.download(
            url,
            ProgressListenerAdapter(
                Ref.LongRef(),
                Ref.LongRef(),
                binder
            )
        )

        // Storing the binder lets the countdown and SpeedTestCallback dispose it later.
        callback = binder
    }

    withContext(Dispatchers.Main) {
        // onFinish always gets true; the value resumed by onClose is not read.
        onFinish(true)
    }
}
