/*
 * A result that holds either data on success or an error code and message, where code 0 alone
 * marks success. Instances come only from the factory methods, and error rewrites code 0 to -1 so
 * an error can never read as success.
 */
package app.core.sdk.async

class AdFuture<T> private constructor(
    val data: T?,
    val message: String?,
    val code: Int
) {
    /**
     * Success is decided by the code alone; data is not checked.
     */
    val isSuccess: Boolean get() = code == 0

    /**
     * True only for a success that carries non-null data, e.g. success(null) is a success but
     * gives false.
     */
    fun needsLoad(): Boolean = isSuccess && data != null

    override fun toString(): String = if (isSuccess) "AdFuture[$data]" else "AdFuture[$code, $message]"

    companion object {
        @JvmStatic
        fun <T> success(data: T): AdFuture<T> = AdFuture(data, null, 0)

        @JvmStatic
        fun <T> fromOverlay(overlay: T): AdFuture<T> = success(overlay)

        /**
         * A code of 0 becomes -1, so error(0, "x") has code -1 and isSuccess false; with no
         * arguments the code is also -1.
         */
        @JvmStatic
        @JvmOverloads
        fun <T> error(code: Int = -1, message: String? = null): AdFuture<T> = AdFuture(null, message, if (code == 0) -1 else code)

        /**
         * failure, create and createConfig all build the same error: code -1 and the given
         * message.
         */
        @JvmStatic
        fun <T> failure(message: String?): AdFuture<T> = error(message = message)

        @JvmStatic
        fun <T> create(message: String?): AdFuture<T> = error(message = message)

        @JvmStatic
        fun <T> createConfig(message: String?): AdFuture<T> = error(message = message)
    }
}
