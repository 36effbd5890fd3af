package app.request.options

enum class BannerStyle(private val code: Int) {
    DEFAULT(0),
    FIRST(1),
    SECOND(2),
    THIRD(3);

    fun code(): Int = code

    fun path(): String = name
}
