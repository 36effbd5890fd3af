package app.core.lifecycle

/**
 * Holds a possibly null value tagged by kind. Default sets isDefaultFlag, Named sets isNamedFlag
 * and also carries a name, and Present sets neither. isAbsentFlag is false in all three.
 */
sealed class Optional<T : Any?> private constructor(
    val value: T? = null,
    val name: String? = null
) {
    /**
     * Depends only on value, so a Present or Named built with null reports that it is not present.
     */
    open val isPresent get() = value != null

    abstract val isAbsentFlag: Boolean

    abstract val isNamedFlag: Boolean

    abstract val isDefaultFlag: Boolean

    class Default<T>(value: T) : Optional<T>(value = value) {
        override val isAbsentFlag = false
        override val isNamedFlag = false
        override val isDefaultFlag = true
    }

    class Present<T : Any?>(value: T? = null) : Optional<T>(value = value) {
        override val isAbsentFlag: Boolean = false
        override val isNamedFlag = false
        override val isDefaultFlag = false
    }

    class Named<T>(name: String, value: T? = null) : Optional<T>(name = name, value = value) {
        override val isAbsentFlag: Boolean = false
        override val isNamedFlag = true
        override val isDefaultFlag = false
    }

}
