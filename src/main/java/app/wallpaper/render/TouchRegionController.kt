/*
 * Calls redraw once per gesture, when the last pointer lifts. Down, move, cancel and
 * secondary-pointer events do nothing.
 */
package app.wallpaper.render

import android.content.Context
import android.view.MotionEvent

object TouchRegionController {
    fun onTouchEvent(event: MotionEvent, context: Context, redraw: () -> Unit) {
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            redraw()
        }
    }
}
