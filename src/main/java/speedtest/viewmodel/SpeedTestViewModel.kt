/*
 * Runs a timed download-speed test for a UI. toggle starts a countdown job and a download side by
 * side. The download listener turns progress counts into per-second speed samples and posts them
 * to speedLiveData, while the countdown posts the remaining seconds to countdownLiveData and stops
 * the downloader when it ends. The running flag, engine, job and maxSpeed are shared by these
 * callbacks and the public getters and setters. The caller's callback gets true after the download
 * closes, or false at once when toggle turns the test off.
 */
package speedtest.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.binding.download.DownloadListener2
import app.binding.download.LifecycleDownloader
import app.binding.download.Resource
import app.viewmodel.base.BaseViewModel
import app.logging2.Logger2
import app.strings.crypt.decoder.core.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpeedTestViewModel : BaseViewModel() {

    /**
     * Flipped by toggle and cleared in onClose.
     */
    private var running = false

    companion object {
        @JvmField
        val TAG: String = NativeStringDecoder.decode(byteArrayOf(), 56)
    }

    private val testUrl: String
        get() = StringDecoder.getSpelledWord(byteArrayOf(), 153)

    /**
     * Holds the countdown coroutine; it is cancelled on every toggle and before each new
     * countdown, so only one countdown is live.
     */
    private var job: Job? = null
    /**
     * The current downloader. It is stopped before a new one starts, when the countdown ends, and
     * on success or failure.
     */
    private var engine: LifecycleDownloader? = null

    // 实时测速结果
    private val speedLiveData = MutableLiveData<Resource<Long>>()
    private val countdownLiveData = MutableLiveData<Int>()

    // 记录倒计时总秒数
    private var countdownSeconds = 10

    private var currentSpeed = 0L

    /**
     * Only raised inside update and never reset here, so it keeps the peak across runs unless
     * setMaxSpeed is called.
     */
    private var maxSpeed = 0L

    private val tickInterval = 1000

    /**
     * 100,000,000 per second counts as a full gauge in toProgress.
     */
    private val fullScaleSpeed = 100f * 1000f * 1000f

    fun getSpeedLiveData(): MutableLiveData<Resource<Long>> = speedLiveData

    fun getCountdownLiveData(): MutableLiveData<Int> = countdownLiveData

    fun getCurrentSpeed() = currentSpeed

    fun setCurrentSpeed(speed: Long) {
        currentSpeed = speed
    }

    fun getMaxSpeed() = maxSpeed

    fun setMaxSpeed(speed: Long) {
        maxSpeed = speed
    }

    fun isRunning() = running

    fun setRunning(value: Boolean) {
        running = value
    }

    fun getCountdownSeconds() = countdownSeconds

    fun setCountdownTime(second: Int) {
        countdownSeconds = second
    }

    fun getFullScaleSpeed() = fullScaleSpeed

    /**
     * Suspends until the listener's onClose resumes it, and it always resumes with true.
     */
    private suspend fun runSpeedTest(owner: LifecycleOwner): Boolean =
        suspendCoroutine { continuation ->
            val url = testUrl
            Logger2.logInfo(
                NativeStringDecoder.decode(byteArrayOf(), 74),
                NativeStringDecoder.decode(byteArrayOf(), 176) + url
            )
            // Stops any earlier downloader before a new one starts.
            engine?.stop()
            var lastTime = System.currentTimeMillis()
            var lastSize = 0L

            val downloader = LifecycleDownloader(owner).apply {
                start(url, object : DownloadListener2 {
                    override fun update(total: Long, current: Long, progress: Long) {
                        val time = System.currentTimeMillis()
                        val deltaTime = time - lastTime
                        // Samples are taken at most every 250 ms. A shorter gap returns without
                        // moving lastTime or lastSize, so its progress is counted in the next
                        // sample.
                        if (deltaTime < 250) return
                        val deltaSize = current - lastSize
                        // The division is done in Long before the float multiply. Example: 500,000
                        // more over 500 ms gives 500,000 / 500 = 1000, times 1000 = 1,000,000 per
                        // second.
                        val speed = (deltaSize / deltaTime * 1000f).toLong()
                        lastTime = time
                        lastSize = current

                        Logger2.logInfo(
                            NativeStringDecoder.decode(byteArrayOf(), 125),
                            NativeStringDecoder.decode(byteArrayOf(), 39) + speed
                        )

                        maxSpeed = maxOf(speed, maxSpeed)

                        speedLiveData.postValue(Resource.success(speed))
                    }

                    override fun onSuccess(success: Boolean) {
                        Logger2.logInfo(
                            StringDecoder.getSpelledWord(byteArrayOf(), 197),
                            StringDecoder.getSpelledWord(byteArrayOf(), 234)
                        )
                        engine?.stop()
                    }

                    override fun onFailed(error: Throwable) {
                        Logger2.logInfo(
                            StringDecoder.getSpelledWord(byteArrayOf(), 229),
                            NativeStringDecoder.decode(byteArrayOf(), 96) + error.message + " "
                        )
                        // Reports the failure with code -1 and the throwable's message.
                        speedLiveData.value = Resource.error(-1, error.message)
                        engine?.stop()
                    }

                    override fun onClose() {
                        running = false
                        // Lets runSpeedTest return, which in turn lets toggle call back with true.
                        continuation.resume(true)
                    }
                })
            }

            engine = downloader
        }

    private suspend fun startCountdown() {
        Logger2.logInfo(
            NativeStringDecoder.decode(byteArrayOf(), 246),
            StringDecoder.getSpelledWord(byteArrayOf(), 36)
        )
        job?.cancel()
        job = viewModelScope.launch {
            // Read once at launch, so setCountdownTime during a run does not change this run.
            val last = countdownSeconds
            // With 10 seconds, it posts 10 down to 1 one second apart, then stops the downloader
            // about 10 seconds in.
            for (sec in last downTo  1) {
                // 播报剩余秒数
                countdownLiveData.postValue(sec)
                delay(1000L)
            }
            Logger2.logInfo(
                StringDecoder.getSpelledWord(byteArrayOf(), 48),
                StringDecoder.getSpelledWord(byteArrayOf(), 41)
            )
            engine?.stop()
        }
    }

    fun toggle(owner: LifecycleOwner, ret: (Boolean) -> Unit) {

        // Each call flips the state, so one call starts a test and the next stops it.
        running = running.not()
        job?.cancel()

        if (running) {
            // startCountdown returns as soon as its job is launched, so the download begins right
            // away alongside the countdown.
            viewModelScope.launch {
                startCountdown() // 启动倒计时
                runSpeedTest(owner)
                // Runs the caller's callback on the main thread.
                withContext(Dispatchers.Main) {
                    ret(true)
                }
            }.start()
        } else {
            engine?.stop()
            ret(false)
        }
    }

    /**
     * Returns the fraction of fullScaleSpeed, capped at 1. For example, 50,000,000 gives 0.5 and
     * 250,000,000 gives 1.
     */
    fun toProgress(speed: Long): Float {
        val proportion = speed / fullScaleSpeed
        return if (proportion > 1f) 1f else proportion
    }
}
