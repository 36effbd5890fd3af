/*
 * A contract for a holder that is given a StartupInitializer through setLogger.
 */
package app.core.common.service.provider

import app.base2.StartupInitializer

interface InstanceHolder {
    fun setLogger(initializer: StartupInitializer)
}
