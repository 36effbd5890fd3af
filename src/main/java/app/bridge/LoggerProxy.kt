/*
 * Forwards every BridgeCallback call to the delegate that getOrCreate from the LazyValue base
 * returns, and the only factory given here is create. One shared proxy is handed out by
 * getInstance and built lazily on first access. Callers can therefore hold the proxy before any
 * delegate exists.
 */
package app.bridge

import app.util.LazyValue
import com.cipher.text.decode.ByteStringDecoder

class LoggerProxy : LazyValue<BridgeCallback>(), BridgeCallback {

    companion object {
        private val instanceLazy = lazy { LoggerProxy() }
        @get:JvmName("lazyInstance") private val instance: LoggerProxy
            get() = instanceLazy.value

        @JvmField
        val TAG: String = ByteStringDecoder.decode(byteArrayOf(), 203)

        @JvmStatic
        fun getInstance(): LoggerProxy = instance
    }

    /**
     * Any delegate built here is a new ConsoleLogger, so forwarded calls end up as log lines.
     */
    override fun create(): BridgeCallback = ConsoleLogger()

    override fun send(message: String) {
        getOrCreate().send(message)
    }

    override fun dispatchEvent(event: String, data: Map<String, String>) {
        getOrCreate().dispatchEvent(event, data)
    }

    override fun onErrorCode(code: Int) {
        getOrCreate().onErrorCode(code)
    }

    override fun onCodeReceived(code: Int) {
        getOrCreate().onCodeReceived(code)
    }

    override fun onStatusChanged(status: Int) {
        getOrCreate().onStatusChanged(status)
    }
}
