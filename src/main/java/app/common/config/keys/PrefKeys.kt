/*
 * Returns three fixed preference key strings through functions.
 */
package app.common.config.keys

object PrefKeys {

    fun retryCountKey(): String = "retry_count"

    fun retryLimitKey(): String = "retry_limit"

    fun sceneLimitKey(): String = "scene_limit"
}
