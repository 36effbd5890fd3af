/*
 * Contract with a single warmUp hook for the ad module.
 */
package app.sdk.core.services.ads

interface AdModule {
    fun warmUp()
}
