/*
 * Holds process-wide screen-adaptation state behind a lazily created singleton. enable stores the
 * callback, starts the usage timer, runs the AutoSize setup and then sets the adapted flag, which
 * isEnabled and adaptCompletionState both read. Once that flag is true, later enable calls return
 * early. Assigning debugEnabled also switches logging on the logger singleton.
 */
package app.databinding4

import androidx.lifecycle.MutableLiveData
import app.logging.LoggerImpl2
import app.device2.ProcessNameStore
import app.time.sync.UsageTimer
import app.deviceinfo.DeviceInfoProvider as DefaultAdaptCallback
import app.core.common.logging.tagged.infoWithDefaults
import app.databinding4.callback.AdaptCallback
import app.text.codec.impl.bytes.ByteStringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

/**
 * 屏幕适配状态持有者，单例管理屏幕适配的开关、状态及日志配置。
 * 负责初始化屏幕适配，并提供适配状态的监听。
 */
class AdaptStateHolder private constructor() {

    /**
     * 是否启用调试日志，设置时同步到日志组件。
     */
    var debugEnabled: Boolean = false
        set(value) {
            field = value
            // The value is pushed to the logger on each assignment, so the logger follows this
            // flag only when it is changed through this property.
            LoggerImpl2.getInstance().loggingEnabled = value
        }

    /**
     * 适配回调。
     */
    var adaptCallback: AdaptCallback = DefaultAdaptCallback()

    /**
     * enable only ever sets this to true, but adaptCompletionState exposes this same mutable
     * object, so outside writes can change what isEnabled reports.
     */
    private val adaptedState = MutableLiveData(false)
    /**
     * 加载状态的 LiveData，初始为 `false`
     */
    val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 启用屏幕适配。
     *
     * 保存回调，初始化 AutoSize 屏幕适配，并标记为已启用。
     *
     * @param callback 适配回调接口
     */
    fun enable(callback: AdaptCallback) {
        // 防止重复启用
        if (isEnabled()) return
        val instance = ProcessNameStore
        instance.infoWithDefaults(ByteStringDecoder.decode(byteArrayOf(), 53), NativeStringDecoder.decode(byteArrayOf(), 250))
        this.adaptCallback = callback
        UsageTimer.getInstance().ensureStarted()
        // The adapted flag is set only after initAutoSize returns, so if that setup throws,
        // isEnabled stays false and a later enable runs the whole setup again.
        AppLifecycleHelper.initAutoSize()
        // 标记适配已启用
        adaptedState.value = true
        instance.infoWithDefaults(NativeStringDecoder.decode(byteArrayOf(), 10), ByteStringDecoder.decode(byteArrayOf(), 69))
    }

    /**
     * 判断适配是否已启用。
     *
     * @return `true` 表示已启用屏幕适配，`false` 表示未启用
     */
    fun isEnabled(): Boolean = adaptedState.value ?: false

    /**
     * Returns the very object behind isEnabled, so observers see enable's update.
     */
    val adaptCompletionState: MutableLiveData<Boolean>
        get() = adaptedState

    companion object {
        @JvmField
        val TAG: String = ByteStringDecoder.decode(byteArrayOf(), 5)
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls still share one
         * instance.
         */
        private val lazyInstance: AdaptStateHolder by lazy { AdaptStateHolder() }

        /**
         * 获取 [AdaptStateHolder] 的唯一实例。
         *
         * @return [AdaptStateHolder] 单例实例
         */
        @JvmStatic
        fun getInstance(): AdaptStateHolder = lazyInstance

        /**
         * Exposes the same singleton to Java callers through the getter name instanceValue.
         */
        @get:JvmName("instanceValue") val instance: AdaptStateHolder get() = lazyInstance

        fun getAdaptCallback(): AdaptCallback = lazyInstance.adaptCallback
    }
}
