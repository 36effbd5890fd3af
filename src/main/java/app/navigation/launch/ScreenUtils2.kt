/*
 * Returns the display width in pixels from the system Resources' display metrics.
 */
package app.navigation.launch

import android.content.res.Resources

object ScreenUtils2 {
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
