/*
 * Publishes, as a state flow, whether the current live wallpaper belongs to this app. The flow
 * changes only when refresh runs.
 */
package app.wallpaper.fragment

import android.app.WallpaperManager
import app.base2.AppContext
import kotlinx.coroutines.flow.MutableStateFlow

object WallpaperStatus {
    val isApplied = MutableStateFlow(false)

    /**
     * A static wallpaper has no wallpaperInfo, so the null result compares unequal and sets false.
     * Setting an equal value does not re-notify collectors.
     */
    fun refresh() {
        val app = AppContext.application
        isApplied.value = WallpaperManager.getInstance(app).wallpaperInfo?.packageName == app.packageName
    }
}
