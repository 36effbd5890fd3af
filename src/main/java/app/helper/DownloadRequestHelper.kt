package app.helper

class DownloadRequestHelper {
    private val values = LinkedHashMap<String, String>()

    fun accept(key: String, value: String) {
        values[key] = value
    }

    fun get(key: String): String? = values[key]
}
