/*
 * Contract with a single warmUp hook for the stats module.
 */
package app.sdk.core.services.stats

interface StatsModule {
    fun warmUp()
}
