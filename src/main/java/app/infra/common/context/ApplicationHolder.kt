/*
 * Process-wide slot for the Application, filled by attach and read through application.
 */
package app.infra.common.context

import android.app.Application

object ApplicationHolder {
    /**
     * lateinit: reading before attach throws UninitializedPropertyAccessException; a private
     * setter means only attach can write it, and a second attach replaces the stored value.
     */
    lateinit var application: Application
        private set

    fun attach(application: Application) {
        this.application = application
    }
}
