/*
 * Contract with a single warmUp hook for the push module.
 */
package app.sdk.core.services.push

interface PushModule {
    fun warmUp()
}
