/*
 * Contract for setup code that runs with the Application instance.
 */
package app.preinit.modules

import android.app.Application

interface EarlyInitializer {
    fun initialize(application: Application)
}
