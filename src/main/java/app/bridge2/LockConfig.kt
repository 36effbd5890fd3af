/*
 * Bundles lock-screen settings into an immutable data class: boolean switches plus Callable
 * suppliers for the activity class, logger flags and a name, so those values are only produced
 * when a caller invokes call(). The flags and name suppliers default to companion helpers that ask
 * Logger2 and NativeStringDecoder again on every invocation. Several getters expose the same
 * property under two names, so either name returns the same value. The generated equals, hashCode
 * and copy cover all constructor properties, while toString is hand-written.
 */
package app.bridge2

import app.logging.AdLogger.Logger2
import app.text.codec.shared.strings.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import java.util.concurrent.Callable

/**
 * Lock screen configuration.
 *
 * Holds the mode, activity class, flags factory and name lookup callbacks,
 * together with the enabled, reset-on-exit and logging switches.
 */
data class LockConfig(
    private val enabled: Boolean = false,
    private val mode: BridgeRequest,
    private val activityClass: Callable<Class<*>>,
    private val flagsFactory: Callable<Logger2.Flags> = Callable<Logger2.Flags> {
        /**
         * Wrapped in a Callable so that Logger2.defaultFlags() runs on each call() of this
         * factory, not when the config is built.
         */
        defaultFlagsFactory()
    },
    private val resetOnExit: Boolean = false,
    private val logEnabled: Boolean = false,
    private val nameLookup: Callable<String> = Callable<String> { defaultNameLookup() },
    val isAgreed: Boolean = false
) {

    // === Getters ===

    fun getNameLookup(): Callable<String> = nameLookup

    fun getFlagsFactory(): Callable<Logger2.Flags> = flagsFactory

    fun getEnabled(): Boolean = enabled

    fun getResetOnExit(): Boolean = resetOnExit

    fun getActivityClass(): Callable<Class<*>> = activityClass

    fun getLogEnabled(): Boolean = logEnabled

    fun getMode(): BridgeRequest = mode

    // === Getters under alternate names ===

    fun getResetFlag(): Boolean = resetOnExit

    fun getLogVerbose(): Boolean = logEnabled

    fun getLockMode(): BridgeRequest = mode

    fun getActivityClassValue(): Callable<Class<*>> = activityClass

    /**
     * Does nothing; all fields are immutable.
     */
    fun clearState() {
    }

    fun getFlagsFactoryValue(): Callable<Logger2.Flags> = flagsFactory

    fun getNameLookupValue(): Callable<String> = nameLookup

    fun isEnabledValue(): Boolean = enabled

    override fun toString(): String {
        // Builds the text by joining decoded labels with each property's value in constructor
        // order and closing with a parenthesis. Callable properties print through their own
        // toString, not through their results.
        return StringDecoder.decode(byteArrayOf(), 59) + enabled +
            NativeStringDecoder.decodeString(byteArrayOf(), 127) + mode +
            StringDecoder.decode(byteArrayOf(), 68) + activityClass +
            StringDecoder.decode(byteArrayOf(), 193) + flagsFactory +
            NativeStringDecoder.decodeString(byteArrayOf(), 182) + resetOnExit +
            NativeStringDecoder.decodeString(byteArrayOf(), 34) + logEnabled +
            NativeStringDecoder.decodeString(byteArrayOf(), 65) + nameLookup + ")"
    }

    // Private helpers backing the constructor defaults; JvmStatic makes them compile as static
    // methods of the outer class.
    companion object {
        /**
         * Default name lookup.
         */
        @JvmStatic
        private fun defaultNameLookup(): String = NativeStringDecoder.decodeString(byteArrayOf(), 224)

        /**
         * Default flags factory - returns the logger's default flags.
         */
        @JvmStatic
        private fun defaultFlagsFactory(): Logger2.Flags = Logger2.defaultFlags()
    }
}
