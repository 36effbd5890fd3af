/*
 * Exposes a single config object whose isDebug reads PermissionRequest.isDebug on every access, so
 * it reports false until a context provider is registered.
 */
package app.core.common.sdk

object SdkEnvironment {

    val config: Config = Config()

    class Config {
        val isDebug: Boolean get() = PermissionRequest.isDebug
    }
}
