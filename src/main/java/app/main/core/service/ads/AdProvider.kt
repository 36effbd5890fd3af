/*
 * Exposes an optional Sdk; callers must handle null before calling initialize.
 */
package app.main.core.service.ads

interface AdProvider {
    fun sdk(): Sdk?

    interface Sdk {
        fun initialize()
    }
}
