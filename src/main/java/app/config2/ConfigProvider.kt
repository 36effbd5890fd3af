/*
 * Declares a source that supplies configuration as a map from key names to values.
 */
package app.config2

interface ConfigProvider {
    fun getConfig(): Map<String, Any>
}
