/*
 * A snapshot of the processor count and JVM memory figures in bytes, read at construction unless
 * values are passed in.
 */
package app.assets.config.model

data class RuntimeInfo(
    val processors: Int = Runtime.getRuntime().availableProcessors(),
    val maxMemory: Long = Runtime.getRuntime().maxMemory(),
    val totalMemory: Long = Runtime.getRuntime().totalMemory(),
    val freeMemory: Long = Runtime.getRuntime().freeMemory()
)
