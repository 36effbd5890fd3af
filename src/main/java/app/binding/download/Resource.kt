/*
 * Carries a status code with an optional message and payload. Success uses status 0 with a decoded
 * message, and error leaves data null.
 */
package app.binding.download

import app.common.strings.codec.impl.StringDecoder

data class Resource<T>(val status: Int, val message: String? = null, val data: T? = null) {

    companion object ResourceFactory {
        const val SUCCESS = 0
        const val ERROR = -1

        fun <T> success(data: T): Resource<T> = Resource(
            SUCCESS,
            StringDecoder.decode(byteArrayOf(), 161),
            data
        )

        /**
         * Status defaults to -1, but a caller may pass any other code.
         */
        fun <T> error(status: Int = ERROR, message: String? = null): Resource<T> = Resource(status, message, null)
    }

}
