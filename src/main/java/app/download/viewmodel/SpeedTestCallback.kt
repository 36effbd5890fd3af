/*
 * Turns download progress from a speed test into a bytes-per-second rate for the view model.
 * update samples at most every 250 ms using the shared lastTime and lastBytes refs, posts each
 * rate to progressEvent and keeps the peak; onClose resumes the waiting coroutine.
 */
package app.download.viewmodel

import app.download.net.DownloadListener2
import app.download.net.StatusResult
import app.logging2.Logger2
import app.strings.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class SpeedTestCallback(
    val lastTime: Ref.LongRef,
    val lastBytes: Ref.LongRef,
    val owner: DownloadViewModel,
    val continuation : Continuation<Boolean>
) : DownloadListener2 {
    override fun update(total: Long, current: Long, speed: Long) {
        val now = System.currentTimeMillis()

        val deltaTime = now - lastTime.element

        // 每 250ms 计算一次速度
        if (deltaTime < 250) return

        val byteDiff = current - lastBytes.element

        // Integer division runs before the float multiply: 300000 bytes over 300 ms gives 1000,
        // then 1000000 bytes per second, while 500 bytes over 300 ms gives 1, then 1000.
        val speed = (byteDiff / deltaTime * 1000f).toLong()

        // Both refs advance only after a sample, so calls skipped by the 250 ms check fold into
        // the next window.
        lastTime.element = now

        lastBytes.element = current

        Logger2.logInfo(
            StringDecoder.decode(byteArrayOf(), 142),
            StringDecoder.decode(byteArrayOf(), 148) + speed
        )
        owner.downloadedBytes = maxOf(speed, owner.downloadedBytes)
        val result = StatusResult(0, StringDecoder.decode(byteArrayOf(), 199), speed)

        owner.progressEvent.postValue(result)
    }

    override fun onSuccess(success: Boolean) {
        Logger2.logInfo(
            NativeStringDecoder.decodeString(byteArrayOf(), 253),
            NativeStringDecoder.decodeString(byteArrayOf(), 101)
        )
        owner.callback?.dispose()
    }

    override fun onFailed(throwable: Throwable) {
        Logger2.logInfo(
            StringDecoder.decode(byteArrayOf(), 67),
            StringDecoder.decode(byteArrayOf(), 163) + throwable.message + " "
        )
        // Setting value directly needs the main thread, unlike postValue in update.
        owner.progressEvent.value = StatusResult(-1, throwable.message)

        owner.callback?.dispose()
    }

    override fun onClose() {
        owner.cancelled = false
        // A continuation can be resumed only once, so onClose must fire at most once per test.
        continuation.resume(true)
    }
}
