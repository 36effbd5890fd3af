package app.download.net

data class StatusResult<T>(val code: Int, val message: String? = null, val payload: T? = null) {
    companion object
}
