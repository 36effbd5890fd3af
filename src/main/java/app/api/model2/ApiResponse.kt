/*
 * A generic response envelope with a code, a message and a payload; isStatusOk is true only for
 * code 200. success and data build a 200 response with no message. error builds one with no
 * payload and code -1 by default.
 */
package app.api.model2

data class ApiResponse<T>(
    val code: Int = 0,
    val message: String? = null,
    val data: T? = null
) {
    val isStatusOk: Boolean get() = code == STATUS_OK

    companion object {
        const val STATUS_OK = 200

        @JvmStatic
        fun <T> success(data: T?): ApiResponse<T> = ApiResponse(STATUS_OK, null, data)

        @JvmStatic
        fun <T> data(data: T?): ApiResponse<T> = success(data)

        @JvmStatic
        fun <T> error(code: Int = -1, message: String? = null): ApiResponse<T> = ApiResponse(code, message, null)
    }
}
