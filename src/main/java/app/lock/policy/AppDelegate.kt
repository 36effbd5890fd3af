/*
 * Supplies a launch policy, a channel and feature flags. setupTasks runs the given tasks, or
 * defaultTasks (empty unless overridden) when null, synchronously in list order.
 */
package app.lock.policy

interface AppDelegate {

    fun createLaunchPolicy(): LaunchPolicy

    fun channel(): String

    fun featureFlags(): FeatureFlags

    fun defaultTasks(): List<Runnable> = emptyList()

    fun startTasks(tasks: List<Runnable>) {
        tasks.forEach { it.run() }
    }

    fun setupTasks(tasks: List<Runnable>?) {
        startTasks(tasks ?: defaultTasks())
    }
}
