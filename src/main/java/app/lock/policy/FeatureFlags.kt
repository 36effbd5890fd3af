/*
 * Defines four boolean lock-policy flags and two fixed implementations, one with every flag false
 * and one with every flag true. The companion creates each implementation lazily, once, on first
 * access. get() returns the all-false instance, so callers that use it see no feature active.
 */
package app.lock.policy

/**
 * Feature flags policy interface.
 */
interface FeatureFlags {

    val isSecure: Boolean

    val isBiometric: Boolean

    val isPinRequired: Boolean

    val isPatternRequired: Boolean

    /**
     * Holder for feature flags instances.
     * Provides lazy-loaded default implementations.
     */
    companion object {
        val enabledFlags: FeatureFlags
            get() = enabledFlagsHolder.value

        val disabledFlags: FeatureFlags
            get() = disabledFlagsHolder.value

        fun get(): FeatureFlags = disabledFlags

        /**
         * Kotlin's lazy initialises synchronized by default, so concurrent first reads share one
         * instance.
         */
        private val disabledFlagsHolder = lazy { DisabledFlags() }
        private val enabledFlagsHolder = lazy { EnabledFlags() }
    }

    /**
     * Default disabled flags implementation.
     */
    class DisabledFlags : FeatureFlags {
        override val isSecure = false
        override val isBiometric = false
        override val isPinRequired = false
        override val isPatternRequired = false
    }

    /**
     * Default enabled flags implementation.
     */
    class EnabledFlags : FeatureFlags {
        override val isSecure = true
        override val isBiometric = true
        override val isPinRequired = true
        override val isPatternRequired = true
    }
}
