package app.init.modules

enum class InitPriority(private val priority: Int) {
    Default(1);

    fun value(): Int = priority
}
