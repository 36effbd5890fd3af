/*
 * Holds a night-mode flag, seeded from the system configuration when the object is first used, and
 * an integer scene window. darkMode hands out the mutable LiveData itself, so callers can change
 * the flag. sceneWindow is volatile so that writes are seen across threads.
 */
package app.assets.theme

import android.content.res.Configuration
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData

object ThemeState {
    private val darkMode = MutableLiveData(
        Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    )

    @Volatile
    private var sceneWindow = 0

    fun darkMode(): MutableLiveData<Boolean> = darkMode

    fun sceneWindow(): Int = sceneWindow

    fun setSceneWindow(window: Int) {
        sceneWindow = window
    }
}
