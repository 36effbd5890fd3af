/*
 * Lets subclasses get lifecycle-bound task results through createTask, built from one lazily
 * created helper.
 */
package app.base2

import android.os.Bundle
import androidx.fragment.app.ExposeXApp
import app.core.lifecycle.LifecycleDisposable

abstract class SaveStateFragment: BaseActivity() {
    private val helper by lazy { LifecycleDisposable(this) }

    fun <T> createTask(): LifecycleDisposable.HelperResult<T> = helper.untilDisposed()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super so it receives the bundle the superclass has already filled.
        ExposeXApp.removeSaveInstance(outState)
    }
}
