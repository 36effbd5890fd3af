/*
 * Returns a new AppConfig on every invocation.
 */
package app.binding.location

object TrafficMonitorProvider : () -> AppConfig {
    override fun invoke(): AppConfig = AppConfig()
}
