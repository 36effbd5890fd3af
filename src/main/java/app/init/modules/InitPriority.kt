/*
 * Startup priority levels with an int value each; the only level is Default, worth 0.
 */
package app.init.modules

enum class InitPriority(private val value: Int) {
    Default(0);

    fun value(): Int = value
}
